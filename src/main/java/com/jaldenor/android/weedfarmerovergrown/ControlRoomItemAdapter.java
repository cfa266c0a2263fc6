package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Control room item list. The first tap highlights a row and records its supply, and a second tap
 * on the same row starts ControlRoomDialog.
 */
public final class ControlRoomItemAdapter extends SimpleAdapter{
	
	/** Remember our context so we can use it when constructing views. */
    private  Context context;
    private int[] ids;
    private String[] labels;
    private int selectedPosition = -1;
    private boolean tapPending = false;
    private Activity activity;
    private GamePrefs gamePrefs;
    
    public ControlRoomItemAdapter(Activity parent, Context context, List<? extends Map<String, ?>> items,int resource, String[] from, int[] to) {
        // The resource argument is ignored, so the layout is always controlroom_itemlist_row.
        super(context, items, R.layout.controlroom_itemlist_row, from, to);
        this.context = context;
        this.labels = from;
        this.ids = to;
        this.activity = parent;
        this.gamePrefs = new GamePrefs(activity);
    }

    public void setSelectedPosition(int pos){
        selectedPosition = pos;
        tapPending = true;
        // inform the view of this change
        notifyDataSetChanged();
    }

    /**
     * Returns -1 until a row has been selected.
     */
    public int getSelectedPosition(){
    	return selectedPosition;
    }
    
    public View getView(int index, View convertView, ViewGroup parent) {
        // Check if the View passed to us is null, meaning we need to create
        // a new View to return.

        View v = convertView;
        if(v == null) {
            // We need to create a View. To create, we should announce to the
            // LayoutInflater what resource file should be used to construct
            // the layout.

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.controlroom_itemlist_row, null);
           
        }

        // The order of ids must match the layout: image, name, count, type.
        ImageView itemImage = (ImageView)v.findViewById(ids[0]);
        TextView itemName = (TextView)v.findViewById(ids[1]);
        TextView itemCount = (TextView)v.findViewById(ids[2]);
        TextView itemType = (TextView)v.findViewById(ids[3]);
        LinearLayout marketRow = (LinearLayout)v.findViewById(R.id.marketrow);

        // Get the data item for this position
        Map<String, String> data = new HashMap<String, String>();

        // Rows must be HashMaps, and the value under labels[0] must parse as an int resource id,
        // or parseInt throws.
        data = (HashMap<String, String>) getItem(index);
        
       
        // Set the data onto the View objects.
        itemImage.setBackgroundResource(Integer.parseInt(data.get(labels[0])));
        itemName.setText(data.get("ItemName"));
        itemCount.setText(data.get("AmountAvail"));
        itemType.setText(data.get("Item_Type"));
        
        gamePrefs.getCurrentSupplyDialogType();
        
        
        if(selectedPosition == index)
        {
            /* the selected row - using this color as an example, you should define this in your color.xml */
            
        	int curpos = gamePrefs.getCurrentSellSupplylistSelectedPosNum();
            int newpos = selectedPosition;
            // ItemID must be a decimal integer. The id and name are written on every draw of the
            // selected row.
            gamePrefs.setCurrentSupplyID(Integer.parseInt(data.get("ItemID")));
            gamePrefs.setCurrentSupplyName(data.get("ItemName"));
            // The position is stored before the check. The opening branch then overwrites it with
            // -1, so a third tap highlights again.
            if(tapPending) gamePrefs.setCurrentSellSupplylistSelectedPosNum(newpos);
            // The previous draw already stored this same position, so this is the second tap, and
            // it opens the dialog.
            if(tapPending && curpos == newpos){
        		gamePrefs.setCurrentSellSupplylistSelectedPosNum(-1);
                Intent ideaDisplayIntent = new Intent(this.activity, ControlRoomDialog.class);
                activity.startActivity(ideaDisplayIntent);
        	}else{
                marketRow.setBackgroundColor(Color.parseColor("#929292"));
        	}
            tapPending = false;
            
            
        }
        else
        {
            /* all other rows, change this to whatever color you want as well.  this resets background on rows that are scrolled out of view */
        	
            marketRow.setBackgroundColor(Color.parseColor("#00000000"));
        }

       
        getItem(index);
        return v;
    }
}

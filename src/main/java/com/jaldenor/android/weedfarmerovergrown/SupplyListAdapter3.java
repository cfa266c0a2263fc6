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

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supply list sharing the componentrow layout. The first tap highlights a row and records its
 * supply id, and a second tap on the same row starts SupplyInfoDialog.
 */
public final class SupplyListAdapter3 extends SimpleAdapter{

    /** Remember our context so we can use it when constructing views. */
    private  Context context;
    private int[] ids;
    private Activity activity;
    private CraftingPrefs craftingPrefs;
    private GamePrefs gamePrefs;
    private int selectedPosition = -1;
    private boolean tapPending = false;
    private int highlightColor;

    public SupplyListAdapter3(Activity parentAct, Context context, List<? extends Map<String, ?>> items,int resource, String[] from, int[] to) {
        // The resource argument is ignored, so the layout is always componentrow.
        super(context, items, R.layout.componentrow, from, to);
        this.context = context;
        this.ids = to;
        this.activity = parentAct;
        this.gamePrefs = new GamePrefs(activity);
        this.craftingPrefs = new CraftingPrefs(activity);
        this.craftingPrefs.setCurrentSupplyListSelectedPosNum(-1); // a new list starts with no row tapped
    }

    
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
        tapPending = true;
        // inform the view of this change
        notifyDataSetChanged();
       
    }
    
    /**
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     *      android.view.ViewGroup)
     */
    public View getView(int index, View convertView, ViewGroup parent) {
        // Check if the View passed to us is null, meaning we need to create
        // a new View to return.
        View v = convertView;
        if(v == null) {
            // We need to create a View. To create, we should announce to the
            // LayoutInflater what resource file should be used to construct
            // the layout.
        	 
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.componentrow, null);
            
        }
     
        
    	// The order of ids must be image, name, category, cost, count, so at least five entries
    	// are needed.
    	ImageView supplyImage = (ImageView)v.findViewById(ids[0]);
    	TextView supplyName = (TextView)v.findViewById(ids[1]);
        TextView supplyCategory = (TextView)v.findViewById(ids[2]);
        TextView supplyCost = (TextView)v.findViewById(ids[3]);
    	TextView supplyCount = (TextView)v.findViewById(ids[4]);
    	LinearLayout supplyRow = (LinearLayout)v.findViewById(R.id.marketrow);
    
        // Get the data item for this position
        Map<String, String> data = new HashMap<String, String>();
        
        // Rows must be HashMaps, and ImageID must parse as an int resource id.
        data = (HashMap<String, String>) getItem(index);
        
        
        // Set the data onto the View objects.
        supplyImage.setBackgroundResource(Integer.parseInt(data.get("ImageID")));
      
        supplyName.setText(data.get("SupplyName"));
        supplyCategory.setText(data.get("SupplyTypeCategory"));
        supplyCost.setText(data.get("BuyPrice"));
        supplyCount.setText(data.get("Amount"));
        
        if(selectedPosition == index)
        {
            /* the selected row - using this color as an example, you should define this in your color.xml */
        	
        	int curpos = craftingPrefs.getCurrentSupplyListSelectedPosNum();
            int newpos = selectedPosition;
            
        	// SupplyID is written to both CraftingPrefs and GamePrefs, so both hold the same id. A
        	// non-numeric value throws.
        	craftingPrefs.setSelectedSupplyId( Integer.parseInt(data.get("SupplyID")));
        	gamePrefs.setCurrentSupplyID(Integer.parseInt(data.get("SupplyID")));
        	
        	
   
            // The same row tapped twice in a row opens the info dialog.
            if(tapPending && curpos == newpos){
        		gamePrefs.getCurrentNickname();
        		// Resetting to -1 means the next tap on this row highlights again.
        		craftingPrefs.setCurrentSupplyListSelectedPosNum(-1);

        			Intent intent = new Intent(this.activity, SupplyInfoDialog.class);
        			activity.startActivity(intent);

        	}else{
        	highlightColor = Color.parseColor("#929292");
			supplyRow.setBackgroundColor(highlightColor);
            if(tapPending) craftingPrefs.setCurrentSupplyListSelectedPosNum(newpos);
        	}
        	tapPending = false;
        }
        else
        {
            /* all other rows, change this to whatever color you want as well.  this resets background on rows that are scrolled out of view */
        	highlightColor = Color.parseColor("#00000000");
			supplyRow.setBackgroundColor(highlightColor);
        }

       
        getItem(index);
        return v;
        
    }
}

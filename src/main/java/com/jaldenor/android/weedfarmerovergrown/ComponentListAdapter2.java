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
 * Component list on the componentrow layout. The first tap highlights a row and records its
 * component id, and a second tap on the same row starts ComponentInfoDialog.
 */
public final class ComponentListAdapter2 extends SimpleAdapter {

	/** Remember our context so we can use it when constructing views. */
    private  Context context;
    private int[] ids;
    private Activity activity;
    private CraftingPrefs craftingPrefs;
    private GamePrefs gamePrefs;
    private int selectedPosition = -1;
    private boolean tapPending;
    private int highlightColor;

    public ComponentListAdapter2(Activity parentAct, Context context, List<? extends Map<String, ?>> items,int resource, String[] from, int[] to) {
        // The resource argument is ignored, so the layout is always componentrow.
        super(context, items, R.layout.componentrow, from, to);
        this.context = context;
        this.ids = to;
        this.activity = parentAct;
        this.gamePrefs = new GamePrefs(activity);
        this.craftingPrefs = new CraftingPrefs(activity);
        this.craftingPrefs.setCurrentComponentListSelectedPosNum(-1); // a new list starts with no row tapped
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
     
        
    	ImageView componentImage = (ImageView)v.findViewById(ids[0]);
    	TextView componentName = (TextView)v.findViewById(ids[1]);
        v.findViewById(ids[2]);
        v.findViewById(ids[3]);
    	// ids needs at least five entries, because index 4 is the count field.
    	TextView componentCount = (TextView)v.findViewById(ids[4]);
    	LinearLayout componentRow = (LinearLayout)v.findViewById(R.id.marketrow);
    
        // Get the data item for this position
        Map<String, String> data = new HashMap<String, String>();
        
        // Rows must be HashMaps, and ImageID must parse as an int resource id, or the calls below
        // throw.
        data = (HashMap<String, String>) getItem(index);
        
        
        // Set the data onto the View objects.
        componentImage.setBackgroundResource(Integer.parseInt(data.get("ImageID")));
      
        componentName.setText(data.get("ComponentName"));
        componentCount.setText(data.get("ComponentCount"));
        
        if(selectedPosition == index)
        {
            /* the selected row - using this color as an example, you should define this in your color.xml */
        	
        	int curpos = craftingPrefs.getCurrentComponentListSelectedPosNum();
            int newpos = selectedPosition;
            
        	// ComponentID must parse as an int. It is written on every draw of the selected row.
        	craftingPrefs.setSelectedComponentId( Integer.parseInt(data.get("ComponentID")));
        	
        	
   
            // On a tap, a matching stored position means this row was already selected, so it
            // opens the dialog.
            if(tapPending && curpos == newpos){
        		gamePrefs.getCurrentNickname();
        		// Resetting to -1 makes the next tap on this row highlight again.
        		craftingPrefs.setCurrentComponentListSelectedPosNum(-1);

        			Intent intent = new Intent(this.activity, ComponentInfoDialog.class);
        			activity.startActivity(intent);

        	}else{
        	// highlightColor only holds the color last applied, and every row draw overwrites it.
        	highlightColor = Color.parseColor("#929292");
			componentRow.setBackgroundColor(highlightColor);
            if(tapPending) craftingPrefs.setCurrentComponentListSelectedPosNum(newpos);
        	}
        	tapPending = false;
        }
        else
        {
            /* all other rows, change this to whatever color you want as well.  this resets background on rows that are scrolled out of view */
        	highlightColor = Color.parseColor("#00000000");
        	componentRow.setBackgroundColor(highlightColor);
        }

       
        getItem(index);
        return v;
        
    }
}

package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GearStripStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the gear image strip. A row is coloured when it is selected or at the sticky
 * position, and its BorderColor sets the current gear strip supply id.
 */
public class GearStripAdapter extends SimpleAdapter {
	private Context mContext;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    private int selectedPos = -1;	// init value for not-selected
	private StateManager mStateManager;
	private GearStripStateManager mGearStripStateManager;
	private ControlResizer mControlResizer;
	 public GearStripAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fields, int[] ResourceIDs) {
		    super(context, data, resource, fields, ResourceIDs);
		    mContext = context;
		    mFieldData = fields;
		    mLayoutResIDs = ResourceIDs;
		    mStateManager = new StateManager(activity);
		    mGearStripStateManager = new GearStripStateManager(activity);
		    mControlResizer = new ControlResizer(activity);
	 }
	 
	 public void setSelectedPosition(int pos) {
		 selectedPos = pos;
		  // inform the view of this change
		  notifyDataSetChanged();
	}

		public int getSelectedPosition() {
		  return selectedPos;
	}
		 
		public View getView(final int position, View convertView, ViewGroup parent) {
		  View v = convertView;
	      if (v == null) {
	        LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        v = vi.inflate( R.layout.gearstrip_row, null);
	        
	        // The resize runs only when a view is first inflated. A recycled convertView arrives
	        // already resized.
	        mControlResizer.ResizeControl(v, new ControlDefinition(mLayoutResIDs[0]));
	      }
    
	      
	      ImageView ivSupplyImage;
	      
	      LinearLayout supplyRow;
	     
	      HashMap<String, String> obj = new HashMap();
	      
	      ivSupplyImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
	     
	      supplyRow = (LinearLayout)v.findViewById(R.id.GearRow);
	      
	      obj = (HashMap<String, String>) getItem(position);
	      
	      ivSupplyImage.setBackgroundResource(Integer.parseInt(obj.get("SupplyImage")));
	      int intStickyPosition;
	      intStickyPosition = mGearStripStateManager.getGearStripStickyPosNum();
	      
	      // Both the selected row and the sticky row run this branch. When they differ, the one
	      // drawn last decides the stored supply id.
	      if (selectedPos == position || intStickyPosition == position)
            {
	    	    String strBorderColor;
	    	    // String.valueOf turns a missing value into "null", which falls to the yellow
	    	    // branch and stores 0.
	    	    strBorderColor = String.valueOf(obj.get("BorderColor"));
                    
                  // The match is case-sensitive. GREEN stores the row's SupplyID, RED stores -1,
                  // and anything else stores 0.
                  if (strBorderColor.compareTo("GREEN")  == 0)
                  {
                	  supplyRow.setBackgroundColor(Color.parseColor("#33FF33"));
                	  mStateManager.setCurrentGearStripSupplyID(Integer.parseInt(obj.get("SupplyID")));
                  }else if (strBorderColor.compareTo("RED") == 0)
                  {
                	  supplyRow.setBackgroundColor(Color.parseColor("#FF3333"));
                	  mStateManager.setCurrentGearStripSupplyID(-1);
                  }else{
                	  supplyRow.setBackgroundColor(Color.parseColor("#FFFF33"));                	  
                	  mStateManager.setCurrentGearStripSupplyID(0);
                  }
                    
      }else{    	  
	    	  supplyRow.setBackgroundColor(Color.parseColor("#00000000"));
	    	  
	    	 }
	      
	      obj = (HashMap<String, String>) getItem(position);
		  return v;
		}
	 
}

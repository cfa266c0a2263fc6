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

import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for picking gear. When the selected row is drawn again while still selected, its
 * SupplyID is returned to the calling activity and the activity finishes.
 */
public class GearSelectorAdapter extends SimpleAdapter {
	private Context mContext;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    private int selectedPos = -1;	// init value for not-selected
    private boolean tapPending = false;
	private Activity mActivity;
	static final int MERCHANT_DIALOG_REQUEST=99001;
	
	private StateManager mStateManager;
	
	 public GearSelectorAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fields, int[] ResourceIDs) {
		    super(context, data, resource, fields, ResourceIDs);
		    mContext = context;
		    mFieldData = fields;
		    mLayoutResIDs = ResourceIDs;
		    mActivity = activity;
		    mStateManager = new StateManager(activity);
		    
	 }
	 
	 public void setSelectedPosition(int pos) {
		 selectedPos = pos;
		 tapPending = true;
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
	        v = vi.inflate( R.layout.supplyinventory_row, null);
	      }
    
	      ImageView ivSupplyImage;
	      TextView tvSupplyName;
	      TextView tvSupplyTypeCategory;
	      TextView tvSupplyBuyPrice;
	      TextView tvSupplyAmount;
	      LinearLayout supplyRow;
	      HashMap<String, String> obj = new HashMap();
	      
	      ivSupplyImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
	      tvSupplyName = (TextView)v.findViewById(mLayoutResIDs[1]);
	      tvSupplyTypeCategory = (TextView)v.findViewById(mLayoutResIDs[2]);
	      tvSupplyBuyPrice = (TextView)v.findViewById(mLayoutResIDs[3]);
	      tvSupplyAmount = (TextView)v.findViewById(mLayoutResIDs[4]);
	      supplyRow = (LinearLayout)v.findViewById(R.id.SupplyRow);
	      
	      obj = (HashMap<String, String>) getItem(position);
	      
	      // Each item map needs "ItemImage" as a numeric drawable id, plus "SupplyName",
	      // "SupplyTypeCategory", "BuyPrice", "Amount" and "SupplyID".
	      ivSupplyImage.setBackgroundResource(Integer.parseInt(obj.get("ItemImage")));
	      
	      tvSupplyName.setText(obj.get("SupplyName"));
	      tvSupplyTypeCategory.setText(obj.get("SupplyTypeCategory"));
	      tvSupplyBuyPrice.setText(obj.get("BuyPrice"));
	      tvSupplyAmount.setText(obj.get("Amount"));
	      
	      if (selectedPos == position)
            {
                    int intLastPosNum;

                    // If this equals selectedPos, the row was already highlighted on an earlier
                    // draw, so this draw confirms the pick.
                    intLastPosNum = mStateManager.getCurrentGearSelectorSelectPosNum();
                    
                    
                    if (tapPending && intLastPosNum == selectedPos)
                    {
                  	  int intGearSelectorSupplyID;
                  	  
                  	  
                  	  // A missing, non-String or non-numeric SupplyID becomes 0 rather than an
                  	  // exception.
                  	  try{ 
                  		intGearSelectorSupplyID = 0;
                  		intGearSelectorSupplyID = Integer.parseInt(obj.get("SupplyID"));
	                  }catch(Exception e){
	                  	intGearSelectorSupplyID = 0;
	                  }
                  	  mStateManager.setCurrentGearSelectorSupplyID(intGearSelectorSupplyID); 
                  		
                  		//return pass information back
                  	  Intent returnIntent = new Intent();
                  	  // Only a positive id ends the activity. With 0 nothing is returned, the row
                  	  // stays as drawn, and the next draw tries again.
                  	  if(intGearSelectorSupplyID > 0){
                  		  // The id goes back as a String extra, not an int.
                  		  returnIntent.putExtra("SupplyID",String.valueOf(intGearSelectorSupplyID));	
                  		  mActivity.setResult(Activity.RESULT_OK,returnIntent);
                  	      mActivity.finish();
                  	  }
                      }else{                      	
                    int selectedbackgroundColor = Color.parseColor("#929292");
                    supplyRow.setBackgroundColor(selectedbackgroundColor);
                  }
                 // The position is stored in both branches, so once a row is confirmed, every
                 // later tap on it takes the return path.
                 if (tapPending) mStateManager.setCurrentGearSelectorSelectPosNum(selectedPos);
                 tapPending = false;
      }else{    	  
	    	  supplyRow.setBackgroundColor(Color.parseColor("#00000000"));
	    	 }
	      
	      obj = (HashMap<String, String>) getItem(position);
		  return v;
		}
	 
}

/*
 * Binds weed rows and turns two taps on one row into opening a dialog, choosing keys and stored
 * positions from WeedStateManager's dialog type and merchant type. In MERCHANT mode rows read
 * merchant item keys. Any other mode reads the weed inventory keys. BUY and SELL keep separate
 * stored positions, and INFO uses the SELL one. While drawing the selected row, getView writes its
 * variety ID and name to WeedStateManager. A repeat tap then opens WeedInfoDialog, or
 * WeedMerchantDialog for a result.
 */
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

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeedInventoryAdapter extends SimpleAdapter {
	private Context mContext;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectedPosition runs.
	 */
	private int selectedPos = -1;	// init value, for startup
	private boolean tapPending = false;
	
	
	private WeedStateManager mWeedStateManager;
	private StateManager mStateManager;
	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private Activity mActivity;
	
	/**
	 * Passed to startActivityForResult when the merchant dialog opens, so the activity can match
	 * the result in onActivityResult.
	 */
	static final int MERCHANT_DIALOG_REQUEST = 99090;
	
	public WeedInventoryAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource,
			String[] mData, int[] mLayoutResIDS) {
			super(context, data, resource, mData, mLayoutResIDS);
			mContext = context;
			mFieldData = mData;
			mLayoutResIDs = mLayoutResIDS;
			mActivity = activity;
			mWeedStateManager = new WeedStateManager(activity);
			mStateManager = new StateManager(activity);
		 }

	 /**
	  * Arms tapPending and forces a redraw; the tap itself is handled in getView when it draws
	  * this position.
	  */
	 public void setSelectedPosition(int pos){
		 selectedPos = pos;
		 tapPending = true;
		 notifyDataSetChanged();
	 }

	 public int getSelectedPosition(){
	     return selectedPos;
	 }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// assign the view we are converting to a local variable
		View v = convertView;

		// first check to see if the view is null. if so, we have to inflate it.
		// to inflate it basically means to render, or show, the view.
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.weedinventory_row, null);
		}

		ImageView ivSeedImage = (ImageView) v.findViewById(mLayoutResIDs[0]);
		TextView tvVarietyName = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvDifficultyLevel = (TextView) v.findViewById(mLayoutResIDs[2]);
		TextView tvSeedBuyPrice = (TextView) v.findViewById(mLayoutResIDs[3]);
		TextView tvAvailable = (TextView) v.findViewById(mLayoutResIDs[4]);
		ImageView ivQualityStarImage = (ImageView) v.findViewById(mLayoutResIDs[5]);
			
		LinearLayout row = (LinearLayout) v.findViewById(R.id.WeedRow);

		HashMap<String,String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>)getItem(position);
			
		// Both strings are read on every getView and compareTo is called on them, so neither may
		// be null.
		String strMerchantDialogType = mWeedStateManager.getWeedDialogMerchantType();
		String strDialogType = mWeedStateManager.getWeedDialogType();
		
		// Only MERCHANT uses the merchant item keys; any other dialog type, not just INFO, falls
		// to the inventory keys below.
		if(strDialogType.compareTo("MERCHANT")==0){	
			ivSeedImage.setBackgroundResource(Integer.parseInt(rowdata.get(mFieldData[0])));		
			tvVarietyName.setText(rowdata.get("ItemName"));		
			tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));		
			tvSeedBuyPrice.setText(rowdata.get("Price"));		
			tvAvailable.setText(rowdata.get("AmountAvailable"));
			ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityLevelImage")));
		}
		else{
			ivSeedImage.setBackgroundResource(Integer.parseInt(rowdata.get("WeedImage")));		
			tvVarietyName.setText(rowdata.get("VarietyName"));		
			tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));		
			tvSeedBuyPrice.setText(rowdata.get("WeedSellPrice"));		
			tvAvailable.setText(rowdata.get("Available"));
			ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityStarImage")));
		}
		
		int selectedbackgroundColor;		
		// Stays -1 when the dialog type or merchant type matches none of the checks, so a tap
		// there can only highlight the row.
		int intLastPosNum = -1;

		// set the background color of selected row 
	    if (selectedPos == position) {
	    	if(strDialogType.compareTo("MERCHANT")==0){
		    	if(strMerchantDialogType.compareTo("BUY")==0){
		    		// Read before the stores below, so it reflects the previous tap: with 2
		    		// stored, tapping row 2 again gives 2 == 2 and opens the dialog.
		    		intLastPosNum = mWeedStateManager.getBuyWeedlistSelectedPosNum();
		    	}
		    	else if(strMerchantDialogType.compareTo("SELL")==0){
		    		intLastPosNum = mWeedStateManager.getSellWeedlistSelectedPosNum();
		    	}
	    	}
	    	else if(strDialogType.compareTo("INFO")==0){
	    		// INFO reads and writes the same sell slot as SELL merchant mode.
	    		intLastPosNum = mWeedStateManager.getSellWeedlistSelectedPosNum();
	    	}
	    
	    	if(strDialogType.compareTo("INFO")==0){
	    		// The ID and name are written on every draw of the selected row, not only on taps,
	    		// so they follow the highlighted row before any dialog opens.
	    		int intVarietyID = Integer.parseInt(rowdata.get("VarietyID"));
	    		mWeedStateManager.setWeedVarietyID(intVarietyID);		
	    		mWeedStateManager.setWeedVarietyName(rowdata.get("VarietyName"));
	    		if(tapPending) mWeedStateManager.setSellWeedlistSelectedPosNum(selectedPos);
	    	}
	    	else if(strDialogType.compareTo("MERCHANT")==0){
	    		int intVarietyID = Integer.parseInt(rowdata.get("ItemID"));
	    		mWeedStateManager.setWeedVarietyID(intVarietyID);		
	    		mWeedStateManager.setWeedVarietyName(rowdata.get("ItemName"));

		    	if(strMerchantDialogType.compareTo("BUY")==0){
		    		// The store happens only on a real tap, so a redraw after the dialog opened
		    		// does not restore the position that was cleared to -1.
		    		if(tapPending) mWeedStateManager.setBuyWeedlistSelectedPosNum(selectedPos);
		    	}
		    	else if(strMerchantDialogType.compareTo("SELL")==0){
		    		if(tapPending) mWeedStateManager.setSellWeedlistSelectedPosNum(selectedPos);
		    	}
	    	}
	    	
	    	
	    	// a second selection of the same row opens the matching dialog
	    	if(tapPending && intLastPosNum == selectedPos){
		    	if(strDialogType.compareTo("INFO")==0){
					mWeedStateManager.setSellWeedlistSelectedPosNum(-1);
					Intent myIntent = new Intent(mActivity, WeedInfoDialog.class);
					mActivity.startActivity(myIntent);
		    	}
		    	else if(strDialogType.compareTo("MERCHANT")==0){

			    	if(strMerchantDialogType.compareTo("BUY")==0){
			    		// This overwrites the position stored earlier in this same call, leaving
			    		// -1 so the next tap highlights again.
			    		mWeedStateManager.setBuyWeedlistSelectedPosNum(-1);
			    	}
			    	else if(strMerchantDialogType.compareTo("SELL")==0){
			    		mWeedStateManager.setSellWeedlistSelectedPosNum(-1);
			    	}
			    	
			    	// The item type is set to Weed before the merchant dialog starts.
			    	mStateManager.setCurrentItemType(ItemType.Weed);
					
	        		Intent myIntent = new Intent(mActivity, WeedMerchantDialog.class); 
					mActivity.startActivityForResult(myIntent, MERCHANT_DIALOG_REQUEST);
		    	}
	        }
			else{
				// Unlike the trade adapters, this branch stores nothing, because the stores were
				// already made above.
				selectedbackgroundColor = Color.parseColor("#929292");
				row.setBackgroundColor(selectedbackgroundColor);
	    	}	       
	    	tapPending = false;

	    } else {
	        // Recycled views may still carry the grey highlight, so every other row is reset to
	        // transparent.
	        row.setBackgroundColor(Color.parseColor("#00000000"));	      
	    }

		Object o = getItem(position);

		// the view must be returned to the list
		return v;
		
	}
	
}

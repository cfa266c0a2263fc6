/*
 * Binds each supply row's image, name, category, buy price and amount from its row map, and turns
 * two taps on the same row into opening TradeSupplyDialog. setSelectedPosition records the tapped
 * position, arms tapPending and forces a redraw. getView then compares the selected row with the
 * position last stored in TradeStateManager: a first tap highlights and stores it, and a repeat
 * tap clears it and starts the dialog.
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

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.TradeStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeSupplyListAdapter extends SimpleAdapter {
	private Context mContext;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectedPosition runs.
	 */
	private int selectedPos = -1;	// init value, for startup
	/**
	 * Cleared by the first getView that draws the selected row, so later redraws from scrolling
	 * are not taken as new taps.
	 */
	private boolean tapPending = false;
	int selectedbackgroundColor;
	
	private TradeStateManager mTradeStateManager;
	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private Activity mActivity;
	private StateManager mStateManager;
	
	static final int MERCHANT_DIALOG_REQUEST = 99001;
	
	public TradeSupplyListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource,
			String[] mData, int[] mLayoutResIDS) {
			super(context, data, resource, mData, mLayoutResIDS);
			mContext = context;
			mFieldData = mData;
			mLayoutResIDs = mLayoutResIDS;
			mActivity = activity;
			mStateManager = new StateManager(activity);
			mTradeStateManager = new TradeStateManager(activity);
		 	
		 }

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
			v = inflater.inflate(R.layout.supplyinventory_row, null);
		}
		ImageView ivSupplyImage = (ImageView) v.findViewById(mLayoutResIDs[0]);
		TextView tvSupplyName = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvSupplyTypeCategory = (TextView) v.findViewById(mLayoutResIDs[2]);
		TextView tvBuyPrice = (TextView) v.findViewById(mLayoutResIDs[3]);
		TextView tvAmount = (TextView) v.findViewById(mLayoutResIDs[4]);
		LinearLayout row = (LinearLayout) v.findViewById(R.id.SupplyRow);

		HashMap<String,String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>)getItem(position);
			
		// ImageID holds a drawable resource ID as a decimal string; a missing key makes
		// Integer.parseInt throw.
		ivSupplyImage.setBackgroundResource(Integer.parseInt(rowdata.get("ImageID")));
		tvSupplyName.setText(rowdata.get("SupplyName"));
		tvSupplyTypeCategory.setText(rowdata.get("SupplyTypeCategory"));
		tvBuyPrice.setText(rowdata.get("BuyPrice"));
		tvAmount.setText(rowdata.get("Amount"));

		String strSupplyDialogType = mStateManager.getCurrentSupplyDialogType();
		 
	    if (selectedPos == position) {
	    	
	    	// Read before anything is stored, so it holds the previous tap: if 3 is stored and row
	    	// 3 is tapped again, the dialog opens.
	    	int intLastPosNum = mTradeStateManager.getSupplyListSelectedPosNum();
	    
	    	// Written on every draw of the selected row, before either branch runs.
	    	mTradeStateManager.setSelectedSupplyID(Integer.parseInt(rowdata.get("SupplyID")));

	    	// a second selection of the same row opens the supply dialog
	    	if(tapPending && intLastPosNum == selectedPos){
	    		String strNickname = mStateManager.getCurrentNickname();
	    		
				// Reset to -1 so the next tap on this row highlights it again instead of reopening
				// the dialog.
				mTradeStateManager.setSupplyListSelectedPosNum(-1);
	    		
		    	Intent myIntent = new Intent(mActivity, TradeSupplyDialog.class); 
				mActivity.startActivityForResult(myIntent, 1);
			}			
	    	else{		    	
		    	selectedbackgroundColor = Color.parseColor("#929292");
				row.setBackgroundColor(selectedbackgroundColor);
				// Guarded by tapPending because after the dialog opens, a plain redraw lands here;
				// storing the position then would make the next single tap open the dialog.
				if(tapPending) mTradeStateManager.setSupplyListSelectedPosNum(selectedPos);
			}
			tapPending = false;
		    
	    } else {
			// Recycled views may still carry the grey highlight, so every other row is reset to
			// transparent.
			row.setBackgroundColor(Color.parseColor("#00000000"));	      
	    }
		
		Object o = getItem(position);
		return v;
	}	
	
}

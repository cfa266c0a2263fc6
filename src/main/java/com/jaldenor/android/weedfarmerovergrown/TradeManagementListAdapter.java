package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.statemanager.TradeStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders trade rows and uses a two-tap selection. The first selection of a row highlights it and
 * records its position in TradeStateManager. Selecting the same row again opens TradeAcceptDialog.
 * The check runs inside getView, so it fires whenever the selected row is drawn.
 */
public class TradeManagementListAdapter extends SimpleAdapter {
	private Context mContext;
	/**
	 * -1 matches no row position, so nothing is highlighted until setSelectedPosition is called.
	 */
	private int selectedPos = -1;	// init value, for startup
	private boolean tapPending = false;
	
	
	private TradeStateManager mTradeStateManager;
	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private Activity mActivity;
	
	public TradeManagementListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource,
			String[] mData, int[] mLayoutResIDS) {
			super(context, data, resource, mData, mLayoutResIDS);
			mContext = context;
			mFieldData = mData;
			mLayoutResIDs = mLayoutResIDS;
			mActivity = activity;
			mTradeStateManager = new TradeStateManager(activity);
		 }

	 public void setSelectedPosition(int pos){
		 selectedPos = pos;
		 tapPending = true;
		 // Redraws the visible rows, and getView is where the highlight and the dialog launch
		 // happen.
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
			v = inflater.inflate(R.layout.trade_management_list_row, null);
		}

		// mLayoutResIDs needs at least four ids in this order: name, item, quantity, cash.
		TextView tvName = (TextView) v.findViewById(mLayoutResIDs[0]);
		TextView tvItem = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvQuantity = (TextView) v.findViewById(mLayoutResIDs[2]);
		TextView tvCash = (TextView) v.findViewById(mLayoutResIDs[3]);
		LinearLayout row = (LinearLayout) v.findViewById(R.id.SupplyRow);

		HashMap<String,String> rowdata = new HashMap<String, String>();
		// The item must be a HashMap<String,String>; any other Map type throws ClassCastException
		// here.
		rowdata = (HashMap<String, String>)getItem(position);
			
		// set the view's text properly.
		tvName.setText(rowdata.get(mFieldData[0]));
		tvItem.setText(rowdata.get(mFieldData[1]));
		tvQuantity.setText("Quantity:" + rowdata.get(mFieldData[2]));
		tvCash.setText("Price $" + rowdata.get(mFieldData[3]));
	

		int selectedbackgroundColor;
		
		// set the background color of selected row 
	    if (selectedPos == position) {
	    	int intLastPosNum = mTradeStateManager.getMgmtListSelectedPosNum();
	    
	    	// a second selection of the same row opens the trade dialog
	    	if(tapPending && intLastPosNum == selectedPos){

				// The fifth field key must map to a numeric trade ID; a missing or non-numeric
				// value throws NumberFormatException.
				mTradeStateManager.setSelectedTradeID(Integer.parseInt(rowdata.get(mFieldData[4])));
				// Resetting to -1 makes the next selection count as a first tap instead of
				// reopening the dialog.
				mTradeStateManager.setMgmtListSelectedPosNum(-1);

				Intent myIntent = new Intent(mActivity, TradeAcceptDialog.class); 
				mActivity.startActivity(myIntent); 	    		
	    	}
	    	else{
				selectedbackgroundColor = Color.parseColor("#929292");				
				row.setBackgroundColor(selectedbackgroundColor);
				// The stored position lets a repeat selection of this row be recognized.
				if(tapPending) mTradeStateManager.setMgmtListSelectedPosNum(selectedPos);
	    	}	  	        
	    	tapPending = false;
	    } else {
	        // Zero alpha clears a highlight a recycled row view may still carry.
	        selectedbackgroundColor = Color.parseColor("#00000000");
			row.setBackgroundColor(selectedbackgroundColor);	      
	    }   
		
		Object o = getItem(position);

		// the view must be returned to the list
		return v;
		
	}	
	
}

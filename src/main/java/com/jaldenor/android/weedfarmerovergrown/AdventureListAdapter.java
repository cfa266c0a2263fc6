/*
 * Binds adventure rows (title, cash cost, WB cost, level) into a recycled row view and turns taps
 * into a select-then-open gesture. setSelectedPosition records the tapped position and forces a
 * rebind. getView then compares that position with the one last saved in AdventureStateManager. A
 * first tap highlights the row, and a repeat tap on the same row starts AdventurePick.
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

import com.jaldenor.android.statemanager.AdventureStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdventureListAdapter  extends SimpleAdapter {
	private Context mContext;
	int selectedbackgroundColor;
	/**
	 * -1 matches no position, because list positions start at 0, so no row is highlighted until a
	 * tap arrives.
	 */
	private int selectedPos = -1;
	/**
	 * True only from setSelectedPosition until the next getView of the selected row, so redraws
	 * caused by scrolling never count as another tap.
	 */
	private boolean tapPending = false;
	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private Activity mActivity;
	private StateManager mStateManager;
	private AdventureStateManager mAdventureStateManager;
	static final int MERCHANT_DIALOG_REQUEST = 99001;
	
	public AdventureListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data,
			int resource, String[] fieldData, int[] layoutResIDs) {
		
		super(context, data, resource, fieldData, layoutResIDs);
		mContext = context;
		mFieldData = fieldData;
		mLayoutResIDs = layoutResIDs;
		mActivity = activity;
		mStateManager = new StateManager(activity);
		mAdventureStateManager = new AdventureStateManager(activity);
	}
	
	 /**
	  * notifyDataSetChanged makes the list call getView again, and the tap is acted on there.
	  */
	 public void setSelectedPosition(int pos){
         selectedPos = pos;
         tapPending = true;
         // inform the view of this change
         notifyDataSetChanged();
  }
   public int getSelectedPosition(){
         return selectedPos;
   }
	

	/**
	 * mLayoutResIDs needs at least five IDs and each item must be a HashMap<String, String>, or
	 * the lookups and cast below throw.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService("layout_inflater");
			v = vi.inflate(R.layout.supplyinventory_row, null); // go to the supplyinventory row layout
		}

		ImageView view = (ImageView) v.findViewById(mLayoutResIDs[0]); // image
		TextView tvTitle = (TextView) v.findViewById(mLayoutResIDs[1]); // adventure title
		TextView tvCashCost = (TextView) v.findViewById(mLayoutResIDs[2]); // cash cost
		TextView tvWbCost = (TextView) v.findViewById(mLayoutResIDs[3]); // WB cost
		TextView tvLevel = (TextView) v.findViewById(mLayoutResIDs[4]); // adventure level
		LinearLayout row = (LinearLayout) v.findViewById(R.id.SupplyRow); // row section

		HashMap<String, String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>) getItem(position); // data from the hashmap positioned for the row
		tvTitle.setText(rowdata.get("AdventureTitle"));
		tvCashCost.setText(rowdata.get("CostCash"));
		tvWbCost.setText(rowdata.get("CostWB"));
		tvLevel.setText(rowdata.get("AdventureLevel"));

		if (selectedPos == position) { // A row has been selected
			
			int intLastPosNum = mAdventureStateManager.getAdventureListSelectedPosNum();
			// parseInt throws NumberFormatException if AdventureID is missing or not numeric; both
			// IDs are written on every bind of the selected row, not only on taps.
			mAdventureStateManager.setSelectedAdventureID(Integer.parseInt(rowdata.get("AdventureID")));			
			mStateManager.setCurrentSupplyID(Integer.parseInt(rowdata.get("AdventureID"))); // cache away the adventure id as the current supply id

			// The saved position was read before this call wrote it. For example, tapping row 3
			// saves 3, tapping row 3 again finds 3 and opens AdventurePick, and then tapping row 5
			// finds -1 and only highlights.
			if (tapPending && intLastPosNum == selectedPos) { // the same row was selected
				
				String strNickname = mStateManager.getCurrentNickname();							
				mAdventureStateManager.setAdventureListSelectedPosNum(-1); // reset the list selected position				
				
				   Intent myIntent = new Intent(mActivity, AdventurePick.class);
				   mActivity.startActivity(myIntent);	
				
			} else { // highlight the row
				selectedbackgroundColor = Color.parseColor("#929292");
				
				
				row.setBackgroundColor(selectedbackgroundColor);								
				if (tapPending) mAdventureStateManager.setAdventureListSelectedPosNum(selectedPos);
				// set the last row clicked position
			}
			// Later redraws of this row now only re-highlight it.
			tapPending = false;
		} else { // Not selected - set the unhighlighted colour
			// Both branches set a background because convertView may be a recycled row that was
			// highlighted.
			selectedbackgroundColor = Color.parseColor("#00000000");			
			
			row.setBackgroundColor(selectedbackgroundColor);
		}

		Object obj = getItem(position);
		return v;
	}
}

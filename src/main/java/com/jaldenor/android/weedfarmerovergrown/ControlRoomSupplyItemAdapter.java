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
 * Adapter for control room supplies. The first tap highlights a row; a second tap on the same row
 * opens ControlRoomDialog.
 */
public class ControlRoomSupplyItemAdapter extends SimpleAdapter {
	private Context mContext;
	private int selectedPos = -1;
	private boolean tapPending = false;
	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private Activity mActivity;
	private StateManager mStateManager;

	static final int MERCHANT_DIALOG_REQUEST = 99001;

	public ControlRoomSupplyItemAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data,
			int resource, String[] fieldData, int[] layoutResIDs) {
		super(context, data, resource, fieldData, layoutResIDs);
		mContext = context;
		mFieldData = fieldData;

		mLayoutResIDs = layoutResIDs;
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

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService("layout_inflater");
			v = vi.inflate(R.layout.controlroom_supplyitem_row, null); // go to your
																		// controlroom_supplyitem_row layout
		}
		ImageView ivSupplyImage = (ImageView) v.findViewById(mLayoutResIDs[0]); // supply image
		TextView tvName = (TextView) v.findViewById(mLayoutResIDs[1]); // supplyitem
		TextView tvAmount = (TextView) v.findViewById(mLayoutResIDs[2]); // amount available
		TextView tvTypeName = (TextView) v.findViewById(mLayoutResIDs[3]); // item type

		LinearLayout row = (LinearLayout) v.findViewById(R.id.SupplyRow); // row section

		HashMap<String, String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>) getItem(position); // data from the hashmap positioned for the row

		// The value under key mFieldData[0] must be a drawable resource ID written as decimal
		// text, or parseInt throws.
		ivSupplyImage.setBackgroundResource(Integer.parseInt(rowdata.get(mFieldData[0])));
		tvName.setText(rowdata.get("ItemName"));
		tvAmount.setText(rowdata.get("AmountAvail"));
		tvTypeName.setText(rowdata.get("Item_Type"));

		String iSellSupplyDialogType = mStateManager.getCurrentSupplyDialogType(); // Get the supply dialog type
		if (selectedPos == position) { // A row has been selected
			// This must be read before the store below overwrites it. Otherwise the values would
			// always match, and a first tap would open the dialog.
			int intLastPosNum = mStateManager.getCurrentSellSupplylistSelectedPosNum();
			// "ItemID" must be numeric, or parseInt throws NumberFormatException.
			mStateManager.setCurrentSupplyID(Integer.parseInt(rowdata.get("ItemID"))); // cache away the supply id
			mStateManager.setCurrentSupplyName(rowdata.get("ItemName")); // cache away the supply name
			// Here the position is stored before the repeat check, so the highlight branch needs
			// no write of its own.
			if (tapPending) mStateManager.setCurrentSellSupplylistSelectedPosNum(selectedPos); // set the last row clicked position

			if (tapPending && intLastPosNum == selectedPos) { // the same row was selected
				// This overrides the store just above, so the next tap counts as a first tap.
				mStateManager.setCurrentSellSupplylistSelectedPosNum(-1); // reset the list selected position

				Intent myIntent = new Intent(mActivity, ControlRoomDialog.class);
				mActivity.startActivity(myIntent);

			} else { // highlight the row
				int selectedbackgroundColor = Color.parseColor("#929292");
				row.setBackgroundColor(selectedbackgroundColor);
			}
			tapPending = false;
		} else { // Not selected - set the unhighlighted colour
			// A recycled row may still be grey, so it is made transparent (alpha zero) here.
			int selectedbackgroundColor = Color.parseColor("#00000000");
			row.setBackgroundColor(selectedbackgroundColor);
		}

		Object obj = getItem(position);
		return v;
	}
}

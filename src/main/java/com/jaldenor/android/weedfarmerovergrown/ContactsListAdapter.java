/*
 * Lists contact names, read under the key mFieldData[0], and handles a tap-twice gesture per row.
 * setSelectedPosition records the tap and forces a rebind. getView checks the tapped position
 * against the one saved in SocialStateManager: a first tap highlights the row and saves its
 * position. A repeat tap clears the saved position and shows dialog 1 when the display mode is 0,
 * or DIALOG_CHATNAMEPICK otherwise.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.statemanager.SocialStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsListAdapter extends SimpleAdapter {
	private Context mContext;
	/**
	 * -1 equals no row position, so nothing is highlighted initially.
	 */
	private int selectedPos = -1;
	/**
	 * Consumed by the first getView of the selected row, so later redraws are not treated as taps.
	 */
	private boolean tapPending = false;

	static final int DIALOG_CHATNAMEPICK = 0;
	static final int CHAT_LIST_DIALOG_REQUEST = 79070;

	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private SocialStateManager mSocialStateManager;
	private Activity mActivity;
	private StateManager mStateManager;

	public ContactsListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data,
			int resource, String[] fieldData, int[] layoutResIDs) {
		super(context, data, resource, fieldData, layoutResIDs);
		mContext = context;
		mFieldData = fieldData;
		mLayoutResIDs = layoutResIDs;
		mActivity = activity;
		mSocialStateManager = new SocialStateManager(activity);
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

	/**
	 * Needs mLayoutResIDs[0], mFieldData[0] and HashMap<String, String> items, or the lookups and
	 * cast throw.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService("layout_inflater");
			v = vi.inflate(R.layout.contactslist_row, null);
		}
		TextView tvContactName = (TextView) v.findViewById(mLayoutResIDs[0]); // ContactName
		LinearLayout row = (LinearLayout) v.findViewById(R.id.CRRow); // row section

		HashMap<String, String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>) getItem(position); // data from the hashmap positioned for the row
		tvContactName.setText(rowdata.get(mFieldData[0]));

		if (selectedPos == position) { // A row has been selected
			int intLastPosNum = mSocialStateManager.getContactListSelectedPosNum();

			// Written on each bind of the selected row, whichever branch follows.
			mSocialStateManager.setChatListSelectedNickname(rowdata.get(mFieldData[0])); // Store away selected nickname

			// The saved value was read first. For example, tapping row 4 saves 4, the next tap on
			// row 4 matches and opens a dialog, and a tap on row 1 afterwards finds -1 and only
			// highlights.
			if (tapPending && intLastPosNum == selectedPos) { // the same row was selected
				String strNickname = mStateManager.getCurrentNickname();
				mSocialStateManager.setContactListSelectedPosNum(-1); // reset the list selected position				

				// Mode 0 shows dialog ID 1, and any other mode shows ID 0 through
				// DIALOG_CHATNAMEPICK.
				if (mSocialStateManager.getContactListDisplayMode() == 0) { // pick the dialog by display mode
					mActivity.showDialog(1);
				} else {
					mActivity.showDialog(DIALOG_CHATNAMEPICK);
				}

			} else { // highlight the row
				int selectedbackgroundColor = Color.parseColor("#929292");
				row.setBackgroundColor(selectedbackgroundColor);
				if (tapPending) mSocialStateManager.setContactListSelectedPosNum(selectedPos); // set the last row clicked position
			}
			tapPending = false;

		} else { // Not selected - set the unhighlighted colour
			// Recycled convertView rows may still carry the highlight, so it is cleared here.
			int selectedbackgroundColor = Color.parseColor("#00000000");
			row.setBackgroundColor(selectedbackgroundColor);
		}

		Object obj = getItem(position);
		return v;
	}
}

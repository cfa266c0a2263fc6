/*
 * Shows chat messages (nickname, timestamp, text) in recycled rows and uses a tap-twice gesture to
 * open a dialog. setSelectedPosition records the tapped position, marks a tap pending and asks the
 * list to rebind. getView compares the tapped position with the one last saved in
 * ChatStateManager. A first tap highlights the row and saves its position, while a repeat tap
 * clears it and shows DIALOG_CHATNAMEPICK through the host activity.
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

import com.jaldenor.android.statemanager.ChatStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageListAdapter extends SimpleAdapter {
	private Context mContext;
	/**
	 * -1 matches no list position, so every row starts unhighlighted.
	 */
	private int selectedPos = -1;
	/**
	 * Set by setSelectedPosition and cleared by the next getView of the selected row, so scroll
	 * redraws never act as taps.
	 */
	private boolean tapPending = false;

	static final int DIALOG_CHATNAMEPICK = 0;
	static final int CHAT_LIST_DIALOG_REQUEST = 79070;

	private String[] mFieldData;
	private int[] mLayoutResIDs;
	private ChatStateManager mChatStateManager;
	private Activity mActivity;
	private StateManager mStateManager;

	public ChatMessageListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource,
			String[] fieldData, int[] layoutResIDs) {
		super(context, data, resource, fieldData, layoutResIDs);
		mContext = context;
		mFieldData = fieldData;
		mLayoutResIDs = layoutResIDs;
		mActivity = activity;
		mChatStateManager = new ChatStateManager(activity);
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
	 * Expects at least three IDs in mLayoutResIDs and a HashMap<String, String> for every item.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService("layout_inflater");
			v = vi.inflate(R.layout.chat_message_list_row, null);
		}

		TextView tvNickname = (TextView) v.findViewById(mLayoutResIDs[0]); // Nickname
		TextView tvTimeStamp = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvChatText = (TextView) v.findViewById(mLayoutResIDs[2]);

		LinearLayout row = (LinearLayout) v.findViewById(R.id.CRRow); // row section

		String strNickname;

		HashMap<String, String> rowdata = new HashMap<String, String>();
		rowdata = (HashMap<String, String>) getItem(position); // data from the hashmap positioned for the row

		tvNickname.setText(rowdata.get("Nickname"));
		tvTimeStamp.setText(rowdata.get("Timestamp"));
		tvChatText.setText(rowdata.get("Chattext"));

		if (selectedPos == position) { // A row has been selected
			int intLastPosNum = mChatStateManager.getChatMessageListSelectedPosNum();
			
			// This is stored on every bind of the selected row, before either branch below runs.
			mChatStateManager.setChatListSelectedNickname(rowdata.get("Nickname")); // Store away selected nickname
			
			// For example, with 2 saved, a tap on row 2 shows the dialog and saves -1, and a third
			// tap on row 2 then finds -1, so it only highlights and saves 2 again.
			if (tapPending && intLastPosNum == selectedPos) { // the same row was selected
			
				strNickname = mStateManager.getCurrentNickname();
				mChatStateManager.setChatMessageListSelectedPosNum(-1); // reset the list selected position
				mActivity.showDialog(DIALOG_CHATNAMEPICK);

			} else { // highlight the row
				int selectedbackgroundColor = Color.parseColor("#929292");
				row.setBackgroundColor(selectedbackgroundColor);
				
				if (tapPending) mChatStateManager.setChatMessageListSelectedPosNum(selectedPos); // set the last row clicked position
			}
			tapPending = false;
		} else { // Not selected - set the unhighlighted colour			
			// Needed because convertView may be a recycled row that still has the highlight.
			int selectedbackgroundColor = Color.parseColor("#00000000");
			row.setBackgroundColor(selectedbackgroundColor);
		}

		Object obj = getItem(position);
		return v;
	}
}

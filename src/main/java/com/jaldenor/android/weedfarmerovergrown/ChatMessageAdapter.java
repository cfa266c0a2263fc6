/*
 * Draws chat message rows and runs a two-tap selection on them. A row click reaches
 * setSelectedPosition, which redraws the list. getView for that row then either highlights it or,
 * on a second tap of the same row, opens dialog 0 on the activity. The last tapped position lives
 * in ChatPrefs, where other code can read it. The adapter itself only keeps the current position
 * and a pending-tap flag.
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

import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessageAdapter extends SimpleAdapter
{
	private Context context;
	private int[] toIds;

	private ChatPrefs chatState;
	private GamePrefs gamePrefs;
	/**
	 * -1 matches no row, so nothing is highlighted before the first tap.
	 */
	private int selectedPosition = -1;
	/**
	 * Set by each tap and cleared once the selected row is drawn, so later redraws such as
	 * scrolling repaint the highlight without storing the position again or reopening the dialog.
	 */
	private boolean tapPending = false;
	private Activity activity;

	public ChatMessageAdapter(Activity activity, Context c,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to)
	{
		super(c, data, R.layout.chat_messagelistview, from, to);

		context = c;
		toIds = to;
		this.activity = activity;

		// Chat State
		chatState = new com.jaldenor.android.prefs.ChatPrefs(activity); 
		gamePrefs = new com.jaldenor.android.prefs.GamePrefs(activity);
	}

	public void setSelectedPosition(int position)
	{  
		selectedPosition = position;
		tapPending = true;

		// inform the view of this change
		notifyDataSetChanged();
	}

	/* (non-Javadoc)
	 * @see android.widget.SimpleAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent)
	{
		View view = convertView;

		// For chat messages
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.chat_messagelistview, null);
		}

		// toIds must hold the nickname, timestamp and message view ids in that order.
		TextView nicknameView
		= (TextView) view.findViewById(toIds[0]);
		TextView timestampView = (TextView) view.findViewById(toIds[1]);
		TextView messageView = (TextView) view.findViewById(toIds[2]);

		LinearLayout combo = 
				(LinearLayout) view.findViewById(R.id.chatmessagelistlayout);

		HashMap<String, String> item = new HashMap<String, String>();
		item = (HashMap< String, String>) this.getItem(position);

		nicknameView.setText(item.get("Nickname"));
		timestampView.setText(item.get("Timestamp"));
		messageView.setText(item.get("Chattext"));

		int selectedPosNum;

		// Check if the particular item has been selected.
		if(selectedPosition == position) 
		{
			// Position stored by the previous tap. Tapping row 4 twice reads 4 on the second draw,
			// so the dialog opens and the stored value goes back to -1. Tapping row 2 after row 4
			// reads 4, which differs from 2, so row 2 is highlighted and 2 is stored.
			selectedPosNum = chatState.getChatMessageListSelectedPosNum();

			// Store the selected nickname.
			chatState.setChatListSelectedNickname(item.get("Nickname"));

			// Found the position that's currently selected.
			if(tapPending && selectedPosNum == selectedPosition)
			{
				gamePrefs.getCurrentNickname();

				// Reset the position
				chatState.setChatMessageListSelectedPosNum(-1);
				activity.showDialog(0);
			}
			else
			{
				// Not the selected position, change the color.
				combo.setBackgroundColor(Color.parseColor("#929292"));

				// Set the position of the selected item.
				if(tapPending) chatState.setChatMessageListSelectedPosNum(selectedPosition);
			}
			tapPending = false;
		}
		else
		{
			// Not selected, change its color into transparent.
			combo.setBackgroundColor(Color.parseColor("#00000000"));
		}

		Object obj = this.getItem(position);

		return(view);
	}
}

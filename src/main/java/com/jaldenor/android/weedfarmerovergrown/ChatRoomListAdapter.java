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

import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter for chat rooms. Tapping a selected row again opens the room if it may be entered.
 */
public final class ChatRoomListAdapter extends SimpleAdapter
{
	private Context context;
	private int[] toIds;
	
	private ChatPrefs chatState;
	private GamePrefs gamePrefs;
	private int selectedPosition = -1;
	private boolean tapPending = false;
	private Activity activity;

	public ChatRoomListAdapter(Activity activity, Context c,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to)
	{
		// The resource argument is ignored, and rows always use chat_roomlistview.
		super(c, data, R.layout.chat_roomlistview, from, to);
		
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

		// For chat rooms
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.chat_roomlistview, null);
		}
		
		TextView nameView = (TextView) view.findViewById(toIds[0]);
		TextView descView = (TextView) view.findViewById(toIds[1]);
	
		LinearLayout combo = 
				(LinearLayout) view.findViewById(R.id.chatmessagelistlayout);

		HashMap<String, String> item = new HashMap<String, String>();
		item = (HashMap< String, String>) this.getItem(position);
		
		nameView.setText((item.get("ChatRoomName")));
		descView.setText(item.get("ChatRoomDesc"));
		
		// Rows need RoomEnabled ("T" when enabled) and ChatRoomID as numeric text.
		String roomEnabled = item.get("RoomEnabled");
				
		int selectedPosNum;
		
		// Check if the particular item has been selected.
		if(selectedPosition == position) 
		{
			// Room id and name are stored on every tap of the row, so they are in ChatPrefs before
			// ChatRoom starts.
			selectedPosNum = chatState.getChatRoomListSelectedPosNum();
			
			// Set the chatroom id so that it is ready for access.
			int id = Integer.parseInt(item.get("ChatRoomID"));
			chatState.setChatRoomId(id);
			chatState.setChatRoomName(item.get("ChatRoomName"));
			
			// Found the position that's currently selected.
			if(tapPending && selectedPosNum == selectedPosition)
			{
				// For a room that is not enabled, a second tap does nothing. The stored position
				// stays, so later taps land here again.
				String myNicknameInChatRoom = gamePrefs.getCurrentNickname();
				
				// Only enabled rooms can be entered, except by these nicknames.
				if(roomEnabled.compareTo("T") == 0
						|| myNicknameInChatRoom.compareTo("ModeratorAlpha") == 0
						|| myNicknameInChatRoom.compareTo("ModeratorBeta") == 0)
				{
					// Reset the position.
					chatState.setChatRoomListSelectedPosNum(-1);
		
					// Open up the chatroom.
					Intent j = new Intent(activity, ChatRoom.class);
					activity.startActivity(j);
					// The room list is finished, so going back from the chat room does not return
					// to it.
					activity.finish();
				}
			}
			else
			{
				// Not the selected position, change the color.
				combo.setBackgroundColor(Color.parseColor("#929292"));
				
				// Set the position of the selected item.
				if(tapPending) chatState.setChatRoomListSelectedPosNum
					(selectedPosition);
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

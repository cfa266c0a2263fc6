/*
 * Passes each tapped message row's position to the chat room's adapter as its selected position,
 * triggering a redraw.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ChatRoomItemClickListener implements AdapterView.OnItemClickListener
{
	private ChatRoom chatRoom;
	
	ChatRoomItemClickListener(ChatRoom chatroom)
	{
		chatRoom = chatroom;
	}
	
	 public void onItemClick(AdapterView<?> av, View view, int position
			 , long id)
	 {
		 chatRoom.adapter.setSelectedPosition(position);
	 }
}

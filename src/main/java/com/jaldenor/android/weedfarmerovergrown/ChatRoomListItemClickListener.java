/*
 * Hands each tapped row's position in the chat room list to that screen's listAdapter as its
 * selected position, and the adapter decides what the tap does.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ChatRoomListItemClickListener implements AdapterView.OnItemClickListener
{
	private ChatRoomList chatRoomList;
	
	ChatRoomListItemClickListener(ChatRoomList chatroomlist)
	{
		chatRoomList = chatroomlist; 
	}

	 public void onItemClick(AdapterView<?> av, View view, int position
			 , long id)
	 {
		 chatRoomList.listAdapter.setSelectedPosition(position);
	 }
}

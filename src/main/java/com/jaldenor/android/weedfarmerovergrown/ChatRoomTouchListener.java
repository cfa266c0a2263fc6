/*
 * Any touch asks the chat room's poll thread, if one exists, to stop by setting its stopRequested
 * flag.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.MotionEvent;
import android.view.View;

final class ChatRoomTouchListener implements View.OnTouchListener
{
	private ChatRoom chatRoom;
	
	ChatRoomTouchListener(ChatRoom chatroom)
	{
		chatRoom = chatroom;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if(chatRoom.pollThread != null)
		{
			chatRoom.pollThread.stopRequested = true;
		}
		// False lets the view still handle the touch.
		return(false);
	}
}

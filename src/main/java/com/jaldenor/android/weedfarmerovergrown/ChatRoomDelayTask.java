/*
 * Waits a given number of seconds off the UI thread, then clears the chat room's input.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;

final class ChatRoomDelayTask extends AsyncTask<Integer, Void, Void>
{
	private ChatRoom chatRoom;
	
	ChatRoomDelayTask(ChatRoom chatroom)
	{
		chatRoom = chatroom;
	}
	
	protected Void doInBackground(Integer... seconds)
	{
		long milliseconds = seconds[0].intValue() * 1000;
		
		try
		{
			Thread.sleep(milliseconds);
		}
		catch(Exception e)
		{
			; // do nothing
		}
		
		// onProgressUpdate runs resetInput on the UI thread; an interrupted sleep still reaches
		// this call.
		publishProgress();
		return(null);
	}
	
	protected void onProgressUpdate(Void... progress)
	{
		chatRoom.resetInput();
	}
}

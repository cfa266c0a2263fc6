package com.jaldenor.android.weedfarmerovergrown;

final class PeriodicRefreshThread extends Thread
{
	ChatRoom chatRoom;
	/**
	 * True stops the loop below. It is volatile so that the write from the UI thread's touch
	 * listener is seen here.
	 */
	public volatile boolean stopRequested = false;

	PeriodicRefreshThread(ChatRoom chatRoom)
	{
		this.chatRoom = chatRoom;
	}

	public void run()
	{
		// Loops until the flag is set to true.
		while(stopRequested != true)
		{
			try
			{
				// Reload the chat messages on the UI thread
				chatRoom.runOnUiThread(new RefreshRunnable(this));

				// One refresh every 3 s. An interrupt only cuts the wait short, and only the flag
				// ends the loop.
				Thread.sleep(3000);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
}

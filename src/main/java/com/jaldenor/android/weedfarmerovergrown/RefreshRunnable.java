/*
 * Posted by PeriodicRefreshThread onto the UI thread, it reloads the chat room's messages there.
 */
package com.jaldenor.android.weedfarmerovergrown;

// Running method for refreshing
final class RefreshRunnable implements Runnable
{
	private PeriodicRefreshThread refreshThread;
	
	RefreshRunnable(PeriodicRefreshThread thread)
	{
		refreshThread = thread;
	}
	
	@Override
	public void run()
	{
		refreshThread.chatRoom.loadMessages();
	}
}

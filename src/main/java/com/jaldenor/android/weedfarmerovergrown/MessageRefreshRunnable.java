package com.jaldenor.android.weedfarmerovergrown;

/**
 *	Reloads the private messages; run on the UI thread.
 *
 */
final class MessageRefreshRunnable implements Runnable {

	/**
	 *	The refresh thread that posted this runnable.
	 *
	 */
	private MessageRefreshThread refresher;
	
	/**
	 *	Basic constructor.
	 *
	 * @param refresher
	 * 			See global description for MessageRefreshThread.
	 */
	MessageRefreshRunnable(MessageRefreshThread refresher) {
		this.refresher = refresher;
	}
	
	/**
	 *	Do the action. Refresh.
	 */
    @Override  
    public final void run() { 
    	// Runs on the UI thread and reaches the message screen through the thread that posted it.
    	refresher.message.loadMessages();
   } 
}

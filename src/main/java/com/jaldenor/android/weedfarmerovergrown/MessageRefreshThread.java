package com.jaldenor.android.weedfarmerovergrown;

/**
 *	Reloads the private messages on the UI thread every three seconds.
 *
 */
final class MessageRefreshThread extends Thread {

	/**
	 *	Pass down session properties.
	 *
	 */
	PrivateMessage message;
	
	/**
	 *	Set to end the refresh loop.
	 */
	public volatile boolean stopRequested;

	/**
	 *	Default constructor.
	 *
	 */
	MessageRefreshThread(PrivateMessage message) {
		stopRequested = false;
		this.message = message;
	}
	
	/**
	 *	Refreshes the messages until a stop is requested.
	 */
	@Override
	public final void run() {
		// stopRequested is volatile, so a stop set from the touch listener on the UI thread is
		// seen here. The loop ends after the current sleep.
		while (!stopRequested) {
		   try {
			   MessageRefreshRunnable doFetch = new MessageRefreshRunnable(this);	 
			   // loadMessages runs on the UI thread. This thread only paces the calls, one every
			   // 3000 ms.
			   message.runOnUiThread(doFetch); 
			   Thread.sleep(3000); 
		   } catch (InterruptedException e) { 
		       e.printStackTrace();
		   }
		}
	}
}

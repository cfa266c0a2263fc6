package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;

/**
 *	Waits a number of seconds, then resets the private message input.
 *
 */
final class MessageDelayTask extends AsyncTask<Integer, Void, Void> {
	
	/**
	 *	Pass down session properties.
	 *
	 */
	private PrivateMessage message;
	
	/**
	 *	Kicks off thread pause.
	 */
	@Override
	protected final Void doInBackground(Integer... params) {
	    return sleepAndPublish(params);
	}
	
	/**
	 *	Called when input needs to be reset.
	 */
	@Override
	protected final void onProgressUpdate(Void... progress) {
		// Set input clear
		message.resetInput();
	}
	
	/**
	 *	Default constructor.
	 *
	 */
	MessageDelayTask(PrivateMessage message) {
		this.message = message;
	}
	
	/**
	 *	Pause the thread for the given number of seconds and post back.
	 */
	private Void sleepAndPublish(Integer... seconds) {
	    // The value is in seconds, so 5 becomes 5000 ms.
	    long time = seconds[0].intValue() * 1000;
	    try {
	        Thread.sleep(time);
	    } catch (Exception e) {
	        // Do nothing.
	    }
	    // Through onProgressUpdate, this resets the input on the UI thread. It is reached even
	    // when the sleep is interrupted.
	    publishProgress();
	    return null;
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import android.view.MotionEvent;
import android.view.View;

/**
 *	Stops the message refresh thread when the message list is touched.
 *
 */
final class MessageTouchListener implements View.OnTouchListener {

	/**
	 *	Pass down session properties.
	 *
	 */
	private PrivateMessage message;
	
	/**
	 *	Requests the poll refresh thread to stop.
	 */
	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
		// The poll thread may not exist yet, hence the null check.
		if (message.pollThread != null) {
			message.pollThread.stopRequested = true;
		}
		// Returning false leaves the touch unconsumed, so the list still scrolls and receives
		// clicks.
		return false;
	}
	
	/**
	 *	Default constructor.
	 *
	 */
	MessageTouchListener(PrivateMessage message) {
		this.message = message;
	}
}

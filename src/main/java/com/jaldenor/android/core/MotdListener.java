/*
 * Receives the message-of-the-day text and its source from MotdTask.
 */
package com.jaldenor.android.core;

public interface MotdListener extends TaskListener
{
	public void onMotdText ( String motd );
	public void onMotdSource ( String source );
}

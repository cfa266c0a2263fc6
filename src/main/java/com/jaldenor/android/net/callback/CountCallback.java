/*
 * Listener receiving a single integer count, plus TaskListener's lifecycle callbacks.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

public interface CountCallback extends TaskListener {
	public void onCountReceived(int count);
}

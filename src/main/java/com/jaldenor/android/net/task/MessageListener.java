/*
 * TaskListener extension passing a single String to its onMessage callback.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface MessageListener extends TaskListener {
	void onMessage(String message);
}

/*
 * TaskListener extension adding a no-argument onCleared notification callback.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface ClearListener extends TaskListener {
	void onCleared();
}

/*
 * TaskListener extension adding a no-argument onRefresh notification callback.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface RefreshListener extends TaskListener {
	void onRefresh();
}

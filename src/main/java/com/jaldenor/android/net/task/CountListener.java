/*
 * TaskListener extension whose onCountChanged receives one int total count.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface CountListener extends TaskListener {
	void onCountChanged(int totalcount);
}

/*
 * TaskListener extension whose onPointsChanged receives one int points value.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface PointsListener extends TaskListener {
	void onPointsChanged(int uPoints);
}

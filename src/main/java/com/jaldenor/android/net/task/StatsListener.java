/*
 * TaskListener extension delivering a raw HashMap through the onStatsLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.HashMap;

import com.jaldenor.android.core.TaskListener;

public interface StatsListener extends TaskListener {
	
	void onStatsLoaded(HashMap stats);
	
}

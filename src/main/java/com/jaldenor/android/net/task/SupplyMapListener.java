/*
 * TaskListener extension delivering a raw HashMap through the onSupplyMapLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.HashMap;

import com.jaldenor.android.core.TaskListener;

public interface SupplyMapListener extends TaskListener {
	
	void onSupplyMapLoaded(HashMap supplymap);
	
}

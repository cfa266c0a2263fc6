/*
 * TaskListener extension whose onSupplyIdLoaded receives one int id value.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface SupplyIdListener extends TaskListener {
	
	void onSupplyIdLoaded(int supplyid);
	
}

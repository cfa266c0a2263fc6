/*
 * TaskListener extension delivering a raw ArrayList through the onSuppliesLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface SuppliesListener extends TaskListener {
	
	void onSuppliesLoaded(ArrayList supplies);
	
}

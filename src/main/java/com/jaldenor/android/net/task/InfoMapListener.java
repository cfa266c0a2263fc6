/*
 * TaskListener extension delivering a raw HashMap through the onInfoLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.HashMap;

import com.jaldenor.android.core.TaskListener;

public interface InfoMapListener extends TaskListener {
	
	void onInfoLoaded(HashMap supplyinfo);
	
}

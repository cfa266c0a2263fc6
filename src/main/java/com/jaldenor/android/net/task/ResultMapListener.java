/*
 * TaskListener extension; SupplyInfoTask passes its parsed field map to onResultMapLoaded.
 */
package com.jaldenor.android.net.task;

import java.util.HashMap;

import com.jaldenor.android.core.TaskListener;

public interface ResultMapListener extends TaskListener {
	
	void onResultMapLoaded(HashMap results);
	
}

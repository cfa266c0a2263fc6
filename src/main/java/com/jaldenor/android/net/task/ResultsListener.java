/*
 * TaskListener extension delivering a raw ArrayList through the onResultsLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface ResultsListener extends TaskListener {
	
	void onResultsLoaded(ArrayList results);
	
}

/*
 * TaskListener extension handing a raw ArrayList of entries to onEntriesSent.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface EntriesSender extends TaskListener {
	
	void onEntriesSent(ArrayList entries);
	
}

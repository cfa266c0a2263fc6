/*
 * TaskListener extension delivering one raw ArrayList through the onListLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface ListListener extends TaskListener {
	
	void onListLoaded(ArrayList list);
	
}

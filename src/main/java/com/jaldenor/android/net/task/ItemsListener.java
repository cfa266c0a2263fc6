/*
 * TaskListener extension delivering a raw ArrayList of items via onItemsLoaded.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface ItemsListener extends TaskListener {
	
	void onItemsLoaded(ArrayList items);
	
}

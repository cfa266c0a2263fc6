/*
 * TaskListener extension handing a raw ArrayList of items to onItemsSent.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface ItemsSender extends TaskListener {
	
	void onItemsSent(ArrayList items);
	
}

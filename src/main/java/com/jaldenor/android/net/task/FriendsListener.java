/*
 * TaskListener extension delivering a raw ArrayList through onFriendsLoaded when loaded.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface FriendsListener extends TaskListener {
	
	void onFriendsLoaded(ArrayList friends);
	
}

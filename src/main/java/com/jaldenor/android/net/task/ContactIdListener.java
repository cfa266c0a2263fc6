/*
 * TaskListener extension; AddFriendTask passes its parsed contact id to onContactId.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface ContactIdListener extends TaskListener {
	
	void onContactId(int id);
	
}

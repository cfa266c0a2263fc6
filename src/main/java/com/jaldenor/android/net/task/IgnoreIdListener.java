/*
 * TaskListener extension; AddIgnoreTask passes its parsed ContactID value to onIgnoreId.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface IgnoreIdListener extends TaskListener {
	
	void onIgnoreId(int id);
	
}

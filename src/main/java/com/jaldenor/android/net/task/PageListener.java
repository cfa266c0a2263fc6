/*
 * TaskListener extension delivering a raw ArrayList page through onPageLoaded.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface PageListener extends TaskListener {
	
	void onPageLoaded(ArrayList page);
	
}

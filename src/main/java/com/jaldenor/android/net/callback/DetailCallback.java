/*
 * Listener receiving one loaded item as a map, plus TaskListener's callbacks.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public interface DetailCallback extends TaskListener {
	public void onDetailLoaded(HashMap item);
}

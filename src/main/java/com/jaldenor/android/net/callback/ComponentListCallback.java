/*
 * Listener receiving a loaded component list, plus TaskListener's lifecycle callbacks.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public interface ComponentListCallback extends TaskListener {
	public void onComponentsLoaded(ArrayList items);
}

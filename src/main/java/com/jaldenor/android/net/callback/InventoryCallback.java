/*
 * Listener receiving a loaded inventory list, plus TaskListener's lifecycle callbacks.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public interface InventoryCallback extends TaskListener {
	public void onInventoryLoaded(ArrayList items);
}

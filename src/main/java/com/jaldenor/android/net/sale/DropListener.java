/*
 * Receives a drop's parsed fields, or null on failure, plus TaskListener hooks.
 */
package com.jaldenor.android.net.sale;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

/**
 * Drop Listener interface.
 */

public interface DropListener extends TaskListener {
	  public void onDropLoaded(HashMap dropData);
}

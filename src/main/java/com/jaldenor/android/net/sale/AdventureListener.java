/*
 * Receives one adventure's fields as a map, plus TaskListener's start and completion hooks.
 */
package com.jaldenor.android.net.sale;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

/**
 * Adventure Listener interface.
 */

public interface AdventureListener extends TaskListener {
	  public void onAdventureLoaded(HashMap adventureData);
}

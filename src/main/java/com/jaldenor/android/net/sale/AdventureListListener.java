/*
 * Receives the parsed adventure list, plus TaskListener's start and completion hooks.
 */
package com.jaldenor.android.net.sale;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

/**
 * Adventure List Listener interface.
 */

public interface AdventureListListener extends TaskListener {
	  public void onAdventureListLoaded(ArrayList adventures);
}

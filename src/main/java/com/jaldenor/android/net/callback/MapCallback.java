/*
 * Listener used by ComponentInfoTask to receive its tag-to-text map of component details.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public interface MapCallback extends TaskListener {
	public void onMapLoaded(HashMap map);
}

/*
 * Listener used by InventoryTask to receive the parsed list of component maps.
 */
package com.jaldenor.android.net.callback;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public interface ListCallback extends TaskListener {
    public void onListLoaded(ArrayList items);
}

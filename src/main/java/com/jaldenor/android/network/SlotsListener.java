/*
 * Receives PlantSeedTask's slot table and return code, on top of TaskListener callbacks.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

public abstract interface SlotsListener extends TaskListener
{
  public abstract void onSlotsReceived(String[][] slots, String returnCode);
}

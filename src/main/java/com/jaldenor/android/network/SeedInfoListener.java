/*
 * Task listener extended with a callback receiving seed information as a HashMap.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public abstract interface SeedInfoListener extends TaskListener
{
  public abstract void onSeedInfoReceived(HashMap info);
}

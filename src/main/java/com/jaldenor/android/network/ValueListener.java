/*
 * Task listener extended with a callback receiving one integer value.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

public abstract interface ValueListener extends TaskListener
{
  public abstract void onValueReceived(int count);
}

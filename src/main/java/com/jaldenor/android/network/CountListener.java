/*
 * Task listener extended with a callback receiving one integer count.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

public abstract interface CountListener extends TaskListener
{
  public abstract void onCountReceived(int count);
}

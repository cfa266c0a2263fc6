/*
 * Task listener extended with a callback receiving a map of information.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public abstract interface InfoMapListener extends TaskListener
{
  public abstract void onInfoMapReceived(HashMap infoMap);
}

/*
 * Task listener extended with a callback receiving one HashMap result.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public abstract interface MapListener extends TaskListener
{
  public abstract void onMapReceived(HashMap map);
}

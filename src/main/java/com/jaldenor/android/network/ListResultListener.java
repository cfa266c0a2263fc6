/*
 * Task listener extended with a callback receiving a list of result items.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public abstract interface ListResultListener extends TaskListener
{
  public abstract void onListReceived(ArrayList items);
}

/*
 * Receives a task's list of item maps, in addition to the TaskListener callbacks.
 */
package com.jaldenor.android.market.xml;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public abstract interface ListResultListener extends TaskListener
{
  public abstract void onListResult(ArrayList items);
}

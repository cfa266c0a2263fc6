/*
 * Receives a task's single map of tag values, in addition to the TaskListener callbacks.
 */
package com.jaldenor.android.market.xml;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

public abstract interface MapResultListener extends TaskListener
{
  public abstract void onMapResult(HashMap result);
}

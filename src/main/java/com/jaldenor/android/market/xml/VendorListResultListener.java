/*
 * Receives a vendor list task's item maps, in addition to the TaskListener callbacks.
 */
package com.jaldenor.android.market.xml;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public abstract interface VendorListResultListener extends TaskListener
{
  public abstract void onVendorListResult(ArrayList items);
}

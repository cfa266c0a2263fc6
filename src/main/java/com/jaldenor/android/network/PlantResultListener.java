/*
 * Task listener extended with a callback receiving a string grid, hydration and light totals, and
 * a return code.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

public abstract interface PlantResultListener extends TaskListener
{
  public abstract void onPlantResult(String[][] grid, int hydrationTotal, int lightTotal, String returnCode);
}

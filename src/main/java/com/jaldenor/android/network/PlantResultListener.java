package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

public abstract interface PlantResultListener extends TaskListener
{
  public abstract void onPlantResult(String[][] paramArray, int paramInt1, int paramInt2, String paramString);
}

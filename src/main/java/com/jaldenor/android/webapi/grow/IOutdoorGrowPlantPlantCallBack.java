/*
 * Declares a callback whose setter takes a two-dimensional string array, two int totals and a
 * return code string, and whose getter returns the array.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IOutdoorGrowPlantPlantCallBack extends IWebApiCallback{
	 void SetPlantCellArray(String[][] plantCellArray, int intWaterTotal, int intLightTotal, String strReturnCode);
	 String[][] GetPlantCellArray();
	}

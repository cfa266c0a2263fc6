/*
 * Declares a callback with an int setter and an int getter.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IOutdoorGrowGetNumPlantTrayCallBack extends IWebApiCallback{
	 void SetNumPlantTrays(int intNumTrays);
	 int GetSeedNumPlantTrays();
	}

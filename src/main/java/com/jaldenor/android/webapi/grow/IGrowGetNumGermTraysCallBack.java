/*
 * Declares the callback that XMLGrowGetNumGermTrays hands its parsed tray count to, with an int
 * getter.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IGrowGetNumGermTraysCallBack extends IWebApiCallback{
	 void SetNumGermTrays(int intNumTrays);
	 int GetSeedNumGermTrays();
	}

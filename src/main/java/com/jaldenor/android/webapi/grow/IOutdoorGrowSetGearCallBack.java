/*
 * Declares a callback with a setter that accepts a string-to-string map and a getter that returns
 * such a map.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IOutdoorGrowSetGearCallBack extends IWebApiCallback{
	 void SetTrayInfo(HashMap<String, String> trayInfomap);
	 HashMap<String, String> GetTrayinfo();
	}

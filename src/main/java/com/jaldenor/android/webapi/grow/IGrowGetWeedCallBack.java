/*
 * Declares a callback with a setter that accepts a map of string keys to string values and a
 * getter that returns such a map.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IGrowGetWeedCallBack extends IWebApiCallback{
	 void SetWeed(HashMap<String, String> weedmap);
	 HashMap<String, String> GetWeed();
	}

/*
 * Declares the callback that XMLGrowGetSeed hands its map of parsed seed fields to, with a getter
 * for a map.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IGrowGetSeedCallBack extends IWebApiCallback{
	 void SetSeed(HashMap<String, String> seedmap);
	 HashMap<String, String> GetSeed();
	}

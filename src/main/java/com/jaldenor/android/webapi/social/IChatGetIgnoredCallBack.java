/*
 * Web API callback adding a getter and setter for an ignored list held as string-to-string maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatGetIgnoredCallBack extends IWebApiCallback  {

	   ArrayList<HashMap<String, String>> GetIgnoredList();
	   void SetIgnoredList(ArrayList<HashMap<String, String>> ignoredList);
}

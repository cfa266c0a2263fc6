/*
 * Web API callback adding a setter and getter for profile info held as one string-to-string map.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IProfileGetInfoCallBack extends IWebApiCallback {

	void SetProfileInfo(HashMap<String, String> profileInfo);
	 HashMap<String, String> GetProfileInfo();
}

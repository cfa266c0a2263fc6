/*
 * Receives and exposes email-submission result details as a string-to-string map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountSubmitEmailCallBack extends IWebApiCallback{
	
	public void SetAccountEmailSubmitDetail(HashMap<String, String> map);

	public HashMap<String, String> GetAccountEmailSubmitDetail();

}

/*
 * Receives and exposes account details as a string-keyed map of strings.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;


public interface IAccountGetInfoCallBack extends IWebApiCallback {

	public void SetAccountInfo(HashMap<String, String> map);

	public HashMap<String, String> GetAccountInfo();

}

/*
 * Callback contract that stores and returns a string-keyed drop-result map alongside the base
 * web-API callback hooks.
 */
package com.jaldenor.android.webapi.action;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IWeedSellCallBack extends IWebApiCallback {	
	public void SetDropResult(HashMap<String, String> mylist);
	public HashMap<String, String> GetDropResult();
}

/*
 * Callback that XMLAdventureSubmit hands the tag-to-text map of an answer's result, readable back
 * through the getter.
 */
package com.jaldenor.android.webapi.action;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IAdventureSubmitCallBack extends IWebApiCallback {
	public void SetAdventureSubmitDetail(HashMap<String, String>mylist);
	public HashMap<String, String> GetAdventureSubmitDetail();
}

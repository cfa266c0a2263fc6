/*
 * Callback that XMLAdventureGetDetail hands its parsed tag-to-text map for one adventure, readable
 * back through the getter.
 */
package com.jaldenor.android.webapi.action;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IAdventureGetDetailCallBack extends IWebApiCallback {
	public void SetAdventrueDetail(HashMap<String, String>mylist);
	public HashMap<String, String> GetAdventureDetail();
}

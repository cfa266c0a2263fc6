/*
 * Callback that XMLAdventureGetList hands its list of adventure entries, each a tag-to-text map,
 * readable back through the getter.
 */
package com.jaldenor.android.webapi.action;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IAdventureGetListCallBack extends IWebApiCallback {	
	public void SetAdventureList(ArrayList<HashMap<String, String>> mylist);
	public ArrayList<HashMap<String, String>> GetAdventureList();
}

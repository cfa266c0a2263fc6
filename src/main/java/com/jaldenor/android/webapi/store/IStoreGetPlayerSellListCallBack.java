/*
 * Adds to the web API callback a setter taking a list of string-keyed record maps and a getter
 * returning such a list.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IStoreGetPlayerSellListCallBack extends IWebApiCallback{

	public void SetPlayerSellList(ArrayList<HashMap<String, String>> mylist);
	
	public ArrayList<HashMap<String, String>> GetPlayerItemList();
	
}

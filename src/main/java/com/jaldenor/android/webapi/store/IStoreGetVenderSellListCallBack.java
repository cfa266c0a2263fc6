/*
 * Extends the web API callback contract with a setter and getter for a list of string-keyed vendor
 * record maps.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IStoreGetVenderSellListCallBack extends IWebApiCallback{

	public void SetVenderSellList(ArrayList<HashMap<String, String>> mylist);
	
	public ArrayList<HashMap<String, String>> GetVenderSellList();
	
}

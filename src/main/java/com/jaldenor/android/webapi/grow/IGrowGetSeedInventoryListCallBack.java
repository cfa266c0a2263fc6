/*
 * Declares the callback that XMLGrowGetSeedInventoryList hands its parsed records to, one string
 * map per record, with a getter for such a list.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IGrowGetSeedInventoryListCallBack extends IWebApiCallback{
	 void SetSeedInventoryList(ArrayList<HashMap<String, String>> mylist);
	 ArrayList<HashMap<String, String>> GetSeedInventoryList();
	}

/*
 * Web API callback adding a getter and setter for a component list, one string-to-string map per
 * component.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface ITradeGetComponentListCallBack extends IWebApiCallback {
	
	   ArrayList<HashMap<String, String>> GetComponentList();
	   void SetComponentList(ArrayList<HashMap<String, String>> ComponentList);

}

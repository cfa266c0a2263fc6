/*
 * Web API callback adding a getter and setter for an inbound trade list held as string-to-string
 * maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface ITradeGetInboundListCallBack extends IWebApiCallback {
	   ArrayList<HashMap<String, String>> GetTradeInboundList();
	   void SetTradeInboundList(ArrayList<HashMap<String, String>> tradeList);
}

/*
 * Web API callback adding a getter and setter for an outbound trade list, held as string-to-string
 * maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface ITradeGetOutboundListCallBack extends IWebApiCallback {
	   ArrayList<HashMap<String, String>> GetTradeOutboundList();
	   void SetTradeOutboundList(ArrayList<HashMap<String, String>> tradeList);
}

/*
 * Web API callback adding a getter and setter for trade details held as one string-to-string map.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface ITradeGetDetailCallBack extends IWebApiCallback {
	HashMap<String, String> GetTradeDetail();
	void SetTradeDetail(HashMap<String, String> tradeDetail);
}

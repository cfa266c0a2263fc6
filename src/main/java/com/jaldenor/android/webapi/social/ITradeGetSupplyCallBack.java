/*
 * Web API callback adding a getter and setter for a supply summary held as one string-to-string
 * map.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface ITradeGetSupplyCallBack extends IWebApiCallback {
     HashMap<String, String> GetSupply();
     void SetSupply(HashMap<String, String> supplySummary);
}

/*
 * Web API callback adding a getter and setter for a supply list held as string-to-string maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface ITradeGetSupplyListCallBack extends IWebApiCallback {
     ArrayList<HashMap<String, String>> GetSupplyList();
     void SetSupplyList(ArrayList<HashMap<String, String>> supplySummary);
}

/*
 * Web API callback adding a getter and setter for one component held as a string-to-string map.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface ITradeGetComponentCallBack extends IWebApiCallback {
	HashMap<String, String> GetComponent();
    void SetComponent(HashMap<String, String> Component);
}

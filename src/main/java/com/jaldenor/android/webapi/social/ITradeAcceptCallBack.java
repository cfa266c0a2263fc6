/*
 * Web API callback adding a getter and setter for an int trade-accept result ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface ITradeAcceptCallBack extends IWebApiCallback {
	int GetTradeAcceptResultID();
	void SetTradeAcceptResultID(int transID);
}

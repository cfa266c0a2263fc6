/*
 * Web API callback adding a getter and setter for an int trade-cancel result ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface ITradeCancelCallBack extends IWebApiCallback {
	int GetTradeCancelResultID();
	void SetTradeCancelResultID(int transID);
}

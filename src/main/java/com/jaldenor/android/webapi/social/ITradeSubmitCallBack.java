/*
 * Web API callback adding a getter and setter for an int trade result ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface ITradeSubmitCallBack extends IWebApiCallback  {
	int GetTradeResultID();
	void SetTradeResultID(int transID);
}

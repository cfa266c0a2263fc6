/*
 * Web API callback adding a getter and setter for an int removed-ignore ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatRemoveIgnoreCallBack extends IWebApiCallback {
 
	int GetRemovedIgnoreID();
	void SetRemovedIgnoreID(int transmittedID);
}

/*
 * Web API callback adding a getter and setter for a Boolean send-text status.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatLoaderCallback extends IWebApiCallback {
	
	Boolean GetSendTextStatus();
	void SetSendTextStatus(Boolean sendStatus);

}

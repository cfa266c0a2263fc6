/*
 * Web API callback adding a getter and setter for an int added chat ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatSendPrivateMessageCallBack  extends IWebApiCallback{
	  int GetAddedChatID();
	  void SetAddedChatID(int AddedChatID);
}

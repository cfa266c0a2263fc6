/*
 * Web API callback adding a getter and setter for an int private room ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatGetPrivateChannelCallBack extends IWebApiCallback  {

	  int GetPrivateRoomID();
	  void SetPrivateRoomID(int privateRoomID);
}

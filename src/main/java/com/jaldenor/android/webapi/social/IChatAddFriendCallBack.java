/*
 * Web API callback through which XMLChatAddFriend hands over the ContactID it parsed.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatAddFriendCallBack extends IWebApiCallback {

	  int GetAddedFriendContactID();
	  void SetAddedFriendContactID(int contactID);
}

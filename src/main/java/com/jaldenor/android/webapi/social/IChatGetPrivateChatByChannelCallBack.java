/*
 * Web API callback adding a getter and setter for a private chat message list, one
 * string-to-string map per message.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatGetPrivateChatByChannelCallBack extends IWebApiCallback  {

	   ArrayList<HashMap<String, String>> GetPrivateChatMessageList();
	   void SetPrivateChatMessageList(ArrayList<HashMap<String, String>> MessageList);
}

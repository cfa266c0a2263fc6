/*
 * Web API callback adding a getter and setter for a chat message list held as string-to-string
 * maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatListLoaderCallback extends IWebApiCallback {
	
	ArrayList<HashMap<String, String>> GetChatMessageList();
	   void SetChatMessageList(ArrayList<HashMap<String, String>> messageList);

}

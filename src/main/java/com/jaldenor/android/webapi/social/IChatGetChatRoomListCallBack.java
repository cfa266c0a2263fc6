/*
 * Web API callback adding a getter and setter for a chat room list, one string-to-string map per
 * room.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatGetChatRoomListCallBack extends IWebApiCallback {
	
	ArrayList<HashMap<String, String>> GetChatRoomList();
	void SetChatRoomList(ArrayList<HashMap<String, String>> ChatRoomList);

}

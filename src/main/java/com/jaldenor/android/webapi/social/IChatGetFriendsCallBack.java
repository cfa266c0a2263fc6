/*
 * Web API callback adding a getter and setter for a friends list held as string-to-string maps.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatGetFriendsCallBack extends IWebApiCallback  {

	   ArrayList<HashMap<String, String>> GetFriendsList();
	   void SetFriendsList(ArrayList<HashMap<String, String>> friendsList);
}

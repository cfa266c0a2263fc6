/*
 * Web API callback adding a getter and setter for a channel list, one string-to-string map per
 * channel.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IChatGetPrivateChannelsCallBack  extends IWebApiCallback {
   ArrayList<HashMap<String, String>> GetChannelsList();
   void SetChanneslList(ArrayList<HashMap<String, String>> ChannelsList);
}

/*
 * Asks the social web service in the background for the private chat room shared by the current
 * user and one friend, and reports that room's numeric ID. The constructor stores the friend
 * nickname and then builds the URL, which encodes the key, the own nickname and the friend
 * nickname. doInBackground parses the reply for a ChatRoomID element and stores it in
 * mPrivateChatRoomID. onPostExecute forwards that ID only when the result is "Done...", then calls
 * PostUpdate.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatGetPrivateChannel extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
    private IChatGetPrivateChannelCallBack mCallback;
    private String apiURLString;
    private Boolean boolReturnOKFlag;
    String mFriendNickname = "";
    /**
     * Defaults to 0 and changes only when a ChatRoomID element is parsed.
     */
    private int mPrivateChatRoomID;
    
    @Override
    protected String doInBackground(URL... urls) {
    	// Parser code starts here ...
    	if(!"".equals(mStateManager.getCurrentNickname())) {
	     InputStream in = null;
	     try {
	            URL url = new URL(apiURLString);
	            
	            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	            XmlPullParser xpp = factory.newPullParser();
	
	            // We will get the XML from an input stream
	            in = url.openStream();
	            xpp.setInput(in, null);
	            String currentTag = null;
	            int currentEvent = xpp.getEventType();
	            publishProgress("Parsing...");
	            while (currentEvent != XmlPullParser.END_DOCUMENT) {
	                switch (currentEvent) {
	                
	                case XmlPullParser.START_TAG:
	                	currentTag = xpp.getName();

	                	if (currentTag.equals("ChatRoomID")) {
		                	xpp.next(); 
		                	Log.e("XML", "ChatRoomID = " + xpp.getText());
		                	// If several ChatRoomID elements arrive, the last one wins. Text that
		                	// is not a number throws, and the task reports failure.
		                	mPrivateChatRoomID = Integer.parseInt(xpp.getText());
		                } 
                }
	                currentEvent = xpp.next();
	            }

	         } catch (Exception e) {
	            Log.e("Net", "Failed in parsing XML", e);

	            return "Finished with failure." ;
	        } finally {
	            if (in != null) {
	                try {
	                    in.close();
	                } catch (IOException e) {
	                    Log.e("Net", "Failed to close stream", e);
	                }
	            }
	        }
    	} // -- if
        return "Done..." ;
    }

    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }


    @Override
    protected void onPostExecute(String result) {
        // A failed parse skips SetPrivateRoomID, but PostUpdate is still called.
        if ("Done...".equals(result)) mCallback.SetPrivateRoomID(mPrivateChatRoomID);
        mCallback.PostUpdate(this);
    }

    @Override
    protected void onPreExecute() {
        mCallback.PreUpdate(this);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

    }
    
    private String BuildApiURLString() {
		 String URLString = "";
		 
		 String strWFKey = encodeParam(mStateManager.getWFKey());
		 String strNickname = encodeParam(mStateManager.getCurrentNickname());
		 
		 URLString = "https://www.gameserver.example/socialservices/WS_GetPrivateChannelID.aspx?";
		 URLString += "wfkey=" + strWFKey;
		 URLString += "&onick=" + strNickname;
		 // The friend nickname is encoded like the other values. A null friend nickname is sent as
		 // the text "null".
		 URLString += "&cnick=" + encodeParam(mFriendNickname);
		 
		 return URLString;
	}
    
    private static String encodeParam(String value) {
    	if (value == null) {
    		return null;
    	}
    	try {
    		return URLEncoder.encode(value, "UTF-8");
    	} catch (UnsupportedEncodingException e) {
    		return value;
    	}
    }
    
    public XMLChatGetPrivateChannel(IChatGetPrivateChannelCallBack callback, StateManager stateManager, String friendNickname) {
    	mCallback = callback;
    	mStateManager = stateManager;
    	// This must be assigned before BuildApiURLString runs, because the builder reads
    	// mFriendNickname.
    	mFriendNickname = friendNickname;
    	
    	 apiURLString = BuildApiURLString();
    }
	}

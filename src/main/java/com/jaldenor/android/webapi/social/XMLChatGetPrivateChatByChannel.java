/*
 * Loads the chat messages of one private channel in the background and passes them to a callback
 * as maps keyed Nickname, Timestamp and Chattext. The constructor stores mCrid and then builds the
 * URL, which sends the encoded key, nickname, mCrid and the fixed mNl value. doInBackground
 * pull-parses the reply, completing a message when its Chattext element is read, and closes the
 * stream in finally. onPostExecute delivers the list and then calls PostUpdate, and onPreExecute
 * calls PreUpdate first.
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
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatGetPrivateChatByChannel extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
    private IChatGetPrivateChatByChannelCallBack mCallback;
    private String apiURLString;
    /**
     * Holds the completed messages in the order they appear in the reply.
     */
    ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String,String>>();
    HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Set to 1 after Nickname, 2 after Timestamp and 3 after Chattext. The value 3 commits a
	 * message.
	 */
	int mapfield = 0;
	/**
	 * Sent as the nl query parameter. It is read only while the URL is built in the constructor,
	 * so changing it later has no effect on the request.
	 */
	int mNl = 20;
	/**
	 * Assigned by the constructor before the URL is built. A null value is sent as the text
	 * "null".
	 */
	String mCrid;
    
    @Override
    protected String doInBackground(URL... urls) {
    	InputStream in = null;
    	try {
            URL url = new URL(apiURLString);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            in = url.openStream();
            xpp.setInput(in, null);
            String currentTag = null;
            int currentEvent = xpp.getEventType();
            publishProgress("Parsing...");
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent) {
                
                case XmlPullParser.START_TAG:
                	currentTag = xpp.getName();

                	if (currentTag.equals("Nickname")) {
	                	// Advances onto the text event. An empty element leaves the parser on the
	                	// end tag, and a null value is stored.
	                	xpp.next(); 
	                	Log.e("XMLList", "Nickname = " + xpp.getText());
	                	map.put("Nickname", xpp.getText());
	                	mapfield = 1;
	                } 
	                
	                if (currentTag.equals("Timestamp")) {
	                	xpp.next(); 
	                	Log.e("XMLList", "Timestamp = " + xpp.getText());
	                	map.put("Timestamp", xpp.getText());
	                	mapfield = 2;
	                } 
	                
	                if (currentTag.equals("Chattext")) {
	                	xpp.next(); 
	                	Log.e("XMLList", "Chattext = " + xpp.getText());
	                	map.put("Chattext", xpp.getText());
	                	mapfield =3;
	                }
	             
                }
                // Only Chattext completes a message. For Nickname a, Timestamp t and Chattext hi,
                // one three-key map is appended. A Chattext with no fields before it yields a map
                // holding only Chattext, and any fields not followed by Chattext are never added.
                if(mapfield==3) {
                	mylist.add(map);
                	map = new HashMap<String, String>();
                	mapfield = 0;
                }
                
                currentEvent = xpp.next();
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);

            // The finally block still closes the stream. onPostExecute ignores this string and
            // delivers whatever was parsed before the error.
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

    return "Done..." ;
}

    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }


    @Override
    protected void onPostExecute(String result) {
        // The list is delivered on both success and failure, so the callback cannot tell a failed
        // request from an empty channel by the list alone.
        mCallback.SetPrivateChatMessageList(mylist);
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
		 String strCrid = encodeParam(mCrid);
		 
		 URLString = "https://www.gameserver.example/socialservices/WS_GetPrivateChatByChannelID.aspx?";
		 URLString += "wfkey=" + strWFKey;
		 URLString += "&nick=" + strNickname;	
		 // Both strCrid and mNl are appended after the key and nickname. mNl is a number, so it
		 // needs no encoding.
		 URLString += "&crid=" + strCrid;	
		 URLString += "&nl=" + mNl;	 
		 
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
    
    public XMLChatGetPrivateChatByChannel(IChatGetPrivateChatByChannelCallBack callback, StateManager stateManager, String crid) {
    	mCallback = callback;
    	mStateManager = stateManager;
    	mCrid = crid;
    	
    	 // This must follow the mCrid assignment, because the builder encodes mCrid into the
    	 // query.
    	 apiURLString = BuildApiURLString();
    }
	}

/*
 * Loads the current user's private channels in the background and passes them to a callback as
 * maps keyed ChatRoomID and ContactName. The URL is built once in the constructor from the
 * StateManager's encoded key and nickname. doInBackground pull-parses the streamed reply,
 * completing a map when ContactName follows ChatRoomID, and closes the stream in finally. The
 * callback's PreUpdate runs before the work, and PostUpdate runs after the list has been handed
 * over.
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

public class XMLChatGetPrivateChannels extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
    private IChatGetPrivateChannelsCallBack mCallback;
    private String apiURLString;
    /**
     * Holds the completed channel entries, each with up to two keys.
     */
    ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String,String>>();
    HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Set to 1 after ChatRoomID and 2 after ContactName. The value 2 moves the map into mylist.
	 */
	int mapfield = 0;
    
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

                	if (currentTag.equals("ChatRoomID")) {
	                	// Moves to the element's text. For an empty element the end tag is
	                	// current, and null is stored under the key.
	                	xpp.next(); 
	                	Log.e("XMLList", "ChatRoomID = " + xpp.getText());
	                	map.put("ChatRoomID", xpp.getText());
	                	mapfield = 1;
	                } 
	                
	                if (currentTag.equals("ContactName")) {
	                	xpp.next(); 
	                	Log.e("XMLList", "ContactName = " + xpp.getText());
	                	map.put("ContactName", xpp.getText());
	                	mapfield = 2;
	                } 
             
            }
            // For <ChatRoomID>12</ChatRoomID><ContactName>x</ContactName>, this appends
            // {ChatRoomID=12, ContactName=x} and resets the map and counter for the next channel.
            if(mapfield==2) {
            	mylist.add(map);
            	map = new HashMap<String, String>();
            	mapfield = 0;
            }
                
                currentEvent = xpp.next();
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);

            // The finally block closes the stream before this string is returned. Entries parsed
            // so far are kept in mylist.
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
        // The list is handed over whatever the result, so after a failure the callback receives
        // the entries parsed before the error, possibly none.
        mCallback.SetChanneslList(mylist);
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
		 
		 // This call sends the encoded key and nickname. Either one becomes the text "null" if the
		 // StateManager returns null.
		 URLString = "https://www.gameserver.example/socialservices/WS_GetPrivateChannelsByNicknameID.aspx?";
		 URLString += "wfkey=" + strWFKey;
		 URLString += "&nickname=" + strNickname;	
		 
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
    
    public XMLChatGetPrivateChannels(IChatGetPrivateChannelsCallBack callback, StateManager stateManager) {
    	mCallback = callback;
    	mStateManager = stateManager;
    	
    	 // This runs after both fields are set, because the builder reads mStateManager.
    	 apiURLString = BuildApiURLString();
    }
	}

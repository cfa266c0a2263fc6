/*
 * Downloads the chat rooms for the current nickname in the background and hands them to a callback
 * as a list of string maps. The URL is fixed in the constructor. doInBackground pull-parses the
 * reply, filling the shared map one field at a time and moving it into mylist once RoomEnabled,
 * its last field, is seen. onPreExecute calls PreUpdate before the work starts. onPostExecute
 * passes the list on only when the result is "Done...", then calls PostUpdate in either case.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatGetChatRoomList extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
    private IChatGetChatRoomListCallBack mCallback;
    private String apiURLString;
    /**
     * Holds the completed rooms. Each map uses the keys ChatRoomID, ChatRoomName, ChatRoomDesc and
     * RoomEnabled, but only for the elements that actually appeared.
     */
    ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String,String>>();
    HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Records which field was stored last, from 1 to 4 in element order. The value 4 marks a
	 * complete room.
	 */
	int mapfield = 0;
	
    @Override
    protected String doInBackground(URL... urls) {
		try  
		{
			 URL url = new URL(apiURLString);

	            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	            XmlPullParser xpp = factory.newPullParser();

	            // We will get the XML from an input stream
	            InputStream in = url.openStream();
	            try {
	            xpp.setInput(in, null);
	            String currentTag = null;
	            int currentEvent = xpp.getEventType();
	            publishProgress("Parsing...");
	            while (currentEvent != XmlPullParser.END_DOCUMENT) {
	                switch (currentEvent) {
	               
	                case XmlPullParser.START_TAG:
	                	currentTag = xpp.getName();

	                	// THESE WILL BE REPEATED BETWEEN EACH TAG PAIR
	                	if (currentTag.equals("ChatRoomID")) {
		                	// Steps to the text event inside the element. For an empty element the
		                	// parser sits on the end tag, getText() is null, and null is stored
		                	// under the key.
		                	xpp.next(); 
		                	Log.e("XMLList", "ChatRoomID = " + xpp.getText());
		                	map.put("ChatRoomID", xpp.getText());
		                	mapfield = 1;
		                } 
		                
		                if (currentTag.equals("ChatRoomName")) {
		                	xpp.next(); 
		                	Log.e("XMLList", "ChatRoomName = " + xpp.getText());
		                	map.put("ChatRoomName", xpp.getText());
		                	mapfield = 2;
		                }
		                
		                if (currentTag.equals("ChatRoomDescription")) {
		                	xpp.next(); 
		                	Log.e("XMLList", "ChatRoomDesc = " + xpp.getText());
		                	// The map key is ChatRoomDesc even though the element is
		                	// ChatRoomDescription, so readers of the list must use the shorter
		                	// key.
		                	map.put("ChatRoomDesc", xpp.getText());
		                	mapfield =3;
		                }
		                
		                if (currentTag.equals("RoomEnabled")) {
		                	xpp.next(); 
		                	Log.e("XMLList", "RoomEnabled = " + xpp.getText());
		                	map.put("RoomEnabled", xpp.getText());
		                	mapfield =4;
		                }

	                	break;
	                }
	                // A room is committed only after RoomEnabled. For example, ChatRoomID 5,
	                // ChatRoomName a, ChatRoomDescription b and RoomEnabled 1 give one four-key
	                // map, and then a fresh map starts. Fields that are not followed by
	                // RoomEnabled stay in the pending map and never reach mylist. A repeated tag
	                // just overwrites its key.
	                if(mapfield==4) {
	                	mylist.add(map);
	                	map = new HashMap<String, String>();
	                	mapfield = 0;
	                }
	                currentEvent = xpp.next();
	            }
	            } finally {
	            	in.close();
	            }
		}
			catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
			
			return "Finished with failure." ;
		}

    return "Done..." ;
}

    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }


    @Override
    protected void onPostExecute(String result) {
        // On failure the partly filled list is not delivered, but PostUpdate still runs in both
        // cases.
        if ("Done...".equals(result)) {
            mCallback.SetChatRoomList(mylist);
        }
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
		 String returnURLString = "";

	 // Only the encoded nickname is sent, with no key parameter, and the value is appended
	 // directly after the question mark.
	 returnURLString = "http://www.gameserver.example/chatservices/WS_GetChatRoomsByNickname.aspx?nickname=";
	 
	 returnURLString += encodeParam(mStateManager.getCurrentNickname());
	 
	return returnURLString;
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

public XMLChatGetChatRoomList(IChatGetChatRoomListCallBack callback, StateManager stateManager) {
	mCallback = callback;
	mStateManager = stateManager;
	
	// This depends on mStateManager already being assigned, because the builder reads the nickname
	// from it.
	apiURLString = BuildApiURLString();
}

	}

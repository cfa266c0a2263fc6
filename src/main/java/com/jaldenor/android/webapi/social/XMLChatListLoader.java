/*
 * Fetches recent chat lines for the current nickname's chat room on a background thread and hands
 * them back as a list of maps. The constructor builds the request URL from the two state managers,
 * so the nickname and room ID are read once, at construction, not when the task runs.
 * doInBackground streams the XML reply through a pull parser and groups Nickname, Timestamp and
 * Chattext values into one map per message. onPostExecute passes the list to the callback only on
 * success. The callback's PreUpdate and PostUpdate bracket every run that isn't cancelled.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.SimpleAdapter;

import com.jaldenor.android.statemanager.ChatStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ChatMessageListAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatListLoader extends AsyncTask<URL, String, String> {	
	
	/**
	 * Built once in the constructor; doInBackground ignores its URL arguments and opens this
	 * string instead.
	 */
	private String GetChatURLString;
	 
	private IChatListLoaderCallback mCallback;
	
	/**
	 * Finished message entries, each a map with up to three keys; filled on the background thread
	 * and read in onPostExecute after that work ends.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	
	/**
	 * The entry under construction and a code for the tag last stored into it (1 Nickname, 2
	 * Timestamp, 3 Chattext); only 3 matters, as it triggers the store below.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	int mapfield = 0;
	String strItemImageResourceID = "";
	ChatMessageListAdapter chatmessagelistadapter;
	SimpleAdapter sellsupplyitemadapter;
	ChatStateManager mChatStateManager;
	StateManager mStateManager;
	
	public XMLChatListLoader(IChatListLoaderCallback callback, ChatStateManager ChatStateManager, StateManager stateManager){
		mCallback = callback;
		mChatStateManager = ChatStateManager;
		mStateManager = stateManager;
		GetChatURLString = BuildGetChatURL();
		
	}
	
	private String BuildGetChatURL(){
		String URLBase;
		String strNickname = mStateManager.getCurrentNickname();
		String strCRID = Integer.toString(mChatStateManager.getChatRoomID());
		// The service is asked for 30 lines per request.
		String strNumLines = "30";
		
		URLBase = "http://service-host.example/chatservices/WS_GetChatMessagesbyRoomNickname.aspx?";
		// The nickname is URL-encoded; the room ID is an integer string and needs no encoding.
		URLBase += "&nickname=" + java.net.URLEncoder.encode(strNickname);
		URLBase += "&crid=" + strCRID;
		URLBase += "&numlines=" + strNumLines;
						
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		int event;
		InputStream in = null;
		
		try {
	        URL url = new URL(GetChatURLString);
	      
	        XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
	        XmlPullParser parser = parserCreator.newPullParser();

	        in = url.openStream();
	        parser.setInput(in, null);
	        
	        publishProgress("Parsing...");

	        event = parser.getEventType();
	        
	        while (event != XmlPullParser.END_DOCUMENT){
	        	String name = null;
	        	switch (event){
	        	
	        		case XmlPullParser.START_TAG:
	        			name = parser.getName();
	        			if (name.equals("Nickname")){
	        				// Steps onto the element's text event so getText returns the value;
	        				// the next() at the loop's end then moves past it.
	        				event = parser.next();
	                		Log.e("XMLList", "Nickname = " + parser.getText());
	                		map.put("Nickname", parser.getText());
	                		mapfield = 1;
	        			}
	        			if (name.equals("Timestamp")){
	        				event = parser.next();
	                		Log.e("XMLList", "Timestamp = " + parser.getText());
	                		map.put("Timestamp", parser.getText());
	                		mapfield = 2;
	        			}
	        			if (name.equals("Chattext")){
	        				event = parser.next();
	                		Log.e("XMLList", "Chattext = " + parser.getText());
	                		map.put("Chattext", parser.getText());
	                		mapfield = 3;
	        			}
	        			break;
	        		case XmlPullParser.END_TAG:
	        			break;
	        			
	        	}
	        	// Chattext closes a message entry, so store it and start a new one
	        	if (mapfield == 3) {
	        		// Example: Nickname, Timestamp, Chattext in that order give one map with three
	        		// keys; a second Nickname before any Chattext overwrites the first in the same
	        		// map.
	        		mylist.add(map);
	        		// A fresh map is needed because the list now holds a reference to the stored
	        		// one.
	        		map = new HashMap<String, String>();	        	
	        		mapfield = 0;
	        	}
	        	
	            event = parser.next();
	        }
	        
			
			
			return "Done...";
		} catch (Exception e) {
	        // A URL, network or parser failure ends the loop; entries already stored stay in
	        // mylist but are not delivered, because the result is no longer the success string.
	        Log.e("Net", "Failed in parsing XML", e);
			return("Finished with failure.");
	    } finally {
	    	if (in != null) {
	    		// Close errors are ignored, so they can't replace the result already chosen.
	    		try { in.close(); } catch (IOException e) { }
	    	}
	    }
		
		
	}


	protected void onCancelled() {
	    Log.e("Net", "Async task Cancelled");
	}

	protected void onPostExecute(String result) {
		// Matches only the exact string returned after a full parse.
		if ("Done...".equals(result)) {
			mCallback.SetChatMessageList(mylist);
		}
		// Runs after the list is delivered, and also when parsing failed.
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
	    super.onProgressUpdate(values);
	}

}

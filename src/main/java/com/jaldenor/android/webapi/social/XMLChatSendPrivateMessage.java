/*
 * Sends a private chat message from the current nickname into a given chat room and reports the
 * new chat ID the server returns. The constructor stores the room ID and text and builds the URL
 * from them and the state manager's key and nickname. doInBackground parses ChatOK into a nullable
 * flag and ChatID into an int. onPostExecute passes the ID only when the flag is true, then calls
 * PostUpdate.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatSendPrivateMessage extends AsyncTask<URL, String, String> {	
	
	private String apiURLString;
	 
	private IChatSendPrivateMessageCallBack mCallback;
	StateManager mStateManager;
	/**
	 * Stays 0 until a ChatID element is parsed.
	 */
	private int ChatID;
	private Boolean boolReturnOKFlag;
	String mChattext = "";
	int mCrid = 0;
	
	public XMLChatSendPrivateMessage(IChatSendPrivateMessageCallBack callback, StateManager stateManager, int crid, String chattext){
		mCallback = callback;
		mStateManager = stateManager;
		mChattext = chattext;
		mCrid = crid;
		apiURLString = BuildApiURLString();
	}
	
	private String BuildApiURLString(){
		String URLBase;
		String strWFKey = mStateManager.getWFKey();
		String ownerNickname = mStateManager.getCurrentNickname();
		
		URLBase = "https://service-host.example/socialservices/WS_SendPrivateChatMessage.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + java.net.URLEncoder.encode(ownerNickname);
		URLBase += "&crid=" + mCrid;
		// The text is URL-encoded, so characters such as & or space don't split the query.
		URLBase += "&chattext=" + java.net.URLEncoder.encode(mChattext);
		
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		int event;
		
		// An empty nickname skips the request; the flag stays null, so no chat ID is reported.
		if (!"".equals(mStateManager.getCurrentNickname())){			
			InputStream stream = null;
			try {
		        URL url = new URL(apiURLString);
		      
		        XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
		        XmlPullParser parser = parserCreator.newPullParser();

		        stream = url.openStream();
		        parser.setInput(stream, null);
		        
		        publishProgress("Parsing...");

		        event = parser.getEventType();
		        
		        while (event != XmlPullParser.END_DOCUMENT){
		        	String name = null;
		        	switch (event){
		        	
		        		case XmlPullParser.START_TAG:
		        			name = parser.getName();
		        			if (name.equals("ChatOK")){
		        				event = parser.next();
		                		Log.e("XML", "ChatOK = " + parser.getText());
		                		if(parser.getText().contentEquals("0")){
		                    		boolReturnOKFlag = false;
		                    	}
		                    	else{
		                    		boolReturnOKFlag = true;
		                    	}
		        			}
		        			if (name.equals("ChatID")){
		        				event = parser.next();
		                		Log.e("XML", "ChatID = " + parser.getText());
		                		// Non-numeric text throws NumberFormatException, which the catch
		                		// below handles.
		                		ChatID = Integer.parseInt(parser.getText());
		        			}
		        			break;
		        		case XmlPullParser.END_TAG:
		        			break;
		        			
		        	}
		            event = parser.next();
		        }
		        
			}
			catch (Exception e) {
		        Log.e("Net", "Failed in parsing XML", e);
				// Clearing the flag matters: if ChatOK read 1 before a later error, onPostExecute
				// would otherwise report a chat ID that was never parsed.
				boolReturnOKFlag = false;
				return("Finished with failure.");
		    }
			finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						Log.e("Net", "Failed to close stream", e);
					}
				}
			}
		}
		
		return "Done...";
		
	}


	protected void onCancelled() {
	    Log.e("Net", "Async task Cancelled");
	}

	protected void onPostExecute(String result) {
		// A null or false flag skips SetAddedChatID; PostUpdate still runs.
		if (Boolean.TRUE.equals(boolReturnOKFlag)) {
			mCallback.SetAddedChatID(ChatID);
		}
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
	    super.onProgressUpdate(values);
	}

}

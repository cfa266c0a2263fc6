/*
 * Asks the social service to remove the current user's ignore entry for a target nickname and, on
 * success, reports the affected contact ID. The URL is built in the constructor from the state
 * manager's key and nickname plus the target nickname. doInBackground parses ContactOK into a
 * nullable flag and ContactID into mContactID. onPostExecute calls PostUpdate first and then, only
 * if the run succeeded and the flag is true, SetRemovedIgnoreID.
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

public class XMLChatRemoveIgnore extends AsyncTask<URL, String, String> {	
	
	private String apiURLString;
	 
	private IChatRemoveIgnoreCallBack mCallback;
	StateManager mStateManager;
	private int mContactID;
	/**
	 * Null means no ContactOK element was read; onPostExecute treats null like false.
	 */
	private Boolean boolReturnOKFlag;
	String mTargetNickname = "";
	
	public XMLChatRemoveIgnore(IChatRemoveIgnoreCallBack callback, StateManager stateManager, String nickname){
		mCallback = callback;
		mStateManager = stateManager;
		mTargetNickname = nickname;
		apiURLString = BuildApiURLString();
	}
	
	private String BuildApiURLString(){
		String URLBase;
		String strWFKey = mStateManager.getWFKey();
		String ownerNickname = mStateManager.getCurrentNickname();
		
		URLBase = "https://www.service-host.example/socialservices/WS_RemoveIgnoreByNicknameID.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&onick=" + java.net.URLEncoder.encode(ownerNickname);
		URLBase += "&tnick=" + java.net.URLEncoder.encode(mTargetNickname); 
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		int event;
		
		// An empty nickname skips the request; the result is still the success string, but the
		// flag stays null, so no ID is reported.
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
		        			if (name.equals("ContactOK")){
		        				event = parser.next();
		                		Log.e("XML", "ContactOK = " + parser.getText());
		                		// Only the exact text 0 means not removed.
		                		if(parser.getText().contentEquals("0")){
		                    		boolReturnOKFlag = false;
		                    	}
		                    	else{
		                    		boolReturnOKFlag = true;
		                    	}
		        			}
		        			if (name.equals("ContactID")){
		        				event = parser.next();
		                		Log.e("XML", "ContactID = " + parser.getText());
		                		// A non-numeric ContactID throws NumberFormatException and ends
		                		// the run as a failure, even if ContactOK already read true.
		                		mContactID = Integer.parseInt(parser.getText());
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
		// Unlike the other tasks in this package, PostUpdate is called here before the ID is
		// delivered, not after.
		mCallback.PostUpdate(this);
		// Boolean.TRUE.equals is false for a null flag, so a missing ContactOK element counts as
		// failure. Both checks are needed: an error after ContactOK read 1 leaves the flag true
		// while the result is the failure string.
		if ("Done...".equals(result) && Boolean.TRUE.equals(boolReturnOKFlag)) {
			mCallback.SetRemovedIgnoreID(mContactID);
		}
	}

	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
	    super.onProgressUpdate(values);
	}

}

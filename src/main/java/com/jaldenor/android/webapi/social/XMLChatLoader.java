/*
 * Posts one chat line from the current nickname to the current chat room and reports whether the
 * server accepted it. The constructor reads the nickname, key and room ID from the state managers
 * and builds the request URL. doInBackground opens that URL, scans the XML reply for a ChatOK
 * element and sets boolReturnOKFlag. onPostExecute hands the flag to the callback and then calls
 * PostUpdate; PreUpdate is called before the background work starts.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.ChatStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatLoader extends AsyncTask<URL, String, String> {	
	
	private String URLString;
	 
	/**
	 * Stays false unless a ChatOK element with text other than 0 is read, so a skipped or failed
	 * request reports false.
	 */
	boolean boolReturnOKFlag = false;
	private IChatLoaderCallback mCallback;
	ChatStateManager mChatStateManager;
	StateManager mStateManager;
	String mChatText;
	 
	public XMLChatLoader(IChatLoaderCallback callback, ChatStateManager ChatStateManager, StateManager stateManager, String ChatText){
		mCallback = callback;
		mChatStateManager = ChatStateManager;
		mStateManager = stateManager;
		mChatText = ChatText;
		URLString = BuildSubmitChatHTTPURL();
	}
	
	private String BuildSubmitChatHTTPURL(){
		String URLBase;
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String strChatRoomID = String.valueOf(mChatStateManager.getChatRoomID());
		String strChattext = mChatText;
		
		// With an empty nickname or key no URL is built; when the nickname is set but the key is
		// empty, the marker string returned here has no protocol, so new URL throws and the catch
		// returns the failure string.
		if (!"".equals(strNickname) && !"".equals(strWFKey)){
			URLBase = "https://service-host.example/chatservices/WS_InsertChatMessage.aspx?wfkey=" + strWFKey 
					+ "&nickname=" + java.net.URLEncoder.encode(strNickname) 
					+ "&crid=" + strChatRoomID 
					+ "&chattext=" + java.net.URLEncoder.encode(strChattext);
		}
		else{
			return("NICKNAME_ERROR");
		}
		
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		int event;
		java.io.InputStream in = null;
		
		// An empty nickname skips the request and still returns the success string, with the flag
		// left false.
		if (!"".equals(mStateManager.getCurrentNickname())){
			try {
		        URL url = new URL(URLString);
		      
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
		        			if (name.equals("ChatOK")){
		        				event = parser.next();
		                		Log.e("XML", "ChatOK = " + parser.getText());
		                		// Only the exact text 0 counts as rejected; 1 or 2 both set the
		                		// flag true.
		                		if(parser.getText().contentEquals("0")){
		                    		boolReturnOKFlag = false;
		                    	}
		                    	else{
		                    		boolReturnOKFlag = true;
		                    	}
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
				if (in != null) {
					try {
						in.close();
					} catch (java.io.IOException e) {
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
		// The flag is reported whatever the result, so the callback learns only accepted or not,
		// not why.
		mCallback.SetSendTextStatus(boolReturnOKFlag);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
	    super.onProgressUpdate(values);
	}

}

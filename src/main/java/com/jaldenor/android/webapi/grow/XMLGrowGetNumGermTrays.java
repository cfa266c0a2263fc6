/*
 * Fetches the number of germination trays for the current nickname on a background thread and
 * passes it to a callback. The URL is built once at construction from the StateManager's key and
 * nickname. doInBackground pull-parses the XML reply and keeps the text of the NumTrays element.
 * onPostExecute converts that text to an int for the callback, then calls PostUpdate.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetNumGermTrays extends AsyncTask<URL, String, String> {
	
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map = new HashMap<String, String>();
	int mapfield=0;
	
	/**
	 * The default tray count, which is used when the reply has no NumTrays element.
	 */
	String strNumTrays = "1";
	
	private IGrowGetNumGermTraysCallBack mCallback;
	

	StateManager mStateManager;
	
	private String apiURLString;
	
	
	public XMLGrowGetNumGermTrays (IGrowGetNumGermTraysCallBack callbackClass, StateManager stateManager  ) {
		
	     this.mCallback = callbackClass;
	     this.mStateManager = stateManager;

	     apiURLString = BuildApiURLString();
	}
	
	
	
	/**
	 * Appends the key as is and the nickname through Uri.encode.
	 */
	private String BuildApiURLString() {
		
		String URLBase = "https://www.game-api.example/profileservices/WS_GetNumGermTraysByNickname.aspx?";
		
		String strNickname = mStateManager.getCurrentNickname();      
		String strWFKey = mStateManager.getWFKey();
		
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		
		return URLBase;
		
	}
	
	
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream in = null;
		try {

            URL text = new URL(apiURLString);
            
            XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();

			XmlPullParser parser = pullParserFactory.newPullParser();

			in = text.openStream();
			parser.setInput(in, null);

			publishProgress("Parsing...");

			

			int parserEvent = parser.getEventType();
			
			// Resets to "1" before parsing, so a reply without NumTrays still gives a count of 1.
			strNumTrays = "1";
			
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String eltName = parser.getName();

					// If NumTrays appears more than once, the last occurrence wins.
					if ("NumTrays".equals(eltName)) {
						parser.next();
						String strNumTraysText = parser.getText();
						Log.e("XML", "NumTrays = " + strNumTraysText);
						strNumTrays = strNumTraysText;
					}     

					break;
				}
				
				parserEvent = parser.next();

			}
			
			return "Done...";

		} catch (Exception e) {
			// On failure, strNumTrays keeps whatever was read before the error, or "1".
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(final String result) {
		
		if (mCallback != null) {
			
			// parseInt turns "3" into 3. Text that is not a decimal integer, or null from an empty
			// element, throws NumberFormatException, which is not caught in this method.
			mCallback.SetNumGermTrays(Integer.parseInt(strNumTrays));
			mCallback.PostUpdate(this);
			
		}
		
	}

	
	@Override
	protected void onPreExecute() {
		
		if (mCallback != null) { 
		
		   mCallback.PreUpdate(this);
		}
		
	}
	
	@Override
	protected void onProgressUpdate (String... values) {
		super.onProgressUpdate(values);
		
	}
	

}

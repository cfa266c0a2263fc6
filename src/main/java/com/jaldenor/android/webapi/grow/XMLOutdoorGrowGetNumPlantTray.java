/*
 * Asks a web service how many outdoor plant trays the current player has and reports the count to
 * a callback as an int. The request carries the account key and the encoded nickname, both fixed
 * into the URL when the task is built. doInBackground keeps the text of the last NumTrays element
 * found, defaulting to 1. onPostExecute parses it and calls SetNumPlantTrays and then PostUpdate
 * on the UI thread, after PreUpdate ran in onPreExecute. Each callback call is skipped when the
 * callback is null.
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

public class XMLOutdoorGrowGetNumPlantTray extends AsyncTask<URL, String, String> {
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map = new HashMap<String, String>();
	int mapfield = 0;
	String strNumTrays = "1";
		
	private IOutdoorGrowGetNumPlantTrayCallBack mCallback;
	StateManager mStateManager;
	private String apiURLString;
	
	public XMLOutdoorGrowGetNumPlantTray (IOutdoorGrowGetNumPlantTrayCallBack callback, StateManager stateManager) {
		mCallback = callback;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.game-host.example/profileservices/WS_GetNumOutdoorPlantTraysByNickname.aspx?wfkey=";
		// The key is appended unchanged, while the nickname below is percent-encoded.
		URLBase += strWFKey;
		URLBase += "&nickname="; 
		URLBase += Uri.encode(strNickname);
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		InputStream in = null;
		try {
			URL url = new URL(apiURLString);			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();			
			XmlPullParser xpp = factory.newPullParser();            
			in = url.openStream();
			xpp.setInput(in, null);			
			int eventType = -1;
			

            publishProgress("Parsing...");
            // Set back to the default so that a response with no NumTrays element reports 1 tray.
            strNumTrays = "1";
            // Returns the type of current event: START_TAG, END_TAG, etc..
			eventType = xpp.getEventType();           
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					
					String strTag = xpp.getName();
					
					if (strTag.equals("NumTrays")){
						xpp.next();
						Log.e("XML", "NumTrays = " + xpp.getText() );
						// An empty element gives null here, because next() lands on the end tag.
						strNumTrays = xpp.getText();
					}
					break;
				}				
				eventType = xpp.next();
			}
			return "Done...";
			
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);			
		} finally {
			if (in != null) {
				// A failure while closing the stream is ignored without logging.
				try { in.close(); } catch (IOException e) { }
			}
		}
		return "Finished with failure.";
	}
	
	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		if (mCallback !=null) {
			// The text must be a plain decimal integer; null or any other text makes parseInt
			// throw NumberFormatException here on the UI thread.
			mCallback.SetNumPlantTrays(Integer.parseInt(strNumTrays));
			mCallback.PostUpdate(this);
		}		
	}

	@Override
	protected void onPreExecute() {
		if (mCallback !=null) {
			mCallback.PreUpdate(this);
		}
	}

	@Override
	protected void onProgressUpdate(String... values) {		
		super.onProgressUpdate(values);
	}

		
}

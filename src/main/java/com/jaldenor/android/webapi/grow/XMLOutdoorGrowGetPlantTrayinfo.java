/*
 * Fetches the contents of one outdoor plant tray for the current player and hands them to a
 * callback as a string map. The constructor fixes the tray number and nickname into the request
 * URL. doInBackground pull-parses the response and stores the text of TrayNum and the four Gizmo
 * elements under keys equal to their tag names. The callback gets PreUpdate before the download,
 * then SetTrayInfo and PostUpdate after it, all on the UI thread.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLOutdoorGrowGetPlantTrayinfo extends AsyncTask<URL, String, String> {
	
	/**
	 * Holds keys only for elements that appeared; an empty element stores null, and a repeated
	 * element keeps its last value.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
		
	private IOutdoorGrowGetPlantTrayInfoCallBack mCallback;
	private StateManager mStateManager;
	private int mTraynum;
	private String apiURLString;
	
	public XMLOutdoorGrowGetPlantTrayinfo (IOutdoorGrowGetPlantTrayInfoCallBack callback, StateManager stateManager, int traynum) {
		mCallback = callback;
		mStateManager = stateManager;
		// Must be assigned before BuildApiURLString runs, because that method appends it;
		// otherwise the URL would carry the default 0.
		mTraynum = traynum;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();		
		String URLBase = "http://www.game-host.example/plantingservices/WS_GetOutdoorPlantTrayInfo.aspx?nickname=";
		URLBase += Uri.encode(strNickname);
		URLBase += "&traynum=";
		// The int is appended as decimal text, for example traynum=2.
		URLBase += mTraynum;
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
            // Returns the type of current event: START_TAG, END_TAG, etc..
			eventType = xpp.getEventType();           
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					
					String strTag = xpp.getName();
					
					if (strTag.equals("TrayNum")){
						xpp.next();
						Log.e("XML", "TrayNum = " + xpp.getText() );
						map.put("TrayNum", xpp.getText());
					}
					if (strTag.equals("GizmoOne")){
						xpp.next();
						Log.e("XML", "GizmoOne = " + xpp.getText() );
						map.put("GizmoOne", xpp.getText());
					}
					if (strTag.equals("GizmoTwo")){
						xpp.next();
						Log.e("XML", "GizmoTwo = " + xpp.getText() );
						map.put("GizmoTwo", xpp.getText());
					}
					if (strTag.equals("GizmoThree")){
						xpp.next();
						Log.e("XML", "GizmoThree = " + xpp.getText() );
						map.put("GizmoThree", xpp.getText());
					}
					if (strTag.equals("GizmoFour")){
						xpp.next();
						Log.e("XML", "GizmoFour = " + xpp.getText() );
						map.put("GizmoFour", xpp.getText());
					}

					break;

				}
				eventType = xpp.next();
			}
			// onPostExecute ignores this status string.
			return "Done...";
			
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);			
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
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
		// Also called after a failure, with whatever fields were read before the error.
		mCallback.SetTrayInfo(map);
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

		
}

/*
 * Sets a gear slot on an outdoor tray through a web service and reports the tray's gear state
 * back. The constructor builds the URL from the state manager's key and nickname plus the tray
 * number, position and supply ID. doInBackground reads TrayNum and the four Gizmo elements into a
 * string map. onPostExecute passes that map to the callback and then calls PostUpdate.
 * onPreExecute and onPostExecute call the callback without a null check, so a callback must be
 * supplied.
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

public class XMLOutdoorGrowSetGear extends AsyncTask<URL, String, String> {
	private IOutdoorGrowSetGearCallBack mCallback;
	private StateManager mStateManager;
	private int mTraynum;
	private String mPosition;
	private String mSupplyID;
	private String apiURLString;

	/**
	 * Keys are the element names TrayNum and GizmoOne to GizmoFour. An element that never appears
	 * leaves its key absent, and a repeated element overwrites the earlier value.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	public XMLOutdoorGrowSetGear(IOutdoorGrowSetGearCallBack callback,
			StateManager stateManager, int traynum, String position,
			String supplyid) 
	{
		mCallback = callback;
		mStateManager = stateManager;
		mTraynum = traynum;
		mSupplyID = supplyid;
		mPosition = position;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String returnURLstring = "";
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.growgame.example/plantingservices/WS_SetGearSlotByOutdoorTrayNickname.aspx?wfkey=";
		returnURLstring = URLBase + strWFKey;
		// Only the nickname is escaped; position and supply ID are appended exactly as passed.
		returnURLstring = returnURLstring + "&nickname=" + Uri.encode(strNickname);
		returnURLstring = returnURLstring + "&traynum=" + mTraynum;
		returnURLstring = returnURLstring + "&position=" + mPosition;
		returnURLstring = returnURLstring + "&supplyid="
				+ mSupplyID;
		return returnURLstring;
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected String doInBackground(URL... params) {
		InputStream in = null;
		try {
			URL apiURL = new URL(apiURLString);
			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			in = apiURL.openStream();
			parser.setInput(in, null);

			publishProgress("Parsing...");
			int parserEvent = parser.getEventType();
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					if (tag.equals("TrayNum")) {
						// Advances to the text event so getText below returns this element's
						// content rather than its name.
						parser.next();
						Log.e("XML", "TrayNum = " + parser.getText());
						map.put("TrayNum", parser.getText());
					}

					if (tag.equals("GizmoOne")) {
						parser.next();
						Log.e("XML", "GizmoOne = " + parser.getText());
						map.put("GizmoOne", parser.getText());
						
					}

					if (tag.equals("GizmoTwo")) {
						parser.next();
						Log.e("XML", "GizmoTwo = " + parser.getText());
						map.put("GizmoTwo", parser.getText());
					}

					if (tag.equals("GizmoThree")) {
						parser.next();
						Log.e("XML", "GizmoThree = " + parser.getText());
						map.put("GizmoThree", parser.getText());
					}

					if (tag.equals("GizmoFour")) {
						parser.next();
						Log.e("XML", "GizmoFour = " + parser.getText());
						map.put("GizmoFour", parser.getText());
					}
					
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				default:
					break;
				}
				// The outer next moves past the event consumed inside a matched branch, so each
				// element is read once.
				parserEvent = parser.next();
			}
			return "Done...";
		} catch (Exception e) {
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
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onPostExecute(String result) {

		mCallback.SetTrayInfo(map);
		mCallback.PostUpdate(this);
	}

}

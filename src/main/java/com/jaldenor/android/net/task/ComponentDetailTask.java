/*
 * Fetches one component's details from the craft web service on a background thread and gathers
 * chosen XML elements into one map keyed by tag name. The constructor builds the request URL from
 * the account's nickname and key plus the component id. onPreExecute tells the listener the task
 * has begun, doInBackground runs parseXml, and onPostExecute hands over the map and reports
 * completion. The map is written only on the background thread and read only in onPostExecute,
 * after parsing has ended.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ComponentDetailTask extends AsyncTask {
	private String url;
	private GamePrefs account;
	private InfoMapListener listener;
	private int componentId;
	/**
	 * Filled by parseXml with one entry per recognised tag; a repeated tag overwrites the earlier
	 * value.
	 */
	private HashMap results = new HashMap();
	
	public ComponentDetailTask(InfoMapListener listener, GamePrefs account, int componentId) {
		this.listener = listener;
		this.componentId = componentId;
		this.account = account;
		String n = account.getCurrentNickname();
		String wfkey = account.getWFKeyV2();
		String partialUrl = "https://www.gameservice.example/craftservices/WS_GetComponentByComponentID.aspx?wfkey=";
		partialUrl += wfkey;
		// Uri.encode percent-encodes the nickname so spaces or ampersands stay inside the nick
		// value; the key and the id are appended as given.
		partialUrl += "&nick=" + Uri.encode(n);
		partialUrl += "&compid=" + this.componentId;
		url = partialUrl;
	}
	
	@Override
	protected final Object doInBackground(Object... arg0) {
		return parseXml();
	}
	
	/**
	 * Runs on the UI thread and passes the map whatever parseXml returned, so after a failure the
	 * listener may get an empty or partial map.
	 */
	@Override
	protected final void onPostExecute(Object result) {
		listener.onInfoLoaded(results);
		listener.onComplete(this);
	}
	
	@Override
	protected final void onPreExecute() {	
		listener.onTaskStarted();
	}
	
	@Override
	protected final void onCancelled(){
		Log.e("Net", "Async task Cancelled");
	}

	private String parseXml() {
		InputStream is = null;
		try {
			XmlPullParserFactory xppf = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = xppf.newPullParser();
			URL url1 = new URL(url);
			is = url1.openStream();
			xpp.setInput(is, null);
			publishProgress("Parsing...");
			int pullParserEvent = xpp.getEventType();
			while (pullParserEvent != XmlPullParser.END_DOCUMENT) {
				String name;
				switch (pullParserEvent) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = xpp.getName();
					// Each branch calls next() to step from the start tag onto its text event, so
					// getText() reads the element's content; the loop's own next() then moves past
					// it.
					if (name.equals("ComponentID")){
						xpp.next();
						Log.e("XMLList", "ComponentID = " + xpp.getText());
						results.put("ComponentID", xpp.getText());
					}
					if (name.equals("ComponentName")){
						xpp.next();
						Log.e("XMLList", "ComponentName = " + xpp.getText());		
						results.put("ComponentName", xpp.getText());
					}
					if (name.equals("ComponentDesc")) {
						xpp.next();
						Log.e("XMLList", "ComponentDesc = " + xpp.getText());	
						results.put("ComponentDesc", xpp.getText());
					}
					if (name.equals("ImageID")) {
						xpp.next();
						// The raw image id goes through CraftingImageSwitchBox.ComponentSwitchBox,
						// and the map stores that call's result, not the text.
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));	
						results.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
					}
					if (name.equals("ComponentCount")) {
						xpp.next();
						Log.e("XMLList", "ComponentCount = " + xpp.getText());	
						results.put("ComponentCount", xpp.getText());
					}
					if (name.equals("TradableFlag")) {
						xpp.next();
						Log.e("XMLList", "TradableFlag = " + xpp.getText());	
						results.put("TradableFlag", xpp.getText());
					}
					if (name.equals("CraftTypeDesc")) {
						xpp.next();
						Log.e("XMLList", "CraftTypeDesc = " + xpp.getText());	
						results.put("CraftTypeDesc", xpp.getText());
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				pullParserEvent = xpp.next();
			}
			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
		}
		return "Finished with failure.";
	}
}

/*
 * Fetches one adventure by id from the adventure web service and flattens its XML reply into a map
 * from tag name to text. The constructor builds the request URL from the nickname and key held in
 * GamePrefs. AsyncTask then runs three steps in order: onPreExecute on the UI thread notifies the
 * listener, fetchAdventure on a background thread fills adventureData, and onPostExecute back on
 * the UI thread hands the map over and signals completion. Only the background step writes the
 * map, and it is read only after that step finishes.
 */
package com.jaldenor.android.net.sale;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * AsyncTask adventure to get detailed key
 * details of one specific adventure.
 */

public final class AdventureTask extends AsyncTask {
	private AdventureListener listener;
	private String url;
	private GamePrefs account;
	private int adventureId;
	/**
	 * Maps each recognised element's tag name to its text. It is created once per task, so a later
	 * element with the same tag overwrites the earlier one.
	 */
	private HashMap adventureData;
	
	protected final Object doInBackground(final Object... args) {
		return fetchAdventure();
	}
	
	protected final void onPostExecute(final Object result) {
		// Only a fully parsed reply reaches onAdventureLoaded. On any failure the listener gets
		// onComplete alone, so it must not wait for data.
		if ("Done...".equals(result)) listener.onAdventureLoaded(adventureData);
		listener.onComplete(this);
	}
	
	/**
	 * Constructor
	 * @param listener- adventure listener.
	 * @param account- game prefs access.
	 * @param adventureId- adventure to fetch.
	 */
	public AdventureTask(AdventureListener listener, GamePrefs account, int adventureId) {
		super();
		adventureData = new HashMap();
		this.listener = listener;
		this.adventureId = adventureId;
		this.account = account;
		String nickname = this.account.getCurrentNickname();
		String key = this.account.getWFKeyV2();
		
		url = "https://www.game-services.example/adventureservices/WS_GetAdventureByAdventureID.aspx?wfkey=";
		url += key;
		url += "&nickname=";
		url += Uri.encode(nickname);
		url += "&advid=";
		// The int id is appended by string concatenation, e.g. id 42 yields "&advid=42". Only the
		// nickname is URI-encoded.
		url += adventureId;

	}
	
	/**
	 * Streams the reply through a pull parser. It returns "Done..." if the document is read to its
	 * end and "Finished with failure." if opening, reading or parsing throws; onPostExecute keys
	 * off that exact string.
	 */
	private String fetchAdventure() {
		String result = "";
		InputStream stream = null;
		try {
			URL url2 = new URL(url);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			
			// We will get the XML from an input stream
			stream = url2.openStream();
			xpp.setInput(stream, null);
			
			publishProgress("Parsing...");
			
			// Returns the type of current event: START_TAG, END_TAG, etc..
			int eventType = xpp.getEventType();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = xpp.getName();
					if (name.equals("AdventureID")) {
							// Advancing once moves from the start tag to its text event. For an
							// empty element it lands on the end tag instead, whose getText is null
							// under the pull parser API, so null is stored.
							eventType = xpp.next();
							Log.e("XMLList", "AdventureID = " + xpp.getText());
							adventureData.put("AdventureID", xpp.getText());
					}
					if (name.equals("AdventureTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureTitle = " + xpp.getText());
							adventureData.put("AdventureTitle", xpp.getText());
					}
					if (name.equals("AdventureDescription")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureDescription = " + xpp.getText());
							adventureData.put("AdventureDescription", xpp.getText());
					}
					if (name.equals("CostCash")) {
							eventType = xpp.next();
							Log.e("XMLList", "CostCash = " + xpp.getText());
							adventureData.put("CostCash", xpp.getText());
					}
					if (name.equals("CostWB")) {
							eventType = xpp.next();
							Log.e("XMLList", "CostWB = " + xpp.getText());
							adventureData.put("CostWB", xpp.getText());
					}
					if (name.equals("AdventureLevel")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureLevel = " + xpp.getText());
							adventureData.put("AdventureLevel", xpp.getText());
					}
					if (name.equals("AdventureText")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureText = " + xpp.getText());
							adventureData.put("AdventureText", xpp.getText());
					}
					if (name.equals("ChoiceAText")) {
							eventType = xpp.next();
							Log.e("XMLList", "ChoiceAText = " + xpp.getText());
							adventureData.put("ChoiceAText", xpp.getText());
					}
					if (name.equals("ChoiceBText")) {
							eventType = xpp.next();
							Log.e("XMLList", "ChoiceBText = " + xpp.getText());
							adventureData.put("ChoiceBText", xpp.getText());
					}
					if (name.equals("ChoiceCText")) {
							eventType = xpp.next();
							Log.e("XMLList", "ChoiceCText = " + xpp.getText());
							adventureData.put("ChoiceCText", xpp.getText());
					}
					break;
				}
				// Steps past the text event consumed above, or past any element that was not
				// recognised, so unknown elements are simply skipped.
				eventType = xpp.next();
			}
			result = "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return result;
	}
	
	protected final void onCancelled (){
		Log.e("Net", "Async task Cancelled");
	}
	
	protected final void onPreExecute(){
		listener.onTaskStarted();
	}
}

/*
 * Sends a score for an adventure to the adventure service and collects the result fields of the
 * XML reply into a map from tag name to text. The constructor builds the URL from the GamePrefs
 * nickname and key plus the given id and score. submitAdventure fills resultData on a background
 * thread, and onPostExecute hands it to the listener, then signals completion.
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
 * AsyncTask to submit adventure choice
 * and compile response data.
 */

public final class SubmitAdventureTask extends AsyncTask {
	private SubmitListener listener;
	private String url;
	private GamePrefs account;
	private int adventureId;
	private String score;
	/**
	 * Created empty in the constructor, so the listener always receives a map, which may be empty
	 * or partly filled.
	 */
	private HashMap resultData;
	
	protected final Object doInBackground(final Object... args) {
		return submitAdventure();
	}
	
	protected final void onPostExecute(final Object result) {
		// Unlike the fetch tasks, this delivers the map whatever the outcome, so a failed
		// submission shows up as an empty or partial map.
		listener.onSubmitResult(resultData);
		listener.onComplete(this);
	}
	
	/**
	 * Constructor
	 * @param listener- submit listener.
	 * @param account- game prefs access.
	 * @param adventureId- adventure to fetch.
	 * @param score- score to submit.
	 */
	public SubmitAdventureTask(SubmitListener listener, GamePrefs account, int adventureId, String score) {
		super();
		resultData = new HashMap();
		this.listener = listener;
		this.adventureId = adventureId;
		this.score = score;
		this.account = account;
		String nickname = this.account.getCurrentNickname();
		String key = this.account.getWFKeyV2();
		
		url = "https://www.game-services.example/adventureservices/WS_SubmitAdventure.aspx?wfkey=";
		url += key;
		url += "&nickname=";
		url += Uri.encode(nickname);
		url += "&advid=";
		url += adventureId;
		url += "&sc=";
		// score is appended verbatim with no URI encoding, e.g. id 5 and score "80" end the URL
		// with "&advid=5&sc=80".
		url += score;
	}
	
	/**
	 * Parses each recognised result tag into resultData. onPostExecute never examines the returned
	 * "Done..." or "Finished with failure." string.
	 */
	private String submitAdventure() {
		String result = "";
		InputStream in = null;
		try {
			URL url2 = new URL(url);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			
			// We will get the XML from an input stream
			in = url2.openStream();
			xpp.setInput(in, null);
			
			publishProgress("Parsing...");
			
			// Returns the type of current event: START_TAG, END_TAG, etc..
			int eventType = xpp.getEventType();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = xpp.getName();
					if (name.equals("AdventureID")) {
							// Stepping one event forward reaches the element's text, and the
							// next() at the bottom of the loop then moves past it.
							eventType = xpp.next();
							Log.e("XMLList", "AdventureID = " + xpp.getText());
							resultData.put("AdventureID", xpp.getText());
					}
					if (name.equals("AdventureTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureTitle = " + xpp.getText());
							resultData.put("AdventureTitle", xpp.getText());
					}
					if (name.equals("ResultText")) {
							eventType = xpp.next();
							Log.e("XMLList", "ResultText = " + xpp.getText());
							resultData.put("ResultText", xpp.getText());
					}
					if (name.equals("ResultType")) {
							eventType = xpp.next();
							Log.e("XMLList", "ResultType = " + xpp.getText());
							resultData.put("ResultType", xpp.getText());
					}
					if (name.equals("ResultName")) {
							eventType = xpp.next();
							Log.e("XMLList", "ResultName = " + xpp.getText());
							resultData.put("ResultName", xpp.getText());
					}
					if (name.equals("ResultItemID")) {
							eventType = xpp.next();
							Log.e("XMLList", "ResultItemID = " + xpp.getText());
							resultData.put("ResultItemID", xpp.getText());
					}
					break;
				}
				eventType = xpp.next();
			}
			result = "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return result;
	}
	
	/**
	 * Cancellation only logs; neither onSubmitResult nor onComplete is called.
	 */
	protected final void onCancelled (){
		Log.e("Net", "Async task Cancelled");
	}

	protected final void onPreExecute(){
		listener.onTaskStarted();
	}
}

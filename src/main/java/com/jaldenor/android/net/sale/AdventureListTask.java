package com.jaldenor.android.net.sale;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * AsyncTask to parse any available adventure
 * and compile basic key details for the
 * adventure.
 */

public final class AdventureListTask extends AsyncTask {
	private AdventureListListener listener;
	private String url;
	private GamePrefs account;
	private String adventureType;
	private ArrayList adventures = new ArrayList();
	private HashMap adventure = new HashMap();
	private int parseStage = 0; // 0 = no data, 1 = ID just in, 2 = title just in, 3 = desc just in, 4 = cash just in, 5 = weedbucks just in, 6 = level just in
	
	protected final Object doInBackground(final Object... args) {
		return fetchAdventures();
	}
	
	protected final void onPostExecute(final Object result) {
		listener.onAdventureListLoaded(adventures);
		listener.onComplete(this);
	}
	
	/**
	 * Constructor
	 * @param listener- adventure list listener.
	 * @param account- game prefs access.
	 * @param adventureType- type of adventures to list.
	 */
	public AdventureListTask(AdventureListListener listener, GamePrefs account, String adventureType) {
		super();
		this.listener = listener;
		this.account = account;
		this.adventureType = adventureType;
		String nickname = this.account.getCurrentNickname();	
		
			url = "http://www.game-services.example/adventureservices/WS_GetAdventuresByNickname.aspx?";
			url += "&nickname=";
			url += Uri.encode(nickname);
			url += "&adtype=";
			url += adventureType;
	}
	
	private String fetchAdventures() {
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
							eventType = xpp.next();
							Log.e("XMLList", "AdventureID = " + xpp.getText());
							adventure.put("AdventureID", xpp.getText());
							parseStage = 1;
					}
					if (name.equals("AdventureTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureTitle = " + xpp.getText());
							adventure.put("AdventureTitle", xpp.getText());
							parseStage = 2;
					}
					if (name.equals("AdventureDescription")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureDescription = " + xpp.getText());
							adventure.put("AdventureDescription", xpp.getText());
							parseStage = 3;
					}
					if (name.equals("CostCash")) {
							eventType = xpp.next();
							Log.e("XMLList", "CostCash = " + xpp.getText());
							adventure.put("CostCash", xpp.getText());
							parseStage = 4;
					}
					if (name.equals("CostWB")) {
							eventType = xpp.next();
							Log.e("XMLList", "CostWB = " + xpp.getText());
							adventure.put("CostWB", xpp.getText());
							parseStage = 5;
					}
					if (name.equals("AdventureLevel")) {
							eventType = xpp.next();
							Log.e("XMLList", "AdventureLevel = " + xpp.getText());
							adventure.put("AdventureLevel", xpp.getText());
							parseStage = 6;
					}
					break;
				}
				
				if (parseStage == 6) {
					// level is submitted, so move this adventure onto the list, and then reset it
					adventures.add(adventure);
					adventure = new HashMap();
					parseStage = 0;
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
				} catch (Exception e) {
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

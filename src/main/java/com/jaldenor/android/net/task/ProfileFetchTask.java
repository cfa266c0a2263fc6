/*
 * Looks up a player's profile by nickname on a web service, reports it to a SupplyMapListener and
 * saves the numeric stats in PlayerStatsPrefs. The constructor URL-encodes the nickname into the
 * request URL and opens the stats store. doInBackground runs executeRequest on a worker thread,
 * which pulls XML elements and records each recognised element's text. onPostExecute then hands
 * profileValues to the listener on the UI thread and signals completion.
 */
package com.jaldenor.android.net.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.PlayerStatsPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ProfileFetchTask extends AsyncTask<Object, String, Object> {

	private SupplyMapListener listener;
	/**
	 * Element name to raw text for the ten recognised tags; unlike the prefs, this also keeps
	 * WeedBucks, Cash and CreatedDate.
	 */
	private HashMap profileValues = new HashMap();
	private String url;
	/**
	 * Written from the worker thread during parsing, and only for the seven numeric stats.
	 */
	private PlayerStatsPrefs profile;
	private Activity activity;
	private String nickname;

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Passes the parsed profile values to the listener and tells it the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	// Reports the map whatever executeRequest returned; after a failure it holds only the
    	// values read before it.
    	listener.onSupplyMapLoaded(profileValues);
    	listener.onComplete(this);

    }

    /**
     * Stores the listener, nickname and activity, builds the request URL and
     * opens the player stats store
     */
    public ProfileFetchTask(SupplyMapListener _listener, String _nickname, Activity _activity) {
        super();
        listener = _listener;
        nickname      = _nickname;
		url = "http://www.game-host.example/profileservices/WS_GetProfileInfoByNicknameV3.aspx?";
		// Encoding keeps spaces or & in a nickname from breaking the query string, e.g. a space
		// becomes +.
		url += "nickname="+URLEncoder.encode(nickname);
		activity      = _activity;
		profile       = new PlayerStatsPrefs(activity);
    }

    /**
     * We wrap the actual network access in a try catch to avoid crashes
     */
    private String executeRequest() {
    	InputStream in = null;
    	try {
	    	// Build the URL
			URL myUrl = new URL(url);

			// Get the factory
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			in = myUrl.openStream();
			parser.setInput(in,null);
			int eventType = parser.getEventType();

			// Indicate we are parsing
			publishProgress("Parsing...");

			// Process the document event by event
			while (eventType!=XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("NicknameID")) {
						// Advances to the element's text, e.g. <NicknameID>42</NicknameID> leaves
						// the parser on 42, which is mapped and then saved as the int 42.
						eventType = parser.next();
						Log.e("XMLList","NicknameID = " + parser.getText());
						// The string enters the map before it is parsed, so a non-numeric value
						// stays in the map while the setter below is skipped.
						profileValues.put("NicknameID", parser.getText());
						// parseInt throws NumberFormatException on text such as 4.5; the catch
						// below then ends the whole parse, so later elements are neither mapped
						// nor saved.
						profile.setNicknameId(Integer.parseInt(parser.getText()));
    				}
					if (name.equals("RealEstateLevel")) {
						eventType = parser.next();
						Log.e("XMLList","RealEstateLevel = " + parser.getText());
						profileValues.put("RealEstateLevel", parser.getText());
						profile.setRealEstateLevel(Integer.parseInt(parser.getText()));
    				}
					if (name.equals("OutdoorLevel")) {
						eventType = parser.next();
						Log.e("XMLList","OutdoorLevel = " + parser.getText());
						profileValues.put("OutdoorLevel", parser.getText());
						profile.setOutdoorLevel(Integer.parseInt(parser.getText()));
    				}
					if (name.equals("GrowSkill")) {
						eventType = parser.next();
						Log.e("XMLList","GrowSkill = " + parser.getText());
						profileValues.put("GrowSkill", parser.getText());
						// Float parsing accepts decimals, e.g. 2.5 is saved as 2.5f.
						profile.setGrowSkill(Float.parseFloat(parser.getText()));
    				}
					if (name.equals("CookingSkill")) {
						eventType = parser.next();
						Log.e("XMLList","CookingSkill = " + parser.getText());
						profileValues.put("CookingSkill", parser.getText());
						profile.setCookingSkill(Float.parseFloat(parser.getText()));
    				}
					if (name.equals("AlchemySkill")) {
						eventType = parser.next();
						Log.e("XMLList","AlchemySkill = " + parser.getText());
						profileValues.put("AlchemySkill", parser.getText());
						profile.setAlchemySkill(Float.parseFloat(parser.getText()));
    				}
					if (name.equals("EngineeringSkill")) {
						eventType = parser.next();
						Log.e("XMLList","EngineeringSkill = " + parser.getText());
						profileValues.put("EngineeringSkill", parser.getText());
						profile.setEngineeringSkill(Float.parseFloat(parser.getText()));
    				}
					if (name.equals("WeedBucks")) {
						eventType = parser.next();
						Log.e("XMLList","WeedBucks = " + parser.getText());
						// Kept only in the map; the prefs are not updated for this or the two
						// elements below.
						profileValues.put("WeedBucks", parser.getText());
    				}
					if (name.equals("Cash")) {
						eventType = parser.next();
						Log.e("XMLList","Cash = " + parser.getText());
						profileValues.put("Cash", parser.getText());
    				}
					if (name.equals("CreatedDate")) {
						eventType = parser.next();
						Log.e("XMLList","CreatedDate = " + parser.getText());
						profileValues.put("CreatedDate", parser.getText());
    				}
					break;
				}
				// Moves past the text of a matched element, or over any event that was not a
				// recognised start tag.
				eventType = parser.next();
			}
		} catch (Exception e) {
			// Prefs setters already called keep their values; nothing written before the error is
			// undone.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			// A failure to close is ignored and does not change the returned string.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
        return "Done...";
    }

    /**
     * Logs the cancellation
     */
    @Override
    protected final void onCancelled() {
         // Runs instead of onPostExecute when the task is cancelled, so the listener then hears
         // neither onSupplyMapLoaded nor onComplete.
         Log.e("Net", "Async task Cancelled");
    }

    /**
     * Notifies the listener when the task starts
     */
    @Override
    protected final void onPreExecute() {
		// Runs on the UI thread before doInBackground starts.
		listener.onTaskStarted();
    }
}

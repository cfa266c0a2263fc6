/*
 * Fetches a load balancing list from a web service in the background and hands the parsed values
 * to a ProfileListener. The constructor builds the request URL from the account's key and the
 * phone id. The framework then calls onPreExecute, runs executeRequest through doInBackground on a
 * worker thread, and calls onPostExecute back on the UI thread. executeRequest streams the XML
 * reply through a pull parser and stores the text of each recognised element in loadBalValues,
 * which onPostExecute passes to the listener.
 */
package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class LoadBalListTask extends AsyncTask<Object, String, Object> {

	/**
	 * Called on the UI thread at start and end; onProfileLoaded receives the map even when the
	 * request failed, holding whatever was parsed before the failure.
	 */
	private ProfileListener listener;
	private GamePrefs account;
	private String phoneId;
	private String url;
	/**
	 * Maps element name to its text; keys are only the fourteen names tested in executeRequest,
	 * and a repeated element overwrites the earlier value.
	 */
	private HashMap loadBalValues = new HashMap();

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Passes the parsed load balancing values to the listener and tells it the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	// The string returned by executeRequest arrives as data but is not read here, so success
    	// and failure reach the listener through the same two calls.
    	listener.onProfileLoaded(loadBalValues);
    	listener.onComplete(this);

    }

    /**
     * Stores the listener, account and phone id and builds the request URL
     */
    public LoadBalListTask(ProfileListener _listener, GamePrefs _account, String _phoneId) {
        super();
        listener = _listener;
        phoneId  = _phoneId;
        account  = _account;
        // The key is read once, on the thread that creates the task, and fixed into the URL for
        // this request.
        String wfkey     = account.getWFKeyV2();
		url = "http://www.game-host.example/adminservices/WS_GetLoadBalList.aspx?";
		url += "wfkey=" + wfkey;
		url += "&phoneid="+phoneId;
    }

    /**
     * We wrap the actual network access in a try catch to avoid crashes
     */
    private String executeRequest() {
    	// Stays null if the URL or connection fails, so the finally block only closes a stream
    	// that was actually opened.
    	InputStream in = null;
    	try {
	    	// Build the URL
			URL myUrl = new URL(url);

			// Get the factory
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			in = myUrl.openStream();
			// A null encoding lets the parser detect it from the document itself.
			parser.setInput(in,null);
			int eventType = parser.getEventType();

			// Indicate we are parsing
			publishProgress("Parsing...");

			// Process the document event by event
			while (eventType!=XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("UptimeMetric")) {
						// Moves from the start tag to its content, e.g. for
						// <LoadRatio>3</LoadRatio> the parser now sits on the text 3, which
						// getText returns and put stores under LoadRatio.
						eventType = parser.next();
						Log.e("XMLList","UptimeMetric = " + parser.getText());
						loadBalValues.put("UptimeMetric", parser.getText());
    				}
					// Each test reuses name from the start tag, so at most one branch runs per
					// element even though the parser has moved on.
					if (name.equals("UptimeRatio")) {
						eventType = parser.next();
						Log.e("XMLList","UptimeRatio = " + parser.getText());
						loadBalValues.put("UptimeRatio", parser.getText());
    				}
					if (name.equals("LoadPreference")) {
						eventType = parser.next();
						Log.e("XMLList","LoadPreference = " + parser.getText());
						loadBalValues.put("LoadPreference", parser.getText());
    				}
					if (name.equals("LoadRatio")) {
						eventType = parser.next();
						Log.e("XMLList","LoadRatio = " + parser.getText());
						loadBalValues.put("LoadRatio", parser.getText());
    				}
					if (name.equals("SVR0")) {
						eventType = parser.next();
						Log.e("XMLList","SVR0 = " + parser.getText());
						loadBalValues.put("SVR0", parser.getText());
    				}
					if (name.equals("SVR1")) {
						eventType = parser.next();
						Log.e("XMLList","SVR1 = " + parser.getText());
						loadBalValues.put("SVR1", parser.getText());
    				}
					if (name.equals("SVR2")) {
						eventType = parser.next();
						Log.e("XMLList","SVR2 = " + parser.getText());
						loadBalValues.put("SVR2", parser.getText());
    				}
					if (name.equals("SVR3")) {
						eventType = parser.next();
						Log.e("XMLList","SVR3 = " + parser.getText());
						loadBalValues.put("SVR3", parser.getText());
    				}
					if (name.equals("SVR4")) {
						eventType = parser.next();
						Log.e("XMLList","SVR4 = " + parser.getText());
						loadBalValues.put("SVR4", parser.getText());
    				}
					if (name.equals("SVR5")) {
						eventType = parser.next();
						Log.e("XMLList","SVR5 = " + parser.getText());
						loadBalValues.put("SVR5", parser.getText());
    				}
					if (name.equals("SVR6")) {
						eventType = parser.next();
						Log.e("XMLList","SVR6 = " + parser.getText());
						loadBalValues.put("SVR6", parser.getText());
    				}
					if (name.equals("SVR7")) {
						eventType = parser.next();
						Log.e("XMLList","SVR7 = " + parser.getText());
						loadBalValues.put("SVR7", parser.getText());
    				}
					if (name.equals("SVR8")) {
						eventType = parser.next();
						Log.e("XMLList","SVR8 = " + parser.getText());
						loadBalValues.put("SVR8", parser.getText());
    				}
					if (name.equals("SVR9")) {
						eventType = parser.next();
						Log.e("XMLList","SVR9 = " + parser.getText());
						loadBalValues.put("SVR9", parser.getText());
    				}
   					break;
				}
				// Steps past the text of a matched element to its closing tag, and passes over end
				// tags, text and unrecognised start tags.
				eventType = parser.next();
			}
		} catch (Exception e) {
			// Any URL, network or parse error stops the loop; values stored before the error stay
			// in loadBalValues.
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
        // Reached only when the parser read the document to its end.
        return "Done...";
    }

    /**
     * Logs the cancellation
     */
    @Override
    protected final void onCancelled() {
         // Runs instead of onPostExecute when the task is cancelled, so the listener then gets
         // neither onProfileLoaded nor onComplete.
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

package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SubmitWFKeyTask extends AsyncTask<Object, String, Object> {

	private MessageListener listener;
	private GamePrefs account;
	private String returnCode;
	private String url;
	private String phoneId;
	private String sessionId;

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Passes the returned code to the listener and tells it the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	listener.onMessage(returnCode);
    	listener.onComplete(this);

    }

    /**
     * Stores the listener, account, phone id and session id and builds the request URL
     */
    public SubmitWFKeyTask(MessageListener _listener, GamePrefs _account, String _phoneId, String _sessionId) {
        super();
        listener   = _listener;
        account    = _account;
        phoneId    = _phoneId;
        sessionId  = _sessionId;
        String wfkey    = account.getWFKeyV2();
		url = "http://www.game-host.example/adminservices/WS_SubmitWFKey.aspx?";
		url += "wfkey="+wfkey;
		url += "&phoneid="+phoneId;
		url += "&sessionid="+sessionId;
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
					if (name.equals("ReturnCode")) {
						eventType = parser.next();
						Log.e("XML","ReturnCode = " + parser.getText());
						returnCode = parser.getText();
    				}
					break;
				}
				eventType = parser.next();
			}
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
        return "Done...";
    }

    /**
     * Logs the cancellation
     */
    @Override
    protected final void onCancelled() {
         Log.e("Net", "Async task Cancelled");
    }

    /**
     * Notifies the listener when the task starts
     */
    @Override
    protected final void onPreExecute() {
		listener.onTaskStarted();
    }
}

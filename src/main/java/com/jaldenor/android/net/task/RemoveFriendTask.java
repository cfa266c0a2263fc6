package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RemoveFriendTask extends AsyncTask<Object, String, Object> {

	private RefreshListener listener;
	private GamePrefs account;
	private int contactId;
	private String url;
	private String targetNick = "";

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Tells the listener to refresh and that the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	listener.onRefresh();
    	listener.onComplete(this);

    }

    /**
     * Stores the listener, account and target nickname and builds the request URL
     */
    public RemoveFriendTask(RefreshListener _listener, GamePrefs _account, String _targetNick) {
        super();
        listener = _listener;
        account = _account;
        targetNick  = _targetNick;
        String wfkey     = account.getWFKeyV2();
    	String onick     = account.getCurrentNickname();
		url = "https://www.game-host.example/socialservices/WS_RemoveFriendByNicknameID.aspx?";
		url += "wfkey="+wfkey;
		url += "&onick="+URLEncoder.encode(onick);
		url += "&tnick="+URLEncoder.encode(targetNick);
    }

    /**
     * We wrap the actual network access in a try catch to avoid crashes
     */
    private String executeRequest() {

		Boolean contactRemovedOK = false;

    	if (!"".equals(account.getCurrentNickname())) {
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
    					if (name.equals("ContactRemovedOK")) {
    						eventType = parser.next();
    						Log.e("XML","ContactRemovedOK = " + parser.getText());
    						if (parser.getText().contentEquals("0")) {
    							contactRemovedOK = false;
    						} else {
    							contactRemovedOK = true;
    						}
        				}
    					if (name.equals("ContactID")) {
    						eventType = parser.next();
    						Log.e("XML","ContactID = " + parser.getText());
    						contactId = Integer.parseInt(parser.getText());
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

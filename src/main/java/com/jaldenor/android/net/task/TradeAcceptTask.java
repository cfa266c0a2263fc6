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

public final class TradeAcceptTask extends AsyncTask<Object, String, Object> {

	private AmountListener listener;
	private GamePrefs account;
	private int tradeId;
	private int resultId;
	private String url;

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Passes the returned result id to the listener and tells it the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	listener.onAmountChanged(resultId);
    	listener.onComplete(this);
    }

    /**
     * Stores the listener, account and trade id and builds the request URL
     */
    public TradeAcceptTask(AmountListener _listener, GamePrefs _account, int _tradeId) {
        super();
        listener  = _listener;
        account   = _account;
        tradeId   = _tradeId;
        String wfkey     = account.getWFKeyV2();
    	String nickname  = account.getCurrentNickname();
		url = "https://www.game-host.example/tradeservices/WS_SubmitTradeAcceptByNickname.aspx?";
		url += "wfkey="+wfkey;
		url += "&rnick="+URLEncoder.encode(nickname);
		url += "&tradeid="+tradeId;
    }

    /**
     * We wrap the actual network access in a try catch to avoid crashes
     */
    private String executeRequest() {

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
    					if (name.equals("TradeAcceptOK")) {
    						eventType = parser.next();
    						Log.e("XML","TradeAcceptOK = " + parser.getText());
    						parser.getText();
        				}
    					if (name.equals("ResultID")) {
    						eventType = parser.next();
    						Log.e("XML","ResultID = " + parser.getText());
    						resultId = Integer.parseInt(parser.getText());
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

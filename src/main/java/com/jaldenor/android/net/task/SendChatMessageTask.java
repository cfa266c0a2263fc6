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

public final class SendChatMessageTask extends AsyncTask<Object, String, Object> {

	private CountListener listener;
	private GamePrefs account;
	private int channelId = 0;
	private int chatId;
	private String url;
	private String chatText = "";

	/**
     * If a task should do on background, code it here...
     */
    @Override
    protected final Object doInBackground(Object... params) {return executeRequest();}

    /**
     * Passes the returned chat id to the listener and tells it the task has finished
     */
    @Override
    protected final void onPostExecute(Object data) {
    	listener.onCountChanged(chatId);
    	listener.onComplete(this);
    }

    /**
     * Stores the listener, account, channel and message text and builds the request URL
     */
    public SendChatMessageTask(CountListener _listener, GamePrefs _account, int _channelId, String _chatText) {
        super();
        listener   = _listener;
        account    = _account;
        chatText   = _chatText;
        channelId = _channelId;
        String wfkey    = account.getWFKeyV2();
    	String nickname = account.getCurrentNickname();
		url = "https://game-host.example/socialservices/WS_SendPrivateChatMessage.aspx?";
		url += "wfkey="+wfkey;
		url += "&nickname="+URLEncoder.encode(nickname);
		url += "&crid="+channelId;
		url += "&chattext="+URLEncoder.encode(chatText);
    }

    /**
     * We wrap the actual network access in a try catch to avoid crashes
     */
    private String executeRequest() {

		Boolean chatOK = false;

    	if (!"".equals(account.getCurrentNickname())) {
    		InputStream stream = null;
    		try {
    	    	// Build the URL
    			URL myUrl = new URL(url);

    			// Get the factory
    			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    			XmlPullParser parser = factory.newPullParser();
    			stream = myUrl.openStream();
    			parser.setInput(stream,null);
    			int eventType = parser.getEventType();

    			// Indicate we are parsing
    			publishProgress("Parsing...");

    			// Process the document event by event
    			while (eventType!=XmlPullParser.END_DOCUMENT) {
    				switch (eventType) {
    				case XmlPullParser.START_TAG:
    					String name = parser.getName();
    					if (name.equals("ChatOK")) {
    						eventType = parser.next();
    						Log.e("XML","ChatOK = " + parser.getText());
    						if (parser.getText().contentEquals("0")) {
    							chatOK = false;
    						} else {
    							chatOK = true;
    						}
        				}
    					if (name.equals("ChatID")) {
    						eventType = parser.next();
    						Log.e("XML","ChatID = " + parser.getText());
    						chatId = Integer.parseInt(parser.getText());
        				}
    					break;
    				}
    				eventType = parser.next();
    			}
			} catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
				return "Finished with failure.";
			} finally {
				if (stream != null) {
					try {
						stream.close();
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

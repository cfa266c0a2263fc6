/*
 * Looks up the id of the private channel between the current nickname and a contact, and reports
 * it to a SupplyIdListener. The constructor puts the key and both encoded nicknames into the
 * request URL. fetchChannelId parses the ChatRoomID element of the reply into channelId on the
 * worker thread. onPostExecute passes the id only when the result is "Done...", and calls
 * onComplete whenever it runs.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;

public final class PrivateChannelIdTask extends AsyncTask {

	private SupplyIdListener	callback;
	private GamePrefs	session;
	/**
	 * Stays 0 until a ChatRoomID is parsed; if there are several, the last one wins.
	 */
	private int					channelId;
	private String				url;
	private String				contactNick	= "";

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.fetchChannelId());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		if ("Done...".equals(result)) callback.onSupplyIdLoaded(this.channelId);

		// Tell the callback that the task has finished.
		callback.onComplete(this);
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected final void onPreExecute() {

		// Any pre-processing that must occur before getting data goes here.
		callback.onTaskStarted();
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onCancelled()
	 */
	@Override
	protected final void onCancelled() {

		Log.e("Net", "Async task Cancelled");
	}

	/**
	 * contactNick replaces the field's empty default and is used only to build the URL.
	 */
	public PrivateChannelIdTask(SupplyIdListener _callback, GamePrefs _session, String _contactNick) {

		this.callback = _callback;
		this.session = _session;
		this.contactNick = _contactNick;

		String key = this.session.getWFKeyV2();
		String nick = this.session.getCurrentNickname();

		url = "https://www.game-host.example/socialservices/WS_GetPrivateChannelID.aspx?";
		url = url + "wfkey=";
		url = url + key;
		url = url + "&onick=";
		url = url + Uri.encode(nick);
		url = url + "&cnick=";
		url = url + Uri.encode(this.contactNick);
	}

	private String fetchChannelId() {

		String result = "Done...";

		// An empty nickname skips the request, so the result stays "Done..." and the listener
		// receives 0.
		if (!"".equals(session.getCurrentNickname())) {

			InputStream in = null;
			try {
				URL URL_XML = new URL(url);
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser pull = factory.newPullParser();
				in = URL_XML.openStream();
				pull.setInput(in, null);
				publishProgress("Parsing...");
				int event = pull.getEventType();
				String tagName = "";
				while (event != XmlPullParser.END_DOCUMENT) {
					switch (event) {
						case XmlPullParser.START_TAG:
							tagName = pull.getName();

							if (tagName.equals("ChatRoomID")) {
								event = pull.next();
								Log.e("XML", "ChatRoomID = " + pull.getText());
								// Non-numeric text makes parseInt throw, and the catch turns that
								// into a failure, so no id is reported; for example, "42" sets
								// channelId to 42.
								channelId = Integer.parseInt(pull.getText());
							}
							break;
					}
					event = pull.next();
				}
			} catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
				result = "Finished with failure.";
			} finally {
				// Closes only an opened stream; close errors are logged without changing result.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						Log.e("Net", "Failed closing stream", e);
					}
				}
			}
		}
		return result;
	}
}

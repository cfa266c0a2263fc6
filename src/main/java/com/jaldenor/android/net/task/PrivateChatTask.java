/*
 * Fetches recent messages of a private channel and passes them to a ListListener as a list of maps
 * keyed Nickname, Timestamp and Chattext. The constructor builds the URL from the session key, the
 * encoded nickname, the channel id and a line count. fetchPrivateChat downloads and pull-parses
 * the reply on the worker thread. onPostExecute then hands over the list, which may be partial
 * after a failure, and calls onComplete.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;

public final class PrivateChatTask extends AsyncTask {

	private ListListener	callback;
	private GamePrefs	session;
	/**
	 * Channel id as given by the caller; appended to the URL without encoding.
	 */
	private String				roomId;
	private ArrayList	messages	= new ArrayList();
	private HashMap				row			= new HashMap();
	private String				url;
	private int					stage		= 0;
	/**
	 * Field initializers run before the constructor body, so this is already 20 when the URL is
	 * built and the request carries nl=20.
	 */
	private int					lineCount	= 20;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.fetchPrivateChat());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		callback.onListLoaded(this.messages);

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

	public PrivateChatTask(ListListener _callback, GamePrefs _session, String _roomId) {

		this.callback = _callback;
		this.session = _session;
		this.roomId = _roomId;

		String key = this.session.getWFKeyV2();
		String nick = this.session.getCurrentNickname();

		url = "https://www.game-host.example/socialservices/WS_GetPrivateChatByChannelID.aspx?";
		url = url + "wfkey=";
		url = url + key;
		url = url + "&nick=";
		url = url + Uri.encode(nick);
		url = url + "&crid=";
		url = url + this.roomId;
		url = url + "&nl=";
		url = url + lineCount;
	}

	/**
	 * Returns "Done..." or "Finished with failure."; onPostExecute does not check which.
	 */
	private String fetchPrivateChat() {

		String result = "Done...";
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

						if (tagName.equals("Nickname")) {
							// Steps to the text event so getText returns the nickname; the next()
							// at the bottom of the loop then moves past that text.
							event = pull.next();
							Log.e("XMLList", "Nickname = " + pull.getText());
							row.put("Nickname", pull.getText());
							stage = 1;
						}
						if (tagName.equals("Timestamp")) {
							event = pull.next();
							Log.e("XMLList", "Timestamp = " + pull.getText());
							row.put("Timestamp", pull.getText());
							stage = 2;
						}
						if (tagName.equals("Chattext")) {
							event = pull.next();
							Log.e("XMLList", "Chattext = " + pull.getText());
							row.put("Chattext", pull.getText());
							stage = 3;
						}

						break;
				}

				// Chattext completes a message: with tags Nickname, Timestamp, Chattext the stage
				// goes 1, 2, 3 and one row is stored, while a field that follows Chattext lands in
				// the next row.
				if (stage == 3) {
					messages.add(row);
					row = new HashMap();
					stage = 0;
				}

				event = pull.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			// in is null if openStream failed; close failures are ignored.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
		return result;
	}
}

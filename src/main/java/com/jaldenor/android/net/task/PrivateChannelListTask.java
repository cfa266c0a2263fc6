/*
 * Loads the private channels of the current nickname and hands them to a PageListener as a list of
 * maps keyed ChatRoomID and ContactName. The constructor builds the URL from the session key and
 * the encoded nickname. fetchChannels downloads and pull-parses the reply on the worker thread.
 * onPostExecute delivers the list whether or not parsing succeeded, then calls onComplete.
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

public final class PrivateChannelListTask extends AsyncTask {

	private PageListener		callback;
	private GamePrefs			session;
	/**
	 * One map per channel; filled only on the worker thread and read after that thread ends.
	 */
	private ArrayList			channels	= new ArrayList();
	private HashMap				row			= new HashMap();
	private String				url;
	/**
	 * 1 after ChatRoomID, 2 after ContactName; 2 stores the row.
	 */
	private int					stage		= 0;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.fetchChannels());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		callback.onPageLoaded(this.channels);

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

	public PrivateChannelListTask(PageListener _callback, GamePrefs _session) {

		this.callback = _callback;
		this.session = _session;

		String key = this.session.getWFKeyV2();
		String nick = this.session.getCurrentNickname();

		url = "https://www.game-host.example/socialservices/WS_GetPrivateChannelsByNicknameID.aspx?";
		url = url + "wfkey=";
		url = url + key;
		url = url + "&nickname=";
		url = url + Uri.encode(nick);
	}

	/**
	 * Any exception, from a malformed URL to bad XML, ends parsing and yields "Finished with
	 * failure.", while keeping the rows already stored.
	 */
	private String fetchChannels() {

		String result = "Done...";
		InputStream stream = null;

		try {
			URL URL_XML = new URL(url);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser pull = factory.newPullParser();
			stream = URL_XML.openStream();
			pull.setInput(stream, null);
			publishProgress("Parsing...");
			int event = pull.getEventType();
			String tagName = "";
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
					case XmlPullParser.START_TAG:
						tagName = pull.getName();

						if (tagName.equals("ChatRoomID")) {
							// Moves onto the text event so getText gives the value.
							event = pull.next();
							Log.e("XMLList", "ChatRoomID = " + pull.getText());
							row.put("ChatRoomID", pull.getText());
							stage = 1;
						}
						if (tagName.equals("ContactName")) {
							event = pull.next();
							Log.e("XMLList", "ContactName = " + pull.getText());
							row.put("ContactName", pull.getText());
							stage = 2;
						}

						break;
				}

				// ContactName closes a channel, so ChatRoomID must come first in each record; for
				// example, ChatRoomID 7 followed by its ContactName gives one row holding both
				// keys.
				if (stage == 2) {
					channels.add(row);
					// A new map is required because the previous one is now referenced from
					// channels.
					row = new HashMap();
					stage = 0;
				}

				event = pull.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
				}
			}
		}
		return result;
	}
}

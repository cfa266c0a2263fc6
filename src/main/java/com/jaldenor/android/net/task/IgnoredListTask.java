/*
 * Fetches the nicknames the current player ignores and passes them to an ItemsSender through
 * onItemsSent, as a list of maps keyed IgnoreID and IgnoreName. The constructor builds the URL
 * from the session key and the encoded nickname. fetchIgnored does the download and pull parsing
 * on the worker thread. onPostExecute sends the list whether or not it is complete, then calls
 * onComplete.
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

public final class IgnoredListTask extends AsyncTask {

	private ItemsSender		callback;
	private GamePrefs	session;
	/**
	 * Completed entries in document order; onPostExecute reads this only after the worker has
	 * finished.
	 */
	private ArrayList	ignored	= new ArrayList();
	private HashMap				row		= new HashMap();
	private String				url;
	/**
	 * Set to 1 by IgnoreID and to 2 by IgnoreName; 2 flushes the entry.
	 */
	private int					stage	= 0;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.fetchIgnored());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		callback.onItemsSent(this.ignored);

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

	public IgnoredListTask(ItemsSender _callback, GamePrefs _session) {

		this.callback = _callback;
		this.session = _session;

		String key = this.session.getWFKeyV2();
		String nick = this.session.getCurrentNickname();

		url = "https://game-host.example/socialservices/WS_GetIgnoredByNicknameID.aspx?";
		url = url + "wfkey=";
		url = url + key;
		url = url + "&nickname=";
		url = url + Uri.encode(nick);
	}

	/**
	 * Returns either "Done..." or "Finished with failure."; the second covers a bad URL, a network
	 * error or malformed XML.
	 */
	private String fetchIgnored() {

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

						if (tagName.equals("IgnoreID")) {
							// Reads the element text by stepping one event forward before calling
							// getText.
							event = pull.next();
							Log.e("XMLList", "IgnoreID = " + pull.getText());
							row.put("IgnoreID", pull.getText());
							stage = 1;
						}
						if (tagName.equals("IgnoreName")) {
							event = pull.next();
							Log.e("XMLList", "IgnoreName = " + pull.getText());
							row.put("IgnoreName", pull.getText());
							stage = 2;
						}

						break;
				}

				// An entry is stored when IgnoreName arrives; if IgnoreID appears twice before a
				// name, only the second value survives in the map.
				if (stage == 2) {
					ignored.add(row);
					row = new HashMap();
					stage = 0;
				}

				event = pull.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			// Only a stream that was opened is closed; a close failure is logged.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return result;
	}
}

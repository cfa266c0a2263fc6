/*
 * Posts one chat line for the current nickname into a room and reports whether the service
 * accepted it. The constructor encodes the nickname and text into the request URL, or stores a
 * placeholder when the nickname or key is empty. sendChatMessage runs on the worker thread and
 * reads the ChatOK flag from the XML reply. onPostExecute passes this task to onComplete on
 * success and null on failure.
 */
package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.core.TaskListener;
import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.GamePrefs;

public final class InsertChatMessageTask extends AsyncTask {

	private TaskListener	callback;
	private ChatPrefs		chatPrefs;
	private GamePrefs	session;
	private String				url;
	/**
	 * The raw message text; it is URL-encoded only when placed in the request.
	 */
	private String				text;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.sendChatMessage());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Tell the callback that the task has finished; a post that failed is handed back as null.
		callback.onComplete("Done...".equals(result) ? this : null);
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

	public InsertChatMessageTask(TaskListener _callback, ChatPrefs _room, GamePrefs _session,
			String _text) {

		this.callback = _callback;
		this.chatPrefs = _room;
		this.session = _session;

		this.text = _text;
		String nick = session.getCurrentNickname();
		String wfkey = session.getWFKeyV2();
		String roomId = String.valueOf(chatPrefs.getChatRoomId());

		url = "https://game-host.example/chatservices/WS_InsertChatMessage.aspx?";

		if (!"".equals(nick) && !"".equals(wfkey)) {
			url = url + "wfkey=";
			url = url + wfkey;
			url = url + "&nickname=";
			// URLEncoder.encode with one argument uses the platform default charset and writes
			// spaces as plus signs.
			url = url + URLEncoder.encode(nick);
			url = url + "&crid=";
			url = url + roomId;
			url = url + "&chattext=";
			url = url + URLEncoder.encode(this.text);
		} else {
			// This value has no scheme, so new URL throws in sendChatMessage and the post ends as
			// a failure; for example, a non-empty nickname with an empty key reaches this path.
			url = "NICKNAME_ERROR";
		}

	}

	private String sendChatMessage() {

		String result = "Done...";

		// With an empty nickname no request is made and result keeps its starting value.
		if (!"".equals(session.getCurrentNickname())) {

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

							if (tagName.equals("ChatOK")) {
								event = pull.next();
								Log.e("XML", "ChatOK = " + pull.getText());

								// A ChatOK text of "0" marks a rejection; any other value, or no
								// ChatOK element at all, leaves the success result.
								if (pull.getText().contentEquals("0")) {
									result = "Finished with failure.";
								}
							}
							break;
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
					} catch (IOException e) {
						Log.e("Net", "Failed to close stream", e);
					}
				}
			}
		}
		return result;
	}
}

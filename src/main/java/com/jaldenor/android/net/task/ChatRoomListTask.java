/*
 * Loads the chat rooms available to the current nickname and gives them to a SuppliesListener as a
 * list of maps. The constructor puts the percent-encoded nickname into the request URL.
 * fetchChatRooms, run on the worker thread through doInBackground, pull-parses the XML reply into
 * rooms. onPostExecute then passes rooms, which may be empty or partial, and calls onComplete with
 * this task.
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

public final class ChatRoomListTask extends AsyncTask {

	private SuppliesListener	callback;
	private GamePrefs	session;
	/**
	 * One map per room with keys ChatRoomID, ChatRoomName, ChatRoomDesc and RoomEnabled; the
	 * description is stored under ChatRoomDesc, not under its tag name.
	 */
	private ArrayList	rooms			= new ArrayList();
	private HashMap				room			= new HashMap();
	private String				url;
	/**
	 * Set to 1 through 4 by whichever of the four room tags was read last; 4 flushes the room and
	 * resets this to 0.
	 */
	private int					stage			= 0;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.fetchChatRooms());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		callback.onSuppliesLoaded(this.rooms);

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

	public ChatRoomListTask(SuppliesListener _callback, GamePrefs _session) {

		this.callback = _callback;
		this.session = _session;

		url = "http://www.game-host.example/chatservices/WS_GetChatRoomsByNickname.aspx?nickname=";
		url = url + Uri.encode(this.session.getCurrentNickname());
	}

	/**
	 * onPostExecute does not check the returned string, so after a failure it still delivers every
	 * room completed before the exception.
	 */
	private String fetchChatRooms() {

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

						if (tagName.equals("ChatRoomID")) {
							// Moves from the start tag to its text so getText returns the value.
							event = pull.next();
							Log.e("XMLList", "ChatRoomID = " + pull.getText());
							room.put("ChatRoomID", pull.getText());
							stage = 1;
						}
						if (tagName.equals("ChatRoomName")) {
							event = pull.next();
							Log.e("XMLList", "ChatRoomName = " + pull.getText());
							room.put("ChatRoomName", pull.getText());
							stage = 2;
						}
						if (tagName.equals("ChatRoomDescription")) {
							event = pull.next();
							Log.e("XMLList", "ChatRoomDesc = " + pull.getText());
							room.put("ChatRoomDesc", pull.getText());
							stage = 3;
						}
						if (tagName.equals("RoomEnabled")) {
							event = pull.next();
							Log.e("XMLList", "RoomEnabled = " + pull.getText());
							room.put("RoomEnabled", pull.getText());
							stage = 4;
						}
						break;
				}

				// RoomEnabled closes a room: tags in the order ID, name, description, enabled
				// become one map, while any tag that follows RoomEnabled starts the next room.
				if (stage == 4) {
					rooms.add(room);
					room = new HashMap();
					stage = 0;
				}

				event = pull.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
			// Closing is skipped when the stream never opened, and close errors are dropped.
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

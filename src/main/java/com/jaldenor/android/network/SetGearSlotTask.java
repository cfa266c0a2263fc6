/*
 * Sends the tray number, position and supply id for the current nickname to a web service, and
 * reads back the tray's slot values as one map. The constructor puts the key, the encoded nickname
 * and those three values into the request URL. parseXml runs on the worker thread and copies the
 * TrayNum element and the GizmoOne to GizmoFour elements of the reply into fetchGearSlot.
 * onPostExecute hands that map to a MapListener only when parsing succeeded, then calls
 * onComplete.
 */
package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;

public final class SetGearSlotTask extends AsyncTask {

	private MapListener		callback;
	/**
	 * A single map for the whole reply, not one per record; a tag that appears twice keeps its
	 * last value, and a missing tag is simply absent.
	 */
	private HashMap			fetchGearSlot	= new HashMap();
	private GamePrefs		session;
	/**
	 * Appended to the URL in decimal form; position and supplyId go into the URL as given, without
	 * encoding.
	 */
	private int				trayNum;
	private String			supplyId;
	private String			position;
	private String			url;

	/**
	 * 
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... arg0) {

		return (this.parseXml());
	}

	/**
	 * 
	 * @see android.os.AsyncTask#onPostExecute(Result)
	 */
	@Override
	protected final void onPostExecute(Object result) {

		// Put data in the callback to be retrieved later
		if ("Done...".equals(result)) callback.onMapReceived(this.fetchGearSlot);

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

	public SetGearSlotTask(MapListener _callback, GamePrefs _session, int _trayNum, String _position,
			String _supplyId) {

		this.callback = _callback;
		this.session = _session;
		this.trayNum = _trayNum;
		this.supplyId = _supplyId;
		this.position = _position;

		String nick = this.session.getCurrentNickname();
		String key = this.session.getWFKeyV2();

		url = "https://www.game-host.example/plantingservices/WS_SetGearSlotByOutdoorTrayNickname.aspx?wfkey=";
		url = url + key;
		url = url + "&nickname=";
		url = url + Uri.encode(nick);
		url = url + "&traynum=";
		url = url + this.trayNum;
		url = url + "&position=";
		url = url + this.position;
		url = url + "&supplyid=";
		url = url + this.supplyId;
	}

	/**
	 * retorno starts as "Done..." and becomes "Finished with failure." on any exception;
	 * onPostExecute uses it to decide whether the map, which may be partly filled, is delivered.
	 */
	private String parseXml() {

		String retorno = "Done...";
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

						if (tagName.equals("TrayNum")) {
							// Each branch steps to the element's text before reading it; the
							// next() at the bottom of the loop then moves past that text.
							event = pull.next();
							Log.e("XML", "TrayNum = " + pull.getText());
							this.fetchGearSlot.put("TrayNum", pull.getText());
						}
						if (tagName.equals("GizmoOne")) {
							event = pull.next();
							Log.e("XML", "GizmoOne = " + pull.getText());
							this.fetchGearSlot.put("GizmoOne", pull.getText());
						}
						if (tagName.equals("GizmoTwo")) {
							event = pull.next();
							Log.e("XML", "GizmoTwo = " + pull.getText());
							this.fetchGearSlot.put("GizmoTwo", pull.getText());
						}
						if (tagName.equals("GizmoThree")) {
							event = pull.next();
							Log.e("XML", "GizmoThree = " + pull.getText());
							this.fetchGearSlot.put("GizmoThree", pull.getText());
						}
						if (tagName.equals("GizmoFour")) {
							event = pull.next();
							Log.e("XML", "GizmoFour = " + pull.getText());
							this.fetchGearSlot.put("GizmoFour", pull.getText());
						}
						break;
				}
				// Advances after every event; only START_TAG is handled, so text, end tags and
				// unknown elements pass through without effect.
				event = pull.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			retorno = "Finished with failure.";
		} finally {
			// Closes only a stream that was opened; a close error is logged and leaves retorno as
			// it was.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return retorno;
	}
}

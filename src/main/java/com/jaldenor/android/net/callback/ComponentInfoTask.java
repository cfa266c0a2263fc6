/*
 * Fetches one crafting component's details from a web service in the background and hands them to
 * a MapCallback as a flat map of tag names to text. The constructor picks the endpoint and builds
 * the full query URL. doInBackground streams and pull-parses the XML into the results map, and
 * onPostExecute passes that map on before signalling completion. AsyncTask runs onPreExecute,
 * doInBackground and onPostExecute in that order, the first and last on the UI thread, so results
 * is written only by the worker and read after it finishes.
 */
package com.jaldenor.android.net.callback;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ComponentInfoTask extends AsyncTask<Object, String, Object> {
	private MapCallback callback;
	private GamePrefs account;
	private String type;
	private String requestUrl;
	/**
	 * Keyed by XML tag name. A tag seen twice keeps its last value, and tags not listed in
	 * fetchInfo are never added.
	 */
	private HashMap results = new HashMap();

	private int componentId;

	@Override
	protected final Object doInBackground(final Object... params) {
		return fetchInfo();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		callback.onMapLoaded(results);
		callback.onComplete(this);
	}

	public ComponentInfoTask(MapCallback callback, String mode, GamePrefs acct, CraftingPrefs craftingPrefs,
			             int componentId) {
		new ImageResolver();
		this.callback = callback;
		this.account = acct;
		this.componentId = componentId;
		this.type = mode;

		String sUrl = "";

		// Any mode other than exactly "vender" takes the nickname branch. For example, nickname "a
		// b" with id 7 gives ...nickname=a%20b&componentid=7. A null mode throws here.
		if(type.equals("vender")) {
			sUrl = "http://www.service-host.example/infoservices/WS_GetComponentInfoByComponent.aspx?";
			sUrl += "componentid="+ this.componentId;
		} else {
			final String snick = account.getCurrentNickname();

			sUrl = "http://www.service-host.example/infoservices/WS_GetComponentInfoByNickname.aspx?";
			sUrl += "nickname="+ Uri.encode(snick) ;
			sUrl += "&componentid="+ this.componentId;
		}
				
		this.requestUrl = sUrl;
	}

	private String fetchInfo() {
		InputStream in = null;
		try {
			final URL url = new URL(requestUrl);
			final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			final XmlPullParser xpp = factory.newPullParser();

			in = url.openStream();
			xpp.setInput(in, null);

			publishProgress("Parsing...");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String localName = xpp.getName();

					if(localName.equals("ComponentID")) {
						// Steps to the event after the start tag and takes its text as the
						// element's value, so the value must sit directly inside the tag. The
						// loop's own next() then moves past it.
						xpp.next();
						Log.e("XMLList", "ComponentID = " + xpp.getText());
						results.put("ComponentID", xpp.getText());
					}
					if(localName.equals("ComponentName")) {
						xpp.next();
						Log.e("XMLList", "ComponentName = " + xpp.getText());
						results.put("ComponentName", xpp.getText());
					}
					if(localName.equals("ComponentDesc")) {
						xpp.next();
						Log.e("XMLList", "ComponentDesc = " + xpp.getText());
						results.put("ComponentDesc", xpp.getText());
					}
					if(localName.equals("TradeableFlag")) {
						xpp.next();
						Log.e("XMLList", "TradeableFlag = " + xpp.getText());
						results.put("TradeableFlag", xpp.getText());
					}
					if(localName.equals("CraftingType")) {
						xpp.next();
						Log.e("XMLList", "CraftingType = " + xpp.getText());
						results.put("CraftingType", xpp.getText());
					}
					if(localName.equals("QualityLevel")) {
						xpp.next();
						Log.e("XMLList", "QualityLevel = " + xpp.getText());
						results.put("QualityLevel", xpp.getText());
					}
					if(localName.equals("ImageID")) {
						xpp.next();
						// The raw image id is mapped through CraftingImageSwitchBox before it is
						// stored, so ImageID holds that result rather than the server's text.
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
						results.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
					}
					if(localName.equals("BuyPrice")) {
						xpp.next();
						Log.e("XMLList", "BuyPrice = " + xpp.getText());
						results.put("BuyPrice", xpp.getText());
					}
					if(localName.equals("Amount")) {
						xpp.next();
						Log.e("XMLList", "Amount = " + xpp.getText());
						results.put("Amount", xpp.getText());
					}
					break;
				}
				eventType = xpp.next();
			}
		} catch (final Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (final IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return "Done...";
	}

	@Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected final void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the callback learns the task has started
		// before any network work begins.
		callback.onTaskStarted();
	}
}

/*
 * Fetches the components the current nickname can trade and parses the XML into a list of maps,
 * one per component, keyed by tag name. parseXml fills the current component map in the
 * background, and currentField tracks the last tag seen. A CraftTypeDesc tag closes the component,
 * appends it and starts a fresh map. onPostExecute then gives the list to the listener on the UI
 * thread and reports completion.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TradableComponentsTask extends AsyncTask {
	private String url;
	private GamePrefs account;
	private ItemsListener listener;
	/**
	 * Completed components in document order, each a HashMap of tag name to value.
	 */
	private ArrayList components = new ArrayList();
	/**
	 * Component being assembled; replaced after it is appended.
	 */
	private HashMap component = new HashMap();
	/**
	 * Last recognised tag numbered 1 to 7; 7, set by CraftTypeDesc, closes the component.
	 */
	private int currentField = 0;
	
	public TradableComponentsTask(ItemsListener listener, GamePrefs account) {
		this.listener = listener;
		this.account = account;
		String n = account.getCurrentNickname();
		String partialUrl = "http://www.gameservice.example/tradeservices/WS_GetTradableComponentsByNickname.aspx?";
		// Percent-encodes the nickname so it stays within the nick parameter.
		partialUrl += "&nick=" + Uri.encode(n);
		url = partialUrl;
	}
	
	@Override
	protected final Object doInBackground(Object... arg0) {
		return parseXml();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Runs whatever parseXml returned, so an error leaves only the components closed before
		// it, possibly none.
		listener.onItemsLoaded(components);
		listener.onComplete(this);
	}
	
	@Override
	protected final void onPreExecute() {	
		listener.onTaskStarted();
	}
	
	@Override
	protected final void onCancelled(){
		Log.e("Net", "Async task Cancelled");
	}

	private String parseXml() {
		InputStream in = null;
		try {
			XmlPullParserFactory xppf = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = xppf.newPullParser();
			URL url1 = new URL(url);
			in = url1.openStream();
			xpp.setInput(in, null);
			publishProgress("Parsing...");
			int pullParserEvent = xpp.getEventType();
			while (pullParserEvent != XmlPullParser.END_DOCUMENT) {
				String name;
				switch (pullParserEvent) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = xpp.getName();
					// Each branch moves onto the element's text with next(), reads it through
					// getText() and stores it under the tag name.
					if (name.equals("ComponentID")){
						xpp.next();
						Log.e("XMLList", "ComponentID = " + xpp.getText());
						component.put("ComponentID", xpp.getText());
						currentField = 1;
					}
					if (name.equals("ComponentName")){
						xpp.next();
						Log.e("XMLList", "ComponentName = " + xpp.getText());		
						component.put("ComponentName", xpp.getText());
						currentField = 2;
					}
					if (name.equals("ComponentDesc")) {
						xpp.next();
						Log.e("XMLList", "ComponentDesc = " + xpp.getText());
						component.put("ComponentDesc", xpp.getText());
						currentField = 3;
					}
					if (name.equals("ImageID")) {
						xpp.next();
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
						// The map stores the result of CraftingImageSwitchBox.ComponentSwitchBox
						// applied to the raw ImageID text.
						component.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
						currentField = 4;
					}
					if (name.equals("ComponentCount")) {
						xpp.next();
						Log.e("XMLList", "ComponentCount = " + xpp.getText());
						component.put("ComponentCount", xpp.getText());
						currentField = 5;
					}
					if (name.equals("TradableFlag")) {
						xpp.next();
						Log.e("XMLList", "TradableFlag = " + xpp.getText());
						component.put("TradableFlag", xpp.getText());
						currentField = 6;
					}
					if (name.equals("CraftTypeDesc")) {
						xpp.next();
						Log.e("XMLList", "CraftTypeDesc = " + xpp.getText());
						component.put("CraftTypeDesc", xpp.getText());
						currentField = 7;
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				// True only right after CraftTypeDesc. Example: ComponentID through TradableFlag
				// fill six keys, CraftTypeDesc adds the seventh and sets 7, and the map is
				// appended before the next ComponentID starts a new one. Tags after the last
				// CraftTypeDesc are dropped.
				if (currentField == 7) {
					components.add(component);
					component = new HashMap();
					currentField = 0;
				}
				pullParserEvent = xpp.next();
			}
			return "Done...";
		} catch (Exception e) {
			// Logs any exception and stops; components appended earlier remain.
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			// Closes the stream on every path; any exception from closing is ignored.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
		return "Finished with failure.";
	}
}

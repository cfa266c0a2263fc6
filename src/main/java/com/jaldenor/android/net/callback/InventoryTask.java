/*
 * Downloads the player's component inventory for the current crafting type and delivers it to a
 * ListCallback as a list of per-component maps. The constructor builds the query URL from the
 * account and crafting preferences. fetchInventory pull-parses the response, filling currentItem
 * field by field and moving it into items whenever an ImageID tag closes an entry. onPostExecute
 * then hands the list over on the UI thread and signals completion.
 */
package com.jaldenor.android.net.callback;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class InventoryTask extends AsyncTask<Object, String, Object> {
	private ListCallback callback;
	private GamePrefs account;
	private CraftingPrefs craftingPrefs;
	private String requestUrl;
	/**
	 * Each element is a HashMap of tag name to text for one component, kept in response order.
	 */
	private ArrayList items = new ArrayList();
	
	private HashMap currentItem = new HashMap();
	/**
	 * Records which tag was stored last, from 1 to 5. Only the value 5, set by ImageID, moves
	 * currentItem into items.
	 */
	private int parseState = 0;

	@Override
	protected final Object doInBackground(final Object... params) {
		return fetchInventory();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		// Called whether or not parsing failed, so after an error the list holds only the entries
		// completed before it.
		callback.onListLoaded(items);
		callback.onComplete(this);
	}

	public InventoryTask(ListCallback callback, GamePrefs acct, CraftingPrefs craftingPrefs) {
		this.callback = callback;
		this.account = acct;
		this.craftingPrefs = craftingPrefs;

		final String snick = account.getCurrentNickname();
		final String key = account.getWFKeyV2();

		// The key and nickname come from the account, and only the nickname is URL-encoded. The
		// crafting type is read once here, so later preference changes do not affect a task that
		// is already built.
		String sUrl = "https://www.service-host.example/craftservices/WS_GetComponentInventoryByNickname.aspx?";
		sUrl += "wfkey="+ key;
		sUrl += "&snick="+ Uri.encode(snick) ;
		sUrl += "&type="+ this.craftingPrefs.getCraftingType();

		this.requestUrl = sUrl;
	}

	private String fetchInventory() {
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
						// Takes the text of the event right after the start tag as the value. The
						// loop's next() then steps past it.
						xpp.next();
						Log.e("XMLList", "ComponentID = " + xpp.getText());
						currentItem.put("ComponentID", xpp.getText());
						parseState = 1;
					}
					if(localName.equals("ComponentName")) {
						xpp.next();
						Log.e("XMLList", "ComponentName = " + xpp.getText());
						currentItem.put("ComponentName", xpp.getText());
						parseState = 2;
					}
					if(localName.equals("ComponentDescription")) {
						xpp.next();
						Log.e("XMLList", "ComponentDescription = " + xpp.getText());
						currentItem.put("ComponentDescription", xpp.getText());
						parseState = 3;
					}
					if(localName.equals("ComponentCount")) {
						xpp.next();
						Log.e("XMLList", "ComponentCount = " + xpp.getText());
						currentItem.put("ComponentCount", xpp.getText());
						parseState = 4;
					}
					
					if(localName.equals("ImageID")) {
						xpp.next();
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
						currentItem.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
						parseState = 5;
					}
					break;
				}
				// an ImageID tag ends the current component entry
				if(parseState == 5) {
					// Fields read after the last ImageID stay in currentItem and are never added.
					// A tag repeated before ImageID overwrites the earlier value in the same
					// entry. For example, the sequence ComponentID, ComponentName, ImageID,
					// ComponentID yields one entry, and the second id is dropped.
					items.add(currentItem);
					// A fresh map is needed because the list still holds a reference to the
					// previous one.
					currentItem = new HashMap();
					parseState = 0;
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
					Log.e("Net", "Failed to close stream", e);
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
		callback.onTaskStarted();
	}
}

/*
 * Sends a sell request for a weed item to the merchant service and turns the XML reply into a map
 * describing the resulting drop, which goes to a DropListener. The constructor fixes every query
 * parameter, and fetchSale pull-parses the reply into results. lookupImageId turns each reward's
 * raw image id into an icon, using the type read earlier in the same reply. onPostExecute passes
 * the map only when parsing finished normally and null otherwise, so listeners must treat null as
 * a failed sale.
 */
package com.jaldenor.android.net.sale;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SellItemTask extends AsyncTask<Object, String, Object> {
	private DropListener listener;
	private GamePrefs account;
	private String requestUrl;
	/**
	 * Keyed by tag name. The Organic, Uncommon and Rare groups each hold a type, image, title and
	 * amount entry when the reply contains them.
	 */
	private HashMap results = new HashMap();
	private String amount;
	private String itemId;
	private String price;
	
	/**
	 * Used by lookupImageId for the SEED, SUPP and WEED reward types.
	 */
	private ImageResolver helper = new ImageResolver();

	@Override
	protected final Object doInBackground(final Object... params) {
		return fetchSale();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		// fetchSale returns "Done..." only on normal completion, so any exception yields null here
		// even if some fields were already parsed. A cancelled task skips this method entirely.
		listener.onDropLoaded("Done...".equals(result) ? results : null);
		listener.onComplete(this);
	}

	/**
	 * item, qty and priceeach are appended to the URL as given, while only the nickname is
	 * encoded. stype and itemtype are always WEED.
	 */
	public SellItemTask(DropListener callback, GamePrefs acct,
			String item, String qty, String priceeach) {
		this.listener = callback;
		this.account = acct;
		this.itemId = item;
		this.amount = qty;
		this.price = priceeach;

		final String snick = account.getCurrentNickname();
		final String key = account.getWFKeyV2();

		String sUrl = "https://www.service-host.example/merchantservices/WS_SellItemByNicknameV2.aspx?";
		sUrl += "wfkey="+ key;
		sUrl += "&nickname="+ Uri.encode(snick) ;
		sUrl += "&stype=WEED";
		sUrl += "&itemtype=WEED";
		sUrl += "&itemid="+ itemId;
		sUrl += "&amount="+ amount;
		sUrl += "&price="+ price;

		this.requestUrl = sUrl;
	}

	private String fetchSale() {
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

					if(localName.equals("DropTitle")) {
						// Moves to the event after the start tag and takes its text as the value.
						// The loop's next() then steps past it.
						xpp.next();
						Log.e("XMLList", "DropTitle = " + xpp.getText());
						results.put("DropTitle", xpp.getText());
					}
					if(localName.equals("DropDescription")) {
						xpp.next();
						Log.e("XMLList", "DropDescription = " + xpp.getText());
						results.put("DropDescription", xpp.getText());
					}
					if(localName.equals("CashAward")) {
						xpp.next();
						Log.e("XMLList", "CashAward = " + xpp.getText());
						results.put("CashAward", xpp.getText());
					}
					if(localName.equals("WeedBucksAward")) {
						xpp.next();
						Log.e("XMLList", "WeedBucksAward" + xpp.getText());
						results.put("WeedBucksAward", xpp.getText());
					}
					if(localName.equals("ActionText")) {
						xpp.next();
						Log.e("XMLList", "ActionText" + xpp.getText());
						results.put("ActionText", xpp.getText());
					}
					if(localName.equals("OrganicType")) {
						xpp.next();
						Log.e("XMLList", "OrganicType" + xpp.getText());
						results.put("OrganicType", xpp.getText());
					}
					if(localName.equals("OrganicImageID")) {
						xpp.next();
						Log.e("XMLList", "OrganicImageID" + xpp.getText());
						// The icon depends on OrganicType already being in results, so the reply
						// must send the type before the image id. Otherwise lookupImageId receives
						// null and an empty string is stored.
						String icon = lookupImageId((String) results.get("OrganicType"),xpp.getText());
						results.put("OrganicImageID", icon);
					}
					if(localName.equals("OrganicTitle")) {
						xpp.next();
						Log.e("XMLList", "OrganicTitle" + xpp.getText());
						results.put("OrganicTitle", xpp.getText());
					}
					if(localName.equals("OrganicAmount")) {
						xpp.next();
						Log.e("XMLList", "OrganicAmount" + xpp.getText());
						results.put("OrganicAmount", xpp.getText());
					}
					if(localName.equals("UncommonType")) {
						xpp.next();
						Log.e("XMLList", "UncommonType" + xpp.getText());
						results.put("UncommonType", xpp.getText());
					}
					if(localName.equals("UncommonImageID")) {
						xpp.next();
						Log.e("XMLList", "UncommonImageID" + xpp.getText());
						// Same ordering rule as the organic reward: UncommonType must come before
						// this tag.
						String icon = lookupImageId((String) results.get("UncommonType"),xpp.getText());
						results.put("UncommonImageID", icon);
					}
					if(localName.equals("UncommonTitle")) {
						xpp.next();
						Log.e("XMLList", "UncommonTitle" + xpp.getText());
						results.put("UncommonTitle", xpp.getText());
					}
					if(localName.equals("UncommonAmount")) {
						xpp.next();
						Log.e("XMLList", "UncommonAmount" + xpp.getText());
						results.put("UncommonAmount", xpp.getText());
					}					
					if(localName.equals("RareType")) {
						xpp.next();
						Log.e("XMLList", "RareType" + xpp.getText());
						results.put("RareType", xpp.getText());
					}
					if(localName.equals("RareImageID")) {
						xpp.next();
						Log.e("XMLList", "RareImageID" + xpp.getText());
						// Same ordering rule: RareType must come before this tag, or an empty
						// string is stored.
						String icon = lookupImageId((String) results.get("RareType"),xpp.getText());
						results.put("RareImageID", icon);
					}
					if(localName.equals("RareTitle")) {
						xpp.next();
						Log.e("XMLList", "RareTitle" + xpp.getText());
						results.put("RareTitle", xpp.getText());
					}
					if(localName.equals("RareAmount")) {
						xpp.next();
						Log.e("XMLList", "RareAmount" + xpp.getText());
						results.put("RareAmount", xpp.getText());
					}

					break;
				}
				eventType = xpp.next();
			}
		} catch (final Exception e) {
			// Covers URL, network and XML errors alike, and makes onPostExecute deliver null.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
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
		listener.onTaskStarted();
	}
	
	/**
	 * Maps a raw image id to an icon by reward type. COMP and RECP go through
	 * CraftingImageSwitchBox, while SEED, SUPP and WEED go through the ImageResolver helper. A
	 * null or unrecognised type gives an empty string; for example, type "GEAR" with id "12"
	 * returns "".
	 */
	private String lookupImageId(String type,String id) {
		String imageId = "";
		if (type == null) {
			return imageId;
		}
		if(type.equals("COMP")) {
			imageId = CraftingImageSwitchBox.ComponentSwitchBox(id);
		} else if (type.equals("SEED")) {
			imageId = helper.getLevelIcon(id);
		} else if (type.equals("SUPP")) {
			imageId = helper.getCropIcon(id);
		} else if (type.equals("RECP")) {
			imageId = CraftingImageSwitchBox.RecipeSwitchBox(id);
		} else if (type.equals("WEED")) {
			imageId = helper.getWeedIcon(id);
		}
		return imageId;
	}
	
}

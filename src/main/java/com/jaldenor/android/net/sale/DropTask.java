/*
 * Asks the planting service to use the current supply on the current plant, then turns the XML
 * reply describing the drop into a map from tag name to text. The constructor reads nickname, key,
 * tray, plot and supply id from GamePrefs into the request URL. fetchDrop fills dropData on a
 * background thread, resolving each item's image id from the type parsed just before it.
 * onPostExecute then passes the map, or null on failure, to the listener before signalling
 * completion.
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

/**
 * Async task that uses the current supply on a
 * plant and collects the resulting drop.
 */

public final class DropTask extends AsyncTask {
	private DropListener listener;
	private String url;
	private GamePrefs account;
	private HashMap dropData;
	/**
	 * resolveImageId uses this for seed, supply and weed icons; component and recipe icons come
	 * from static CraftingImageSwitchBox lookups.
	 */
	private ImageResolver imageResolver = new ImageResolver();
	
	protected final Object doInBackground(final Object... args) {
		return fetchDrop();
	}
	
	protected final void onPostExecute(final Object result) {
		// Any result other than "Done..." delivers null, so the listener can tell a failed request
		// from a reply that simply had no recognised fields.
		listener.onDropLoaded("Done...".equals(result) ? dropData : null);
		listener.onComplete(this);
	}
	
	/**
	 * Constructor
	 * @param listener- drop listener.
	 * @param account- game prefs access.
	 * @param farmType- farm of the plant, "in" or "out".
	 */
	public DropTask(DropListener listener, GamePrefs account, String farmType) {
		super();
		this.dropData = new HashMap();
		this.listener = listener;
		this.account = account;
		String nickname = this.account.getCurrentNickname();
		String wfKey = this.account.getWFKeyV2();
		// Tray, plot and supply id are read once here, so changes to GamePrefs after construction
		// do not affect this request.
		String traySlot =  String.valueOf(this.account.getCurrentPlantTrayNum());
		String cellNum = String.valueOf(this.account.getCurrentPlantPlotNum());
		String supplyId = String.valueOf(this.account.getCurrentGearStipSupplyID());
		
		this.url = "https://www.game-services.example/plantingservices/WS_UseConsumableOnPlantV3.aspx?wfkey=";
		this.url += wfKey;
		this.url += "&nickname=";
		this.url += Uri.encode(nickname);
		// farmType is appended as given, without the URI encoding applied to the nickname.
		this.url += "&farmtype=" + farmType;
		this.url += "&traynum=";
		this.url += traySlot;
		this.url += "&cellnum=";
		this.url += cellNum;
		this.url += "&supplyid=";
		this.url += supplyId;
	}
	
	/**
	 * Returns "Done..." only when the whole document was parsed, and "Finished with failure."
	 * otherwise. In that case dropData may still hold the fields read before the error.
	 */
	private String fetchDrop() {
		String result = "";
		InputStream in = null;
		try {
			URL url2 = new URL(url);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			
			// We will get the XML from an input stream
			in = url2.openStream();
			xpp.setInput(in, null);
			
			publishProgress("Parsing...");
			
			// Returns the type of current event: START_TAG, END_TAG, etc..
			int eventType = xpp.getEventType();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = xpp.getName();
					if (name.equals("DropTitle")) {
							// Each match advances one event to reach the element's text, and the
							// loop's own next() at the bottom then steps past it.
							eventType = xpp.next();
							Log.e("XMLList", "DropTitle = " + xpp.getText());
							dropData.put("DropTitle", xpp.getText());
					}
					if (name.equals("DropDescription")) {
							eventType = xpp.next();
							Log.e("XMLList", "DropDescription = " + xpp.getText());
							dropData.put("DropDescription", xpp.getText());
					}
					if (name.equals("CashAward")) {
							eventType = xpp.next();
							Log.e("XMLList", "CashAward = " + xpp.getText());
							dropData.put("CashAward", xpp.getText());
					}
					if (name.equals("WeedBucksAward")) {
							eventType = xpp.next();
							Log.e("XMLList", "WeedBucksAward" + xpp.getText());
							dropData.put("WeedBucksAward", xpp.getText());
					}
					if (name.equals("ActionText")) {
							eventType = xpp.next();
							Log.e("XMLList", "ActionText" + xpp.getText());
							dropData.put("ActionText", xpp.getText());
					}
					if (name.equals("OrganicType")) {
							eventType = xpp.next();
							Log.e("XMLList", "OrganicType" + xpp.getText());
							dropData.put("OrganicType", xpp.getText());
					}
					if (name.equals("OrganicImageID")) {
							eventType = xpp.next();
							Log.e("XMLList", "OrganicImageID" + xpp.getText());
							// Relies on OrganicType coming earlier in the reply. If it has not,
							// the type lookup yields null and the stored icon is an empty string.
							String icon = this.resolveImageId((String)dropData.get("OrganicType"), xpp.getText());
							dropData.put("OrganicImageID", icon);
					}
					if (name.equals("OrganicTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "OrganicTitle" + xpp.getText());
							dropData.put("OrganicTitle", xpp.getText());
					}
					if (name.equals("OrganicAmount")) {
							eventType = xpp.next();
							Log.e("XMLList", "OrganicAmount" + xpp.getText());
							dropData.put("OrganicAmount", xpp.getText());
					}
					if (name.equals("UncommonType")) {
							eventType = xpp.next();
							Log.e("XMLList", "UncommonType" + xpp.getText());
							dropData.put("UncommonType", xpp.getText());
					}
					if (name.equals("UncommonImageID")) {
							eventType = xpp.next();
							Log.e("XMLList", "UncommonImageID" + xpp.getText());
							// Uses the same pairing as the organic slot, e.g. UncommonType "COMP"
							// followed by UncommonImageID "7" stores
							// CraftingImageSwitchBox.ComponentSwitchBox("7").
							String icon = this.resolveImageId((String)dropData.get("UncommonType"), xpp.getText());
							dropData.put("UncommonImageID", icon);
					}
					if (name.equals("UncommonTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "UncommonTitle" + xpp.getText());
							dropData.put("UncommonTitle", xpp.getText());
					}
					if (name.equals("UncommonAmount")) {
							eventType = xpp.next();
							Log.e("XMLList", "UncommonAmount" + xpp.getText());
							dropData.put("UncommonAmount", xpp.getText());
					}
					if (name.equals("RareType")) {
							eventType = xpp.next();
							Log.e("XMLList", "RareType" + xpp.getText());
							dropData.put("RareType", xpp.getText());
					}
					if (name.equals("RareImageID")) {
							eventType = xpp.next();
							Log.e("XMLList", "RareImageID" + xpp.getText());
							String icon = this.resolveImageId((String)dropData.get("RareType"), xpp.getText());
							// The rare slot is resolved the same way, using the RareType read
							// earlier in the reply.
							dropData.put("RareImageID", icon);
					}
					if (name.equals("RareTitle")) {
							eventType = xpp.next();
							Log.e("XMLList", "RareTitle" + xpp.getText());
							dropData.put("RareTitle", xpp.getText());
					}
					if (name.equals("RareAmount")) {
							eventType = xpp.next();
							Log.e("XMLList", "RareAmount" + xpp.getText());
							dropData.put("RareAmount", xpp.getText());
					}
					break;
				}
				// End tags, text and unrecognised elements are passed over here one event at a
				// time.
				eventType = xpp.next();
			}
			result = "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			result = "Finished with failure.";
		} finally {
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
	
	/**
	 * On cancellation AsyncTask calls this instead of onPostExecute, so the listener gets neither
	 * onDropLoaded nor onComplete.
	 */
	protected final void onCancelled (){
		Log.e("Net", "Async task Cancelled");
	}

	protected final void onPreExecute(){
		listener.onTaskStarted();
	}

	/**
	 * Maps an item type and id to the matching image id.
	 * @param article item type (COMP, SEED, SUPP, RECP or WEED).
	 * @param id item id.
	 * @return image id, or an empty string for an unknown type.
	 */
	private String resolveImageId(String article, String id) {
		// An empty string is the result for a null type and for any type other than the five
		// handled below.
		String imageId = "";
		
		if (article == null) {
			return imageId;
		}
		if (article.equals("COMP")) {
			imageId = CraftingImageSwitchBox.ComponentSwitchBox(id);
		} else if (article.equals("SEED")) {
			imageId = imageResolver.getLevelIcon(id);
		} else if (article.equals("SUPP")) {
			imageId = imageResolver.getCropIcon(id);
		} else if (article.equals("RECP")) {
			imageId = CraftingImageSwitchBox.RecipeSwitchBox(id);
		} else if (article.equals("WEED")) {
			imageId = imageResolver.getWeedIcon(id);
		}
		
		return imageId;
	}
}

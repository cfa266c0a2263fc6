/*
 * Downloads the current player's weed inventory as XML on a background thread and turns it into a
 * list of display rows, one string map per entry. During pull-parsing, each recognised field is
 * written into the current map. Some fields are reformatted, and two become image resource strings
 * through the ImageSwitchBox. Reading BaseBudType closes the entry, appends it to mylist and
 * starts a fresh map. onPostExecute hands the list to the callback on the UI thread, and
 * onPreExecute sends PreUpdate before the download starts.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetWeedInventoryList extends AsyncTask<URL, String, String> {
	String strSeedImageResourceID = "";
	String strQualityStarImageResourceID = "";
	/**
	 * Holds only completed entries; a trailing entry with no BaseBudType is never added.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Number of the last field read, 1 to 7; only 7, set by BaseBudType, has an effect, because it
	 * triggers closing the current entry.
	 */
	int mapfield = 0;
		
	private IGrowGetWeedInventoryListCallBack mCallback;
	StateManager mStateManager;
	private String apiURLString;
	private ImageSwitchBox mImageSwitchBox;
	
	public XMLGrowGetWeedInventoryList (IGrowGetWeedInventoryListCallBack callback, StateManager stateManager, ImageSwitchBox imageSwitchBox) {
		mCallback = callback;
		mStateManager = stateManager;
		// BuildApiURLString reads only the nickname, so it can run before mImageSwitchBox is
		// assigned.
		apiURLString = BuildApiURLString();
		mImageSwitchBox = imageSwitchBox;
	}

	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String URLBase = "http://www.game-host.example/profileservices/WS_GetWeedInventoryByNickname.aspx?nickname=";
		URLBase += Uri.encode(strNickname);
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		InputStream in = null;
		try {
			URL url = new URL(apiURLString);			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();			
			XmlPullParser xpp = factory.newPullParser();            
			in = url.openStream();
			xpp.setInput(in, null);			
			int eventType = -1;
			

            publishProgress("Parsing...");
            // Returns the type of current event: START_TAG, END_TAG, etc..
			eventType = xpp.getEventType();           
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					
					String strTag = xpp.getName();
					
					if (strTag.equals("VarietyID")){
						xpp.next();
						Log.e("XMLList", "VarietyID = " + xpp.getText() );
						map.put("VarietyID", xpp.getText());
						mapfield = 1;
					}
					if (strTag.equals("VarietyName")){
						xpp.next();
						Log.e("XMLList", "VarietyName = " + xpp.getText() );
						map.put("VarietyName", xpp.getText());
						mapfield = 2;
					}
					if (strTag.equals("QuantityOz")){
						xpp.next();
						Log.e("XMLList", "QuantityOz = " + xpp.getText() );
						// Stored under the key Available with a unit suffix; for example, the text
						// 12 becomes 12/oz.
						map.put("Available", xpp.getText() + "/oz");
						mapfield = 3;
					}
					if (strTag.equals("DifficultyLevel")){
						xpp.next();
						Log.e("XMLList", "DifficultyLevel = " + xpp.getText() );
						// For example, level 3 is stored as L3.
						map.put("DifficultyLevel", "L" + xpp.getText());
						mapfield = 4;
					}
					// Both tag names fill the same QualityStarImage key; if both appear in one
					// entry, the later one wins.
					if (strTag.equals("PotencyLevel") || strTag.equals("FinalPotencyLevel")){
						xpp.next();
						Log.e("XMLList", "PotencyLevel = " + xpp.getText() );
						// Turns the level text into an image resource string; this local has the
						// same name as the field and hides it.
						String strQualityStarImageResourceID = mImageSwitchBox.QualityStarImageSwitchBox(xpp.getText());
						map.put("QualityStarImage", strQualityStarImageResourceID);
						mapfield = 5;
					}
					if (strTag.equals("WeedSellPrice")){
						xpp.next();
						Log.e("XMLList", "WeedSellPrice = " + xpp.getText() );
						map.put("WeedSellPrice", xpp.getText());
						mapfield = 6;
					}
					if (strTag.equals("BaseBudType")){
						xpp.next();
						Log.e("XMLList", "BaseBudType = " + xpp.getText() );
						String strWeedImageResourceID = mImageSwitchBox.BudImageSwitchBox(xpp.getText());
						map.put("WeedImage", strWeedImageResourceID);
						mapfield = 7;
					}

					break;

				}
				// The last field of an entry completes it
				if (mapfield == 7) {
					mylist.add(map);
					map = new HashMap<String, String>();
					mapfield = 0;
				}
				eventType = xpp.next();
			}
			return "Done...";
			
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);			
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return "Finished with failure.";
	}
	
	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {					
		// Also delivered after a failure, holding the entries completed before the error.
		mCallback.SetWeedInventoryList(mylist);
		mCallback.PostUpdate(this);
		
	}

	@Override
	protected void onPreExecute() {		
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values) {		
		super.onProgressUpdate(values);
	}

		
}

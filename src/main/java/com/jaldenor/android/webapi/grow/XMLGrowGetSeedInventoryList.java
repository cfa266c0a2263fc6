/*
 * Fetches the current nickname's seed inventory on a background thread and passes it to a callback
 * as a list of string maps, one per variety. doInBackground pull-parses the XML reply into the
 * current map. It renames or reformats some fields and converts PotencyLevel and BaseSeedType into
 * strings through the ImageSwitchBox. Reading BaseSeedType closes the record: the map is appended
 * to the list and a fresh one is started. The callback receives PreUpdate before the request, and
 * afterwards gets the list followed by PostUpdate.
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

public class XMLGrowGetSeedInventoryList extends AsyncTask<URL, String, String> {
	
	/**
	 * Holds the last string that the ImageSwitchBox returned for a BaseSeedType; the same string
	 * is also put in the record.
	 */
	String strSeedImageResourceID = "";
	/**
	 * Holds the last string that the ImageSwitchBox returned for a PotencyLevel; the same string
	 * is also put in the record.
	 */
	String strQualityStarImageResourceID = "";
	
	/**
	 * Completed records, in the order their closing BaseSeedType elements appear.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Numbers the last element read. The value 7, from BaseSeedType, ends the record.
	 */
	int mapfield=0;
	
	
	private IGrowGetSeedInventoryListCallBack mCallback;
	
	StateManager mStateManager;
	
	private String apiURLString;
	
	/**
	 * Used on the background thread during parsing. It must be set before execute if the reply
	 * contains PotencyLevel or BaseSeedType.
	 */
	private ImageSwitchBox mImageSwitchBox;
	
	
	public XMLGrowGetSeedInventoryList (IGrowGetSeedInventoryListCallBack callbackClass, StateManager stateManager, ImageSwitchBox imageswitchbox  ) {
		
	     this.mCallback = callbackClass;
	     this.mStateManager = stateManager;

	     apiURLString = BuildApiURLString();
	     
	     mImageSwitchBox = imageswitchbox;
	}
	
	
	/**
	 * The URL carries only the encoded nickname and no key.
	 */
	private String BuildApiURLString() {
	
		String URLBase = "http://www.game-api.example/profileservices/WS_GetSeedInventoryByNickname.aspx?";
		
		String strNickname = mStateManager.getCurrentNickname();      
		
		URLBase += "nickname=" + Uri.encode(strNickname);
		
		return URLBase;
		
	}
	
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream inputStream = null;
		try {
		
            URL text = new URL(apiURLString);
            
            XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();

			XmlPullParser parser = pullParserFactory.newPullParser();

			inputStream = text.openStream();
			parser.setInput(inputStream, null);

     	    publishProgress("Parsing...");
			
			int parserEvent = parser.getEventType();
			
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					
					String eltName = parser.getName();

					// Each matched element's text goes into the current map. A repeated element
					// within a record overwrites the earlier value.
					if ("VarietyID".equals(eltName)) {
						parser.next();
						String strVarietyIDText = parser.getText();
						Log.e("XMLList", "VarietyID = " + strVarietyIDText);
						map.put("VarietyID", strVarietyIDText);
						mapfield = 1;
					} 
					if ("VarietyName".equals(eltName)) {
						parser.next();
						String strVarietyNameText = parser.getText();
						Log.e("XMLList", "VarietyName = " + strVarietyNameText);
						map.put("VarietyName", strVarietyNameText);
						mapfield = 2;
					}     
					if ("SeedCount".equals(eltName)) {
						parser.next();
						String strSeedCountText = parser.getText();
						Log.e("XMLList", "SeedCount = " + strSeedCountText);
						// The seed count is stored under the key "Available", not "SeedCount".
						map.put("Available", strSeedCountText);
						mapfield = 3;
					}
					if ("DifficultyLevel".equals(eltName)) {
						parser.next();
						String strDifficultyLevelText = parser.getText();
						Log.e("XMLList", "DifficultyLevel = " + strDifficultyLevelText);
						// Prefixes the level, so "3" is stored as "L3".
						map.put("DifficultyLevel", "L"+strDifficultyLevelText);
						mapfield = 4;
					} 
					if ("PotencyLevel".equals(eltName)) {
						parser.next();
						String strPotencyLevelText = parser.getText();
						Log.e("XMLList", "PotencyLevel = " + strPotencyLevelText);
						// The raw potency text is not kept; only the string that the
						// ImageSwitchBox returns for it is stored.
						strQualityStarImageResourceID = 
								mImageSwitchBox.QualityStarImageSwitchBox(strPotencyLevelText);
						map.put("QualityStarImage", strQualityStarImageResourceID);
						mapfield = 5;
					} 
					if ("SeedBuyPrice".equals(eltName)) {
						parser.next();
						String strSeedBuyPriceText = parser.getText();
						Log.e("XMLList", "SeedBuyPrice = " + strSeedBuyPriceText);
						map.put("SeedBuyPrice", strSeedBuyPriceText);
						mapfield = 6;
					}
					if ("BaseSeedType".equals(eltName)) {
						parser.next();
						String strBaseSeedTypeText = parser.getText();
						Log.e("XMLList", "BaseSeedType = " + strBaseSeedTypeText);
						// Reading BaseSeedType sets mapfield to 7, so the check below files this
						// record.
						strSeedImageResourceID = mImageSwitchBox.SeedImageSwitchBox(strBaseSeedTypeText);
						map.put("SeedImage", strSeedImageResourceID);
						mapfield = 7;
					} 	
					
					break;
				}
					
				// the last field of a record closes it and starts a new map
				if (mapfield == 7) {
					// Example: VarietyID through BaseSeedType give one map with seven keys, which
					// is appended here. Elements after the final BaseSeedType stay in the unfiled
					// map and are never delivered.
					mylist.add(map);
					map=new HashMap<String, String>();
					mapfield=0;
				}
				
				parserEvent = parser.next();

			}
			
			return "Done...";

		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			// The records filed before the error remain in mylist, and onPostExecute still
			// delivers them.
			return "Finished with failure.";
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
	}
	

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}


	@Override
	protected void onPostExecute(final String result) {
		
		if (mCallback != null) { 
			
			// Delivers the list whatever the result, so after a failure it may be empty or
			// partial.
			mCallback.SetSeedInventoryList(mylist);
			mCallback.PostUpdate(this);
			
		}
		
	}
	
	@Override
	protected void onPreExecute() {
		
		if (mCallback != null) { 
		
		   mCallback.PreUpdate(this);
		}
		
	}

	@Override
	protected void onProgressUpdate (String... values) {
		super.onProgressUpdate(values);
		
	}
	
	
}

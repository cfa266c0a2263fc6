/*
 * Fetches the details of one seed variety on a background thread and passes them to a callback as
 * a map of strings. The URL combines the StateManager nickname with the variety ID from the
 * SeedStateManager; it uses plain http and carries no key. doInBackground pull-parses the reply
 * and stores each recognised element's text under that element's name. WeedSellPrice is the
 * exception: it is stored as a formatted price. onPreExecute and onPostExecute call the callback
 * without a null check, so the callback passed in must not be null.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.SeedStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetSeed extends AsyncTask<URL, String, String> {
	
	/**
	 * Keys are the element names VarietyID, VarietyName, SeedCount, DifficultyLevel, PotencyLevel,
	 * WeedSellPrice and PlantGroupName. Only the keys whose elements appear in the reply are
	 * present.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	private IGrowGetSeedCallBack mCallback;

	private StateManager mStateManager;
	
	private SeedStateManager mSeedStateManager;
	
	private String apiURLString;
	
	
	public XMLGrowGetSeed (IGrowGetSeedCallBack callbackClass, StateManager stateManager, SeedStateManager seedStateManager  ) {
		
	     this.mCallback = callbackClass;
	     this.mStateManager = stateManager;
	     this.mSeedStateManager = seedStateManager;
	     apiURLString = BuildApiURLString();
	}
	
	
	/**
	 * The variety ID is read once, here at construction. For example, ID 12 appends
	 * "&varietyid=12".
	 */
	private String BuildApiURLString() {
		
		String URLBase = "http://www.game-api.example/infoservices/WS_GetSeedInfoByNicknameVariety.aspx?";
		
		String strNickname = mStateManager.getCurrentNickname(); 
		String strVarietyID = String.valueOf(mSeedStateManager.getSeedVarietyID());

		
		URLBase += "nickname=" + Uri.encode(strNickname);
		URLBase += "&varietyid=" + strVarietyID;
		
		return URLBase;
		
	}
	
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream in = null;
		try {

            URL text = new URL(apiURLString);
             
            XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();

			XmlPullParser parser = pullParserFactory.newPullParser();

			in = text.openStream();
			parser.setInput(in, null);

			publishProgress("Parsing...");

			

			int parserEvent = parser.getEventType();
			
			
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					
					String eltName = parser.getName();

					// Each if moves the parser to the element's text and stores it. A repeated
					// element overwrites the earlier value under the same key.
					if ("VarietyID".equals(eltName)) {
						parser.next();
						String strVarietyIDText = parser.getText();
						Log.e("XML", "VarietyID = " + strVarietyIDText);
						map.put("VarietyID", strVarietyIDText);
					} 
					
					if ("VarietyName".equals(eltName)) {
						parser.next();
						String strSeedNameText = parser.getText();
						Log.e("XML", "VarietyName = " + strSeedNameText);
						map.put("VarietyName", strSeedNameText);
					}     

					if ("SeedCount".equals(eltName)) {
						parser.next();
						String strQuantityText = parser.getText();
						Log.e("XML", "SeedCount = " + strQuantityText);
						map.put("SeedCount", strQuantityText);
					}
					
					if ("DifficultyLevel".equals(eltName)) {
						parser.next();
						String strDifficultyLevelText = parser.getText();
						Log.e("XML", "DifficultyLevel = " + strDifficultyLevelText);
						map.put("DifficultyLevel", strDifficultyLevelText);
					}
					
					if ("PotencyLevel".equals(eltName)) {
						parser.next();
						String strPotencyLevelText = parser.getText();
						Log.e("XML", "PotencyLevel = " + strPotencyLevelText);
						map.put("PotencyLevel", strPotencyLevelText);
					}
						
					if ("WeedSellPrice".equals(eltName)) {
						parser.next();
						Log.e("XML", "WeedSellPrice = " + parser.getText());
						// Both getText calls read the same text event. For example, "12" is stored
						// as "$12 /oz", and a null text gives "$null /oz".
						String strWeedSellPriceText = "$"+parser.getText()+" /oz";
						map.put("WeedSellPrice", strWeedSellPriceText);
					}     

					if ("PlantGroupName".equals(eltName)) {
						parser.next();
						String strPlantGroupText = parser.getText();
						Log.e("XML", "PlantGroupName = " + strPlantGroupText);
						map.put("PlantGroupName", strPlantGroupText);
					}     
							
					break;
				}
				
				
				parserEvent = parser.next();

			}
			
					
            return "Done...";

		} catch (Exception e) {
			// The map keeps any fields read before the error, and onPostExecute still delivers it.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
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
		
		// Runs on the UI thread whatever the result. The callback must be non-null here, because
		// there is no check.
		mCallback.SetSeed(map);
		mCallback.PostUpdate(this);
		
	}
	
    
	@Override
	protected void onPreExecute() {
	   // Unlike the other tasks here, this one has no null check, so a null callback throws before
	   // the request starts.
	   mCallback.PreUpdate(this);
		
	}

	@Override
	protected void onProgressUpdate (String... values) {
		super.onProgressUpdate(values);
		
	}

	
}

/*
 * Fetches one weed variety's details for the current player from a web service on a background
 * thread and hands them to a callback as a string map. The constructor builds the request URL from
 * the nickname and variety ID right away, so later changes in the state managers do not affect a
 * task already built. doInBackground streams and pull-parses the XML, copying the text of eight
 * known elements into map. The callback gets PreUpdate on the UI thread before the download, then
 * SetWeed and PostUpdate after it.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetWeed extends AsyncTask<URL, String, String> {
	/**
	 * Filled by doInBackground and read by onPostExecute, with element names as keys. A repeated
	 * element overwrites the earlier value, and after an error the map keeps whatever was read
	 * before it.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
		
	private IGrowGetWeedCallBack mCallback;
	private StateManager mStateManager;
	private WeedStateManager mWeedStateManager;
	private String apiURLString;
	
	public XMLGrowGetWeed (IGrowGetWeedCallBack callback, StateManager stateManager, WeedStateManager weedStateManager) {
		mCallback = callback;
		mStateManager = stateManager;
		mWeedStateManager = weedStateManager;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String strVarietyID = String.valueOf(mWeedStateManager.getWeedVarietyID());		
		String URLBase = "http://www.game-host.example/infoservices/WS_GetWeedInfoByNicknameVariety.aspx?nickname=";
		// Only the nickname is percent-encoded; the variety ID is decimal text from
		// String.valueOf, so it needs no escaping.
		URLBase += Uri.encode(strNickname);
		URLBase +="&varietyid="; 
		URLBase +=strVarietyID;
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		InputStream in = null;
		try {
			// The URLs passed to execute are not read; the request always goes to apiURLString.
			URL url = new URL(apiURLString);			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();			
			XmlPullParser xpp = factory.newPullParser();            
			in = url.openStream();
			// A null encoding lets the parser detect the encoding from the document itself.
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
						// next() moves from the start tag to its text; for an empty element it
						// lands on the end tag instead, getText() returns null, and null is stored
						// as the value.
						xpp.next();
						Log.e("XML", "VarietyID = " + xpp.getText() );
						String strVarietyID = xpp.getText();
						map.put("VarietyID", strVarietyID);
					}
					if (strTag.equals("VarietyName")){
						xpp.next();
						Log.e("XML", "VarietyName = " + xpp.getText() );
						String strWeedNameText = xpp.getText();
						map.put("VarietyName", strWeedNameText);
					}
					if (strTag.equals("QuantityOz")){
						xpp.next();
						Log.e("XML", "QuantityOz = " + xpp.getText() );
						String strQuantityText = xpp.getText();
						map.put("QuantityOz", strQuantityText);
					}
					if (strTag.equals("DifficultyLevel")){
						xpp.next();
						Log.e("XML", "DifficultyLevel = " + xpp.getText() );
						String strDifficultyLevelText = xpp.getText();
						map.put("DifficultyLevel", strDifficultyLevelText);
					}
					if (strTag.equals("PotencyLevel")){
						xpp.next();
						Log.e("XML", "PotencyLevel = " + xpp.getText() );
						String strPotencyLevelText = xpp.getText();
						map.put("PotencyLevel", strPotencyLevelText);
					}
					if (strTag.equals("WeedSellPrice")){
						xpp.next();
						Log.e("XML", "WeedSellPrice = " + xpp.getText() );
						String strWeedSellPriceText = xpp.getText();
						map.put("WeedSellPrice", strWeedSellPriceText);
					}
					if (strTag.equals("PlantGroupName")){
						xpp.next();
						Log.e("XML", "PlantGroupName = " + xpp.getText() );
						String strPlantGroupText = xpp.getText();
						map.put("PlantGroupName", strPlantGroupText);
					}
					if (strTag.equals("BaseBudType")){
						xpp.next();
						Log.e("XML", "BaseBudType = " + xpp.getText() );
						String strBaseBudType = xpp.getText();
						map.put("BaseBudType", strBaseBudType);
					}

					break;

				}
				// After a matched element this steps from its text on to the end tag.
				eventType = xpp.next();
			}
			// onPostExecute does not check this status and delivers the map on success and on
			// failure alike.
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
		// Runs after a failed parse too, so the callback may receive a partial or empty map.
		mCallback.SetWeed(map);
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

/*
 * Downloads a player's supply inventory in the background and returns it to a callback as a list
 * of string maps, one per item. The request URL is built in the constructor from the state
 * manager's key and nickname plus a list type. doInBackground copies the text of known elements
 * into the current map. When a CraftedBy element is read, it appends that map to the list and
 * starts a new one. The list reaches SetSupplyList only after a parse with no exception, and
 * PreUpdate and PostUpdate bracket the run.
 */
package com.jaldenor.android.webapi.crafting;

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

public class XMLCraftingGetSupplyList extends AsyncTask<URL, String, String> {
	
	
	private ICraftingGetSupplyListCallBack mCallback;
	private int mListType;
	
	ArrayList< HashMap<String,String> > mylist = new ArrayList< HashMap<String,String> >();
    HashMap<String,String> map = new HashMap<String, String>();
    StateManager mStateManager;
    
    /**
     * Records the number of the last field stored. Only the value 8 (CraftedBy) has an effect,
     * because it closes the current item.
     */
    int mapfield = 0;


	private String apiURLString;
	
	

	
	/**
	 * The nickname is URI-encoded, but the key and the integer list type are appended as they are.
	 */
	private String BuildApiURLString(){
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.game-api.example/profileservices/WS_GetSupplyInventoryByNicknameV3.aspx?wfkey=";
		URLBase += strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&lt=" + mListType;
		
		return URLBase;
	}
	
	public XMLCraftingGetSupplyList(ICraftingGetSupplyListCallBack callback, StateManager stateManager, int listType) {
		super();
		this.mCallback = callback;
		this.mStateManager = stateManager;
		this.mListType = listType;
		// mStateManager and mListType are set first because BuildApiURLString reads both.
		this.apiURLString = BuildApiURLString();
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		String strResult = "Finished with failure.";
		InputStream stream = null;

		try {
			URL strURL = new URL(apiURLString);

			XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();
			// get the parser
			XmlPullParser parser;

			parser = pullParserFactory.newPullParser();

			// start the parser
			stream = strURL.openStream();
			parser.setInput(stream, null);

			this.publishProgress("Parsing...");
			int parserEvent = parser.getEventType();
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String nodeToGet = parser.getName();
					
					
										
					if (nodeToGet.equals("SupplyID")) {
						parser.next();
						Log.e("XMLList", "SupplyID = " + parser.getText());
						map.put("SupplyID", parser.getText());		
						mapfield = 1;
						
					}
					
					if (nodeToGet.equals("SupplyName")) {
						parser.next();
						Log.e("XMLList", "SupplyName = " + parser.getText());
						map.put("SupplyName", parser.getText());		
						mapfield = 2;
						
					}
						
					if (nodeToGet.equals("Amount")) {
						parser.next();
						Log.e("XMLList", "Amount = " + parser.getText());
						map.put("Amount", parser.getText());		
						mapfield = 3;
						
					}
					
					if (nodeToGet.equals("SupplyTypeName")) {
						parser.next();
						Log.e("XMLList", "SupplyTypeName = " + parser.getText());
						map.put("SupplyTypeName", parser.getText());		
						mapfield = 4;
						
					}
					
					if (nodeToGet.equals("SupplyTypeCategory")) {
						parser.next();
						Log.e("XMLList", "SupplyTypeCategory = " + parser.getText());
						map.put("SupplyTypeCategory", parser.getText());		
						mapfield = 5;
						
					}
					
					if (nodeToGet.equals("BuyPrice")) {
						parser.next();
						Log.e("XMLList", "BuyPrice = " + parser.getText());
						map.put("BuyPrice", parser.getText());		
						mapfield = 6;
						
					}
					// Here the image id is always translated through ItemImageSwitchBox, with no
					// crafting-type check.
					if (nodeToGet.equals("ImageID")) {
						parser.next();
						Log.e("XMLList", "ImageID = " + ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
						map.put("ImageID", ImageSwitchBox.ItemImageSwitchBox(parser.getText()));		
						mapfield = 7;
					}
					
					if (nodeToGet.equals("CraftedBy")) {
						parser.next();
						Log.e("XMLList", "CraftedBy = " + parser.getText());
						map.put("CraftedBy", parser.getText());		
						mapfield = 8;
					}
					
					break;
				case XmlPullParser.END_TAG:
					break;
				}

				// CraftedBy is the last field of an item: store it and start a new one
				if(mapfield == 8){
					// The map object itself is added, so a fresh HashMap must follow; otherwise
					// every list entry would be the same object. Two items that each run from
					// SupplyID to CraftedBy give two separate maps. Fields of an item without
					// CraftedBy stay in the current map and merge into the next entry, and fields
					// after the last CraftedBy are never added.
					mylist.add(map);
					map = new HashMap<String,String>();
					mapfield = 0;
				}
				parserEvent = parser.next();
			}
			

			strResult ="Done...";
		} catch (Exception e1) {
			// Items completed before the error are already in mylist but are not delivered.
			Log.e("Net", "Failed in parsing XML", e1);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e2) {
					Log.e("Net", "Failed closing stream", e2);
				}
			}
		}
		return strResult;
	}

	@Override
	protected void onCancelled(){
		Log.e("Net","Async task Cancelled");
	}
	
	@Override
	protected void onPostExecute(String result){
		if ("Done...".equals(result)) mCallback.SetSupplyList(mylist);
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

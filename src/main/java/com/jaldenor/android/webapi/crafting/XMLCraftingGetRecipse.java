/*
 * Fetches one crafting recipe by its numeric id from a web service in the background and hands the
 * parsed fields to a callback on the UI thread. The constructor fixes the request URL from the id.
 * doInBackground opens that URL, walks the XML with a pull parser and copies the text of each
 * recognised element into a single string map keyed by element name. onPreExecute and
 * onPostExecute bracket the work with PreUpdate and PostUpdate on the callback. The map is
 * delivered through SetCraftingRecipse only when parsing reached the end of the document without
 * an exception, and image ids are translated before storage only when the crafting state reports
 * type 1.
 */
package com.jaldenor.android.webapi.crafting;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * As an AsyncTask it can be executed only once, so the map and URL below belong to that single
 * run.
 */
public class XMLCraftingGetRecipse extends AsyncTask<URL, String, String> {
	
	
	private ICraftingGetRecipseCallBack mCallback;
	private CraftingStateManager mCraftingStateManager;
	private int mRid; 
	/**
	 * Filled on the worker thread in doInBackground and read in onPostExecute; AsyncTask orders
	 * those two steps, so no extra synchronisation is used. This same map object is what the
	 * callback receives.
	 */
	HashMap<String,String> map = new HashMap<String, String>();
    

	/**
	 * Built once in the constructor, so the request is fixed from then on.
	 */
	private String apiURLString;
	
	

	
	/**
	 * Appends the id as a decimal integer to a fixed query string; for rid 42 the result ends in
	 * "rid=42".
	 */
	private String BuildApiURLString(){
		String URLBase = "http://www.game-api.example/craftservices/WS_GetRecipeByRecipeID.aspx?";
		URLBase += "rid=" + mRid;
		
		return URLBase;
	}
	
	public XMLCraftingGetRecipse(ICraftingGetRecipseCallBack callback, CraftingStateManager CraftingStateManager, int rid) {
		super();
		this.mCallback = callback;
		this.mRid = rid;
		this.mCraftingStateManager = CraftingStateManager;
		// mRid is assigned before this call because BuildApiURLString reads it.
		this.apiURLString = BuildApiURLString();
	}
	
	/**
	 * Returns "Done..." only if the whole document is parsed. Any exception, from opening the
	 * connection through parsing, leaves the failure string, and onPostExecute uses that string to
	 * decide whether to deliver the map.
	 */
	@Override
	protected String doInBackground(URL... urls) {
		String strResult = "Finished with failure.";
		InputStream in = null;

		try {
			URL strURL = new URL(apiURLString);

			XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();
			// get the parser
			XmlPullParser parser;

			parser = pullParserFactory.newPullParser();

			// start the parser
			in = strURL.openStream();
			// Passing a null encoding lets the parser detect the character encoding itself.
			parser.setInput(in, null);

			// The progress value goes to onProgressUpdate, which only forwards it to the base
			// class.
			this.publishProgress("Parsing...");
			int parserEvent = parser.getEventType();
			// Only START_TAG events do work. Every other event, including END_TAG and text, is
			// passed over by the next() call at the bottom of the loop.
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String nodeToGet = parser.getName();
					
					
										
					// These checks are separate ifs, but the element names are distinct, so at
					// most one matches per tag. A match calls next() once to step onto the
					// element's text and reads it with getText(), so a value is captured only when
					// text directly follows the start tag. A repeated element overwrites the
					// earlier value in the map.
					if (nodeToGet.equals("RecipeID")) {
						parser.next();
						Log.e("XMLList", "RecipeID = " + parser.getText());
						map.put("RecipeID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("RecipeName")) {
						parser.next();
						Log.e("XMLList", "RecipeName = " + parser.getText());
						map.put("RecipeName", parser.getText());		
						
					}
						
					if (nodeToGet.equals("RecipeDescription")) {
						parser.next();
						Log.e("XMLList", "RecipeDescription = " + parser.getText());
						map.put("RecipeDescription", parser.getText());		
						
					}
					
					if (nodeToGet.equals("RecipeTypeDescription")) {
						parser.next();
						Log.e("XMLList", "RecipeTypeDescription = " + parser.getText());
						map.put("RecipeTypeDescription", parser.getText());		
						
					}
					
					if (nodeToGet.equals("CraftingTypeDescription")) {
						parser.next();
						Log.e("XMLList", "CraftingTypeDescription = " + parser.getText());
						map.put("CraftingTypeDescription", parser.getText());		
						
					}
					// Image ids are stored only when getCraftingType() returns 1. For any other
					// type the ImageID key is left out of the map, although the parser still steps
					// past the text. The recipe image goes through RecipeSwitchBox, while slot
					// images use ComponentSwitchBox.
					if (nodeToGet.equals("ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.RecipeSwitchBox(parser.getText()));
							map.put("ImageID", CraftingImageSwitchBox.RecipeSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("DifficultyLevel")) {
						parser.next();
						Log.e("XMLList", "DifficultyLevel = " + parser.getText());
						map.put("DifficultyLevel", parser.getText());		
						
					}
					
					if (nodeToGet.equals("ResultTypeDescription")) {
						parser.next();
						Log.e("XMLList", "ResultTypeDescription = " + parser.getText());
						map.put("ResultTypeDescription", parser.getText());		
						
					}
					
					if (nodeToGet.equals("ResultID")) {
						parser.next();
						Log.e("XMLList", "ResultID = " + parser.getText());
						map.put("ResultID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("ResultName")) {
						parser.next();
						Log.e("XMLList", "ResultName = " + parser.getText());
						map.put("ResultName", parser.getText());		
						
					}
					if (nodeToGet.equals("ForSale")) {
						parser.next();
						Log.e("XMLList", "ForSale = " + parser.getText());
						map.put("ForSale", parser.getText());		
						
					}
					
					if (nodeToGet.equals("TradableFlag")) {
						parser.next();
						Log.e("XMLList", "TradableFlag = " + parser.getText());
						map.put("TradableFlag", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot1ComponentID")) {
						parser.next();
						Log.e("XMLList", "Slot1ComponentID = " + parser.getText());
						map.put("Slot1ComponentID", parser.getText());		
						
					}
					
					// Follows the same type-1 rule as ImageID. Slots 1 to 5 each repeat the
					// pattern of component id, image, name, quantity and consume flag, so XML that
					// lists only three slots yields no Slot4 or Slot5 keys.
					if (nodeToGet.equals("Slot1ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "Slot1ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
							map.put("Slot1ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("Slot1ComponentName")) {
						parser.next();
						Log.e("XMLList", "Slot1ComponentName = " + parser.getText());
						map.put("Slot1ComponentName", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot1Qty")) {
						parser.next();
						Log.e("XMLList", "Slot1Qty = " + parser.getText());
						map.put("Slot1Qty", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot1ConsumeFlag")) {
						parser.next();
						Log.e("XMLList", "Slot1ConsumeFlag = " + parser.getText());
						map.put("Slot1ConsumeFlag", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot2ComponentID")) {
						parser.next();
						Log.e("XMLList", "Slot2ComponentID = " + parser.getText());
						map.put("Slot2ComponentID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot2ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "Slot2ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
							map.put("Slot2ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("Slot2ComponentName")) {
						parser.next();
						Log.e("XMLList", "Slot2ComponentName = " + parser.getText());
						map.put("Slot2ComponentName", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot2Qty")) {
						parser.next();
						Log.e("XMLList", "Slot2Qty = " + parser.getText());
						map.put("Slot2Qty", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot2ConsumeFlag")) {
						parser.next();
						Log.e("XMLList", "Slot2ConsumeFlag = " + parser.getText());
						map.put("Slot2ConsumeFlag", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot3ComponentID")) {
						parser.next();
						Log.e("XMLList", "Slot3ComponentID = " + parser.getText());
						map.put("Slot3ComponentID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot3ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "Slot3ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
							map.put("Slot3ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("Slot3ComponentName")) {
						parser.next();
						Log.e("XMLList", "Slot3ComponentName = " + parser.getText());
						map.put("Slot3ComponentName", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot3Qty")) {
						parser.next();
						Log.e("XMLList", "Slot3Qty = " + parser.getText());
						map.put("Slot3Qty", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot3ConsumeFlag")) {
						parser.next();
						Log.e("XMLList", "Slot3ConsumeFlag = " + parser.getText());
						map.put("Slot3ConsumeFlag", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot4ComponentID")) {
						parser.next();
						Log.e("XMLList", "Slot4ComponentID = " + parser.getText());
						map.put("Slot4ComponentID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot4ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "Slot4ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
							map.put("Slot4ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("Slot4ComponentName")) {
						parser.next();
						Log.e("XMLList", "Slot4ComponentName = " + parser.getText());
						map.put("Slot4ComponentName", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot4Qty")) {
						parser.next();
						Log.e("XMLList", "Slot4Qty = " + parser.getText());
						map.put("Slot4Qty", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot4ConsumeFlag")) {
						parser.next();
						Log.e("XMLList", "Slot4ConsumeFlag = " + parser.getText());
						map.put("Slot4ConsumeFlag", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot5ComponentID")) {
						parser.next();
						Log.e("XMLList", "Slot5ComponentID = " + parser.getText());
						map.put("Slot5ComponentID", parser.getText());		
						
					}
					
					if (nodeToGet.equals("Slot5ImageID")) {
						parser.next();
						if(this.mCraftingStateManager.getCraftingType() == 1){
							Log.e("XMLList", "Slot5ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
							map.put("Slot5ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));		
						}	
					}
					
					if (nodeToGet.equals("Slot5ComponentName")) {
						parser.next();
						Log.e("XMLList", "Slot5ComponentName = " + parser.getText());
						map.put("Slot5ComponentName", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot5Qty")) {
						parser.next();
						Log.e("XMLList", "Slot5Qty = " + parser.getText());
						map.put("Slot5Qty", parser.getText());		
						
					}
					if (nodeToGet.equals("Slot5ConsumeFlag")) {
						parser.next();
						Log.e("XMLList", "Slot5ConsumeFlag = " + parser.getText());
						map.put("Slot5ConsumeFlag", parser.getText());		
						
					}
					
					
					
					break;
				case XmlPullParser.END_TAG:
					break;
				}

				// After a matched element, this next() moves from the text onto its end tag, which
				// the switch then ignores.
				parserEvent = parser.next();

			}
			strResult ="Done...";
		} catch (Exception e1) {
			// Fields parsed before the failure stay in the map but are not delivered, because the
			// result is still the failure text.
			Log.e("Net", "Failed in parsing XML", e1);
		} finally {
			// The stream is closed in finally so it is released on success and failure alike. A
			// close error is only logged and does not change the result.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e2) {
					Log.e("Net", "Failed closing stream", e2);
				}
			}
		}
		return strResult;
	}

	/**
	 * When the task is cancelled, AsyncTask calls this instead of onPostExecute, so the callback
	 * gets no PostUpdate for this run.
	 */
	@Override
	protected void onCancelled(){
		Log.e("Net","Async task Cancelled");
	}
	
	@Override
	protected void onPostExecute(String result){
		// On failure only PostUpdate runs, so the callback receives no recipe for this run.
		if ("Done...".equals(result)) mCallback.SetCraftingRecipse(map);
		mCallback.PostUpdate(this);
	}
	
	/**
	 * Runs on the UI thread before doInBackground starts and passes this task itself to the
	 * callback.
	 */
	@Override
	protected void onPreExecute() {	
		mCallback.PreUpdate(this);
	}
	
	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
	
	
	
	
	
}

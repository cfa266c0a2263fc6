/*
 * Submits a recipe for crafting by putting its recipe id and five slot component ids and
 * quantities into a request URL, then reads the service's XML reply in the background. Only the
 * ReturnID element affects the outcome. Its integer value is kept and passed to SetResultID after
 * the run, between the PreUpdate and PostUpdate calls on the callback. The recipe map is read with
 * the same keys that XMLCraftingGetRecipse stores.
 */
package com.jaldenor.android.webapi.crafting;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLCraftingSubmitRecipe extends AsyncTask<URL, String, String> {
	
	
	private ICraftingSubmitRecipeCallBack mCallback;
		
	HashMap<String,String> mRecipe = new HashMap<String, String>();
  	private StateManager mStateManager;
	/**
	 * Stays 0, the int default, if no ReturnID element was parsed.
	 */
	private int mReturnID;
	
	private String apiURLString;
	
	/**
	 * Values come straight from the recipe map. A key that is absent is appended by string
	 * concatenation as the text "null", for example "&s5cid=null" when the map has no Slot5 keys.
	 * Only the nickname is URI-encoded.
	 */
	private String BuildApiURLString(){
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.game-api.example/craftservices/WS_SubmitRecipeForCrafting.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nick=" + Uri.encode(strNickname);
		URLBase += "&rid=" + mRecipe.get("RecipeID");
		URLBase += "&s1cid=" + mRecipe.get("Slot1ComponentID");
		URLBase += "&s1qty=" + mRecipe.get("Slot1Qty");
		URLBase += "&s2cid=" + mRecipe.get("Slot2ComponentID");
		URLBase += "&s2qty=" + mRecipe.get("Slot2Qty");
		URLBase += "&s3cid=" + mRecipe.get("Slot3ComponentID");
		URLBase += "&s3qty=" + mRecipe.get("Slot3Qty");
		URLBase += "&s4cid=" + mRecipe.get("Slot4ComponentID");
		URLBase += "&s4qty=" + mRecipe.get("Slot4Qty");
		URLBase += "&s5cid=" + mRecipe.get("Slot5ComponentID");
		URLBase += "&s5qty=" + mRecipe.get("Slot5Qty");
		
		
		return URLBase;
	}
	
	public XMLCraftingSubmitRecipe(ICraftingSubmitRecipeCallBack callback, StateManager StateManager, HashMap<String,String> recipe) {
		super();
		this.mCallback = callback;
		this.mRecipe = recipe;
		this.mStateManager = StateManager;		
		// mRecipe and mStateManager are assigned first because BuildApiURLString reads both.
		this.apiURLString = BuildApiURLString();
	}
	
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
			parser.setInput(in, null);

			this.publishProgress("Parsing...");
			int parserEvent = parser.getEventType();
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String nodeToGet = parser.getName();
					
					
										
					// The text of CraftOK is logged but not stored, so it has no effect on what
					// the callback receives.
					if (nodeToGet.equals("CraftOK")) {
						parser.next();
						Log.e("XMLList", "RecipeID = " + parser.getText());
						
					}
					
					if (nodeToGet.equals("ReturnID")) {
						parser.next();
						Log.e("XMLList", "ReturnID = " + parser.getText());
						// A non-numeric value throws NumberFormatException, which the outer catch
						// turns into the failure result.
						mReturnID = Integer.parseInt(parser.getText());
						
						
					}
						
				
					break;
				case XmlPullParser.END_TAG:
					break;
				}

				parserEvent = parser.next();
				
			}
			strResult ="Done...";
		} catch (Exception e1) {
			Log.e("Net", "Failed in parsing XML", e1);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e2) {
					Log.e("Net", "Failed to close stream", e2);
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
		// The result string is not checked, so SetResultID is also called after a failure, with 0
		// or whatever ReturnID was parsed before the error.
		mCallback.SetResultID(mReturnID);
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

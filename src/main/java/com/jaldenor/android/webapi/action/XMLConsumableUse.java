/*
 * Asks the web service to use the selected gear-strip supply on the plant at the current tray and
 * cell, and parses the XML reply into a drop-result map. The constructor reads nickname, key,
 * tray, plot and supply id from StateManager to fix the URL. doInBackground fetches and parses it
 * on a worker thread, and onPostExecute passes the map to the callback. Besides plain text fields,
 * each of three drop tiers (organic, uncommon, rare) carries a type code and an image id, which
 * GetImageResourceID turns into an image resource id string through the switch-box classes.
 */
package com.jaldenor.android.webapi.action;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLConsumableUse extends AsyncTask<URL, String, String> {

	private IConsumableUseCallBack mCallback = null;
	/**
	 * Shared between the worker thread, which fills it, and onPostExecute; image fields hold the
	 * value returned by GetImageResourceID rather than the raw id.
	 */
	HashMap<String, String>map = new HashMap<String, String>();
	private StateManager mStateManager;
	
	private String apiURLString;
	/**
	 * An instance is needed for the seed and bud lookups, which are called on an object; the other
	 * lookups are static calls.
	 */
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	
	public XMLConsumableUse(IConsumableUseCallBack callback, StateManager stateManager)
	{
		mCallback = callback;
		mStateManager = stateManager;

		apiURLString = BuildApiURLString();
	}
	
	/**
	 * All five values are read now, at construction; only the nickname is encoded, and the others
	 * go in as String.valueOf text. Example: tray 2, cell 5, supply 17 give
	 * "&traynum=2&cellnum=5&supplyid=17".
	 */
	private String BuildApiURLString()
	{
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String strTrayNum = String.valueOf(mStateManager.getCurrentPlantTrayNum());
		String strCellNum = String.valueOf(mStateManager.getCurrentPlantPlotNum());
		String strSupplyID = String.valueOf(mStateManager.getCurrentGearStripSupplyID());
		
		
		String URLBase = "https://www.game-service.example/plantingservices/WS_UseConsumableOnPlantV2.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&traynum=" + strTrayNum;
		URLBase += "&cellnum=" + strCellNum;
		URLBase += "&supplyid=" + strSupplyID;
		
		return URLBase;
	}
	
	/**
	 * Ignores urls; each START_TAG whose name matches a known field is followed by its text, which
	 * is stored under that name in map.
	 */
	protected String doInBackground(URL... urls) {
		
		String s = "";
		InputStream in = null;
		
		try {
			URL u = new URL(apiURLString);	
		    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		    XmlPullParser xpp = factory.newPullParser();
		    in = u.openStream();
		    xpp.setInput(in, null);
		    
		    publishProgress("Parsing...");       // Progress Dialog Mesg
		    
	      	
		    int eventType = xpp.getEventType();
		    while (eventType != XmlPullParser.END_DOCUMENT) {          // While Not End of Doc
		    	switch (eventType) {
		    		case XmlPullParser.START_TAG:
		    			String tagname = xpp.getName();
		    			
		    			// next() moves onto the element's text so getText returns its content;
		    			// with an empty element it lands on END_TAG instead.
		    			if (tagname.equals("DropTitle")) {
	    			      	
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "DropTitle = " + xpp.getText());
					    	map.put("DropTitle", xpp.getText());
	
		    			}
			         
			         	if (tagname.equals("DropDescription")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "DropDescription = " + xpp.getText());
					    	map.put("DropDescription", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("CashAward")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "CashAward = " + xpp.getText());
					    	map.put("CashAward", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("WeedBucksAward")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "WeedBucksAward" + xpp.getText());
					    	map.put("WeedBucksAward", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("ActionText")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "ActionText" + xpp.getText());
					    	map.put("ActionText", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("OrganicType")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "OrganicType" + xpp.getText());
					    	map.put("OrganicType", xpp.getText());
	
			         	}
			         	
			         	
			         	if (tagname.equals("OrganicImageID")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "OrganicImageID" + xpp.getText());
					    	// Reads OrganicType from map, so it resolves only if the OrganicType
					    	// tag came earlier in the reply; otherwise the type is null and an
					    	// empty string is stored.
					    	String imageResID = GetImageResourceID(map.get("OrganicType"), xpp.getText());
					    	map.put("OrganicImageID", imageResID);
	
			         	}
			         	
			         	
			         	if (tagname.equals("OrganicTitle")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "OrganicTitle" + xpp.getText());
					    	map.put("OrganicTitle", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("OrganicAmount")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "OrganicAmount" + xpp.getText());
					    	map.put("OrganicAmount", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("UncommonType")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "UncommonType" + xpp.getText());
					    	map.put("UncommonType", xpp.getText());
	
			         	}
			         	
			         	
			         	if (tagname.equals("UncommonImageID")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "UncommonImageID" + xpp.getText());
					    	// Same ordering rule: UncommonType must precede UncommonImageID or the
					    	// stored image id is empty.
					    	String imageResID = GetImageResourceID(map.get("UncommonType"), xpp.getText());
					    	map.put("UncommonImageID", imageResID);
	
			         	}
			         	
			         	if (tagname.equals("UncommonTitle")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "UncommonTitle" + xpp.getText());
					    	map.put("UncommonTitle", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("UncommonAmount")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "UncommonAmount" + xpp.getText());
					    	map.put("UncommonAmount", xpp.getText());
	
			         	} 
			         	
			         	if (tagname.equals("RareType")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "RareType" + xpp.getText());
					    	map.put("RareType", xpp.getText());
	
			         	}


			         	if (tagname.equals("RareImageID")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "RareImageID" + xpp.getText());
					    	// RareType must appear before RareImageID for the lookup to see it.
					    	String imageResID = GetImageResourceID(map.get("RareType"), xpp.getText());
					    	map.put("RareImageID", imageResID);
	
			         	}
			         	
			         	if (tagname.equals("RareTitle")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "RareTitle" + xpp.getText());
					    	map.put("RareTitle", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("RareAmount")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "RareAmount" + xpp.getText());
					    	map.put("RareAmount", xpp.getText());
	
			         	} 			         	
			         	
			         	
				    break;
		    		
		    		case XmlPullParser.END_TAG:
			         break;
		    		
		    	}	// End of EventType switch
	
		    	eventType = xpp.next();      // Set To Next Event Type. Anything other than END_DOC will re-loop.
		    	
	    }	// end while
		    
		    s = "Done...";
		    
		    return s;	
		}catch (Exception e){
			// Fields already parsed, including resolved image ids, stay in map and are still
			// passed on.
			Log.e("Net", "Failed in parsing XML", e);
			s = "Finished with failure.";
		}finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		
		return s;
	}	
	
	/**
	 * On cancel this replaces onPostExecute, so SetDropResult and PostUpdate are skipped.
	 */
	protected void onCancelled ()
	{
		Log.e ("Net", "Async task Cancelled");  
	}

	/**
	 * result is not checked, so a failed or partial parse reaches the callback the same way as a
	 * complete one.
	 */
	protected void onPostExecute(String result) {
		mCallback.SetDropResult(map);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		//called from the ui thread it self
		mCallback.PreUpdate(this);
	}

	/**
	 * Defers to AsyncTask's empty default, so "Parsing..." is not displayed by this class.
	 */
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
	
	/**
	 * Maps a drop type code to the switch-box lookup for its image id: COMP and RECP use the
	 * crafting box, SUPP the static item box, SEED and WEED the instance box. A null type or an
	 * unlisted code returns an empty string; otherwise the lookup's result is returned unchanged.
	 * Example: type "SUPP" with id "12" returns ImageSwitchBox.ItemImageSwitchBox("12").
	 */
	private String GetImageResourceID(String type, String imageID)
	{
		String imageResID = "";
		
		// Null when the matching Type tag was absent or came after the ImageID tag.
		if (type == null) {
			return imageResID;
		}
		if (type.equals("COMP")) {
			 imageResID = CraftingImageSwitchBox.ComponentSwitchBox(imageID);
		}
		else if (type.equals("SEED")) {
			 imageResID = mImageSwitchBox.SeedImageSwitchBox(imageID);
		}
		else if (type.equals("SUPP")) {
			 imageResID = ImageSwitchBox.ItemImageSwitchBox(imageID);
		}
		else if (type.equals("RECP")) {
			 imageResID = CraftingImageSwitchBox.RecipeSwitchBox(imageID);
		}
		else if (type.equals("WEED")) {
			 imageResID = mImageSwitchBox.BudImageSwitchBox(imageID);
		}
		
		return imageResID;		
	}

}

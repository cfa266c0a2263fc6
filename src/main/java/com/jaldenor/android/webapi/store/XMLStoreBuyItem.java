/*
 * Sends a purchase request for one item to the merchant web service and parses the XML reply into
 * a list of item records. The constructor stores the store type, item type, item ID, amount and
 * price, then builds the URL from them and from the state manager's nickname and key.
 * doInBackground streams the reply through a pull parser and collects fields into the current map.
 * It closes off that map as a record whenever an AmountAvailable element appears, translating
 * image IDs through ImageSwitchBox along the way. PreUpdate runs in onPreExecute; onPostExecute
 * gives the list to the callback and then calls PostUpdate.
 */
package com.jaldenor.android.webapi.store;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLStoreBuyItem extends AsyncTask<URL, String, String> {

	/**
	 * Completed records in reply order; each is added at the moment its AmountAvailable tag is
	 * read.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Record under construction; replaced by a fresh map once the current one is added to mylist.
	 */
	HashMap<String, String> map= new HashMap<String,String>();
	
	/**
	 * Number of the last matched field, 1 to 8, or 0 at the start of a record; only the value 8 is
	 * acted on, as the sign that a record is complete.
	 */
	int mapfield = 0;
	
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	
	private IStoreBuyItemCallBack mCallback;
	
	private StateManager mStateManager;
	
	/**
	 * Compared with StoreType and ItemType constants to choose URL parameters; the store type also
	 * selects the image mapping during parsing.
	 */
	private int mStoreType, mItemType;
	
	private String mStritemID, mStrAmount, mStrPrice;
	
	private String apiURLString;
	
	public XMLStoreBuyItem(IStoreBuyItemCallBack CallbackForm, StateManager stateManager, 
			int storeType, int itemType, String itemID, String amount, String price)
	{
		mCallback = CallbackForm;
		mStateManager = stateManager;
		mStoreType = storeType;
		mItemType = itemType;
		mStritemID = itemID;
		mStrAmount = amount;
		mStrPrice = price;
		apiURLString = BuildApiURLString();
	}
    
	private String BuildApiURLString()
	{
		String rval = "";
		
		String strNickname ="";
		String strWFKey ="";
		
		strNickname = mStateManager.getCurrentNickname();
		strWFKey = mStateManager.getWFKey();
		
		rval = "https://www.merchant-api.example/merchantservices/WS_BuyItemByNicknameV2.aspx?";
		rval += "wfkey=" + strWFKey;
		rval += "&nickname=" + Uri.encode(strNickname);
		
		// A store type matching none of these adds no stype parameter, and an unrecognised item
		// type below likewise adds no itemtype.
		if(mStoreType == StoreType.SeedExchange) rval += "&stype=SEED";
		else if(mStoreType == StoreType.WeedMarket) rval += "&stype=WEED";
		else if(mStoreType == StoreType.CoopStore) rval += "&stype=COOP";
		else if(mStoreType == StoreType.SmartStore) rval += "&stype=SMART";
		else if(mStoreType == StoreType.GrowStore) rval += "&stype=SUPPLY";
		
		if(mItemType == ItemType.Supply) rval += "&itemtype=SUPPLY";
		else if(mItemType == ItemType.Component) rval += "&itemtype=COMP";
		else if(mItemType == ItemType.Recipe) rval += "&itemtype=RECIPE";
		else if(mItemType == ItemType.Weed) rval += "&itemtype=WEED";
		else if(mItemType == ItemType.Seed) rval += "&itemtype=SEED";
		
		// ID, amount and price are appended exactly as passed in, without encoding.
		rval += "&itemid=" + mStritemID;
		rval += "&amount=" + mStrAmount;
		rval += "&price=" + mStrPrice;
		
		return rval;
		
	}
	
    protected String doInBackground(URL...args)
    {
    	InputStream in = null;
    	try {
    		URL url = null;
    		url = new URL(apiURLString);

    	    XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance(); 
    	    XmlPullParser parser = parserCreator.newPullParser(); 
    	    in = url.openStream();
    	    parser.setInput(in, null);

    	    int parserEvent = parser.getEventType(); 
    	    publishProgress("Parsing...");

    	    String tag; 
    	    while (parserEvent != XmlPullParser.END_DOCUMENT) { 
    	        switch(parserEvent){ 
    	            case XmlPullParser.START_TAG: 
    	                tag = parser.getName();
    	                if (tag.equals("ItemID")) {
    	                    // Moves onto the element's text event so getText returns the value.
    	                    parser.next();
    	                    Log.e("XMLList", "ItemID = " + parser.getText());
    	    				map.put("ItemID", parser.getText());
    	                    mapfield = 1;
    	                    }
    	                if (tag.equals("ImageID")) {
    	                    parser.next();
    	                    Log.e("XMLList", "ImageID = " + parser.getText());
    	                    String strItemImageResourceID;
    	                    // Seed Exchange replies map the ID through the seed table, Weed Market
    	                    // through the bud table, and all other stores through the static item
    	                    // table; the map keeps the translated string, not the raw ID.
    	                    if(mStoreType == StoreType.SeedExchange) 
    	                		strItemImageResourceID = mImageSwitchBox.SeedImageSwitchBox(parser.getText());
    	                    else if(mStoreType == StoreType.WeedMarket) 
    	                		strItemImageResourceID = mImageSwitchBox.BudImageSwitchBox(parser.getText());
    	                    else
    	                    	strItemImageResourceID = ImageSwitchBox.ItemImageSwitchBox(parser.getText());
    	                    
    	    				map.put("ImageID", strItemImageResourceID);
    	                    mapfield = 2;
    	                    }
    	                if (tag.equals("ItemName")) {
    	                    parser.next();
    	                    Log.e("XMLList", "ItemName = " + parser.getText());
    	    				map.put("ItemName", parser.getText());
    	                    mapfield = 3;
    	                    }
    	                if (tag.equals("ItemType")) {
    	                    parser.next();
    	                    Log.e("XMLList", "ItemType = " + parser.getText());
    	    				map.put("ItemType", parser.getText());
    	                    mapfield = 4;
    	                    }
    	                if (tag.equals("DifficultyLevel")) {
    	                    parser.next();
    	                    Log.e("XMLList", "DifficultyLevel = " + parser.getText());
    	    				map.put("DifficultyLevel", parser.getText());
    	                    mapfield = 5;
    	                    }
    	                if (tag.equals("QualityLevel")) {
    	                    parser.next();
    	                    Log.e("XMLList", "QualityLevel = " + parser.getText());
    	    				map.put("QualityLevel", parser.getText());
    	    				// Stores both the raw level and a star image string derived from it
    	    				// under QualityLevelImage.
    	    				map.put("QualityLevelImage", mImageSwitchBox.QualityStarImageSwitchBox(parser.getText()));
    	                    mapfield = 6;

    	                    }
    	                if (tag.equals("Price")) {
    	                    parser.next();
    	                    Log.e("XMLList", "Price = " + parser.getText());
    	    				map.put("Price", parser.getText());
    	                    mapfield = 7;
    	                    }
    	                if (tag.equals("AmountAvailable")) {
    	                    parser.next();
    	                    Log.e("XMLList", "AmountAvailable = " + parser.getText());
    	    				map.put("AmountAvailable", parser.getText());
    	                    mapfield = 8;
    	                    }
    	                
    	                break;
    	        } 

    	    	// Checked after every event, but mapfield is 8 only straight after an
    	    	// AmountAvailable tag. Example: a reply listing ItemID through AmountAvailable
    	    	// twice yields two maps in mylist. Fields that follow an AmountAvailable start the
    	    	// next record, and a final record lacking AmountAvailable is never added.
    	    	if (mapfield == 8) {
    	    	    mylist.add(map);   	    		
    	    	    // A new map is required because the old one is now held by mylist and must not
    	    	    // be overwritten.
    	    	    map = new HashMap<String, String>();
    	    	    mapfield = 0;
    	    	}
    	    	
    	        parserEvent = parser.next(); 
    	    } 
    	} catch (Exception e) { 
    		Log.e("Net", "Failed in parsing XML", e);
    		// The result string is ignored downstream; records completed before the error are
    		// still delivered in onPostExecute.
    		return "Finished with failure.";
    	} finally {
    		if (in != null) {
    			try {
    				in.close();
    			} catch (IOException e) {
    				Log.e("Net", "Failed closing stream", e);
    			}
    		}
    	}     	
    	
    	return "Done...";
    }
    
    /**
     * After a cancel, AsyncTask skips onPostExecute, so the callback gets neither the list nor
     * PostUpdate.
     */
    protected void onCancelled()
    {
    	Log.e("Net", "Async task Cancelled");
    }
    
    protected void onPostExecute(String result)
    {
    	//Sets result
    	mCallback.SetPlayerSellList(mylist);
    	
    	mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
    	mCallback.PreUpdate(this);
    }
    
    protected void onProgressUpdate(String...values)
    {
    	// Progress text only reaches the base AsyncTask method, which does nothing with it.
    	super.onProgressUpdate(values);
    }
}

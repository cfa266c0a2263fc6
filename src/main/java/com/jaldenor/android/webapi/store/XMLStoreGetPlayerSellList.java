/*
 * Fetches the current player's sell listings for one store type and item category from a web
 * service and returns them as a list of string maps. The constructor reads the nickname and key
 * from the StateManager and builds the finished request URL. execute then calls PreUpdate on the
 * UI thread, downloads and pull-parses the XML on a worker thread, and passes the collected list
 * to SetPlayerSellList before calling PostUpdate. mylist, map and mapfield carry parse state from
 * one loop iteration to the next, and nothing resets them.
 */
package com.jaldenor.android.webapi.store;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLStoreGetPlayerSellList extends AsyncTask<URL, String, String>{  

    /**
     * Holds the finished records, each keyed by XML tag name plus the derived "QualityLevelImage";
     * it is never cleared, so it only grows during the run.
     */
    ArrayList<HashMap<String,String>> mylist = new ArrayList<HashMap<String, String>>();
    /**
     * Holds the record being filled; a fresh map replaces it after each stored record, so stored
     * maps are not reused.
     */
    HashMap<String, String> map = new HashMap<String, String>();
    /**
     * Holds the last field read: 0 after a record is stored, otherwise 1 to 8 by tag; only 8, set
     * by AmountAvailable, completes a record.
     */
    int mapfield = 0;
    private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
    
    private StateManager mStateManager;
    private String apiURLString;
    private int mStoreType;
    private int mItemType;
    private IStoreGetPlayerSellListCallBack mCallback;
    

    
    
	public XMLStoreGetPlayerSellList(IStoreGetPlayerSellListCallBack caller,
    								 StateManager pStateManager, int lStoreType, int lItemType)
	{
		// Set the callback
		this.mCallback = caller;
		this.mStateManager = pStateManager;
		this.mStoreType = lStoreType;
		this.mItemType = lItemType;
		// The URL is fixed here, so later changes to the nickname or key in StateManager do not
		// reach a task that already exists.
		this.apiURLString = this.BuildApiURLString();
	}
	
	
	private String BuildApiURLString()
	{
		String nickName, strWFKey = "";
		String URLBase = "";
		nickName = this.mStateManager.getCurrentNickname();
		strWFKey = mStateManager.getWFKey();
		
		URLBase = "https://www.game-service.example/merchantservices/WS_GetPlayerSellList.aspx?";
		// The key and nickname are URL-encoded so spaces or ampersands cannot split the query; the
		// two int codes are appended as plain decimals, e.g. store 2 and item 5 give "&st=2&ic=5".
		URLBase = URLBase + "wfkey=" + encodeParam(strWFKey);
		URLBase = URLBase + "&nickname=" + encodeParam(nickName);
		URLBase = URLBase + "&st=" + this.mStoreType;
		URLBase = URLBase + "&ic=" + this.mItemType;
	
		return URLBase;
	}
	
	/**
	 * String.valueOf turns a null value into the text "null", which is sent as that literal; UTF-8
	 * must exist on every Java platform, so the wrapped exception is not expected.
	 */
	private static String encodeParam(String value)
	{
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
   
	
	/**
	 * The URLs passed to execute are ignored and the request always uses apiURLString; the
	 * returned status text is not checked by onPostExecute.
	 */
	@Override
	protected String doInBackground(URL... arg0) {
		URL url = null;
		InputStream in = null;
		try {

			url = new URL(this.apiURLString);
			
            XmlPullParserFactory parserCreator;
        	parserCreator = XmlPullParserFactory.newInstance();
 		    XmlPullParser parser = parserCreator.newPullParser();
 		    
 		   in = url.openStream();
 		   // A null encoding lets the parser detect the document's encoding itself.
 		   parser.setInput(in, null);
           // onProgressUpdate only calls super, so this class never shows this text.
           publishProgress(new String[]{"Parsing..."});
            int parserEvent = parser.getEventType();
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
	            String tag;
	            switch(parserEvent){
	                case XmlPullParser.START_TAG:
	                   tag = parser.getName();
	                   // Tag names are matched exactly and at any depth; parser.next() moves from
	                   // the start tag onto the element's content, which getText then reads.
	                   if (tag.equals("ItemID")) {
	                	   parser.next();
	                	   Log.e("XMLList", "ItemID = " + parser.getText() );
                		   map.put("ItemID", parser.getText());
	                	   mapfield = 1;
	                   }
	                   if (tag.equals("ImageID")) {
	                	   parser.next();
	                	   Log.e("XMLList", "ImageID = " + parser.getText() );
	                	   String strItemImageResourceID;
                		   // Chooses how the image text is converted by store type: seed exchange,
                		   // weed market, or the static item mapping for every other store; only
                		   // the converted value is stored.
                		   if (this.mStoreType == StoreType.SeedExchange)
                		   {
                			   strItemImageResourceID = this.mImageSwitchBox.SeedImageSwitchBox(parser.getText());
                		   }
                		   else if (this.mStoreType == StoreType.WeedMarket)
                		   {
                			   strItemImageResourceID = this.mImageSwitchBox.BudImageSwitchBox(parser.getText());
                		   }
                		   else
                		   {
                			   strItemImageResourceID = ImageSwitchBox.ItemImageSwitchBox(parser.getText());
                		   }
                		   map.put("ImageID", strItemImageResourceID);
	                	   mapfield = 2;
	                   }
	                   if (tag.equals("ItemName")) {
	                	   parser.next();
	                	   Log.e("XMLList", "ItemName = " + parser.getText() );
                		   map.put("ItemName", parser.getText());
	                	   mapfield = 3;
	                   }
	                   if (tag.equals("ItemType")) {
	                	   parser.next();
	                	   Log.e("XMLList", "ItemType = " + parser.getText() );
                		   map.put("ItemType", parser.getText());
	                	   mapfield = 4;
	                   }
	                   if (tag.equals("DifficultyLevel")) {
	                	   parser.next();
	                	   Log.e("XMLList", "DifficultyLevel = " + parser.getText() );
                		   map.put("DifficultyLevel", parser.getText());
	                	   mapfield = 5;
	                   }
	                   if (tag.equals("QualityLevel")) {
	                	   parser.next();
	                	   Log.e("XMLList", "QualityLevel = " + parser.getText() );
                		   map.put("QualityLevel", parser.getText());
	                	   // QualityLevel is kept twice: the raw text, and the value
	                	   // QualityStarImageSwitchBox derives from it.
	                	   map.put("QualityLevelImage", this.mImageSwitchBox.QualityStarImageSwitchBox(parser.getText()));
	                	   mapfield = 6;
	                   }
	                   if (tag.equals("Price")) {
	                	   parser.next();
	                	   Log.e("XMLList", "Price = " + parser.getText() );
                		   map.put("Price", parser.getText());
	                	   mapfield = 7;
	                   }
	                   if (tag.equals("AmountAvailable")) {
	                	   parser.next();
	                	   Log.e("XMLList", "AmountAvailable = " + parser.getText() );
                		   map.put("AmountAvailable", parser.getText());
	                	   mapfield = 8;
	                   }

	                   break;
	            }
	            // A record is complete once its last field has been read
	            if (mapfield == 8) {
	            	// Example: ItemID through AmountAvailable stores one map; a record lacking
	            	// AmountAvailable leaves its fields in map to mix with the next record's, and
	            	// a partial map at document end is dropped.
	            	mylist.add(map);
	            	map = new HashMap<String, String>();
	            	mapfield = 0;
	            }
	            // This advance moves past the content already read by a matched tag, so that text
	            // is never examined as a tag.
	            parserEvent = parser.next();
            }
            return "Done...";
        } catch (Exception e) {
            // Network, URL and XML errors all end parsing here; records completed before the error
            // stay in mylist and are still delivered.
            Log.e("Net", "Failed in parsing XML", e);
            return "Finished with failure.";
        } finally {
            // in stays null if the error came before the stream opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed closing stream", e);
                }
            }
        }
	}
    
    /**
     * After cancellation AsyncTask calls this instead of onPostExecute, so the callback gets
     * neither the list nor PostUpdate.
     */
    @Override
    protected void onCancelled(){
        Log.e("Net", "Async task Cancelled");
    }
    
    /**
     * Runs on the UI thread and hands over the list whether parsing succeeded or not, so an empty
     * list may mean no listings or an early failure.
     */
    @Override
    protected void onPostExecute(String result) {
    	mCallback.SetPlayerSellList(this.mylist);
    	mCallback.PostUpdate(this);
    }
    
    /**
     * Runs on the UI thread before the download starts.
     */
    @Override
    protected void onPreExecute() {
        mCallback.PreUpdate(this);
    }
        
    @Override
    protected void onProgressUpdate(String... arg0) {
        super.onProgressUpdate(arg0);
    }
}

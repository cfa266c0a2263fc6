/*
 * Builds a sell request URL from the session's nickname and key plus the sell mode, item type,
 * item id, amount and price, then fetches and pull-parses the XML reply on a background thread.
 * Field tags are collected one by one into the shared `item` map, and each finished map is
 * appended to `results`. onPreExecute calls the listener's onTaskStarted. onPostExecute hands over
 * `results` only when parsing reached the end of the document, and calls onComplete in every case.
 * Because `results`, `item` and `fieldIndex` are instance state, each instance parses one reply.
 */
package com.jaldenor.android.market.xml;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SellItemXmlTask extends AsyncTask<Object, Object, Object> 
{
	private int sellType;
	private int itemType;
	private String itemId;
	private String amount;
	private String price;
	private String url;
	private ListResultListener callback;
	private GamePrefs session;
	
	/**
	 * Filled on the background thread in parseXml and handed to the listener on the UI thread in
	 * onPostExecute.
	 */
	private ArrayList results = new ArrayList();
	private HashMap item = new HashMap();
	/**
	 * Number of the last field stored into `item`; it is set to 8 when AmountAvailable is read,
	 * which closes the current item.
	 */
	private int fieldIndex = 0;
	
	private ImageResolver imageMapper = new ImageResolver();
		
	@Override
	protected final Object doInBackground(Object... args) 
	{
		return parseXml();	
	}

	@Override
	protected final void onPostExecute(Object result) 
	{
		// On failure the listener gets onComplete without a preceding onListResult, so it must not
		// expect a list.
		if ("Done...".equals(result)) callback.onListResult(results);
		callback.onComplete(this);
	}

	public SellItemXmlTask(ListResultListener callback, GamePrefs session, int sellType, int itemType, String itemId, String amount, String price) 
	{
		this.callback = callback;
		this.session = session;
		this.sellType = sellType;
		this.itemType = itemType;
		this.itemId = itemId;
		this.amount = amount;
		this.price = price;
		
        // The nickname and key are read once, here, so the request uses the session values as they
        // were at construction.
        String charName = this.session.getCurrentNickname();
        String wfKey = this.session.getWFKeyV2();
		url = "https://www.shop-server.example/merchantservices/WS_SellItemByNicknameV3.aspx?";
        url += "wfkey=" + wfKey;
		url += "&nickname=" + encodeParam(charName);
        
        // A sellType that matches none of these five modes adds no stype parameter; itemType below
        // works the same way for itemtype.
        if(sellType==GameMode.SEED)
        	url += "&stype=SEED";
        else if(sellType==GameMode.WEED)
        	url += "&stype=WEED";
        else if(sellType==GameMode.COOP)
        	url += "&stype=COOP";
        else if(sellType==GameMode.SMART)
        	url += "&stype=SMART";
        else if(sellType==GameMode.SUPPLY)
        	url += "&stype=SUPPLY";

        if(itemType==GameConstants.SUPPLY)
        	url += "&itemtype=SUPPLY";
        else if(itemType==GameConstants.COMPONENT)
        	url += "&itemtype=COMP";
        else if(itemType==GameConstants.RECIPE)
        	url += "&itemtype=RECIPE";
        else if(itemType==GameConstants.WEED)
        	url += "&itemtype=WEED";
        else if(itemType==GameConstants.SEED)
        	url += "&itemtype=SEED";

		// Values are URL-encoded, so an item id of "a b" is sent as "a+b".
		url += "&itemid=" + encodeParam(itemId);
		url += "&amount=" + encodeParam(amount);
		url += "&price=" + encodeParam(price);
	
	}

	//URL-encodes a query value; a null value is sent as the text "null"
	private static String encodeParam(String value)
	{
		if (value == null)
			return "null";
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-8 is always supported by Java, so this unencoded fallback is not expected to
			// run.
			return value;
		}
	}

	private String parseXml() 
	{
		String resultString;
		InputStream stream = null;
		try 
		{
			URL feedUrl = new URL(url);
			XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();			
			stream = feedUrl.openStream();
			// A null encoding lets the parser take the encoding from the stream itself.
			xmlPullParser.setInput(stream,null);	
			int eventType = xmlPullParser.getEventType();			
			publishProgress("Parsing...");

			while (eventType != XmlPullParser.END_DOCUMENT) 
			{			
				switch (eventType) 
				{
					case XmlPullParser.START_TAG:
						String name = xmlPullParser.getName();
							
						// For each field tag, next() steps onto the text inside the tag and
						// getText reads it; the loop's own next() further down then moves past
						// that text.
						if (name.equals("ItemID") ) 
						{
							xmlPullParser.next();
							Log.e("XMLList", "ItemID = " + xmlPullParser.getText());
		    				item.put("ItemID", xmlPullParser.getText() );
		    				fieldIndex=1;
						}
						if (name.equals("ImageID") ) 
						{
							xmlPullParser.next();
							Log.e("XMLList", "ImageID = " + xmlPullParser.getText());
							
							String imageId;
							// The stored ImageID is the icon looked up for the raw id, not the raw
							// id itself: SEED mode uses the level icon, WEED the weed icon, and
							// every other mode the crop icon.
							if(sellType == GameMode.SEED)
								imageId = imageMapper.getLevelIcon(xmlPullParser.getText());
							else if(sellType == GameMode.WEED)
								imageId = imageMapper.getWeedIcon(xmlPullParser.getText());
							else
								imageId = imageMapper.getCropIcon(xmlPullParser.getText());
							item.put("ImageID", imageId);
		    				fieldIndex=2;
						}
						if (name.equals("ItemName") ) 
						{
							xmlPullParser.next();
							Log.e("XMLList", "ItemName = " + xmlPullParser.getText());
		    				item.put("ItemName", xmlPullParser.getText() );
		    				fieldIndex=3;
						}
						if (name.equals("ItemType") ) {
							xmlPullParser.next();
							Log.e("XMLList", "ItemType = " + xmlPullParser.getText());
		    				item.put("ItemType", xmlPullParser.getText() );
		    				fieldIndex=4;
						}
						if (name.equals("DifficultyLevel") ) {
							xmlPullParser.next();
							Log.e("XMLList", "DifficultyLevel = " + xmlPullParser.getText());
		    				item.put("DifficultyLevel", xmlPullParser.getText() );
		    				fieldIndex=5;
						}
						if (name.equals("QualityLevel") ) {
							xmlPullParser.next();
							Log.e("XMLList", "QualityLevel = " + xmlPullParser.getText());
		    				item.put("QualityLevel", xmlPullParser.getText() );
		    				// QualityLevel yields two entries: the raw level and its stage icon
		    				// under QualityLevelImage.
		    				item.put("QualityLevelImage", imageMapper.getStageIcon(xmlPullParser.getText()));
		    				fieldIndex=6;
						}
						if (name.equals("Price") ) {
							xmlPullParser.next();
							Log.e("XMLList", "Price = " + xmlPullParser.getText());
		    				item.put("Price", xmlPullParser.getText() );
		    				fieldIndex=7;
						}
						if (name.equals("AmountAvailable") ) {
							xmlPullParser.next();
							Log.e("XMLList", "AmountAvailable = " + xmlPullParser.getText());
		    				item.put("AmountAvailable", xmlPullParser.getText() );
		    				fieldIndex=8;
						}
						break;

					default:
						break;
				}
				// An item closes as soon as AmountAvailable is read, whatever other fields it has,
				// so a field that comes later falls into the next item. For example, ItemID,
				// ItemName and then AmountAvailable add a map with three entries.
				if(fieldIndex==8)  //8 is the last field of an item
				{
					results.add(item);
					item = new HashMap();
					fieldIndex=0;
				}
			
			eventType = xmlPullParser.next();
			}	
			
			resultString = "Done...";
		} 
		catch (Exception e) 
		{
			Log.e("Net", "Failed in parsing XML", e);
			resultString = "Finished with failure.";
		}
		finally
		{
			// The stream is closed on both the success and the failure path, and an error while
			// closing is ignored.
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		
		return resultString;
	}

    @Override
    protected final void onCancelled () {
    	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected final void onPreExecute() {
		callback.onTaskStarted();
    }

}

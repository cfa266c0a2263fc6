/*
 * Loads the supply items for one farm and control from a web service and gives them to a
 * SupplyListListener. The constructor builds the URL from the account's WF key and current
 * nickname, plus the farm and control codes. On the worker thread, parseSupplyXml fills
 * currentItem field by field. Once a DescSlotThreeValue element has been read, it appends that map
 * to items and starts a new one. onPostExecute hands the list over only when parsing finished, and
 * calls onComplete in every case.
 */
package com.jaldenor.android.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SupplyListTask extends AsyncTask<Object, String, Object>
{
	
	private SupplyListListener listener;
	private GamePrefs account;

	/**
	 * Finished item maps in reply order; each map pairs element names with their text, except that
	 * ImageID holds an icon value instead.
	 */
	private ArrayList items = new ArrayList();
	/**
	 * The item being filled; it is added to items and replaced when slot reaches 12, so the fields
	 * of a last, unfinished item are never delivered.
	 */
	private HashMap currentItem = new HashMap();
	/**
	 * Number of the last field tag seen, from 1 for ItemID up to 12 for DescSlotThreeValue; only
	 * the value 12 is acted on, so the order of the other tags does not matter.
	 */
	private int slot = 0;
	
	/**
	 * control also decides the icon: "TEN" gets the tent icon for every item.
	 */
	private String farm; private String control;

	private String url;
	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseSupplyXml();
    }
    
    /**
     * On "Finished with failure." the listener gets only onComplete, never a partial list.
     */
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	if ("Done...".equals(results)) listener.onSupplyList(items);
    	listener.onComplete(this);
    }
    
	/**
	 * Reads the nickname and key at once, so account must be non-null; only the nickname is
	 * encoded, and farm and control go in verbatim.
	 */
	public SupplyListTask(SupplyListListener listener, GamePrefs account, String farm, String control )
	{	
		ImageResolver imageResolver = new ImageResolver();
		
		this.listener = listener;
		this.account = account;
		
		this.farm = farm;
		this.control = control;
		
		String nickname = this.account.getCurrentNickname();			
		String wfKey = this.account.getWFKeyV2();	
		String url = "https://www.game-server.example/controlservices/WS_GetSupplyControlList.aspx?";	
		String token1 = "wfkey=" + wfKey;
		String token2 = "&nickname=" + Uri.encode(nickname);
		String token3 = "&farm=" + this.farm;
		String token4 = "&control=" + this.control;
		url = url + token1 + token2 + token3 + token4;	
		this.url = url;
	}

	/**
	 * Returns "Done..." at the end of the document and "Finished with failure." on any exception;
	 * onPostExecute bases its delivery on that exact string.
	 */
	private String parseSupplyXml() {
		String xmlResult = "";	
		InputStream is = null;
		
		try 
		{
			URL u = new URL(this.url);
			is = u.openStream();

			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			
			parser.setInput(is, null);
			
			int parserEvent = parser.getEventType();
					
			this.publishProgress("Parsing...");
			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) 
				{
					case XmlPullParser.START_TAG:
						String tag = parser.getName();
						// Fields are stored under their element names and may arrive in any order;
						// a field seen twice for one item keeps the later text.
						if(tag.equals("ItemID"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "ItemID = " + parser.getText() );				
							currentItem.put("ItemID", parser.getText() );
							slot = 1;
						}
						if(tag.equals("ItemName"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "ItemName = " + parser.getText() );				
							currentItem.put("ItemName", parser.getText() );
							slot = 2;
						}
						if(tag.equals("Item_Type"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "Item_Type = " + parser.getText() );				
							currentItem.put("Item_Type", parser.getText() );
							slot = 3;
						}
						if(tag.equals("Description"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "Description = " + parser.getText() );									
							currentItem.put("Description", parser.getText() );
							slot = 4;
						}
						if(tag.equals("ImageID"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "ImageID = " + parser.getText() );				
							
							String itemImage;
							// Putting the constant first means a null control simply fails the
							// test.
							if("TEN".equals(control)) 
							{
								itemImage = String.valueOf(R.drawable.control_room_tent_icon);
							}
							else
							{
								// Called statically with the raw text, which is null for an empty
								// element.
								itemImage = ImageResolver.getCropIcon(parser.getText());
							}
							currentItem.put("ImageID", itemImage );
							slot = 5;
						}
						if(tag.equals("AmountAvail"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "AmountAvail = " + parser.getText() );				
							currentItem.put("AmountAvail", parser.getText() );
							slot = 6;
						}
						if(tag.equals("DescSlotOneTitle"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotOneTitle = " + parser.getText() );				
							currentItem.put("DescSlotOneTitle", parser.getText() );
							slot = 7;
						}
						if(tag.equals("DescSlotOneValue"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotOneValue = " + parser.getText() );				
							currentItem.put("DescSlotOneValue", parser.getText() );
							slot = 8;
						}
						if(tag.equals("DescSlotTwoTitle"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotTwoTitle = " + parser.getText() );				
							currentItem.put("DescSlotTwoTitle", parser.getText() );
							slot = 9;
						}
						if(tag.equals("DescSlotTwoValue"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotTwoValue = " + parser.getText() );				
							currentItem.put("DescSlotTwoValue", parser.getText() );
							slot = 10;
						}
						if(tag.equals("DescSlotThreeTitle"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotThreeTitle = " + parser.getText() );				
							currentItem.put("DescSlotThreeTitle", parser.getText() );
							slot = 11;
						}
						if(tag.equals("DescSlotThreeValue"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "DescSlotThreeValue = " + parser.getText() );				
							currentItem.put("DescSlotThreeValue", parser.getText() );
							// Setting 12 triggers storing the item after the switch; if an item
							// lacks this element, its fields stay in currentItem and the next
							// item's values overwrite them.
							slot = 12;
						}
							
					break;
	
				}
				// the last field of an item has been read: store it and start the next one
				if(slot == 12)
				{
					// The map object itself is added, so replacing currentItem right after is what
					// keeps the next item from writing into this one.
					items.add(currentItem);
					currentItem = new HashMap();
					slot = 0;
				}
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// items may already hold complete entries, but onPostExecute does not deliver them on
			// this path.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			if (is != null)
			{
				try { is.close(); } catch (Exception ignored) { }
			}
		}
		
		return xmlResult;
	}
	
	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so neither the list nor
	 * onComplete is delivered.
	 */
	@Override
	protected final void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}
	
	@Override
	protected final void onPreExecute() 
	{
		listener.onTaskStarted();
	}
	
}

/*
 * Downloads an XML supply list from the first URL on a background thread, groups its fields into
 * one HashMap per item, and builds a SupplyListAdapter2 over those maps. onPreExecute turns the
 * activity banner green. onPostExecute turns it black, puts the adapter on the activity's gear
 * list and installs an ItemClickHandler that reads this task's adapter field. Parsing state lives
 * in fields across the whole parse, and AsyncTask runs each instance only once.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class SupplyListTask extends AsyncTask {
	
	/**
	 * Completed item maps in document order, handed to the adapter.
	 */
	private ArrayList items = new ArrayList();
	private HashMap currentItem = new HashMap();
	private FarmGearMain activity;
	/**
	 * Set at the end of a successful parse and read by onPostExecute and ItemClickHandler; it
	 * stays unset if parsing fails.
	 */
	SupplyListAdapter2 adapter;
	SupplyListTask(FarmGearMain activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return this.parseSupplies((URL[]) params);
	}
	/**
	 * Records which field was read last; only the value 6, set by ImageID, triggers closing the
	 * current item.
	 */
	private int parseState = 0;
	
	private String imageId = "";
	@Override
	protected final void onPreExecute() {
		activity.pageManager.showBanner("green");
	}
	
	private String parseSupplies (URL... src){
		InputStream stream = null;
		try {
			URL info = src[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser theParser = factory.newPullParser();
			stream = info.openStream();
			theParser.setInput(stream, null);
			publishProgress("Parsing...");   
			int eventType = theParser.getEventType();
			// Each matched start tag steps one event forward to read the element's text, so each
			// value must be the tag's direct text content.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						String tagName = theParser.getName();
						if (tagName.equals("SupplyID")){
							theParser.next();
							Log.e("XMLList", "SupplyID = " + theParser.getText());
							currentItem.put("SupplyID", theParser.getText());
							parseState = 1;
						}
						
						if (tagName.equals("SupplyName")){
							theParser.next();
							Log.e("XMLList", "SupplyName = " + theParser.getText());
							currentItem.put("SupplyName", theParser.getText());
							parseState = 2;
						}
						
						if (tagName.equals("BuyPrice")){
							theParser.next();
							Log.e("XMLList", "BuyPrice = " + theParser.getText());
							currentItem.put("BuyPrice", theParser.getText());
							parseState = 3;
						}
						
						if (tagName.equals("Amount")){
							theParser.next();
							Log.e("XMLList", "Amount = " + theParser.getText());
							currentItem.put("Amount", theParser.getText());
							parseState = 4;
						}
						
						if (tagName.equals("SupplyTypeCategory")){
							theParser.next();
							Log.e("XMLList", "SupplyTypeCategory = " + theParser.getText());
							currentItem.put("SupplyTypeCategory", theParser.getText());
							// Every item that has a SupplyTypeCategory also gets Available set to
							// UNLIMITED.
							currentItem.put("Available", "UNLIMITED");
							parseState = 5;
						}
						
						if (tagName.equals("ImageID")){
							theParser.next();
							Log.e("XMLList", "ImageID = " + theParser.getText());
							// The raw image id is mapped through ImageResolver.getCropIcon and
							// stored under ItemImage, the key the adapter displays.
							imageId = ImageResolver.getCropIcon(theParser.getText());
							currentItem.put("ItemImage", imageId);
							parseState = 6;
						}
						break;
				} 
				// ImageID closes an item: its map is added to items and a fresh map is started. So
				// SupplyID, SupplyName, BuyPrice, Amount, SupplyTypeCategory and then ImageID
				// yield one map with seven keys. Tags after ImageID go into the next item, and
				// fields with no later ImageID never reach the list.
				if (parseState == 6){
					items.add(currentItem);
					currentItem = new HashMap();
					parseState = 0;
				}
				eventType = theParser.next();
				
			}
		} catch (Exception e){
			// Any failure returns before the adapter is built, and the finally block still closes
			// the stream.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		String[] lineData = new String[] {
				"ItemImage",
				"SupplyName",
		    		"SupplyTypeCategory",
				"BuyPrice",
				"Amount"
			};
		
		int[] lineDisplayViews = new int[]{
		    		R.id.item_image,
		    		R.id.item_name_text,
		    		R.id.item_type_text,
		    		R.id.item_price_text,
		    		R.id.item_amount_text
		    
		
		};    
		    activity.profile.setCurrentSupplyDialogType("INFO");
		// The adapter is created here on the background thread and is attached to the list only in
		// onPostExecute.
		adapter =  new SupplyListAdapter2(activity.activity, activity, items,
		            R.layout.supply_list_row2, lineData, lineDisplayViews);
		
		return "Done...";
		
		
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.pageManager.showBanner("black");
		activity.gearList.setAdapter(adapter);
		activity.gearList.setOnItemClickListener(new ItemClickHandler(this));
		
		
	}

    @Override
    protected final void onCancelled() {
            Log.e("Net", "Async task Cancelled");
    }

}

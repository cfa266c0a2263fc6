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

/**
 * Downloads an XML supply list off the UI thread and builds one map per supply. It then hands a
 * SupplyImageAdapter to the PlantDetail gallery in onPostExecute. An AsyncTask runs only once, so
 * each load needs a new instance.
 */
final class SupplyListTask4 extends AsyncTask<URL, String, String> {
	
	// Task has access to instance of its UI interface
	PlantDetail detail;
	
	// Adapter to contain data
    SupplyImageAdapter adapter;
	
	// The list object to bind to the listView through the SimpleAdapter
	private ArrayList supplies = new ArrayList();
	
	// The supply entry currently being built
	private HashMap currentEntry = new HashMap();

	// Current state of the parser
	private int parseState = 0;
	
	// Field to store supply info
	private String supplyImage = "";
	
	// Private constructor to force passing of the activity
	private SupplyListTask4(PlantDetail detail) {
		
		this.detail = detail;
		
	}

	// Used by the activity to create the task
	SupplyListTask4(PlantDetail detail, byte ignored) {
		// The byte argument is not read. It only gives this package-visible constructor a
		// signature distinct from the private one.
		this(detail);
	}

	/**
	 * Runs on the worker thread and touches no views. On any exception it returns early, before
	 * the adapter is created, so adapter keeps its previous value.
	 */
	private String parseSupplies(URL... params) 
	{
		InputStream stream = null;
		try
		{
			URL url = params[0];
			
			// The default factory has namespace processing off, so getName returns the tag exactly
			// as written, including any prefix.
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        
	        stream = url.openStream();
	        xpp.setInput(stream, null);
			
	        // Publishing the progress....
	        this.publishProgress("Parsing...");
			
	        // Get the current eventType (start document)
	        int eventType = xpp.getEventType(); 

	        // Loop till end of doc (end document)
	        while (eventType != XmlPullParser.END_DOCUMENT) 
	        {
	             switch (eventType)
	             {
		             case XmlPullParser.START_DOCUMENT:

		                     break;

		             case XmlPullParser.START_TAG:

		                     // Get the name of tag being parsed...
		                     String name = xpp.getName();
		                     
		                     // Which tag have we encountered?
		                     if(name.equals("SupplyID"))
		                     {
		                        // next() moves from the start tag to the element's text. The field
		                        // is therefore read from getText only after this step.
		                        xpp.next();
		                        Log.e("XMLList", "SupplyID = " + xpp.getText());
		                        currentEntry.put("SupplyID", xpp.getText());
		                        parseState = 1;
		                     }
		                     
		                     if(name.equals("Amount"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "Amount = " + xpp.getText());
		                        currentEntry.put("Amount", xpp.getText());
		                        parseState = 2;
		                     }
		                     
		                     if(name.equals("ImageID"))
		                     {
		                    	xpp.next();
		                        Log.e("XMLList", "ImageID = " + xpp.getText());
		                        // The stored value is the result of ImageResolver.getCropIcon, not
		                        // the raw ImageID text.
		                        supplyImage = ImageResolver.getCropIcon(xpp.getText());
		                    	currentEntry.put("SupplyImage", supplyImage);
		                        parseState = 3;
		                     }
		                     
		                     if(name.equals("BorderColor"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "BorderColor = " + xpp.getText());
		                        currentEntry.put("BorderColor", xpp.getText());
		                        parseState = 4;
		                     }
		                     
		                     break;

		             case XmlPullParser.TEXT:

		                     break;
	             }

	             // Check the state OUTSIDE the switch to see if we are 
	             // ready to build a new list entry
	             if(parseState == 4)
	             {
                     // An entry is committed only after a BorderColor element. Each supply must
                     // therefore end with BorderColor, or its fields carry over into the next
                     // entry. A repeated tag before that point overwrites the earlier value in the
                     // map.
                     supplies.add(currentEntry);
                     currentEntry = new HashMap();
                     parseState = 0;
	             }
	             
	             // Get the next event
	             eventType = xpp.next();
	        } 
		}
		catch (Exception e)
		{
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		}
		finally
		{
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		
        // Set up todo map and from/to arrays
        String from[] = { "SupplyImage", "BorderColor" };
        int to[] = { R.id.supply_img };
     	// Built on the worker thread from the finished list. It is attached to the gallery only in
     	// onPostExecute, on the UI thread.
     	adapter = new SupplyImageAdapter(detail.activity, detail, supplies, R.layout.suplly_item_gallery, from, to);
        
        return "Done...";
	}
	
	// Execute the parsing for XML into the supply list adapter and return a result
	@Override
	protected String doInBackground(URL... arg0) 
	{
		return parseSupplies(arg0);
	}
	
	// Update the activity's supply list
	@Override
	protected void onPostExecute(String result)
	{
		// Show that loading has finished
		detail.pageManager.showBanner("black");
		
		// Assign the adapter to the main activity gallery
    	detail.listView.setAdapter(adapter);
    	
    	// Update the supply selection
    	// A failed load builds no adapter, and the plant detail still loads
    	if (adapter != null) adapter.setSelectedIndex(detail.gearStripPrefs.getStickyPosNum());
    	// Both calls come after setAdapter, so they act on the newly loaded supply list.
    	detail.loadPlantDetail();
    	
		// Assign handler to list
    	detail.listView.setOnItemClickListener(new SupplyItemClickListener4(this));
	}
	@Override
	protected void onCancelled()
	{
		// AsyncTask skips onPostExecute after cancellation, so the status light stays green and
		// the gallery keeps its old adapter.
		Log.e("Net", "Async task Cancelled");
	}
	@Override
	protected void onPreExecute()
	{
		// Show that loading is in progress
		detail.pageManager.showBanner("green");
	}
}

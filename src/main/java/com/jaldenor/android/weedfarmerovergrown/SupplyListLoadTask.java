/*
 * Downloads an XML supply list in the background and builds the adapter for the gear selector's
 * list. doInBackground parses the first URL with XmlPullParser into one map per supply, then
 * creates a SupplyListAdapter over those maps. onPostExecute, which AsyncTask runs on the UI
 * thread, attaches that adapter to the dialog's gearList. It also installs a
 * SupplyItemClickListener, which reads the adapter back from this task.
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

final class SupplyListLoadTask extends AsyncTask {
    
	/**
	 * Read by SupplyItemClickListener. It is assigned only at the end of a successful parse, so it
	 * stays null if parsing failed.
	 */
	SupplyListAdapter adapter;
	private GearSelectorDialog dialog;   
	
	/**
	 * Holds one HashMap per parsed supply, in document order. The same list is handed to the
	 * adapter.
	 */
	private ArrayList items = new ArrayList();
    private HashMap currentItem = new HashMap();

    /**
     * Records which field was read last. A value of 6 means ImageID has been read and the current
     * item is complete.
     */
    private int currentFieldIndex = 0;    
    private String currentImageId = "";
    
    SupplyListLoadTask (GearSelectorDialog firstActivity) {  
    	dialog = firstActivity;   	
    }
         
    protected void onCancelled()
    {
    	Log.e("Net", "Async task Cancelled");
    }


	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Returns a status text, either "Done..." or "Finished with failure.". onPostExecute
		// ignores it and attaches the adapter either way.
		return parseSupplies((URL[])params);		
	}

	
    @Override
    protected void onPostExecute(Object result) {
    	dialog.gearList.setAdapter(adapter);
    	
    	dialog.gearList.setOnItemClickListener(new SupplyItemClickListener(this)); 
    }
    
    private String parseSupplies(URL... urls) { 
        InputStream is = null;
        try {
                    // Only the first URL is read. An empty array throws, and the catch below
                    // reports it.
                    URL url = urls[0];

                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xpp = factory.newPullParser();
                    
                    /** Handling XML **/
                    is = url.openStream();

                    // auto-detect the encoding from the stream
                    xpp.setInput(is, null);
                    
                    int eventType = xpp.getEventType();

                    publishProgress("Parsing...");
                    						
                    while (eventType != XmlPullParser.END_DOCUMENT){
                             String name = null;
                             switch (eventType){
                                     case XmlPullParser.START_DOCUMENT:                                            
                                     break;
                                     case XmlPullParser.START_TAG:
                                             name = xpp.getName();
                                             if (name.equals("SupplyID")){
                                                    // Each field handler moves the parser onto the
                                                    // element's content and reads it with getText, so
                                                    // each field is expected to hold plain text
                                                    // directly.
                                                    xpp.next();
                                                    Log.e("XMLList", "SupplyID = " + xpp.getText());   
                                                    currentItem.put("SupplyID", xpp.getText());
                                                    currentFieldIndex = 1;
                                             }
                                             if (name.equals("SupplyName")){
                                                 xpp.next();
                                                 Log.e("XMLList", "SupplyName = " + xpp.getText());   
                                                 currentItem.put("SupplyName", xpp.getText());
                                                 currentFieldIndex = 2;
                                             }
                                             if (name.equals("BuyPrice")){
                                                 xpp.next();
                                                 Log.e("XMLList", "BuyPrice = " + xpp.getText());   
                                                 currentItem.put("BuyPrice", xpp.getText());
                                                 currentFieldIndex = 3;
                                             }
                                             if (name.equals("Amount")){
                                                 xpp.next();
                                                 Log.e("XMLList", "Amount = " + xpp.getText());   
                                                 currentItem.put("Amount", xpp.getText());
                                                 currentFieldIndex = 4;
                                             }
                                             if (name.equals("SupplyTypeCategory")){
                                                 xpp.next();
                                                 Log.e("XMLList", "SupplyTypeCategory = " + xpp.getText());   
                                                 currentItem.put("SupplyTypeCategory", xpp.getText());
                                                 // Every item that has a SupplyTypeCategory also gets
                                                 // Available set to "UNLIMITED". This key is not
                                                 // among the adapter's columns.
                                                 currentItem.put("Available", "UNLIMITED");
                                                 currentFieldIndex = 5;
                                             }
                                             if (name.equals("ImageID")){
                                                 xpp.next();
                                                 Log.e("XMLList", "ImageID = " + xpp.getText());   
                                                 // getCropIcon turns the server's image id into the
                                                 // text that the adapter later parses with
                                                 // Integer.parseInt as a resource id.
                                                 currentImageId = ImageResolver.getCropIcon(xpp.getText());
                                                 currentItem.put("ItemImage", currentImageId);
                                                 currentFieldIndex = 6;
                                             }                                             
                                             
                                     break;
                                     case XmlPullParser.END_TAG:
                                     break;
                                     case XmlPullParser.TEXT:
                                     break;
                             }
                             // The next event is read before the completion check, so an item is
                             // closed right after its ImageID content is consumed.
                             eventType = xpp.next();
                              
                           // the ImageID field closes an item
                           if (currentFieldIndex == 6) {
                        	   
                        	   // ImageID must come last in each supply, because any field after it
                        	   // lands in the next map. For example, SupplyID, SupplyName,
                        	   // BuyPrice, Amount, SupplyTypeCategory and then ImageID make one
                        	   // complete row.
                        	   items.add(currentItem);   
                               // A new map is needed because the old one now belongs to items, and
                               // reusing it would change a row already stored.
                               currentItem = new HashMap();
                               currentFieldIndex = 0; 
                        	}
                    }
                    
            } catch (Exception e) {
                    Log.e("Net", "Failed in parsing XML", e);
                    // On any error the adapter is not built, and items keeps whatever was parsed
                    // before the failure.
                    return "Finished with failure.";
            } finally {
                // The stream is closed on both the success and the failure path. A failure to
                // close is only logged.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e("Net", "Failed closing stream", e);
                    }
                }
            }
		
          // The key order here matches the order of the view ids below, and SupplyListAdapter
          // reads those view ids by index.
          String[] cols = new String[] {"ItemImage","SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount"};
		          
          // dialog.activity is the activity the adapter finishes on a selection, and the dialog
          // itself is the Context the adapter uses to inflate rows.
          adapter = new SupplyListAdapter(dialog.activity, dialog, items, R.layout.gear_selector_item, cols, 
		  			new int[] {R.id.ROW_ITEM_IMAGE, R.id.ROW_SUPPLY_NAME, R.id.ROW_SUPPLY_CATEGORY, R.id.ROW_BUY_PRICE, R.id.ROW_AMOUNT});
        
        return "Done...";        
    }
}

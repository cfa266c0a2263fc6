/*
 * Downloads an XML gear list on a background thread and pulls each item's fields into a HashMap.
 * An item is added to the list when its ImageID tag is read, and a new map then starts. After
 * parsing, it builds a SupplyListAdapter that maps five keys to five row views. onPostExecute runs
 * on the UI thread and installs that adapter and a ListItemClickHandler on the selector's
 * gearList.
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

final class SupplyListLoader extends AsyncTask {
	
 
    /**
     * Finished item maps, in document order, handed to the adapter.
     */
    private ArrayList items = new ArrayList();
    private HashMap curItem = new HashMap();
    /**
     * Only the value 6 matters: it is set by ImageID and triggers adding the item.
     */
    private int mState = 0;   //State of XML parse (ie the last item parsed)
    private String imageName= "";
    
    /**
     * Supplies gearList for onPostExecute and the context for the adapter.
     */
    private FarmGearSelectorDialog activity;
    /**
     * Built in parseSupplies; it stays null if parsing threw before reaching the construction.
     */
    SupplyListAdapter adapter;
    
    
    SupplyListLoader(FarmGearSelectorDialog farmGearSelectorDialog) {
		activity = farmGearSelectorDialog;
    	
	}
    
    @Override
	protected final Object doInBackground(Object... params) {
        // The cast works because callers pass a URL[], which execute hands on unchanged as the
        // varargs array.
        return parseSupplies((URL[]) params);
    }

    @SuppressWarnings("unchecked")
	@Override
    protected final void onPostExecute(Object result) {
    		activity.gearList.setAdapter(adapter);
    		// The click handler receives this loader.
    		activity.gearList.setOnItemClickListener(new ListItemClickHandler(this));
    }

	@Override
    protected final void onPreExecute() {
    }


	@Override
	protected final void onCancelled() {
		Log.e("Net","Async task Cancelled");
	}


    private String parseSupplies(URL... urls){
	    InputStream stream = null;
	    try {
	        // Only the first URL is read; any others are ignored.
	        URL url = urls[0];
	
	        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	
	        XmlPullParser xmlpull = factory.newPullParser();
	
	        stream = url.openStream();
	        // A null encoding lets the parser detect the document's encoding itself.
	        xmlpull.setInput(stream, null);
	        
	        this.publishProgress(new String[]{"Parsing..."});
	        
	        int eventType = xmlpull.getEventType();
	
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	
		        switch (eventType) {
	        	
		        	case XmlPullParser.START_TAG:
	        		String localName = xmlpull.getName();	
					// next() moves onto the element's text; for an empty element it lands on
					// END_TAG, where getText returns null, and null is stored.
					if (localName.equals("SupplyID")) {
		        						xmlpull.next();
		        						Log.e("XMLList","SupplyID = " + xmlpull.getText());
		        						curItem.put("SupplyID", xmlpull.getText());
		        						mState = 1;
	        			}		        						
					if (localName.equals("SupplyName")) {
		        						xmlpull.next();
		        						Log.e("XMLList","SupplyName = " + xmlpull.getText());
		        						curItem.put("SupplyName", xmlpull.getText());
		        						mState = 2;
				        				}
					if (localName.equals("BuyPrice")) {
		        						xmlpull.next();
		        						Log.e("XMLList","BuyPrice = " + xmlpull.getText());
		        						curItem.put("BuyPrice", xmlpull.getText());
		        						mState = 3;
    		        					}
					if (localName.equals("Amount")) {
		        						xmlpull.next();
		        						Log.e("XMLList","Amount = " + xmlpull.getText());
		        						curItem.put("Amount", xmlpull.getText());
		        						mState = 4;
				        				}
					if (localName.equals("SupplyTypeCategory")) {
	        							xmlpull.next();
	        							Log.e("XMLList","SupplyTypeCategory = " + xmlpull.getText());
	        							curItem.put("SupplyTypeCategory", xmlpull.getText());
	        							// Every item that has a category also gets Available set
	        							// to UNLIMITED.
	        							curItem.put("Available","UNLIMITED");
	        							mState = 5;
    									}
					if (localName.equals("ImageID")) {
			        							xmlpull.next();
			        							Log.e("XMLList","ImageID = " + xmlpull.getText());
			        							// The stored value is the name returned by
			        							// ImageResolver.getCropIcon for the ImageID, not the
			        							// raw id.
			        							imageName = ImageResolver.getCropIcon(xmlpull.getText());
			        							curItem.put("ItemImage", imageName);
			        							mState = 6;
				        				}		        						

				        				break;
			        
	        	
    			}//end switch
	
				// Because ImageID closes an item, it must come last within each item: tags after
				// it fill the next map, and an item with no ImageID is never added.
				if (mState == 6) {		//Have finished parsing the message for the current object,  add it to the list
					items.add(curItem); // add the finished item
					curItem = new HashMap();  //Create a new item
					mState = 0;		//Reset the parse state
    			}

				// Since the field branches already called next() onto the text, this call moves
				// past it to the closing tag.
				eventType = xmlpull.next();
	
    		}//End while

        }catch (Exception e) {
            Log.e("Net","Failed in parsing XML",e);
            // Returns early, so the adapter is not built and onPostExecute installs null.
            return "Finished with failure.";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("Net","Failed closing stream",e);
                }
            }
        }
        
        // Keys and view ids pair by index: ItemImage goes to R.id.ItemImage, SupplyName to the top
        // text view, and so on, so the two arrays must stay in the same order.
        String[] displayKeys ={"ItemImage","SupplyName","SupplyTypeCategory","BuyPrice","Amount"};
       adapter = new SupplyListAdapter(this.activity.activity, this.activity, items, R.layout.supplylistitem,displayKeys,
                new int[]{R.id.ItemImage, R.id.SupplyListItemTopTextView, R.id.SupplyListItemMiddleTextView,R.id.SupplyListItemRightTopTextView,R.id.SupplyListItemRightBottomTextView});

        return "Done...";
	
    }
}

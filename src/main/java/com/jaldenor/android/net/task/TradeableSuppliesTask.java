/*
 * Downloads the supplies offered for trade for the account's current nickname and delivers them to
 * a ComponentListCallback as an ArrayList of maps. The constructor builds the query from the
 * URI-encoded nickname only. doInBackground pull-parses the XML reply and fills currentItem field
 * by field. It appends that map to supplies whenever an ImageID element has been read, using
 * parseStep to carry that signal from the tag handling to the check after the switch.
 * onPostExecute passes the list and then calls onComplete, whatever the result.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.net.callback.ComponentListCallback;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

public final class TradeableSuppliesTask extends AsyncTask<Object, String, Object>{
	
	private String url;
	/**
	 * Completed entries in the order the server sent them; each is a map keyed by tag name.
	 */
	private ArrayList supplies = new ArrayList();
	/**
	 * Entry being assembled; fields read before an ImageID land here. A trailing record without
	 * ImageID is never appended.
	 */
	private HashMap currentItem = new HashMap();
	/**
	 * Holds the number of the last field read, 1 to 7; only 7 triggers anything, marking the entry
	 * as finished.
	 */
	private int parseStep = 0;
	
	private ComponentListCallback listener;
	private GamePrefs account;
	
	@Override
    protected final void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected final Object doInBackground(Object... args) {
    	return parseTradeableSupplies();
    }

    
    @Override
    protected final void onPostExecute(Object result) {
        // Called even after a failure, in which case the list holds only entries closed before the
        // error; the half-filled currentItem is dropped.
        listener.onComponentsLoaded(this.supplies);
        listener.onComplete(this);
    }

    @Override
    protected final void onCancelled() {
         Log.e("Net", "Async task Cancelled");
    }
	
	public TradeableSuppliesTask(ComponentListCallback tradelistener, GamePrefs account) {
        this.listener = tradelistener;
        this.account = account;
        
        String nk = "&nick=";
        String nkv = this.account.getCurrentNickname();

        this.url = "http://www.gameserver.example/tradeservices/WS_GetTradeableSuppliesByNickname.aspx?";        
        // Uri.encode turns "a b" into "a%20b" before it is appended.
        this.url = this.url + nk + Uri.encode(nkv);        
    }

    private final String parseTradeableSupplies() {
    	String status = null;
    	InputStream in_s = null;
        try {
            URL url = new URL(this.url);
            
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            in_s = url.openStream();
            xpp.setInput(in_s, null);
            publishProgress("Parsing...");
            int eventType;
            eventType = xpp.getEventType();
            String tagName = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.TEXT:
                    break;
                case XmlPullParser.START_TAG:
                    
                	tagName = xpp.getName();                       //Get <> name
                    
                	// Each recognised tag stores its text in currentItem and records its position
                	// in parseStep; a repeated tag within one record overwrites the earlier value,
                	// and a missing one leaves its key absent.
                	if (tagName.equals("SupplyID"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyID = " + xpp.getText());
                        
                        currentItem.put("SupplyID", xpp.getText());
                        parseStep = 1;
                    }
                    if (tagName.equals("SupplyName"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyName = " + xpp.getText());
                        
                        currentItem.put("SupplyName", xpp.getText());
                        parseStep = 2;
                    }
                    if (tagName.equals("Amount"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "Amount = " + xpp.getText());
                        
                        currentItem.put("Amount", xpp.getText());
                        parseStep = 3;
                    }
                    if (tagName.equals("SupplyTypeName"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyTypeName = " + xpp.getText());
                        
                        currentItem.put("SupplyTypeName", xpp.getText());
                        parseStep = 4;
                    }
                    if (tagName.equals("SupplyTypeCategory"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyTypeCategory = " + xpp.getText());
                        
                        currentItem.put("SupplyTypeCategory", xpp.getText());
                        parseStep = 5;
                    }
                    if (tagName.equals("BuyPrice"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "BuyPrice = " + xpp.getText());
                        
                        currentItem.put("BuyPrice", xpp.getText());
                        parseStep = 6;
                    }
                    if (tagName.equals("ImageID"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "ImageID = " + ImageResolver.getCropIcon(xpp.getText()));
                       
                        // The map holds getCropIcon's result for the ImageID text, not the text
                        // itself.
                        currentItem.put("ImageID", ImageResolver.getCropIcon(xpp.getText()));
                        parseStep = 7;
                    }
                                        
                    break;
                
                }
                
                // ImageID closes an entry: store it and start the next one
                if (parseStep == 7)
                {
                	// Example: SupplyID, SupplyName, Amount, SupplyTypeName, SupplyTypeCategory,
                	// BuyPrice, then ImageID yield one seven-key map. The map is stored by
                	// reference, so the next line must swap in a new one; reusing it would rewrite
                	// entries already in the list.
                	supplies.add(currentItem);
                	currentItem = new HashMap();
                	// Without this reset the check would stay true on every following event and
                	// append a fresh, empty map each time.
                	parseStep = 0;
                }
                eventType = xpp.next();
            }
            // Set only once END_DOCUMENT is reached without an exception.
            status = "Done...";
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
            status = "Finished with failure.";
        } finally {
            if (in_s != null) {
                // Closes on both paths; any close error is discarded silently.
                try { in_s.close(); } catch (Exception e) { }
            }
        }
        return status;
    }

	
}

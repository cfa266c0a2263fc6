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
 * Loads up the sell list with the supplies the player has.  It gets
 * the data from a web request and parses the returned xml.  Each supply
 * item is read from the tags <code>SupplyID</code>, <code>SupplyName</code>,
 * <code>BuyPrice</code>, <code>Amount</code>,
 * <code>SupplyTypeCategory</code> and <code>ImageID</code>; the
 * <code>ImageID</code> tag completes an item and starts the next one.
 */
final class SupplyLoadTask extends AsyncTask
{
    /**
     * Read by SupplyClickListener. adapter stays null until parseXml gets through the whole feed.
     */
    SmartMain main;
    SupplyListAdapter2 adapter;

    private ArrayList supplies = new ArrayList();
    private HashMap currentSupply = new HashMap();
    /**
     * Counts the fields read for the current item. Reaching 6 at ImageID closes the item.
     */
    private int parseState = 0;
    private String imageName = "";

    /**
     * Constructor
     * @param manager  <code>SmartMain</code> object reference
     */
    public SupplyLoadTask(SmartMain manager)
    {
        super();
        main = manager;
    }

    /**
     * The argument must be a URL[] array. Separate URL arguments would form an Object[] and make
     * this cast throw. Only the first URL is used.
     */
    @Override
    protected final Object doInBackground(Object... Url)
    {
        return parseXml((URL[])Url);
    }

    @Override
    protected final void onPreExecute()
    {
        main.profileInfo.setStatusColor("green");
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        // Set the adapter on the ListView 
        main.profileInfo.setStatusColor("black");
        // sellListView receives this sell list. After a failed parse, adapter is still null here.
        main.sellListView.setAdapter(adapter);
        main.sellListView.setOnItemClickListener(new SupplyClickListener(this));
    }

    @Override
    protected final void onCancelled()
    {
        Log.e("Net", "Async task Cancelled");
    }

    /**
     * Any exception stops parsing. Collected items are dropped and the adapter is not built.
     */
    private String parseXml(URL... Url)
    {
        InputStream stream = null;
        try 
        {
            // create a url object
            URL feedURL = Url[0];

            // create a new pullparser
            XmlPullParserFactory newPullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser myparser = newPullParserFactory.newPullParser();
            // assign input stream from url connection to parser
            stream = feedURL.openStream();
            myparser.setInput(stream, null);

            publishProgress(new String[]{"Parsing..."});

            int event = myparser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {
               switch (event) 
               {
                 case XmlPullParser.START_DOCUMENT:
                   break;
                 case XmlPullParser.START_TAG:
                   String tag = myparser.getName();

                   if ( tag.equals("SupplyID") ) {
                       // next() steps onto the text. An empty element gives null, which is stored
                       // unchanged.
                       myparser.next();
                       Log.e("XMLList", "SupplyID = " + myparser.getText());
                       currentSupply.put("SupplyID", myparser.getText());
                       parseState = 1;
                   }
                   if ( tag.equals("SupplyName") ) { 
                       myparser.next();
                       Log.e("XMLList", "SupplyName = " + myparser.getText());
                       currentSupply.put("SupplyName", myparser.getText());
                       parseState = 2;
                   }
                   if ( tag.equals("BuyPrice") ) { 
                       myparser.next();
                       Log.e("XMLList", "BuyPrice = " + myparser.getText());
                       currentSupply.put("BuyPrice", myparser.getText());
                       parseState = 3;
                   }
                   if ( tag.equals("Amount") ) { 
                       myparser.next();
                       Log.e("XMLList", "Amount = " + myparser.getText());
                       currentSupply.put("Amount", myparser.getText());
                       // Unlike the buy feed, Amount comes from the XML: the count the player
                       // holds.
                       parseState = 4;
                   }
                   if ( tag.equals("SupplyTypeCategory") ) { 
                       myparser.next();
                       Log.e("XMLList", "SupplyTypeCategory = " + myparser.getText());
                       currentSupply.put("SupplyTypeCategory", myparser.getText());
                       // Available is not among the keys in from, so it is stored but never shown.
                       currentSupply.put("Available", "UNLIMITED");
                       parseState = 5;
                   }
                   // ImageID has to close each item. Any tag after it goes into the following
                   // item.
                   if ( tag.equals("ImageID") ) {
                       myparser.next();
                       Log.e("XMLList", "ImageID = " + myparser.getText());
                       // transalte the image code into a *.png name and save it
                       // for later
                       imageName = ImageResolver.getCropIcon(myparser.getText());
                       currentSupply.put("ItemImage", imageName);
                       parseState = 6;
                   }
                   break;
                case XmlPullParser.TEXT:
                    break;
                case XmlPullParser.END_TAG:
                    break; 
                }
                // if we are in a position that warrants an update
                // then insert the current supply and create a new one
                // and reset our state
                if (parseState == 6) {
                    // An item lacking ImageID is never added, and its fields carry into the next
                    // map.
                    supplies.add(currentSupply);
                    currentSupply = new HashMap();
                    parseState = 0;
                }
                event = myparser.next();
            }
        } catch (Exception e) {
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

        // define keys (titles) we are pulling from hashmap
        String[] from = {"ItemImage", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount"};

        // define views of layout
        int[] to = {R.id.supplyImage, R.id.supplyItemName, R.id.supplyMeasure, R.id.perAmount, R.id.supplyOwnedAmount};

        // set the player state to reflect being at the merchant
        main.session.setCurrentSupplyDialogType("MERCHANT");
        // create the adapter
        adapter = new SupplyListAdapter2(main.activity, main, supplies, R.layout.list_item_supply, from, to);

        return "Done...";
    }

}

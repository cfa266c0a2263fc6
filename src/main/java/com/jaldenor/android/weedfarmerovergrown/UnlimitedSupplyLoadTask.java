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

import com.jaldenor.android.net.callback.SupplyInventoryTask;

/**
 * Loads up the buy list of unlimited supplies.  It gets the data from
 * a web request and parses the returned xml.  Each supply item is
 * read from the tags <code>SupplyID</code>, <code>SupplyName</code>,
 * <code>SupplyTypeCategory</code>, <code>BuyPrice</code> and
 * <code>ImageID</code>; the <code>ImageID</code> tag completes an item
 * and starts the next one.
 * <p>
 * When done, the list is shown and the task that loads the player's
 * supply inventory is started.
 */
final class UnlimitedSupplyLoadTask extends AsyncTask
{
    /**
     * Read by UnlimitedSupplyClickListener. adapter stays null until parseXml gets through the
     * whole feed.
     */
    SmartMain main;
    SupplyListAdapter2 adapter;

    private ArrayList supplies = new ArrayList();
    private HashMap currentSupply = new HashMap();
    /**
     * Counts the fields read for the current item. Reaching 5 at ImageID closes the item.
     */
    private int parseState = 0;
    private String imageName = "";

    /**
     * Constructor
     * @param manager  <code>SmartMain</code> object reference
     */
    public UnlimitedSupplyLoadTask(SmartMain manager)
    {
        super();
        main = manager;
    }

    /**
     * Execute with a URL[] array. Separate URL arguments would build an Object[], and this cast
     * would throw. Only the first URL is read.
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
        // After a failed parse, adapter is still null here. The inventory task below is started
        // either way.
        main.supplyListView.setAdapter(adapter);
        // The listener reaches the adapter through this task, so a click sees the one built in
        // parseXml.
        main.supplyListView.setOnItemClickListener(new UnlimitedSupplyClickListener(this));

        // now run the task that gets the player's supply inventory
        new SupplyInventoryTask(main, main.session, 1).execute(new URL[0]);
    }

    @Override
    protected final void onCancelled()
    {
        Log.e("Net", "Async task Cancelled");
    }

    /**
     * Any exception ends parsing. Items gathered so far are dropped, no adapter is built and the
     * player location is left unchanged.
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
                       // next() moves onto the element's text. An empty element yields null, which
                       // is stored as is.
                       myparser.next();
                       Log.e("XMLList", "SupplyID = " + myparser.getText());
                       currentSupply.put("SupplyID", myparser.getText());
                       parseState = 1;
                   }
                   if ( tag.equals("SupplyName") ) { 
                       myparser.next();
                       Log.e("XMLList", "SupplyName = " + myparser.getText());
                       currentSupply.put("SupplyName", myparser.getText());
                       // This feed has no Amount tag, so every buy item shows UNLIMITED.
                       currentSupply.put("Amount", "UNLIMITED");
                       parseState = 2;
                   }
                   if ( tag.equals("SupplyTypeCategory") ) {
                       myparser.next();
                       Log.e("XMLList", "SupplyTypeCategory = " + myparser.getText());
                       currentSupply.put("SupplyTypeCategory", myparser.getText());
                       parseState = 3;
                   }
                   if ( tag.equals("BuyPrice") ) { 
                       myparser.next();
                       Log.e("XMLList", "BuyPrice = " + myparser.getText());
                       currentSupply.put("BuyPrice", myparser.getText());
                       parseState = 4;
                   }
                   // ImageID must be the last tag of an item. Tags after it land in the next
                   // item's map.
                   if ( tag.equals("ImageID") ) {
                       myparser.next();
                       Log.e("XMLList", "ImageID = " + myparser.getText());
                       // transalte the image code into a *.png name and save it
                       // for later
                       imageName = ImageResolver.getCropIcon(myparser.getText());
                       currentSupply.put("ItemImage", imageName);
                       parseState = 5;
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
                if (parseState == 5) {
                    // An item without ImageID is never added. Its fields merge into the next
                    // item's map instead.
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

        // set the player state to reflect being in the unlimited buy market place
        main.session.setCurrentSupplyDialogType("MERCHANT");
        // create the adapter
        adapter = new SupplyListAdapter2(main.activity, main, supplies, R.layout.list_item_supply, from, to);

        return "Done...";
    }
}

/*
 * Background task that downloads an XML supply list for HardwareStoreMain and builds its list
 * adapter. doInBackground pull-parses the first URL. It collects one HashMap per supply item and
 * builds a SupplyListAdapter2 over them, still on the background thread. onPostExecute installs
 * that adapter on the activity's topList, adds a click listener bound to this task and starts the
 * activity's inventory load. The task reads and writes the activity's session, profileInfo,
 * topList and activity fields directly.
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

/**
 * <p>Async task that fetches and parses the merchant supply list and
 * populates the hardware store supply ListView adapter.</p>
 */
final class SupplyListTask2 extends AsyncTask {
    /**
     * The finished item maps, in document order.
     */
    private ArrayList items = new ArrayList();
    /**
     * The item being filled. It is replaced with a fresh map after each flush.
     */
    private HashMap item = new HashMap();
    /**
     * The last recognized tag, 1 to 5. Reaching 5 (ImageID) flushes the current item.
     */
    private int parseState = 0;
    private String iconPath = "";
    HardwareStoreMain activity;
    SupplyListAdapter2 adapter;

    SupplyListTask2(HardwareStoreMain main) {
        activity = main;
    }

    /**
     * The returned status string reaches onPostExecute, which ignores it.
     */
    protected final Object doInBackground(Object urls[]) {
        return parseXml((URL[]) urls);
    }

    /**
     * Returns "Done..." after building the adapter. On any exception it logs and returns the
     * failure text before the adapter is built, so adapter stays null.
     */
    private String parseXml(URL urls[]) {
        InputStream in_stream = null;
        try {
            // Only the first URL is read. An empty array throws and ends up in the failure branch.
            URL url = urls[0];
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            in_stream = url.openStream();
            // A null encoding leaves the parser to detect the encoding itself.
            parser.setInput(in_stream, null);
            publishProgress(new String[] {
                "Parsing..."
            });
            
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser
                    .next()) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                case XmlPullParser.END_DOCUMENT:
                default:
                    break;
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals("SupplyID")) {
                        // Moves to the element's text, which getText then reads.
                        parser.next();
                        Log.e("XMLList", "SupplyID = " + parser.getText());
                        item.put("SupplyID", parser.getText());
                        parseState = 1;
                    }
                    if (tagName.equals("SupplyName")) {
                        parser.next();
                        Log.e("XMLList", "SupplyName = " + parser.getText());
                        item.put("SupplyName", parser.getText());
                        // Every named item gets the fixed amount UNLIMITED.
                        item.put("Amount",
                                "UNLIMITED");
                        parseState = 2;
                    }
                    if (tagName.equals("SupplyTypeCategory")) {
                        parser.next();
                        Log.e("XMLList", "SupplyTypeCategory = "
                                + parser.getText());
                        item.put("SupplyTypeCategory", parser.getText());
                        parseState = 3;
                    }
                    if (tagName.equals("BuyPrice")) {
                        parser.next();
                        Log.e("XMLList", "BuyPrice = " + parser.getText());
                        item.put("BuyPrice", parser.getText());
                        parseState = 4;
                    }
                    if (tagName.equals("ImageID")) {
                        parser.next();
                        Log.e("XMLList", "ImageID = " + parser.getText());
                        // The stored image is the icon path that getCropIcon resolves from the
                        // ImageID text, not the raw id.
                        iconPath = ImageResolver.getCropIcon(parser.getText());
                        item.put("ItemImage", iconPath);
                        parseState = 5;
                    }
                    break;
                }
                // the image tag completes an item
                if (parseState == 5) {
                    items.add(item);
                    item = new HashMap();
                    parseState = 0;
                }
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
            return "Finished with failure.";
        } finally {
            // The stream is closed on success and on failure. A close error is only logged.
            if (in_stream != null) {
                try {
                    in_stream.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed closing stream", e);
                }
            }
        }
        
        // The five keys line up by index with the five view ids below, for example BuyPrice with
        // list_item_row3.
        String mapCols[] = {
            "ItemImage", "SupplyName",
            "SupplyTypeCategory", "BuyPrice",
            "Amount"
        };
        // The dialog type is set to MERCHANT in the activity's session before the adapter is made.
        activity.session.setCurrentSupplyDialogType("MERCHANT");
        adapter = new SupplyListAdapter2(
                activity.activity, activity, items, R.layout.hardware_store_item, mapCols,
                new int[] {
                    R.id.supply_image, R.id.list_item_row1, R.id.list_item_row2,
                    R.id.list_item_row3, R.id.list_amount_row3
                });
        return "Done...";
    }

    /**
     * Runs on the UI thread. It turns the status black, installs the adapter and then starts the
     * activity's inventory load, so that load always follows this list.
     */
    protected final void onPostExecute(Object result) {
        activity.profileInfo.setStatusColor("black");
        activity.topList.setAdapter(adapter);
        activity.topList
            .setOnItemClickListener(new SupplyItemClickListener2(this));
        activity.loadSupplyInventory();
    }

    /**
     * Turns the status indicator green on the UI thread before parsing begins.
     */
    protected final void onPreExecute() {
        activity.profileInfo.setStatusColor("green");
    }

    /**
     * Cancellation is only logged, and the activity's views are left unchanged.
     */
    protected final void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

}

/*
 * Downloads an XML supply list on a background thread, turns each item into a map of strings, and
 * hands the owner's bottom list an adapter over those maps. parseXml walks the pull-parser events
 * and fills currentItem one field at a time; an ImageID tag closes an item, which is then added to
 * supplies. The adapter is built at the end of parseXml, only after parsing ends without an
 * exception. onPreExecute turns the owner's status colour green, and onPostExecute turns it black,
 * attaches the adapter and adds a click listener that reads back through this task's owner and
 * adapter fields.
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

final class SupplyListTask3 extends AsyncTask {

  /**
   * Package-private so SupplyItemClickListener3 can reach the session, the top list and the
   * adapter.
   */
  HardwareStoreMain owner;
  SupplyListAdapter2 adapter;
  private ArrayList supplies = new ArrayList();
  private HashMap currentItem = new HashMap();
  /**
   * Holds the last field read, from 1 (SupplyID) to 6 (ImageID), with 0 before an item's first
   * field; only 6 is acted on, to store the item.
   */
  private int parseState = 0;
  private String itemImage = "";

  SupplyListTask3(HardwareStoreMain owner) {
    this.owner = owner;
  }

  SupplyListTask3(HardwareStoreMain owner, byte ignored) {
    this(owner);
  }

  @Override
  protected final Object doInBackground(Object... params) {
    return parseXml((URL[]) params);
  }

  @Override
  protected final void onPostExecute(Object result) {
    owner.profileInfo.setStatusColor("black");
    owner.bottomList.setAdapter(this.adapter);
    owner.bottomList.setOnItemClickListener(new SupplyItemClickListener3(this));
  }

  private String parseXml(URL... inUrl) {
    InputStream stream = null;
    try {
        // Only the first URL is read; an empty array throws here, and the catch turns that into
        // the failure result.
        URL url = inUrl[0];
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        stream = url.openStream();
        // A null encoding lets the parser work out the encoding from the stream itself.
        parser.setInput(stream, null);
        this.publishProgress(new String[] { "Parsing..." });

      int eventType = parser.getEventType();

      while (eventType != XmlPullParser.END_DOCUMENT) {
        switch (eventType) {
        case XmlPullParser.START_TAG:
          String startTag = parser.getName();
          String text;
          if (startTag.equals("SupplyID")) {
            // Steps from the start tag to the text inside it; for an empty element this lands on
            // the end tag and getText returns null.
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "SupplyID = " + text);
            this.currentItem.put("SupplyID", text);
            this.parseState = 1;
          }
          if (startTag.equals("SupplyName")) {
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "SupplyName = " + text);
            this.currentItem.put("SupplyName", text);
            this.parseState = 2;
          }
          if (startTag.equals("BuyPrice")) {
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "BuyPrice = " + text);
            this.currentItem.put("BuyPrice", text);
            this.parseState = 3;
          }
          if (startTag.equals("Amount")) {
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "Amount = " + text);
            this.currentItem.put("Amount", text);
            this.parseState = 4;
          }
          if (startTag.equals("SupplyTypeCategory")) {
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "SupplyTypeCategory = " + text);
            this.currentItem.put("SupplyTypeCategory", text);
            // Every item that has a category is also marked with unlimited availability.
            this.currentItem.put("Available", "UNLIMITED");
            this.parseState = 5;
          }
          if (startTag.equals("ImageID")) {
            parser.next();
            text = parser.getText();
            Log.e("XMLList", "ImageID = " + text);
            // The raw image ID is converted by ImageResolver and stored under ItemImage, the first
            // key bound by the adapter below.
            this.itemImage = ImageResolver.getCropIcon(text);
            this.currentItem.put("ItemImage", this.itemImage);
            this.parseState = 6;
          }
        }
        // ImageID closes an item: store it and start the next one
        if (this.parseState == 6) {
          this.supplies.add(this.currentItem);
          this.currentItem = new HashMap();
          this.parseState = 0;
        }
        eventType = parser.next();
      }
    } catch (Exception e) {
      Log.e("Net", "Failed in parsing XML", e);

      // Returning here skips building the adapter; the finally block still closes the stream.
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

    // Keys pair with the view IDs in to by index, so SupplyName fills item_name_text and Amount
    // fills item_amount_text.
    String[] from = { "ItemImage", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount" };

    this.owner.session.setCurrentSupplyDialogType("MERCHANT");

    // view IDs the fields are bound to
    int[] to = { R.id.item_image, R.id.item_name_text, R.id.item_type_text, R.id.item_price_text, R.id.item_amount_text };
    this.adapter = new SupplyListAdapter2(this.owner.activity, this.owner, this.supplies, R.layout.supply_list_row2, from, to);
    return "Done...";
  }

  @Override
  protected final void onCancelled() {
      Log.e("Net", "Async task Cancelled");
  }

  @Override
  protected final void onPreExecute() {
    owner.profileInfo.setStatusColor("green");
  }
}

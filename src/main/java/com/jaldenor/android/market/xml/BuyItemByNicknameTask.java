/*
 * Buys an item through a merchant web service on a background thread and passes the items in the
 * XML reply to a ListResultListener. The constructor builds the whole request URL at once, so
 * later changes to the account do not alter the request. AsyncTask calls onPreExecute on the UI
 * thread, then runs parseXml through doInBackground off that thread, then calls onPostExecute back
 * on the UI thread with the collected list. Only parseXml writes items, currentItem and stage
 * during that run. An instance can be executed once, since AsyncTask rejects a second execute.
 */
package com.jaldenor.android.market.xml;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class BuyItemByNicknameTask extends AsyncTask
{
  private ListResultListener listener;
  /**
   * Holds the finished item maps in reply order. They go to the listener as they are, so if
   * parsing stopped part way the listener gets a partial list.
   */
  private ArrayList items = new ArrayList();
  /**
   * Collects the item now being read. It is replaced by a fresh map each time one is stored, so
   * later puts never change an item already in the list.
   */
  private HashMap currentItem = new HashMap();
  private String url;
  private GamePrefs account;
  private String amount;
  private String price;
  private String itemId;
  private int stockType;
  private int itemType;
  /**
   * Records the last tag read for the current item, from 1 (ItemID) to 8 (AmountAvailable). Only 8
   * commits the item.
   */
  private int stage = 0;
  private ImageResolver imageHelper = new ImageResolver();

  @Override
  protected final Object doInBackground(Object... params)
  {
    return parseXml();
  }

  @Override
  protected final void onPostExecute(Object taskResult)
  {
    // The status string returned by parseXml is not passed on. The listener gets only the list,
    // and then onComplete with this task.
    this.listener.onListResult(this.items);
    this.listener.onComplete(this);
  }

  public BuyItemByNicknameTask(ListResultListener listener, GamePrefs account, int stockType, int itemType, String itemId, String amount, String price)
  {
    this.listener = listener;
    this.account = account;
    this.stockType = stockType;
    this.itemType = itemType;
    this.itemId = itemId;
    this.amount = amount;
    this.price = price;
    // The nickname is percent-encoded, so "Old Joe" becomes "Old%20Joe". The key, item id, amount
    // and price are appended exactly as given.
    String nickname = this.account.getCurrentNickname();
    String wfKey = this.account.getWFKeyV2();
    String baseUrl = "https://api.game-backend.example/merchantservices/WS_BuyItemByNicknameV2.aspx?";
    String keyUrl = baseUrl + "wfkey=" + wfKey;
    String requestUrl = keyUrl + "&nickname=" + Uri.encode(nickname);
    // The first matching GameMode constant sets the stype value. A stockType that matches none of
    // the five adds no stype parameter.
    if (this.stockType == GameMode.SEED)
      requestUrl = requestUrl + "&stype=SEED";
    else if (this.stockType == GameMode.WEED)
      requestUrl = requestUrl + "&stype=WEED";
    else if (this.stockType == GameMode.COOP)
      requestUrl = requestUrl + "&stype=COOP";
    else if (this.stockType == GameMode.SMART)
      requestUrl = requestUrl + "&stype=SMART";
    else if (this.stockType == GameMode.SUPPLY)
      requestUrl = requestUrl + "&stype=SUPPLY";
    // The same first-match rule sets itemtype, except that COMPONENT is sent as COMP. An itemType
    // that matches nothing leaves the parameter out.
    if (this.itemType == GameConstants.SUPPLY)
      requestUrl = requestUrl + "&itemtype=SUPPLY";
    else if (this.itemType == GameConstants.COMPONENT)
      requestUrl = requestUrl + "&itemtype=COMP";
    else if (this.itemType == GameConstants.RECIPE)
      requestUrl = requestUrl + "&itemtype=RECIPE";
    else if (this.itemType == GameConstants.WEED)
      requestUrl = requestUrl + "&itemtype=WEED";
    else if (this.itemType == GameConstants.SEED)
      requestUrl = requestUrl + "&itemtype=SEED";
    String itemUrl = requestUrl + "&itemid=" + this.itemId;
    String amountUrl = itemUrl + "&amount=" + this.amount;
    // For example, WEED stock with a SEED item, item id "42", amount "3" and price "10" ends the
    // URL with &stype=WEED&itemtype=SEED&itemid=42&amount=3&price=10.
    this.url = (amountUrl + "&price=" + this.price);
  }

  private String parseXml()
  {
    InputStream in = null;
    try
    {
      URL xmlUrl = new URL(this.url);
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      in = xmlUrl.openStream();
      // A null encoding lets the parser work out the character set from the stream itself.
      parser.setInput(in, null);
      publishProgress(new String[] { "Parsing..." });
      // Walks every parse event up to the end of the document. Only start tags are acted on, but
      // the stage check below runs after every event.
      for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next())
      {
        switch (eventType)
        {
        case XmlPullParser.START_TAG:
          String tagName = parser.getName();
          if (tagName.equals("ItemID"))
          {
            // Moves onto the event after the start tag, which is expected to be the element's
            // text, so getText returns its value. The loop's own next() then steps past that text.
            parser.next();
            Log.e("XMLList", "ItemID = " + parser.getText());
            this.currentItem.put("ItemID", parser.getText());
            this.stage = 1;
          }
          if (tagName.equals("ImageID"))
          {
            parser.next();
            Log.e("XMLList", "ImageID = " + parser.getText());
            String imageId;
            // The icon is chosen by the requested stock type: SEED uses the level icon, WEED the
            // weed icon, and every other type the crop icon. The map stores the resolved value,
            // not the raw id.
            if (this.stockType == GameMode.SEED)
              imageId = ImageResolver.getLevelIcon(parser.getText());
            else if (this.stockType == GameMode.WEED)
              imageId = ImageResolver.getWeedIcon(parser.getText());
            else
              imageId = ImageResolver.getCropIcon(parser.getText());
            this.currentItem.put("ImageID", imageId);
            this.stage = 2;
          }
          if (tagName.equals("ItemName"))
          {
            parser.next();
            Log.e("XMLList", "ItemName = " + parser.getText());
            this.currentItem.put("ItemName", parser.getText());
            this.stage = 3;
          }
          if (tagName.equals("ItemType"))
          {
            parser.next();
            Log.e("XMLList", "ItemType = " + parser.getText());
            this.currentItem.put("ItemType", parser.getText());
            this.stage = 4;
          }
          if (tagName.equals("DifficultyLevel"))
          {
            parser.next();
            Log.e("XMLList", "DifficultyLevel = " + parser.getText());
            this.currentItem.put("DifficultyLevel", parser.getText());
            this.stage = 5;
          }
          if (tagName.equals("QualityLevel"))
          {
            parser.next();
            Log.e("XMLList", "QualityLevel = " + parser.getText());
            this.currentItem.put("QualityLevel", parser.getText());
            // This one tag yields two entries: the raw quality text and the stage icon resolved
            // from it.
            this.currentItem.put("QualityLevelImage", ImageResolver.getStageIcon(parser.getText()));
            this.stage = 6;
          }
          if (tagName.equals("Price"))
          {
            parser.next();
            Log.e("XMLList", "Price = " + parser.getText());
            this.currentItem.put("Price", parser.getText());
            this.stage = 7;
          }
          if (tagName.equals("AmountAvailable"))
          {
            parser.next();
            Log.e("XMLList", "AmountAvailable = " + parser.getText());
            this.currentItem.put("AmountAvailable", parser.getText());
            this.stage = 8;
          }
          break;
        }
        // the last field of an item was read: store it and start a new one
        if (this.stage == 8)
        {
          // An item is committed only when AmountAvailable arrives, so that tag must end each
          // item. Fields that come after it, or that belong to an item without it, land in the
          // next map.
          this.items.add(this.currentItem);
          this.currentItem = new HashMap();
          this.stage = 0;
        }
      }
      return "Done...";
    }
    catch (Exception e)
    {
      // A failure from the URL, the network or the XML ends the parse here. Items already stored
      // stay in the list.
      Log.e("Net", "Failed in parsing XML", e);
    }
    finally
    {
      // The stream is closed whether parsing finished or failed. It is still null if openStream
      // itself threw.
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          Log.e("Net", "Failed closing stream", e);
        }
      }
    }
    return "Finished with failure.";
  }

  @Override
  protected final void onCancelled()
  {
    // After a cancel, AsyncTask calls this instead of onPostExecute, so the listener gets neither
    // the list nor onComplete.
    Log.e("Net", "Async task Cancelled");
  }

  @Override
  protected final void onPreExecute()
  {
    this.listener.onTaskStarted();
  }
}

/*
 * Fetches the player's supply inventory from the game service on a background thread and delivers
 * it to the listener as a list of string maps, one per supply. The constructor fixes the request
 * URL. parseSupplies pull-parses the XML reply, filling currentSupply field by field and moving it
 * into supplies when its closing field arrives. onPostExecute then passes supplies to the listener
 * and signals completion. An AsyncTask instance executes only once, so this instance state serves
 * a single request.
 */
package com.jaldenor.android.net.callback;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SupplyInventoryTask extends AsyncTask
{
  private ComponentListCallback listener;
  private GamePrefs profile;

  private String requestUrl;
  /**
   * Completed supply maps in the order their CraftedBy tag appeared.
   */
  private ArrayList supplies = new ArrayList();
  private HashMap currentSupply = new HashMap();
  private int queryType;

  /**
   * Number of the last field tag seen, from 1 to 8; only the value 8, set by CraftedBy, is acted
   * on, to close an entry.
   */
  private int parseState = 0;

  protected final Object doInBackground(Object[] args)
  {
    return parseSupplies();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
    // Called on success and failure alike; after an exception the list holds only the supplies
    // completed before it.
    listener.onComponentsLoaded(supplies);
    listener.onComplete(this);
  }

  protected final void onPreExecute()
  {
    listener.onTaskStarted();
  }

  public SupplyInventoryTask(ComponentListCallback listener, GamePrefs profile, int queryType)
  {
    this.listener = listener;
    this.profile = profile;
    // the requested list type is always 1, whatever the caller passes
    this.queryType = 1;

    String nickname = profile.getCurrentNickname();
    String wfKey = profile.getWFKeyV2();
    
    String baseUrl = "https://www.game-service.example/profileservices/WS_GetSupplyInventoryByNicknameV3.aspx?wfkey=";
    baseUrl += wfKey;
    baseUrl += "&nickname=";
    baseUrl += Uri.encode(nickname);
    baseUrl += "&lt=";
    baseUrl += String.valueOf(this.queryType);
    requestUrl = baseUrl; 
  }

  private String parseSupplies()
  {
  	String provisionalResult = "Finished with failure.";
    InputStream in = null;
    try
    {
      URL url = new URL(requestUrl);
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      XmlPullParser xmlParser = factory.newPullParser();
      in = url.openStream();
      xmlParser.setInput(in, null);
      publishProgress(new String[] { "Parsing..." });

      int currentParseState = xmlParser.getEventType();
      while (currentParseState != XmlPullParser.END_DOCUMENT)
      {
        switch (currentParseState)
        {
          case XmlPullParser.START_TAG :
          {
              String tagName = xmlParser.getName();
              if (tagName.equals("SupplyID"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SupplyID = " + xmlParser.getText());
                // Keys mirror the XML tag names; a repeated tag overwrites the earlier value
                // within the same entry.
                currentSupply.put("SupplyID", xmlParser.getText());
                parseState = 1;
              }
              if (tagName.equals("SupplyName"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SupplyName = " + xmlParser.getText());
                currentSupply.put("SupplyName", xmlParser.getText());
                parseState = 2;
              }
              if (tagName.equals("Amount"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "Amount = " + xmlParser.getText());
                currentSupply.put("Amount", xmlParser.getText());
                parseState = 3;
              }
              if (tagName.equals("SupplyTypeName"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SupplyTypeName = " + xmlParser.getText());
                currentSupply.put("SupplyTypeName", xmlParser.getText());
                parseState = 4;
              }
              if (tagName.equals("SupplyTypeCategory"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SupplyTypeCategory = " + xmlParser.getText());
                currentSupply.put("SupplyTypeCategory", xmlParser.getText());
                parseState = 5;
              }
              if (tagName.equals("BuyPrice"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "BuyPrice = " + xmlParser.getText());
                currentSupply.put("BuyPrice", xmlParser.getText());
                parseState = 6;
              }
              if (tagName.equals("ImageID"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "ImageID = " + ImageResolver.getCropIcon(xmlParser.getText()));
                // The ImageID text is not stored as received but only after mapping through
                // ImageResolver.getCropIcon.
                currentSupply.put("ImageID", ImageResolver.getCropIcon(xmlParser.getText()));
                parseState = 7;
              }
              if (tagName.equals("CraftedBy"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "CraftedBy = " + xmlParser.getText());
                currentSupply.put("CraftedBy", xmlParser.getText());
                parseState = 8;
              }
            }
            default :
          }
          // the last field of a supply completes the entry
          if (parseState == 8)
          {
            // An entry closes only on CraftedBy: fields that follow it start the next map, and a
            // supply without CraftedBy merges into the one after it. For example, SupplyID,
            // SupplyName, Amount, CraftedBy, SupplyID adds one four-key map and leaves a second
            // map holding only SupplyID.
            supplies.add(currentSupply);
            // A new map is needed because the list now refers to the one just added; clearing it
            // instead would empty that entry.
            currentSupply = new HashMap();
            parseState = 0;
          }
          // Runs for every event after the entry check, so each loop pass advances the parser at
          // least once.
          currentParseState = xmlParser.next();
        }
      // Reached only if the document was read to END_DOCUMENT without an exception.
      provisionalResult = "Done...";
    }
    catch (Exception e)
    {
      Log.e("Net", "Failed in parsing XML", e);
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          Log.e("Net", "Failed to close stream", e);
        }
      }
    }
    return provisionalResult;
  }
}

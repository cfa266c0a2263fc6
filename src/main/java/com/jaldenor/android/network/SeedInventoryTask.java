/*
 * Fetches the seed inventory for the current nickname and delivers it as a list of maps, one per
 * seed variety, with some fields turned into display values. The constructor builds the request
 * URL and keeps the ImageResolver. parseSeedInventory walks the XML reply on the background
 * thread, filling currentItem and moving it into seedList each time BaseSeedType is read.
 * onPostExecute passes seedList to a non-null listener.
 */
package com.jaldenor.android.network;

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

public final class SeedInventoryTask extends AsyncTask
{
  private InventoryListener listener;
  private GamePrefs profile;
  
  /**
   * Used whenever the reply contains PotencyLevel or BaseSeedType; if it is null the
   * NullPointerException is caught, parsing stops, and the list stays partial.
   */
  private ImageResolver images;
  private String requestUrl;
  private ArrayList seedList = new ArrayList();
  private HashMap currentItem = new HashMap();
  private int parseState = 0;
  
  /**
   * Hold the most recently resolved icon values; each is also copied into the current item.
   */
  private String seedImage = "";
  private String qualityStarImage = "";

  protected final Object doInBackground(Object[] args)
  {
    return parseSeedInventory();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
	if (listener != null)
	{
      listener.onInventoryReceived(seedList);
      listener.onComplete(this);
	}
  }

  protected final void onPreExecute()
  {
	if (listener != null)
	{
      listener.onTaskStarted();
	}
  }

  public SeedInventoryTask(InventoryListener listener, GamePrefs profile, ImageResolver images)
  {
    this.listener = listener;
    this.profile = profile;

    String nickname = this.profile.getCurrentNickname();

    String baseUrl = "http://www.game-service.example/profileservices/WS_GetSeedInventoryByNickname.aspx?nickname=";
    baseUrl += Uri.encode(nickname);
    requestUrl = baseUrl;
    
    this.images = images;
  }

  private String parseSeedInventory()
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
              if (tagName.equals("VarietyID"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "VarietyID = " + xmlParser.getText());
                currentItem.put("VarietyID", xmlParser.getText());
                parseState = 1;
              }
              if (tagName.equals("VarietyName"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "VarietyName = " + xmlParser.getText());
                currentItem.put("VarietyName", xmlParser.getText());
                parseState = 2;
              }
              if (tagName.equals("SeedCount"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SeedCount = " + xmlParser.getText());
                // The count is stored under Available rather than its tag name, so readers of the
                // map must use that key.
                currentItem.put("Available", xmlParser.getText());
                parseState = 3;
              }
              if (tagName.equals("DifficultyLevel"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "DifficultyLevel = " + xmlParser.getText());
                // Prefixed for display: a level of 3 is stored as L3.
                currentItem.put("DifficultyLevel", "L" + xmlParser.getText());
                parseState = 4;
              }
              if (tagName.equals("PotencyLevel"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "PotencyLevel = " + xmlParser.getText());
                // PotencyLevel is kept only as the value getStageIcon returns, under
                // QualityStarImage, not as its raw text.
                qualityStarImage = images.getStageIcon(xmlParser.getText());
                currentItem.put("QualityStarImage", qualityStarImage);
                parseState = 5;
              }
              if (tagName.equals("SeedBuyPrice"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SeedBuyPrice = " + xmlParser.getText());
                currentItem.put("SeedBuyPrice", xmlParser.getText());
                parseState = 6;
              }
              if (tagName.equals("BaseSeedType"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "BaseSeedType = " + xmlParser.getText());
                // BaseSeedType likewise becomes the getLevelIcon result under SeedImage, and it is
                // the tag that closes the entry below.
                seedImage = images.getLevelIcon(xmlParser.getText());
                currentItem.put("SeedImage", seedImage);
                parseState = 7;
              }
            }
          default :
          // the last field of a seed completes the entry
          if (parseState == 7)
          {
            // Fields after BaseSeedType start the next item, and an item without BaseSeedType
            // merges into the following one; two complete varieties give seedList two maps of
            // seven keys each.
            seedList.add(currentItem);
            // A fresh map is required because the list keeps a reference to the one just added.
            currentItem = new HashMap();
            parseState = 0;
          }
          // Reached by every event through the fall-through from START_TAG, so a matched tag is
          // followed by one more step past its text.
          currentParseState = xmlParser.next();
        }
      }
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
          Log.e("Net", "Failed closing stream", e);
        }
      }
    }
    return provisionalResult;
  }
}

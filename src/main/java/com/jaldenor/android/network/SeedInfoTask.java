/*
 * Looks up one seed variety for the current nickname and returns its details to the listener as a
 * map of strings. The constructor builds the request from the profile's nickname and the variety's
 * ID alone. parseSeedInfo runs on the background thread, copying the recognised XML elements into
 * infoMap. onPostExecute passes infoMap to the listener and then signals completion.
 */
package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SeedInfoTask extends AsyncTask
{
  private InfoMapListener listener;
  private GamePrefs profile;

  private String requestUrl;
  private SeedPrefs variety;
  /**
   * Keys are the XML tag names; a later element with the same name overwrites the earlier value,
   * and unlisted elements are ignored.
   */
  private HashMap infoMap = new HashMap();

  protected final Object doInBackground(Object[] args)
  {
    return parseSeedInfo();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
    // Called whether or not parsing succeeded, so the map may be empty or hold only the fields
    // read before a failure.
    listener.onInfoMapReceived(infoMap);
    listener.onComplete(this);
  }

  protected final void onPreExecute()
  {
    listener.onTaskStarted();
  }

  public SeedInfoTask(InfoMapListener listener, GamePrefs profile, SeedPrefs variety)
  {
    this.listener = listener;
    this.profile = profile;
    this.variety = variety;

    String nickname = this.profile.getCurrentNickname();
    String varietyId = String.valueOf(this.variety.getSeedVarietyId()); //send variety

    String baseUrl = "http://www.game-service.example/infoservices/WS_GetSeedInfoByNicknameVariety.aspx?nickname=";
    baseUrl += Uri.encode(nickname);
    baseUrl += "&varietyid=";
    baseUrl += varietyId;
    requestUrl = baseUrl;
  }

  private String parseSeedInfo()
  {
  	String provisionalResult = "Finished with failure.";
    InputStream stream = null;
    try
    {
      URL url = new URL(requestUrl);
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      XmlPullParser xmlParser = factory.newPullParser();
      stream = url.openStream();
      xmlParser.setInput(stream, null);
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
                // next() moves onto the element's text; an empty element yields END_TAG, so
                // getText() is null and null is stored under the key.
                currentParseState = xmlParser.next();
                Log.e("XML", "VarietyID = " + xmlParser.getText());
                infoMap.put("VarietyID", xmlParser.getText());
              }
              if (tagName.equals("VarietyName"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "VarietyName = " + xmlParser.getText());
                infoMap.put("VarietyName", xmlParser.getText());
              }
              if (tagName.equals("SeedCount"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "SeedCount = " + xmlParser.getText());
                infoMap.put("SeedCount", xmlParser.getText());
              }
              if (tagName.equals("DifficultyLevel"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "DifficultyLevel = " + xmlParser.getText());
                infoMap.put("DifficultyLevel", xmlParser.getText());
              }
              if (tagName.equals("PotencyLevel"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "PotencyLevel = " + xmlParser.getText());
                infoMap.put("PotencyLevel", xmlParser.getText());
              }
              if (tagName.equals("WeedSellPrice"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "WeedSellPrice = " + xmlParser.getText());
                // Formats the price for display: a text of 120 becomes $120 /oz, and an empty
                // element gives $null /oz because the null text is concatenated.
                String value = "$" + xmlParser.getText() + " /oz";
                infoMap.put("WeedSellPrice", value);
              }
              if (tagName.equals("PlantGroupName"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "PlantGroupName = " + xmlParser.getText());
                infoMap.put("PlantGroupName", xmlParser.getText());
              }
            }
          // START_TAG falls through to here, so every event, matched or not, advances the parser
          // once more.
          default :
          currentParseState = xmlParser.next();
        }
      }
      // Reached only when the whole document parsed without an exception.
      provisionalResult = "Done...";
    }
    catch (Exception e)
    {
      Log.e("Net", "Failed in parsing XML", e);
    }
    finally
    {
      // stream stays null when openStream failed, leaving nothing to close.
      if (stream != null)
      {
        try
        {
          stream.close();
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

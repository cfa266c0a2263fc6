/*
 * Submits a crafting recipe to the game service as one GET request on a background thread and
 * reports the numeric ReturnID from the XML reply to its listener. The constructor builds the
 * whole query string up front from the profile and the recipe map. doInBackground then fetches and
 * pull-parses the reply, storing the ID in returnId. onPostExecute, back on the UI thread, hands
 * that field to the listener before signalling completion.
 */
package com.jaldenor.android.net.callback;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RecipeCraftTask extends AsyncTask
{
  private CountCallback listener;
  private GamePrefs profile;

  private String requestUrl;
  private int returnId;
  /**
   * Replaced by the caller's map in the constructor before anything reads it.
   */
  private HashMap recipe = new HashMap();

  protected final Object doInBackground(Object[] args)
  {
    return parseRecipeResult();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
    // Runs whether or not parsing succeeded, so the listener gets 0 (the int default) when no ID
    // was parsed; the String result of doInBackground is not consulted.
    listener.onCountReceived(returnId);
    listener.onComplete(this);
  }

  protected final void onPreExecute()
  {
    listener.onTaskStarted();
  }

  public RecipeCraftTask(CountCallback listener, GamePrefs profile, HashMap recipe)
  {
    this.listener = listener;
    this.recipe = recipe;
    this.profile = profile;

    String nickname = this.profile.getCurrentNickname();
    String wfKey = this.profile.getWFKeyV2();
    
    String baseUrl = "https://www.game-service.example/craftservices/WS_SubmitRecipeForCrafting.aspx?wfkey=";
    baseUrl += wfKey;
    baseUrl += "&nick=";
    baseUrl += Uri.encode(nickname);
    baseUrl += "&rid=";
    // Each slot value is cast to String, and string concatenation turns a key absent from the map
    // into the literal text null, so the map should hold all eleven keys.
    baseUrl += (String)this.recipe.get("RecipeID");
    baseUrl += "&s1cid=";
    baseUrl += (String)this.recipe.get("Slot1ComponentID");
    baseUrl += "&s1qty=";
    baseUrl += (String)this.recipe.get("Slot1Qty");
    baseUrl += "&s2cid=";
    baseUrl += (String)this.recipe.get("Slot2ComponentID");
    baseUrl += "&s2qty=";
    baseUrl += (String)this.recipe.get("Slot2Qty");
    baseUrl += "&s3cid=";
    baseUrl += (String)this.recipe.get("Slot3ComponentID");
    baseUrl += "&s3qty=";
    baseUrl += (String)this.recipe.get("Slot3Qty");
    baseUrl += "&s4cid=";
    baseUrl += (String)this.recipe.get("Slot4ComponentID");
    baseUrl += "&s4qty=";
    baseUrl += (String)this.recipe.get("Slot4Qty");
    baseUrl += "&s5cid=";
    baseUrl += (String)this.recipe.get("Slot5ComponentID");
    baseUrl += "&s5qty=";
    baseUrl += (String)this.recipe.get("Slot5Qty");
    requestUrl = baseUrl; 
  }

  private String parseRecipeResult()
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
              String tagName = xmlParser.getName();
              if (tagName.equals("CraftOK"))
              {
                // next() moves onto the element's text event so getText() returns its content; for
                // an empty element it lands on END_TAG, where getText() is null.
                currentParseState = xmlParser.next();
                Log.e("XMLList", "RecipeID = " + xmlParser.getText());
              }
              if (tagName.equals("ReturnID"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "ReturnID = " + xmlParser.getText());
                // A missing or non-numeric ID throws NumberFormatException, caught below, which
                // leaves returnId unchanged and the result at the failure message.
                returnId = Integer.parseInt(xmlParser.getText());
              }
            // START_TAG falls through here with no break, so every event advances the parser at
            // least once; after a matched tag this second next() steps past its text.
            default :
          currentParseState = xmlParser.next();
        }
      }
      // Reached only when the document was read to END_DOCUMENT without an exception.
      provisionalResult = "Done...";
    }
    catch (Exception e)
    {
      Log.e("Net", "Failed in parsing XML", e);
    }
    finally
    {
      // in stays null when openStream failed, leaving nothing to close.
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
        }
      }
    }
    return provisionalResult;
  }
}

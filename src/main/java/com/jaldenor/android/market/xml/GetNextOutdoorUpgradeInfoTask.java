/*
 * Requests outdoor upgrade details for the account's current nickname from a merchant web service
 * and returns the reply's fields as one map to a MapResultListener. It reads the same eight tags
 * into the same keys as BuyNextOutdoorUpgradeTask; only the endpoint differs. The constructor
 * fixes the URL, parseXml fills result on a background thread, and onPostExecute delivers it on
 * the UI thread.
 */
package com.jaldenor.android.market.xml;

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

public final class GetNextOutdoorUpgradeInfoTask extends AsyncTask
{
  private MapResultListener listener;
  /**
   * Maps each tag name to its text. A repeated tag overwrites the earlier value, and a tag that is
   * absent has no key.
   */
  private HashMap result = new HashMap();
  private GamePrefs account;
  private String url;

  @Override
  protected final Object doInBackground(Object... params)
  {
    return parseXml();
  }

  @Override
  protected final void onPostExecute(Object taskResult)
  {
    this.listener.onMapResult(this.result);
    this.listener.onComplete(this);
  }

  public GetNextOutdoorUpgradeInfoTask(MapResultListener listener, GamePrefs account)
  {
    this.listener = listener;
    this.account = account;
    String nickname = this.account.getCurrentNickname();
    String wfKey = this.account.getWFKeyV2();
    String baseUrl = "https://api.game-backend.example/merchantservices/WS_GetNextOutdoorUpgradeInfo.aspx?";
    String keyUrl = baseUrl + "wfkey=" + wfKey;
    // The nickname is percent-encoded; the key is appended as it is.
    this.url = (keyUrl + "&nickname=" + Uri.encode(nickname));
  }

  private String parseXml()
  {
    InputStream in = null;
    try
    {
      URL xmlUrl = new URL(this.url);
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      in = xmlUrl.openStream();
      // A null encoding lets the parser work out the character set from the stream.
      parser.setInput(in, null);
      publishProgress(new String[] { "Parsing..." });
      for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next())
      {
        switch (eventType)
        {
        case XmlPullParser.START_TAG:
          String tagName = parser.getName();
          if (tagName.equals("OutdoorID"))
          {
            // Steps onto the element's text event before reading it; the loop's next() then moves
            // beyond it.
            parser.next();
            Log.e("XMLList", "OutdoorID = " + parser.getText());
            this.result.put("OutdoorID", parser.getText());
          }
          if (tagName.equals("OutdoorName"))
          {
            parser.next();
            Log.e("XMLList", "OutdoorName = " + parser.getText());
            this.result.put("OutdoorName", parser.getText());
          }
          if (tagName.equals("OutdoorDescription"))
          {
            parser.next();
            Log.e("XMLList", "OutdoorDescription = " + parser.getText());
            this.result.put("OutdoorDescription", parser.getText());
          }
          if (tagName.equals("UsageNote"))
          {
            parser.next();
            Log.e("XMLList", "UsageNote = " + parser.getText());
            this.result.put("UsageNote", parser.getText());
          }
          if (tagName.equals("NumPlots"))
          {
            parser.next();
            Log.e("XMLList", "NumPlots = " + parser.getText());
            this.result.put("NumPlots", parser.getText());
          }
          if (tagName.equals("MaxPlants"))
          {
            parser.next();
            Log.e("XMLList", "MaxPlants = " + parser.getText());
            this.result.put("MaxPlants", parser.getText());
          }
          if (tagName.equals("MaxTrays"))
          {
            parser.next();
            Log.e("XMLList", "MaxTrays = " + parser.getText());
            this.result.put("MaxTrays", parser.getText());
          }
          // Any start tag other than PurchasePrice breaks out here, which stands in for an
          // enclosing if around the last field.
          if (!tagName.equals("PurchasePrice"))
            break;
          parser.next();
          Log.e("XMLList", "PurchasePrice = " + parser.getText());
          this.result.put("PurchasePrice", parser.getText());
          break;
        }
      }
      return "Done...";
    }
    catch (Exception e)
    {
      // Catches URL, network and XML failures alike. Whatever was read so far remains in result.
      Log.e("Net", "Failed in parsing XML", e);
    }
    finally
    {
      // The stream is null if openStream threw, so there is nothing to close; close errors are
      // ignored.
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException ignored)
        {
        }
      }
    }
    return "Finished with failure.";
  }

  @Override
  protected final void onCancelled()
  {
    // After a cancel AsyncTask skips onPostExecute, so neither onMapResult nor onComplete is
    // called.
    Log.e("Net", "Async task Cancelled");
  }

  @Override
  protected final void onPreExecute()
  {
    // Runs on the UI thread before doInBackground.
    this.listener.onTaskStarted();
  }
}

/*
 * Reads how many germination trays the player has and reports the number to the listener as an
 * int. parseTrayCount fetches the XML reply on the background thread and keeps the NumTrays text
 * in trayCount only if it passes an integer pattern. onPostExecute converts trayCount and passes
 * it to a non-null listener, which therefore receives 1 when the reply has no usable value or the
 * request fails.
 */
package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TrayCountTask extends AsyncTask
{
  private CountListener listener;
  private GamePrefs profile;

  private String requestUrl;
  /**
   * Kept as text and converted only in onPostExecute; the pattern check in the parser makes that
   * conversion succeed.
   */
  private String trayCount = "1";

  protected final Object doInBackground(Object[] args)
  {
    return parseTrayCount();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
	if (listener != null)
	{
      // Cannot overflow: at most nine digits are accepted, so the largest value is 999999999,
      // below Integer.MAX_VALUE.
      listener.onCountReceived(Integer.parseInt(trayCount));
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

  public TrayCountTask(CountListener listener, GamePrefs profile)
  {
    this.listener = listener;
    this.profile = profile;

    String nickname = this.profile.getCurrentNickname();
    String wfKey = this.profile.getWFKeyV2();

    String baseUrl = "https://www.game-service.example/profileservices/WS_GetNumGermTraysByNickname.aspx?wfkey=";
    baseUrl += wfKey;
    baseUrl += "&nickname=";
    baseUrl += Uri.encode(nickname);
    requestUrl = baseUrl;
  }

  private String parseTrayCount()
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

      // Starts each parse at the default so a reply without NumTrays reports 1.
      trayCount = "1";
      int currentParseState = xmlParser.getEventType();
      while (currentParseState != XmlPullParser.END_DOCUMENT)
      {
        switch (currentParseState)
        {
          case XmlPullParser.START_TAG :
              String tagName = xmlParser.getName();
              if (tagName.equals("NumTrays"))
              {
                currentParseState = xmlParser.next();
                Log.e("XML", "NumTrays = " + xmlParser.getText());
                // Accepts an optional minus sign and one to nine digits after trimming, so text of
                // 4 with surrounding spaces stores 4. Letters, ten digits or an empty element,
                // whose text is null, keep the previous value.
                if (xmlParser.getText() != null && xmlParser.getText().trim().matches("-?\\d{1,9}"))
                    trayCount = xmlParser.getText().trim();
              }
            default :
          // START_TAG falls through to here, so every event advances the parser once more.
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
      if (stream != null)
      {
        try
        {
          stream.close();
        }
        catch (IOException ignored)
        {
        }
      }
    }
    return provisionalResult;
  }
}

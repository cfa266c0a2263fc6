/*
 * Asks the game service for the slots of the profile's current germination tray, optionally
 * sending a planting request for one slot instead. It returns the slots as a table of strings plus
 * the service's return code. The constructor picks the endpoint from slotNum. parsePlantResponse
 * pull-parses the XML reply on the background thread, collecting each slot's fields into scratch
 * fields and copying them into the next row of results when StageNum arrives. onPostExecute hands
 * results and returnCode to a non-null listener.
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

public final class PlantSeedTask extends AsyncTask
{
  private SlotsListener listener;
  private GamePrefs profile;

  private String requestUrl;
  /**
   * Room for 12 slots; each row holds slot number, stage, variety ID, seed type and rotation angle
   * in columns 0 to 4, and unfilled rows stay null.
   */
  private String[][] results = new String[12][5];
  /**
   * Next free row of results; it never exceeds 12 because rows are written only while it is below
   * results.length.
   */
  private int resultRow = 0;

  private String slotNum = "";
  private String varietyId = "";
  private String stageNum = "";
  private String seedType = "";
  private String seedRotationAngle = "";
  /**
   * Stays VOID when the reply has no ReturnCode tag or parsing fails before reaching it.
   */
  private String returnCode = "VOID";

  /**
   * Set to the number of the last slot tag seen; StageNum and ReturnCode both set 5, the value
   * that flushes a row.
   */
  private int parseState = 0;

  protected final Object doInBackground(Object[] args)
  {
    return parsePlantResponse();
  }

  protected final void onCancelled()
  {
    Log.e("Net", "Async task Cancelled");
  }

  protected final void onPostExecute(Object result)
  {
	if (listener != null)
	{
      listener.onSlotsReceived(results, returnCode);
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

  public PlantSeedTask(SlotsListener listener, GamePrefs profile, int slotNum, int varietyId)
  {
    this.listener = listener;
    this.profile = profile;

    // A negative slot number selects the read-only tray request; zero or above selects the
    // planting request, which also carries the slot and variety.
    if (slotNum < 0)
    {
      //not planting specific slot
      String nickname = this.profile.getCurrentNickname();
      String wfKey = this.profile.getWFKeyV2();
      // Both requests use the tray number stored in the profile, not one passed by the caller.
      String tray = String.valueOf(this.profile.getGermTrayNum());
      
      String baseUrl = "https://www.game-service.example/plantingservices/WS_GetGerminatingByNicknameV2.aspx?wfkey=";
      baseUrl += wfKey;
      baseUrl += "&nickname=";
      baseUrl += Uri.encode(nickname);
      baseUrl += "&traynum=";
      baseUrl += tray;
      requestUrl = baseUrl; 
    }
    else
    {
      //plant the slot as well
      String nickname = this.profile.getCurrentNickname();
      String wfKey = this.profile.getWFKeyV2();
      String tray = String.valueOf(this.profile.getGermTrayNum());
      String varId = String.valueOf(varietyId);
      String slot = String.valueOf(slotNum);

      String baseUrl = "https://www.game-service.example/plantingservices/WS_PlantSeedByNickname.aspx?wfkey=";
      baseUrl += wfKey;
      baseUrl += "&nickname=";
      baseUrl += Uri.encode(nickname);
      baseUrl += "&traynum=";
      baseUrl += tray;
      baseUrl += "&slotnum=";
      baseUrl += slot;
      baseUrl += "&varietyid=";
      baseUrl += varId;
      
      requestUrl = baseUrl;
    }  
  }

  private String parsePlantResponse()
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
              if (tagName.equals("SlotNum"))
              {
                // next() lands on the element's text; for an empty element it is END_TAG,
                // getText() gives null, and the length check below then skips the row.
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SlotNum = " + xmlParser.getText());
                slotNum = xmlParser.getText();
                parseState = 1;
              }
              if (tagName.equals("VarietyID"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "VarietyID = " + xmlParser.getText());
                varietyId = xmlParser.getText();
                parseState = 2;
              }
              if (tagName.equals("GermSeedType"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "GermSeedType = " + xmlParser.getText());
                seedType = xmlParser.getText();
                parseState = 3;
              }
              if (tagName.equals("SeedRotationAngle"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "SeedRotationAngle = " + xmlParser.getText());
                seedRotationAngle = xmlParser.getText();
                parseState = 4;
              }
              if (tagName.equals("StageNum"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "StageNum = " + xmlParser.getText());
                stageNum = xmlParser.getText();
                parseState = 5;
              }
              if (tagName.equals("ReturnCode"))
              {
                currentParseState = xmlParser.next();
                Log.e("XMLList", "ReturnCode = " + xmlParser.getText());
                returnCode = xmlParser.getText();
                // Also sets 5, but slotNum was cleared when the last row was flushed, so no extra
                // row is written unless a SlotNum came after the last StageNum.
                parseState = 5;
              }
            default :
          // a complete slot is stored as one row of the results table
          if (parseState == 5)
          {
            // Rows are written only for a non-empty slot number while space remains, so a
            // thirteenth slot is dropped. Only slotNum is cleared afterwards, so a slot lacking,
            // say, SeedRotationAngle inherits the previous slot's angle.
            if (slotNum != null && slotNum.length() > 0 && resultRow < results.length)
            {
              results[resultRow][0] = slotNum;
              results[resultRow][1] = stageNum;
              results[resultRow][2] = varietyId;
              results[resultRow][3] = seedType;
              results[resultRow][4] = seedRotationAngle;
              // For three slots each sent as SlotNum, VarietyID, GermSeedType, SeedRotationAngle,
              // StageNum, rows 0 to 2 are filled and resultRow ends at 3.
              resultRow += 1;
            }
            slotNum = "";
            parseState = 0;
          }
          // Reached by every event through the fall-through from START_TAG, so a matched tag is
          // followed by one more step past its text.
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

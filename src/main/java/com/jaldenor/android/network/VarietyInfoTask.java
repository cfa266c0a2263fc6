package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

//##############################################################################
//##                               VarietyInfoTask
//##############################################################################
public final class VarietyInfoTask extends AsyncTask {

    //------[ INSTANCE VARIABLES ]-------------------------------------------------
    private HashMap results;
    private String url;
    private SeedInfoListener callback;
    private GamePrefs account;
    private WeedPrefs variety;

    //------[ METHODS ]------------------------------------------------------------
    @Override
    protected final Object doInBackground(Object... params) {
        return parseXml();
    }

    @Override
    protected final void onPostExecute(Object result) {

        callback.onSeedInfoReceived(results);
        callback.onComplete(this);
    }

    public VarietyInfoTask(SeedInfoListener callback, GamePrefs account, WeedPrefs variety) {
        results = new HashMap();
        this.callback = callback;
        this.account = account;
        this.variety = variety;

        String nickname = this.account.getCurrentNickname();
        String varietyId = String.valueOf(this.variety.getWeedVarietyID());
        String mainurl = "http://www.game-host.example/infoservices/WS_GetWeedInfoByNicknameVariety.aspx";
        // compile full URL from the parts
        String fullUrl = mainurl + "?nickname=";
        fullUrl = fullUrl + Uri.encode(nickname);
        fullUrl = fullUrl + "&varietyid=";
        fullUrl = fullUrl + varietyId;

        url = fullUrl;
    }

    private String parseXml() {

        String parseResult = "";
        InputStream input = null;

        try {

            URL xmlUrl = new URL(url);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            XmlPullParser parser = factory.newPullParser();
            // Read the XML result from the URL.
            input = xmlUrl.openStream();
            parser.setInput(input, null);

            publishProgress("Parsing...");
            int eventType = parser.getEventType();

            // Loop through the tags in the XML result returned
            // looking for what we want. We will encounter start
            // tags (eventType = 2) more often than we will encounter
            // end tags (eventType = 3), text (eventType = 4), etc.
            // When we encounter tags we are interested in, we add
            // their values to the result map.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {

                    case XmlPullParser.START_TAG: {
                        String name = parser.getName();

                        // LOOK FOR the VarietyID tag
                        if (name.equals("VarietyID")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "VarietyID = " + parser.getText());
                            results.put("VarietyID", parser.getText());
                        }

                        // LOOK FOR the VarietyName tag
                        if (name.equals("VarietyName")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "VarietyName = " + parser.getText());
                            results.put("VarietyName", parser.getText());
                        }

                        // LOOK FOR the QuantityOz tag
                        if (name.equals("QuantityOz")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "QuantityOz = " + parser.getText());
                            results.put("QuantityOz", parser.getText());
                        }

                        // LOOK FOR the DifficultyLevel tag
                        if (name.equals("DifficultyLevel")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "DifficultyLevel = " + parser.getText());
                            results.put("DifficultyLevel", parser.getText());
                        }

                        // LOOK FOR the PotencyLevel tag
                        if (name.equals("PotencyLevel")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "PotencyLevel = " + parser.getText());
                            results.put("PotencyLevel", parser.getText());
                        }

                        // LOOK FOR the WeedSellPrice tag
                        if (name.equals("WeedSellPrice")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "WeedSellPrice = " + parser.getText());
                            results.put("WeedSellPrice", parser.getText());
                        }

                        // LOOK FOR the PlantGroupName tag
                        if (name.equals("PlantGroupName")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "PlantGroupName = " + parser.getText());
                            results.put("PlantGroupName", parser.getText());
                        }

                        // LOOK FOR the BaseBudType tag
                        if (name.equals("BaseBudType")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "BaseBudType = " + parser.getText());
                            results.put("BaseBudType", parser.getText());
                        }

                        break;

                    }
                    default: {
                        break;
                    }
                }

                // advance cursor to next parse position
                eventType = parser.next();
            }

            parseResult = "Done...";

        } catch (Exception ex) {
            // something broke trying to parse, do error handling
            Log.e("Net", "Failed in parsing XML", ex);
            parseResult = "Finished with failure.";
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }

        return parseResult;
    }

    @Override
    protected final void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected final void onPreExecute() {
        callback.onTaskStarted();
    }
}

package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

//##############################################################################
//##                               InventoryTask
//##############################################################################
public final class InventoryTask extends AsyncTask {

    //------[ INSTANCE VARIABLES ]-------------------------------------------------
    private ArrayList items;
    private HashMap current;
    private String url;
    private int stage;
    private ListResultListener callback;
    private GamePrefs account;
    private ImageResolver resources;

    //------[ METHODS ]------------------------------------------------------------
    @Override
    protected final Object doInBackground(Object... params) {
        return parseXml();
    }

    @Override
    protected final void onPostExecute(Object result) {

        callback.onListReceived(items);
        callback.onComplete(this);
    }

    public InventoryTask(ListResultListener callback, GamePrefs account, ImageResolver resources) {

        items = new ArrayList();
        current = new HashMap();
        stage = 0;
        this.callback = callback;
        this.account = account;

        String nickname = this.account.getCurrentNickname();

        String mainurl = "http://www.game-host.example/profileservices/WS_GetWeedInventoryByNickname.aspx";
        // compile full URL from the parts
        String fullUrl = mainurl + "?nickname=";
        fullUrl = fullUrl + Uri.encode(nickname);

        url = fullUrl;

        this.resources = resources;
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
            // their values to the current item; a complete item
            // is added to the returned list.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {

                    case XmlPullParser.START_TAG: {
                        String name = parser.getName();

                        // LOOK FOR the VarietyID tag
                        if (name.equals("VarietyID")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "VarietyID = " + parser.getText());
                            current.put("VarietyID", parser.getText());
                            stage = 1;
                        }

                        // LOOK FOR the VarietyName tag
                        if (name.equals("VarietyName")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "VarietyName = " + parser.getText());
                            current.put("VarietyName", parser.getText());
                            stage = 2;
                        }

                        // LOOK FOR the QuantityOz tag
                        if (name.equals("QuantityOz")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "QuantityOz = " + parser.getText());
                            current.put("Available", parser.getText() + "/oz");
                            stage = 3;
                        }

                        // LOOK FOR the DifficultyLevel tag
                        if (name.equals("DifficultyLevel")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "DifficultyLevel = " + parser.getText());
                            current.put("DifficultyLevel", "L" + parser.getText());
                            stage = 4;
                        }

                        // LOOK FOR the PotencyLevel or FinalPotencyLevel tag
                        if (name.equals("PotencyLevel") || name.equals("FinalPotencyLevel")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "PotencyLevel = " + parser.getText());
                            current.put("QualityStarImage", resources.getStageIcon(parser.getText()));
                            stage = 5;
                        }

                        // LOOK FOR the WeedSellPrice tag
                        if (name.equals("WeedSellPrice")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "WeedSellPrice = " + parser.getText());
                            current.put("WeedSellPrice", parser.getText());
                            stage = 6;
                        }

                        // LOOK FOR the BaseBudType tag
                        if (name.equals("BaseBudType")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "BaseBudType = " + parser.getText());
                            current.put("WeedImage", resources.getWeedIcon(parser.getText()));
                            stage = 7;
                        }

                        break;

                    }
                    default: {
                        break;
                    }
                }
                if (stage == 7) {
                    items.add(current);
                    current = new HashMap();
                    stage = 0;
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
                } catch (Exception ignored) {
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

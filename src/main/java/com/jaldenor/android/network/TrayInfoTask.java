package com.jaldenor.android.network;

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

//##############################################################################
//##                               TrayInfoTask
//##############################################################################
public final class TrayInfoTask extends AsyncTask {

    //------[ INSTANCE VARIABLES ]-------------------------------------------------
    private HashMap results;
    private String url;
    private int trayNum;
    private MapListener callback;
    private GamePrefs account;

    //------[ METHODS ]------------------------------------------------------------
    @Override
    protected final Object doInBackground(Object... params) {
        return parseXml();
    }

    @Override
    protected final void onPostExecute(Object result) {

        callback.onMapReceived(results);
        callback.onComplete(this);
    }

    public TrayInfoTask(MapListener callback, GamePrefs account, int trayNum) {
        results = new HashMap();
        this.callback = callback;
        this.account = account;
        this.trayNum = trayNum;

        String nickname = this.account.getCurrentNickname();
        String mainurl = "http://www.game-host.example/plantingservices/WS_GetOutdoorPlantTrayInfo.aspx";
        // compile full URL from the parts
        String fullUrl = mainurl + "?nickname=";
        fullUrl = fullUrl + Uri.encode(nickname);
        fullUrl = fullUrl + "&traynum=";
        fullUrl = fullUrl + this.trayNum;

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

                        // LOOK FOR the TrayNum tag
                        if (name.equals("TrayNum")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "TrayNum = " + parser.getText());
                            results.put("TrayNum", parser.getText());
                        }

                        // LOOK FOR the GizmoOne tag
                        if (name.equals("GizmoOne")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "GizmoOne = " + parser.getText());
                            results.put("GizmoOne", parser.getText());
                        }

                        // LOOK FOR the GizmoTwo tag
                        if (name.equals("GizmoTwo")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "GizmoTwo = " + parser.getText());
                            results.put("GizmoTwo", parser.getText());
                        }

                        // LOOK FOR the GizmoThree tag
                        if (name.equals("GizmoThree")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "GizmoThree = " + parser.getText());
                            results.put("GizmoThree", parser.getText());
                        }

                        // LOOK FOR the GizmoFour tag
                        if (name.equals("GizmoFour")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "GizmoFour = " + parser.getText());
                            results.put("GizmoFour", parser.getText());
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
                } catch (IOException e) {
                    Log.e("Net", "Failed to close input", e);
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

package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

//##############################################################################
//##                               TrayCountTask2
//##############################################################################
public final class TrayCountTask2 extends AsyncTask {

    //------[ INSTANCE VARIABLES ]-------------------------------------------------
    private ArrayList items = new ArrayList();
    private HashMap current = new HashMap();
    private String url;
    private String trayCount = "1";
    private ValueListener callback;
    private GamePrefs account;

    //------[ METHODS ]------------------------------------------------------------
    @Override
    protected final Object doInBackground(Object... params) {
        return parseXml();
    }

    @Override
    protected final void onPostExecute(Object result) {

        if (callback != null) {
            if ("Done...".equals(result)) callback.onValueReceived(Integer.parseInt(trayCount));
            callback.onComplete(this);
        }
    }

    public TrayCountTask2(ValueListener callback, GamePrefs account) {

        this.callback = callback;
        this.account = account;

        String nickname = this.account.getCurrentNickname();
        String wfkey = this.account.getWFKeyV2();

        String mainurl = "https://www.game-host.example/profileservices/WS_GetNumOutdoorPlantTraysByNickname.aspx";
        // compile full URL from the parts
        String fullUrl = mainurl + "?wfkey=";
        fullUrl = fullUrl + wfkey;
        fullUrl = fullUrl + "&nickname=";
        fullUrl = fullUrl + Uri.encode(nickname);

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

            // Start with something if no results will come that trigger problems...
            trayCount = "1";

            // Loop through the tags in the XML result returned
            // looking for what we want. We will encounter start
            // tags (eventType = 2) more often than we will encounter
            // end tags (eventType = 3), text (eventType = 4), etc.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {

                    case XmlPullParser.START_TAG: {
                        String name = parser.getName();

                        // LOOK FOR the NumTrays tag
                        if (name.equals("NumTrays")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XML", "NumTrays = " + parser.getText());

                            String text = parser.getText();
                            if (text != null && text.trim().matches("-?\\d{1,9}")) {
                                trayCount = text.trim();
                            }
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

        if (callback != null) {
            callback.onTaskStarted();
        }
    }
}

/*
 * Fetches an XML document in the background and turns each MOTDText element into a one-entry row
 * map, then shows those rows in the hub's list. onPreExecute switches the hub banner to green.
 * doInBackground parses the first URL and builds a SimpleAdapter. onPostExecute switches the
 * banner to black and installs that adapter. motdEntries, currentEntry and entryReady carry the
 * parsing state from one loop iteration to the next.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.SimpleAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class MotdLoadTask extends AsyncTask {
    private ArrayList motdEntries;
    private HashMap currentEntry;
    private int entryReady;
    private SimpleAdapter resultAdapter;
    private GrowClubHub hub;

    @Override
    protected final Object doInBackground(Object... args) {
        // Only the first URL passed to execute is read, and onPostExecute does not use the
        // returned status string.
        return parseMotd((URL[])args);
    }

    @Override
    protected final void onPostExecute(Object result) {
        hub.pageManager.showBanner("black");
        // After a parse failure resultAdapter was never assigned, so the list receives a null
        // adapter.
        hub.hubList.setAdapter(resultAdapter);
    }

    private MotdLoadTask(GrowClubHub activity) {
        super();
        motdEntries = new ArrayList();
        currentEntry = new HashMap();
        entryReady = 0;
        hub = activity;
    }

    MotdLoadTask(GrowClubHub activity, byte ignored) {
        this(activity);
    }

    private String parseMotd(URL... urls) {
        InputStream stream = null;
        try {
            URL url = urls[0];
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            stream = url.openStream();
            parser.setInput(stream, null);
            publishProgress(new String[]{"Parsing..."});
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("MOTDText")) {
                            // Moves one event forward to the element's text; for an empty element
                            // this lands on END_TAG, where getText yields null and null is stored.
                            parser.next();
                            Log.e("XMLList", "MOTDText = " + parser.getText());
                            currentEntry.put("MOTDText", parser.getText());
                            entryReady = 1;
                        }
                }
                // Each finished entry is added and then replaced with a fresh map, so MOTDText
                // elements "Hi" then "Bye" give two rows, {MOTDText=Hi} and {MOTDText=Bye}.
                if (entryReady == 1) {
                    motdEntries.add(currentEntry);
                    currentEntry = new HashMap();
                    entryReady = 0;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
            return "Finished with failure.";
        } finally {
            // Runs after both success and failure; a close error is only logged and does not
            // change the status already chosen.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed closing stream", e);
                }
            }
        }
        String[] keys = new String[]{"MOTDText"};
        // Maps the MOTDText key of each row map onto the mainMOTDText view of the row layout.
        int[] vals = new int[]{R.id.mainMOTDText};
        resultAdapter = new SimpleAdapter(hub, motdEntries, R.layout.list_listmotdrow, keys, vals);
        return "Done...";
    }

    @Override
    protected final void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected final void onPreExecute() {
        hub.pageManager.showBanner("green");
    }
}

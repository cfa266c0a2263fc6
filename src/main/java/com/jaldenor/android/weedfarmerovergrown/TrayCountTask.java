/*
 * Reads the tray count from an XML reply off the UI thread and, on success, stores it on the tray
 * and refreshes the tray label. The count starts at 1 and is replaced only by a NumTrays value
 * that passes the digit check, so unusable text leaves it at 1.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class TrayCountTask extends AsyncTask {

    private SeedlingTrayMain tray;

    TrayCountTask(SeedlingTrayMain a) {
	super();
	tray = a;
    }

    private String trayCount = "1";

    @Override
    protected Object doInBackground(Object... params) {
	// The caller must pass an actual URL[] array, since separate URL arguments arrive wrapped in
	// an Object[] and this cast would throw.
	return parseTrayCount((URL[])params);
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onCancelled() {
	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(Object result) {

	// Set it on the page
	tray.pageManager.showBanner("black");
	// The banner is reset before this check, so it turns black even on failure, while the tray
	// keeps its previous count.
	if (!"Done...".equals(result)) {
	    return;
	}
	// This parse cannot overflow, because the pattern below admits at most nine digits with an
	// optional minus, and 999999999 fits in an int.
	tray.trayCount = Integer.parseInt(trayCount);
	tray.updateTrayLabel();
    }

    private String parseTrayCount(URL... urls) {
	InputStream stream = null;
	try {
	    URL url = urls[0];

	    // Set up the parser
	    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	    XmlPullParser xpp = factory.newPullParser();
	    stream = url.openStream();
	    xpp.setInput(stream, null);

	    // Start parsing
	    publishProgress("Parsing...");

	    trayCount = "1";

	    int eventType = xpp.getEventType();
	    while (eventType != XmlPullParser.END_DOCUMENT) {
		String name = null;
		switch (eventType) {
		case XmlPullParser.START_TAG:
		    name = xpp.getName();

		    // Cycle through the tags until we find the correct one
		    // getText() - the data inside a single tag
		    // getName() - the tags name

		    if (name.equals("NumTrays")) {
			xpp.next();
			Log.e("XML", "NumTrays = " + xpp.getText());
			// For example, 12 passes and becomes the count, while abc or a ten-digit value fails
			// and leaves the previous value. The last valid NumTrays wins.
			if (xpp.getText() != null && xpp.getText().trim().matches("-?\\d{1,9}"))
				trayCount = xpp.getText().trim();
		    }
		    break;
		}

		eventType = xpp.next();
	    }

	} catch (Exception e) {
	    Log
		    .e("Net", "Failed in parsing XML", e);
	    return "Finished with failure.";
	} finally {
	    if (stream != null) {
		try {
		    stream.close();
		} catch (IOException e) {
		    Log.e("Net", "Failed closing stream", e);
		}
	    }
	}

	return "Done...";
    }

}

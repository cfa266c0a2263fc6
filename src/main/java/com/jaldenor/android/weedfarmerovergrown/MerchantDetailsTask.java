/*
 * Fetches the XML details of one merchant item off the UI thread and keeps the last text of each
 * known tag in fields. onPostExecute then gives the bud type to the dialog for its image and the
 * other six values for its info text. The fields are written by the background parse and read by
 * the UI callback, which AsyncTask runs after it.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class MerchantDetailsTask extends AsyncTask {

    private WeedMerchantDialog dialog;

    MerchantDetailsTask(WeedMerchantDialog dialog) {
	super();
	this.dialog = dialog;
    }

    private String varietyName;
    private String quantityOz;
    private String difficultyLevel;
    private String potencyLevel;
    private String plantGroupName;
    private String sellPrice;
    private String baseBudType;

    @Override
    protected Object doInBackground(Object... params) {
	// The caller must pass an actual URL[] array, since separate URL arguments arrive wrapped in
	// an Object[] and this cast would throw.
	return parseDetails((URL[])params);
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
	// The result string is not checked, so a failed parse still displays whatever the fields hold.
	dialog.displayWeedImage(baseBudType);
	dialog.displayWeedInfo(varietyName, quantityOz,
		difficultyLevel, potencyLevel, plantGroupName, sellPrice);

    }

    private String parseDetails(URL... urls) {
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

	    // These defaults cover tags missing from the reply, but they are assigned only after the
	    // stream opens, so a failure before this point leaves every field null for onPostExecute.
	    varietyName = "NONE";
	    quantityOz = "0";
	    difficultyLevel = "0";
	    potencyLevel = "0";
	    plantGroupName = "0";
	    sellPrice = "0";
	    baseBudType = "1";

	    int eventType = xpp.getEventType();
	    while (eventType != XmlPullParser.END_DOCUMENT) {
		String name = null;
		switch (eventType) {
		case XmlPullParser.START_TAG:
		    name = xpp.getName();

		    // Cycle through the tags until we find the correct one
		    // getText() - the data inside a single tag
		    // getName() - the tags name

		    if (name.equals("VarietyID")) {
			// VarietyID is only logged; no field keeps it.
			xpp.next();
			Log.e("XML", "VarietyID = " + xpp.getText());
		    }
		    if (name.equals("VarietyName")) {
			xpp.next();
			Log.e("XML", "VarietyName = " + xpp.getText());
			// A repeated tag overwrites the earlier value, so the last occurrence wins for every
			// field.
			varietyName = xpp.getText();
		    }
		    if (name.equals("QuantityOz")) {
			xpp.next();
			Log.e("XML", "QuantityOz = " + xpp.getText());
			quantityOz = xpp.getText();
		    }
		    if (name.equals("DifficultyLevel")) {
			xpp.next();
			Log.e("XML", "DifficultyLevel = " + xpp.getText());
			difficultyLevel = xpp.getText();
		    }
		    if (name.equals("PotencyLevel")) {
			xpp.next();
			Log.e("XML", "PotencyLevel = " + xpp.getText());
			potencyLevel = xpp.getText();
		    }

		    if (name.equals("WeedSellPrice")) {
			xpp.next();
			Log.e("XML", "WeedSellPrice = " + xpp.getText());
			sellPrice = xpp.getText();
		    }

		    if (name.equals("PlantGroupName")) {
			xpp.next();
			Log.e("XML", "PlantGroupName = " + xpp.getText());
			plantGroupName = xpp.getText();
		    }

		    if (name.equals("BaseBudType")) {
			xpp.next();
			Log.e("XML", "BaseBudType = " + xpp.getText());
			baseBudType = xpp.getText();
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

/*
 * Downloads the market's weed varieties as XML off the UI thread and builds one map per variety,
 * with a BaseBudType tag closing each record. Each map carries both info-mode and merchant-mode
 * keys. After parsing, it sets the weed dialog type to MERCHANT and builds a WeedListAdapter over
 * the rows. onPostExecute puts that adapter on the market list and attaches a listener that reads
 * the same adapter field. The status bar is green while the task runs and black after.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class WeedMarketListTask extends AsyncTask {

    /**
     * Package-visible so WeedMarketItemClickListener can reach the market's preferences.
     */
    WeedMarketMain market;
    
    WeedMarketListTask(WeedMarketMain a) {
	super();
	market = a;
    }

    // Stores the list of varieties returned from the server
    private ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

    // The current row we are building
    private HashMap<String, String> currentRow = new HashMap<String, String>();

    /**
     * Null until parsing succeeds; a failed parse returns before building it, so onPostExecute
     * then sets a null adapter.
     */
    WeedListAdapter adapter;

    // For parsing
    private int parseState = 0;
    private String budImage = "";
    private String qualityImage = "";

    @Override
    protected Object doInBackground(Object... params) {

	// The caller must pass an actual URL[] array, since separate URL arguments arrive wrapped in
	// an Object[] and this cast would throw.
	return parseVarieties((URL[])params);

    }

    @Override
    protected void onPreExecute() {

	market.statusBar.setStatusColor("green");
    }

    @Override
    protected void onCancelled() {
	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(Object result) {

	market.statusBar.setStatusColor("black");

	// Set the adapter
	market.listView.setAdapter(adapter);

	// Set click listener
	market.listView.setOnItemClickListener(new WeedMarketItemClickListener(this));
    }

    private String parseVarieties(URL... urls) {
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
			xpp.next();
			Log.e("XMLList", "VarietyID = " + xpp.getText());
			currentRow.put("VarietyID", xpp.getText());
			parseState = 1;
		    }
		    if (name.equals("VarietyName")) {
			xpp.next();
			Log.e("XMLList", "VarietyName = " + xpp.getText());
			currentRow.put("VarietyName", xpp.getText());
			parseState = 2;
		    }
		    if (name.equals("QuantityOz")) {
			xpp.next();
			Log.e("XMLList", "QuantityOz = " + xpp.getText());
			// Quantity gets a unit suffix, so 5 is stored as 5/oz.
			currentRow.put("Available", xpp.getText() + "/oz");
			parseState = 3;
		    }
		    if (name.equals("DifficultyLevel")) {
			xpp.next();
			Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
			currentRow.put("DifficultyLevel", "L" + xpp.getText());
			parseState = 4;
		    }
		    // Either tag name fills the same star image through the market's image resolver.
		    if (name.equals("PotencyLevel") || name.equals("FinalPotencyLevel")) {
			xpp.next();
			Log.e("XMLList", "PotencyLevel = " + xpp.getText());
			qualityImage = market.imageResolver.getStageIcon(xpp
				.getText());
			currentRow.put("QualityStarImage", qualityImage);
			parseState = 5;
		    }
		    if (name.equals("WeedSellPrice")) {
			xpp.next();
			Log.e("XMLList", "WeedSellPrice = " + xpp.getText());
			currentRow.put("WeedSellPrice", xpp.getText());
			parseState = 6;
		    }
		    if (name.equals("BaseBudType")) {
			xpp.next();
			Log.e("XMLList", "BaseBudType = " + xpp.getText());
			// The bud type becomes an icon string from the image resolver, which getView later
			// parses as an int.
			budImage = market.imageResolver
				.getWeedIcon(xpp.getText());
			currentRow.put("WeedImage", budImage);
			parseState = 7;
		    }
		    break;
		}

		// BaseBudType alone sets state 7, so it ends a record. Tags after it belong to the next
		// row, and a trailing row without it is never added.
		if (parseState == 7) {

		    // The adapter shows the rows in merchant mode, which reads the merchant keys
		    currentRow.put("ItemID", currentRow.get("VarietyID"));
		    // The ItemID copy above is parsed as an int when the row is drawn selected, so a
		    // non-numeric VarietyID throws at that point. Any key absent from the record is copied
		    // as null.
		    currentRow.put("ItemName", currentRow.get("VarietyName"));
		    currentRow.put("Price", currentRow.get("WeedSellPrice"));
		    currentRow.put("AmountAvailable", currentRow.get("Available"));
		    currentRow.put("QualityLevelImage", currentRow.get("QualityStarImage"));

		    // We have a full row, so add it to the rows array
		    rows.add(currentRow);

		    // Reset currentRow
		    currentRow = new HashMap<String, String>();

		    parseState = 0;
		}

		eventType = xpp.next();
	    }

	} catch (Exception e) {
	    Log
		    .e("Net", "Failed in parsing XML", e);
	    // Rows parsed so far are dropped and no adapter is built.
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
	
	// From & To mapping for the list adapter
	String[] from = new String[] { "WeedImage", "VarietyID",
		"VarietyName", "DifficultyLevel", "WeedSellPrice",
		"Available", "QualityStarImage" };

	// Show the wallet in merchant mode
	market.weedPrefs.setWeedDialogType("MERCHANT");

	// Merchant-mode getView reads only the first from key, WeedImage, for the icon. The other
	// columns come from the copied merchant keys.
	adapter  = new WeedListAdapter(market.activity,market, rows, R.layout.weed_list_row,
		from, new int[] { R.id.weed_icon, R.id.weed_name,
			R.id.weed_level, R.id.weed_cost, R.id.weed_amount,
			R.id.weed_starimage });
	return "Done...";

    }
}

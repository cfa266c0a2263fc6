/*
 * Fetches a list of sprouting seedlings as XML off the UI thread and turns each record into a map
 * of display strings, with a LightFactor tag closing each record. When parsing ends it builds a
 * SproutSeedlingAdapter over those rows, still on the background thread. onPostExecute installs
 * that adapter on the tray's list and attaches a click listener that reads the same adapter field.
 * It then starts the tray count load. The banner is green while the task runs and black after.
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

final class SproutListTask extends AsyncTask {

    private SeedlingTrayMain tray;

    SproutListTask(SeedlingTrayMain a) {
	super();
	tray = a;
    }

    // Stores the list of varieties returned from the server
    private ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

    // The current row we are building
    private HashMap<String, String> currentRow = new HashMap<String, String>();

    /**
     * Written by parseSprouts and read by onPostExecute and SproutItemClickListener; it stays null
     * when parsing fails, because the method returns before building it.
     */
    SproutSeedlingAdapter adapter;

    // For parsing
    private int parseState = 0;
    private String sproutImage = "";
    private String qualityImage = "";

    @Override
    protected Object doInBackground(Object... params) {
	// The caller must pass an actual URL[] array, since separate URL arguments arrive wrapped in
	// an Object[] and this cast would throw.
	return parseSprouts((URL[])params);
    }

    @Override
    protected void onPreExecute() {

	// Load status bar
	tray.pageManager.showBanner("green");

    }

    @Override
    protected void onCancelled() {
	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(Object result) {

	tray.pageManager.showBanner("black");

	// Set the adapter
	tray.trayList.setAdapter(adapter);

	// Set click listener
	tray.trayList.setOnItemClickListener(new SproutItemClickListener(this));

	SeedlingTrayMain.loadTrayCount(tray);
    }

    private String parseSprouts(URL... urls) {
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
		    if (name.equals("DifficultyLevel")) {
			xpp.next();
			Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
			// The level is prefixed, so a value of 3 is stored as L3.
			currentRow.put("DifficultyLevel", "L" + xpp.getText());
			parseState = 3;
		    }
		    if (name.equals("PotencyLevel")) {
			xpp.next();
			Log.e("XMLList", "PotencyLevel = " + xpp.getText());
			// The potency text is replaced by the icon string the tray's image resolver returns
			// for it.
			qualityImage = tray.imageResolver
				.getStageIcon(xpp.getText());
			currentRow.put("QualityStarImage", qualityImage);
			parseState = 4;
		    }
		    if (name.equals("TrayNum")) {
			xpp.next();
			Log.e("XMLList", "TrayNum = " + xpp.getText());
			currentRow.put("TrayNum", xpp.getText());
			parseState = 5;
		    }
		    if (name.equals("CellNum")) {
			xpp.next();
			Log.e("XMLList", "CellNum = " + xpp.getText());
			// CellNum is stored under SlotNum, the key used in the adapter mapping below.
			currentRow.put("SlotNum", xpp.getText());
			parseState = 6;
		    }
		    if (name.equals("HydrationFactor")) {
			xpp.next();
			Log.e("XMLList", "HydrationFactor = "+ xpp.getText());
			currentRow.put("HydrationFactor", xpp.getText());
			parseState = 7;
		    }
		    if (name.equals("LightFactor")) {
			xpp.next();
			Log.e("XMLList", "LightFactor = " + xpp.getText());
			currentRow.put("LightFactor", xpp.getText());
			parseState = 8;
		    }
		    break;
		}

		// LightFactor is the only tag that sets state 8, so it closes a row. Tags after it in a
		// record start the next row, and a trailing row without it is never added.
		if (parseState == 8) {

		    // Bud icon
		    sproutImage = String.valueOf(R.drawable.seedling_leaf);
		    currentRow.put("SproutImage", sproutImage);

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
	    // On failure the rows gathered so far are discarded and no adapter is built.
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
	String[] from = new String[] { "SproutImage", "VarietyName",
		"DifficultyLevel", "HydrationFactor", "LightFactor",
		"TrayNum", "SlotNum", "QualityStarImage" };

	// The adapter is built here on the background thread, and onPostExecute only installs it. The
	// from keys and view ids are listed in matching order, for example SlotNum with sprout_slot.
	adapter  = new SproutSeedlingAdapter(tray.activity, tray, rows, R.layout.sprout_seedling_row,
		from, new int[] { R.id.sprout_icon, R.id.weed_name,
			R.id.weed_level, R.id.sprout_hydration,
			R.id.sprout_light, R.id.sprout_traynum,
			R.id.sprout_slot, R.id.weed_starimage });
	return "Done...";
    }
}

/*
 * Downloads a seedling list as XML on a background thread, turns each record into a map, and gives
 * the maps to a SeedlingListAdapter shown in the dialog's list view. parseSeedlings fills
 * currentSeedling element by element and closes a record when it reads PlantType, so PlantType
 * must be the last element of each record. onPostExecute installs the adapter and a click listener
 * that reaches back to it through the adapter field. The adapter is built only when parsing
 * completes, so after a failure the list is given a null adapter.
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

final class SeedlingXmlLoader extends AsyncTask {
	private SeedlingSelectorDialog dialog;
	/**
	 * Package-visible so SeedlingClickListener can set the selection on it; stays null until
	 * parseSeedlings finishes.
	 */
	SeedlingListAdapter adapter;

	/**
	 * Finished records collect here; currentSeedling is the record being filled and is replaced
	 * after each one.
	 */
	private ArrayList seedlings = new ArrayList();
	private HashMap currentSeedling = new HashMap();

	// 0 = uninitialized; 1 = varietyID; 2 = varietyName; 3 = difficultyLevel;
	// 4 = potencyLevel; 5 = trayNum; 6 = cellNum; 7 = hydrationFactor; 8 = lightFactor;
	// 9 = plantType;
	private int currentField = 0;

	/**
	 * Holds the star icon value from the most recent PotencyLevel element.
	 */
	private String qualityStars = "";

	SeedlingXmlLoader(SeedlingSelectorDialog dialog) {
		this.dialog = dialog;
	}

	// Reads the seedling list XML from the given URL and builds the list adapter.
	@Override
	protected final Object doInBackground(Object... parms) {
		return parseSeedlings((URL[])parms);
	}

	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final void onPostExecute(Object result) {
		dialog.listView.setAdapter(adapter);
		
		//set onclick handler
		dialog.listView.setOnItemClickListener(new SeedlingClickListener(this));
	}
    
	
	private String parseSeedlings(URL... urls) {
		String result = "Finished with failure.";
		InputStream stream = null;
		try {
			// set up the parser
			URL url = urls[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			stream = url.openStream();
			xpp.setInput(stream, null);
			int eventType;

			// Start parsing
			publishProgress("Parsing...");

			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;

				case XmlPullParser.START_TAG:
					String currentTag = xpp.getName();

					// Each branch calls next() to move onto the element's text, then stores it
					// with getText(); an element with no text stores null.
					if (currentTag.equals("VarietyID")) {
						xpp.next();
						Log.e("XMLList", "VarietyID = " + xpp.getText());
						currentSeedling.put("VarietyID", xpp.getText());
						currentField = 1;
					}
					if (currentTag.equals("VarietyName")) {
						xpp.next();
						Log.e("XMLList", "VarietyName = " + xpp.getText());
						currentSeedling.put("VarietyName", xpp.getText());
						currentField = 2;
					}
					if (currentTag.equals("DifficultyLevel")) {
						xpp.next();
						Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
						// The level is stored with an "L" prefix, so "3" becomes "L3".
						currentSeedling.put("DifficultyLevel", "L" + xpp.getText());
						currentField = 3;
					}
					if (currentTag.equals("PotencyLevel")) {
						xpp.next();
						Log.e("XMLList", "PotencyLevel = " + xpp.getText());
						// The potency value itself is not kept; its icon value goes under
						// QualityStarImage, which the adapter parses as an integer resource ID.
						qualityStars = dialog.imageResolver.getStageIcon(xpp.getText());
						currentSeedling.put("QualityStarImage", qualityStars);
						currentField = 4;
					}
					if (currentTag.equals("TrayNum")) {
						xpp.next();
						Log.e("XMLList", "TrayNum = " + xpp.getText());
						currentSeedling.put("TrayNum", xpp.getText());
						currentField = 5;
					}
					if (currentTag.equals("CellNum")) {
						xpp.next();
						Log.e("XMLList", "CellNum = " + xpp.getText());
						// Stored under "SlotNum", the key the adapter reads for the cell column.
						currentSeedling.put("SlotNum", xpp.getText());
						currentField = 6;
					}
					if (currentTag.equals("HydrationFactor")) {
						xpp.next();
						Log.e("XMLList", "HydrationFactor = " + xpp.getText());
						currentSeedling.put("HydrationFactor", xpp.getText());
						currentField = 7;
					}
					if (currentTag.equals("LightFactor")) {
						xpp.next();
						Log.e("XMLList", "LightFactor = " + xpp.getText());
						currentSeedling.put("LightFactor", xpp.getText());
						currentField = 8;
					}
					if (currentTag.equals("PlantType")) {
						xpp.next();
						Log.e("XMLList", "PlantType = " + xpp.getText());
						currentSeedling.put("PlantType", xpp.getText());
						currentField = 9;
					}

					break;

				case XmlPullParser.END_TAG:
					break;

				case XmlPullParser.TEXT:
					break;
				}

				// A record closes only on PlantType: with VarietyID through LightFactor and then
				// PlantType, one full map is added; if LightFactor came after PlantType, its value
				// would go into the next record's map.
				if (currentField == 9) {
					// add the current seedling to the list
					seedlings.add(currentSeedling);

					// clear out the swap to return to initial state for next rec
					currentSeedling = new HashMap();

					currentField = 0;
				}

				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			// The adapter is left null, and onPostExecute still sets it on the list.
			return result;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}

		// Build the list adapter from the parsed seedlings

		String[] keys = { "SeedlingImage", "VarietyName", "DifficultyLevel",
				"HydrationFactor", "LightFactor", "TrayNum", "CellNum",
				"QualityStarImage" };
		// The order of these IDs must match the column indexes that SeedlingListAdapter.getView
		// reads, 0 for the image through 7 for the star.
		int[] ids = { R.id.seedlingimage, R.id.varietyname,
				R.id.difficulty, R.id.hydration, R.id.light, R.id.tray,
				R.id.slot, R.id.qualitystar };

		// The dialog is the context for inflating rows, and dialog.activity is the activity that
		// receives the result and is finished when a seedling is chosen.
		adapter = new SeedlingListAdapter(
				dialog.activity, // current activity
				dialog, // context
				seedlings, // list of hashmaps
				R.layout.seedlingselector_row, // layout to use in displaying
												// elements
				keys, // the keys from each hashmap to display
				ids); // the view ids to assign each key

		result = "Done...";
		return result;
	}

    @Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
}

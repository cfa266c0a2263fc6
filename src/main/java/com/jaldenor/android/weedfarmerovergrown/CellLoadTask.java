/*
 * Downloads an XML reply from one URL on a background thread and gathers cell records into a table
 * of six rows by four columns; a StageNum tag closes each record. A ReturnCode tag is stored
 * separately. When it reads NODATA, onPostExecute resets the tray slots; otherwise each filled row
 * goes to SeedlingTrayMain.showSlotFromData. The sprout inventory load starts after either branch,
 * so it also runs when parsing failed.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class CellLoadTask extends AsyncTask {

    private SeedlingTrayMain tray;

    CellLoadTask(SeedlingTrayMain tray) {
	super();
	this.tray = tray;
	// Each row holds cell number, stage, variety and plant type in that column order, and
	// cellCount is the next free row.
	cells = new String[6][4];
	// Any code other than NODATA, this starting value included, makes onPostExecute draw the
	// parsed rows.
	returnCode = "VOID";
	cellCount = 0;
    }

    // For parsing
    private int parseState = 0;
    /**
     * These values are not cleared between records, so a record that omits a tag reuses the value
     * from the record before it.
     */
    private String cellNum = "";
    private String varietyId = "";
    private String stageNum = "";
    private String plantType = "";

    private String[][] cells;
    private int cellCount;
    private String returnCode;

    @Override
    protected Object doInBackground(Object... params) {
	// The caller must pass an actual URL[] array, because separate URL arguments arrive wrapped in
	// an Object[] and this cast would throw.
	return parseCells((URL[])params);
    }

    @Override
    protected void onPreExecute() {
	tray.pageManager.showBanner("green");
    }

    @Override
    protected void onCancelled() {
	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(Object result) {
	tray.pageManager.showBanner("black");

	// The table is read even if parsing stopped early, so rows stored before a failure are still
	// shown.
	if ("NODATA".equals(returnCode)) {
	    tray.resetSlots();
	} else {
	    for (int i = 0; i < 6; i++) {
		// Rows at or past cellCount stay null and are skipped.
		if (cells[i][0] != null)
		    SeedlingTrayMain.showSlotFromData(tray, cells[i][0], cells[i][1],
			    cells[i][2], cells[i][3]);
	    }
	}
	SeedlingTrayMain.loadSproutInventory(tray);
    }

    private String parseCells(URL... urls) {

	InputStream istream = null;
	try {
	    URL url = urls[0];

	    XmlPullParserFactory parserFactory;
	    parserFactory = XmlPullParserFactory.newInstance();
	    XmlPullParser parser = parserFactory.newPullParser();
	    istream = url.openStream();

	    parser.setInput(istream, null);

	    // Start parsing
	    publishProgress("Parsing...");

	    int eventType = parser.getEventType();
	    while (eventType != XmlPullParser.END_DOCUMENT) {
		String name = null;
		switch (eventType) {
		case XmlPullParser.START_TAG:
		    name = parser.getName();

		    // Cycle through the tags until we find the correct one
		    // getText() - the data inside a single tag
		    // getName() - the tags name

		    if (name.equals("CellNum")) {
			// next() moves onto the element's text so getText() returns its content; the loop's
			// own next() then steps past that text.
			parser.next();
			Log.e("XMLList", "CellNum = "
				+ parser.getText());
			cellNum = parser.getText();
			parseState = 1;
		    }
		    if (name.equals("VarietyID")) {
			parser.next();
			Log.e("XMLList", "VarietyID = "
				+ parser.getText());
			varietyId = parser.getText();
			parseState = 2;
		    }
		    if (name.equals("PlantType")) {
			parser.next();
			Log.e("XMLList", "VarietyID = "
				+ parser.getText());
			plantType = parser.getText();
			parseState = 3;
		    }
		    if (name.equals("StageNum")) {
			parser.next();
			Log.e("XMLList", "StageNum = "
				+ parser.getText());
			stageNum = parser.getText();
			// StageNum is the only tag that sets state 4, so it closes a record, and any tags
			// after it count toward the next record.
			parseState = 4;
		    }
		    if (name.equals("ReturnCode")) {
			parser.next();
			Log.e("XMLList", "ReturnCode = "
				+ parser.getText());
			returnCode = parser.getText();
			parseState = 3;
		    }
		    break;
		}

		if (parseState == 4) {
		    // A seventh stored record would index past the six rows and end parsing through the
		    // catch below.
		    if (cellNum != "") {
			cells[cellCount][0] = cellNum;
			cells[cellCount][1] = stageNum;
			cells[cellCount][2] = varietyId;
			cells[cellCount][3] = plantType;
			cellCount++;
		    }
		    parseState = 0;
		}
		eventType = parser.next();
	    }

	} catch (Exception e) {
	    Log
		    .e("Net", "Failed in parsing XML", e);
	    return "Finished with failure.";
	} finally {
	    if (istream != null) {
		try {
		    istream.close();
		} catch (IOException e) {
		    Log.e("Net", "Failed to close stream", e);
		}
	    }
	}

	return "Done...";
    }
}

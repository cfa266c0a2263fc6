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

/**
 * Loads the plant list of a plot asynchronously and shows it in the plot's list view.
 *
 */
final class PlantListTask extends AsyncTask<URL, String, String> {

	/**
	 *	The plot screen that shows the plant list.
	 *
	 */
	private PlotMain plotMain;
	
	/**
	 *	Adapted XML to be displayed in a list view.
	 *
	 */
	PlantListAdapter adapter;
	
	/**
	 *	List of rows of key value pairs to display the data.
	 *
	 */
	private ArrayList rows = new ArrayList();
	
	/**
	 *	Represents the set of key value pairs of the row being parsed.
	 *
	 */
	private HashMap currentRow = new HashMap();
	
	/**
	 *	Index of the last field read for the current row. Helps in parsing the plant list.
	 *
	 */
	private int currentField = 0;
	
	/**
	 *	Temporary star image that is shown by potency level.
	 *
	 */
	private String qualityStar = "";
	
	/**
	 *	Performs background actions outside of the core UI thread.
	 *
	 */
	@Override
	protected final String doInBackground(URL... urls) {
	    // Runs off the UI thread. The adapter built here is attached to the list only in
	    // onPostExecute, which runs on the UI thread.
	    return parseXml(urls);
	}
	
	/**
	 * Only logs. The load indicator is left as onPreExecute set it.
	 */
	@Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	/**
	 * Runs on the UI thread after parsing. The result string is not inspected, so this runs the
	 * same way after a failure.
	 */
	@Override
	protected final void onPostExecute(String result) {
		// Turn off indicator
		plotMain.pageManager.showBanner("black");
		
		// Display plants
		plotMain.plotList.setAdapter(adapter);
		// Click listener
		plotMain.plotList.setOnItemClickListener(new PlantListItemClickListener(this));
		
	    plotMain.loadTrayCount();
	}
	
	/**
	 *	Called before the doInBackground method.
	 * 
	 */
	@Override
	protected final void onPreExecute() {
		// Turn on load indicator
		plotMain.pageManager.showBanner("green");
	}
	
	/**
	 * Parses the plant list XML from the given URL into rows and builds the list adapter.
	 * 
	 * @param urls
	 * 			URL's pointing to web page.
	 * @return
	 * 	A simple completion message.
	 */
	private String parseXml(URL... urls) {
		InputStream stream = null;
		try {
			URL url = urls[0];		
			
			// Setup reader and parser
			XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();			
			// A null encoding lets the parser detect the encoding from the document itself.
			stream = url.openStream();
			parser.setInput(stream, null);
			publishProgress("Parsing...");
			
			int parserEvent = parser.getEventType();
			String tagName;
			while (parserEvent != XmlPullParser.END_DOCUMENT){
				switch(parserEvent){
				case XmlPullParser.START_TAG:
					// Find key and grab value as the next element
					tagName = parser.getName();
					// Each value is taken from the single event right after its start tag, so the
					// element must hold plain text with no nested tags.
					if (tagName.equals("VarietyID")) {
						parser.next();
						Log.e("XMLList", "VarietyID = " + parser.getText());
						currentRow.put("VarietyID", parser.getText());
						currentField = 1;
					}
					if (tagName.equals("VarietyName")) {
						parser.next();
						Log.e("XMLList", "VarietyName = " + parser.getText());
						currentRow.put("VarietyName", parser.getText());
						currentField = 2;
					}	
					if (tagName.equals("DifficultyLevel")) {
						parser.next();
						Log.e("XMLList", "DifficultyLevel = " + parser.getText());
						// Difficulty is stored with an "L" prefix, so 3 becomes "L3".
						currentRow.put("DifficultyLevel", "L" + parser.getText());
						currentField = 3;
					}		
					if (tagName.equals("PotencyLevel")) {
						parser.next();
						Log.e("XMLList", "PotencyLevel = " + parser.getText());
						// Potency is not stored as read. weedStore maps it to an icon, which is
						// kept under QualityStarImage.
						qualityStar = plotMain.imageResolver.getStageIcon(parser.getText());
						currentRow.put("QualityStarImage", qualityStar);						
						currentField = 4;
					}	
					if (tagName.equals("TrayNum")) {
						parser.next();
						Log.e("XMLList", "TrayNum = " + parser.getText());
						currentRow.put("TrayNum", parser.getText());
						currentField = 5;
					}					
					if (tagName.equals("CellNum")) {
						parser.next();
						Log.e("XMLList", "CellNum = " + parser.getText());
						// CellNum is stored under the key SlotNum.
						currentRow.put("SlotNum", parser.getText());
						currentField = 6;
					}					
					if (tagName.equals("HydrationFactor")) {
						parser.next();
						Log.e("XMLList", "HydrationFactor = " + parser.getText());
						currentRow.put("HydrationFactor", parser.getText());
						currentField = 7;
					}									
					if (tagName.equals("LightFactor")) {
						parser.next();
						Log.e("XMLList", "LightFactor = " + parser.getText());
						currentRow.put("LightFactor", parser.getText());
						currentField = 8;
					}									
					if (tagName.equals("PlantType")) {
						parser.next();
						Log.e("XMLList", "PlantType = " + parser.getText());
						currentRow.put("PlantType", parser.getText());
						currentField = 9;
					}									
					break;
				}
				// Last field of a row read, store the row and start a new one
				if (currentField == 9) {
					// A row is closed only when PlantType is read, so PlantType must be the last
					// field of each plant. Any fields after it go into the next row.
					rows.add(currentRow);
					currentRow = new HashMap();
					currentField = 0;
				}
				parserEvent = parser.next();
			}				
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			String result = "Finished with failure.";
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
		
		// Make associated lists
		String dataColumns[] = { "SeedlingImage", "VarietyName", "DifficultyLevel", "HydrationFactor", "LightFactor","TrayNum","CellNum","QualityStarImage" };
		// viewIDs pair with dataColumns by index, e.g. VarietyName fills the variety name view.
		// Both arrays must keep the same length and order.
		int viewIDs[] = { R.id.plant_list_cell_seedling_image, R.id.plant_list_cell_variety_name, R.id.plant_list_cell_difficulty_level, R.id.plant_list_cell_hydration_factor, R.id.plant_list_cell_light_factor, R.id.plant_list_cell_tray_number, R.id.plant_list_cell_tray_slot_number, R.id.plant_list_cell_quality_star };
		// The adapter is built only after a full parse. An exception returns early, before this
		// line.
		adapter = new PlantListAdapter(plotMain.activity, plotMain, rows, R.layout.plant_list_cell, dataColumns, viewIDs);
		
		String result = "Done...";
		return result;
	}
	
	/**
	 *	Creates the task for the given plot screen.
	 *
	 * @param plotMain
	 * 		See global description for PlotMain.
	 */
	private PlantListTask(PlotMain plotMain) {
		this.plotMain = plotMain;
	}

	PlantListTask(PlotMain plotMain, byte ignored) {
		this(plotMain);
	}
}

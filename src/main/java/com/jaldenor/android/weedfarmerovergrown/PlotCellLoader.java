/*
 * Downloads a plot's cell XML in the background and collects up to four cells. Each cell holds a
 * cell number, stage number, variety ID, plague flag and plant type. LightFactor and
 * HydrationFactor are summed across all cells. If parsing succeeded and ReturnCode was not NODATA,
 * the UI thread shows each filled cell through PlotMain, refreshes the gizmo icons, enables plot
 * clicks and stores both totals in the session. Otherwise it resets the plots and stores zero
 * totals. Gizmo clicks are enabled in both cases.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class PlotCellLoader extends AsyncTask<Object, String, Object> {
	
	private PlotMain plot;
	
	/**
	 * Set to 7 by PlagueFlag or ReturnCode. Reaching 7 closes the current cell, so PlagueFlag must
	 * be the last field of each cell.
	 */
	private int parseState = 0;
	
	/**
	 * An empty value means no cell is open.
	 */
	private String cellNum = "";
	private String varietyId = "";
	private String lightFactor = "0";
	private String hydrationFactor = "0";
	private String stageNum = "";
	private String plagueFlag = "0";
	private String plantType = "";
	
	private int hydrationTotal = 0;
	private int lightTotal = 0;
	
	/**
	 * Has room for four cells only. A fifth cell indexes past the array, and the exception is
	 * reported as a failed parse.
	 */
	private String[][] cells;
	private int cellCount;
	
	/**
	 * Starts as VOID and takes the text of any ReturnCode element. NODATA makes onPostExecute
	 * reset the plots.
	 */
	private String returnCode;
	
	protected final Object doInBackground(Object... urls) {
		return parseCells((URL[]) urls);
	}
	
	protected final void onCancelled() {
		Log.e("Net","Async task Cancelled");
	}

	protected final void onPreExecute() {
		plot.pageManager.showBanner("green");
	}
	
	protected final void onPostExecute(Object result) {

		int i = 0;
		plot.pageManager.showBanner("black");
		
		if ("Done...".equals(result) && !"NODATA".equals(returnCode)) {	
			
			// A row whose first field is still null was never filled, so fewer than four cells are
			// simply skipped.
			for (i=0;i<4;i++) {
				if (cells[i][0]!=null) {
					PlotMain.showPlotCell(plot, cells[i][0],cells[i][1],cells[i][2],cells[i][3],cells[i][4]);
				}
			}
			
			PlotMain.updateGizmoIcons(plot);
			
			PlotMain.enablePlotClicks(plot);
			
			PlotMain.ignoreIntValue(plot, hydrationTotal);
			
			PlotMain.ignoreOtherIntValue(plot, lightTotal);
			
			plot.session.setCurrentPlotPlantsLightFactor(lightTotal);
			plot.session.setCurrentPlotPlantsHydroFactor(hydrationTotal);
			
		} else {
			
			plot.resetPlots();
			
			PlotMain.ignoreIntValue(plot, 0);
			
			PlotMain.ignoreOtherIntValue(plot, 0);
			
			plot.session.setCurrentPlotPlantsLightFactor(0);
			plot.session.setCurrentPlotPlantsHydroFactor(0);
		}
		
    	PlotMain.enableGizmoClicks(plot);
    }

	private String parseCells(URL... urls) {

		InputStream stream = null;
		try {
			// Load the string from the URL
			URL url = urls[0];

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			// We will get the XML from an input stream
			stream = url.openStream();
			xpp.setInput(stream, null);

			// Publish initial progress
			publishProgress("Parsing...");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) { // Scan through every available node
				switch (eventType) {
					case XmlPullParser.START_TAG:
						String tagName = xpp.getName();
						if (tagName.equals("CellNum")) {
							xpp.next();
							Log.e("XMLList","CellNum = " + xpp.getText());
							cellNum = xpp.getText();
							parseState = 1;
						}

						if (tagName.equals("VarietyID")) {
							xpp.next();
							Log.e("XMLList","VarietyID = " + xpp.getText());
							varietyId = xpp.getText();
							parseState = 2;
						}

						if (tagName.equals("LightFactor")) {
							xpp.next();
							Log.e("XMLList","LightFactor = " + xpp.getText());
							lightFactor = xpp.getText();
							// Each LightFactor must be integer text, or the parse ends as a
							// failure. Example: factors 3 and 5 give lightTotal 8.
							lightTotal = lightTotal + Integer.parseInt(lightFactor);
							parseState = 3;
						}

						if (tagName.equals("HydrationFactor")) {
							xpp.next();
							Log.e("XMLList","HydroFactor = " + xpp.getText());
							hydrationFactor = xpp.getText();
							hydrationTotal = hydrationTotal + Integer.parseInt(hydrationFactor);
							parseState = 4;
						}

						if (tagName.equals("PlantType")) {
							xpp.next();
							Log.e("XMLList","PlantType = " + xpp.getText());
							plantType = xpp.getText();
							parseState = 5;
						}
						
						if (tagName.equals("StageNum")) {
							xpp.next();
							Log.e("XMLList","StageNum = " + xpp.getText());
							stageNum = xpp.getText();
							parseState = 6;
						}
						
						if (tagName.equals("PlagueFlag")) {
							xpp.next();
							Log.e("XMLList","PlagueFlag = " + xpp.getText());
							plagueFlag = xpp.getText();
							parseState = 7;
						}

						if (tagName.equals("ReturnCode")) {
							xpp.next();
							Log.e("XMLList","ReturnCode = " + xpp.getText());
							returnCode = xpp.getText();
							parseState = 7;
						}

						break;
				}

				if (parseState == 7) {

					// cellNum is cleared after each stored cell, so a ReturnCode after a cell's
					// PlagueFlag does not store that cell a second time.
					if (cellNum != "") {
						cells[cellCount][0] = cellNum;
						// Only cellNum is reset, so a field missing from a cell keeps its value
						// from the previous cell.
						cells[cellCount][1] = stageNum;
						cells[cellCount][2] = varietyId;
						cells[cellCount][3] = plagueFlag;
						cells[cellCount][4] = plantType;
						
						cellCount++;
						cellNum = "";
					}
					
					parseState = 0;
				}

				// Get the next event type
				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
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

	private PlotCellLoader(PlotMain plot) {
		this.plot = plot;

		// Rows hold cell number, stage, variety, plague flag and plant type, in the order
		// onPostExecute passes them to showPlotCell.
		this.cells = new String[4][5];
		
		
		this.cellCount = 0;
		
		this.returnCode = "VOID";
	}

	/**
	 * The byte argument is not used; this is the only constructor reachable outside the class.
	 */
	PlotCellLoader(PlotMain plot, byte ignored) {
		this(plot);
	}

}

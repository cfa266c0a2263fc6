package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 *	Loads the gizmo slots and growing factors of a plot.
 *
 */
final class PlotSettingsTask extends AsyncTask<URL, String, String> {
	/**
	 *	The plot screen that is updated.
	 *
	 */
	private PlotMain plotMain;
	
	/**
	 *	Index of the last field read while parsing.
	 *
	 */
	private int state = 0;
	
	/**
	 *	Gizmo One.
	 *
	 */
	private String gizmoOne = "0";

	/**
	 *	Gizmo Two.
	 *
	 */
	private String gizmoTwo = "0";

	/**
	 *	Gizmo Three.
	 *
	 */
	private String gizmoThree = "0";

	/**
	 *	Light gizmo.
	 *
	 */
	private String gizmoLight = "0";

	/**
	 *	Pump gizmo.
	 *
	 */
	private String gizmoPump = "0";
	
	/**
	 *	Reservoir gizmo.
	 *
	 */
	private String gizmoReservoir = "0";
	
	/**
	 *	Light factor of the plot.
	 *
	 */
	private String lightFactor = "0";
	
	/**
	 *	Hydration factor of the plot.
	 *
	 */
	private String hydroFactor = "0";
	
	/**
	 *	Performs background actions outside of the core UI thread.
	 *
	 */
	@Override
	protected final String doInBackground(URL... urls) {
	    return parseXml(urls);
	}
	
	/**
	 * Only logs. The load indicator is left as onPreExecute set it.
	 */
	@Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected final void onPostExecute(String result) {
		// Turn off indicator
		plotMain.pageManager.showBanner("black");
		// Each slot defaults to the empty slot drawable id as text. getCropIcon then replaces it,
		// and its result must parse as an int for setSlotValues.
		String gizmoOneIcon = "" + R.drawable.empty_slot;
		String gizmoTwoIcon = "" + R.drawable.empty_slot;
		String gizmoThreeIcon = "" + R.drawable.empty_slot;
		String lightIcon = "" + R.drawable.empty_slot;
		String pumpIcon = "" + R.drawable.empty_slot;
		String reservoirIcon = "" + R.drawable.empty_slot;
		
		gizmoOneIcon = plotMain.imageResolver.getCropIcon(gizmoOne);
		gizmoTwoIcon = plotMain.imageResolver.getCropIcon(gizmoTwo);
		gizmoThreeIcon = plotMain.imageResolver.getCropIcon(gizmoThree);
		lightIcon = plotMain.imageResolver.getCropIcon(gizmoLight);
		pumpIcon = plotMain.imageResolver.getCropIcon(gizmoPump);
		reservoirIcon = plotMain.imageResolver.getCropIcon(gizmoReservoir);

		// The plot is powered only when the light, pump and reservoir gizmos are all non-zero, so
		// 5, 2, 0 is unpowered. Each must be an integer string; a missing tag keeps "0".
		if (Integer.parseInt(gizmoLight) != 0 && Integer.parseInt(gizmoPump) != 0 && Integer.parseInt(gizmoReservoir) != 0) {
			plotMain.powered = true;
		} else {
			plotMain.powered = false;
		}
		
		// Slots and the adapter are rolled before the new slot icons are applied.
		PlotMain.updatePlotIcons(plotMain);
		PlotMain.enablePlotClicks(plotMain);
		
		plotMain.setSlotValues(Integer.parseInt(gizmoOneIcon), Integer.parseInt(gizmoTwoIcon), Integer.parseInt(gizmoThreeIcon), Integer.parseInt(lightIcon), Integer.parseInt(pumpIcon), Integer.parseInt(reservoirIcon));
		
		// The session factors are set before updateCountLabels runs. Both must be integer strings;
		// a missing tag keeps "0".
		plotMain.session.setCurrentPlotLightFactor(Integer.parseInt(lightFactor));
		plotMain.session.setCurrentPlotHydroFactor(Integer.parseInt(hydroFactor));
		PlotMain.updateCountLabels(plotMain);
		
		// The plant list and chart are started only from here, so they load after the plot
		// settings have been applied.
		plotMain.loadSeedlingInventory();
		plotMain.loadPlants();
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
	 * Parses the plot settings XML from the given URL.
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
					tagName = parser.getName();
					// Slot values and growing factors of the plot
					if (tagName.equals("TrayNum")) {
						parser.next();
						Log.e("XMLList", "TrayNum = " + parser.getText());
						String trayNumber = parser.getText();
						state = 1;
					}
					// Each gizmo is kept as the element's text. A tag that repeats overwrites the
					// earlier value.
					if (tagName.equals("GizmoOne")) {
						parser.next();
						Log.e("XMLList", "GizmoOne = " + parser.getText());
						gizmoOne = parser.getText();
						state = 2;
					}
					if (tagName.equals("GizmoTwo")) {
						parser.next();
						Log.e("XMLList", "GizmoTwo = " + parser.getText());
						gizmoTwo = parser.getText();
						state = 3;
					}
					if (tagName.equals("GizmoThree")) {
						parser.next();
						Log.e("XMLList", "GizmoThree = " + parser.getText());
						gizmoThree = parser.getText();
						state = 4;
					}
					if (tagName.equals("GizmoLight")) {
						parser.next();
						Log.e("XMLList", "GizmoLight = " + parser.getText());
						gizmoLight = parser.getText();
						state = 5;
					}
					if (tagName.equals("GizmoPump")) {
						parser.next();
						Log.e("XMLList", "GizmoPump = " + parser.getText());
						gizmoPump = parser.getText();
						state = 6;
					}
					if (tagName.equals("GizmoReservoir")) {
						parser.next();
						Log.e("XMLList", "GizmoReservoir = " + parser.getText());
						gizmoReservoir = parser.getText();
						state = 7;
					}
					if (tagName.equals("LightFactor")) {
						parser.next();
						Log.e("XMLList", "LightFactor = " + parser.getText());
						lightFactor = parser.getText();
						state = 8;
					}
					if (tagName.equals("HydroFactor")) {
						parser.next();
						Log.e("XMLList", "HydroFactor = " + parser.getText());
						hydroFactor = parser.getText();
						state = 9;
					}
					break;
				}
				// Last field read, reset the state
				if (state == 9) {					
					state = 0;
				}
				parserEvent = parser.next();
			}							
		} catch (Exception e) {
			// onPostExecute still runs after a failure and applies whatever values were read
			// before it.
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
		
		String result = "Done...";
		return result;
	}
	
	/**
	 *	Creates the task for the given plot screen.
	 *
	 * @param plotMain
	 * 			See global description for PlotMain.
	 */
	private PlotSettingsTask(PlotMain plotMain) {
		this.plotMain = plotMain;
	}

	PlotSettingsTask(PlotMain plotMain, byte ignored) {
		this(plotMain);
	}
}

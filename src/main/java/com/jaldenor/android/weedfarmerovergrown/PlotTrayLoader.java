/*
 * Reads a tray count in the background from the NumTrays element of the XML at the first URL
 * given. On the UI thread it stores that count as the plot's plotCount and refreshes the plot
 * label.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class PlotTrayLoader extends AsyncTask<Object, String, Object> {
	
	private PlotMain plot;
	
	private String trayCount = "1";

	private PlotTrayLoader(PlotMain plot) {
		this.plot = plot;
	}

	PlotTrayLoader(PlotMain plot, byte ignored) {
		this(plot);
	}
	
	protected final Object doInBackground(Object... urls) {
		return parseTrayCount((URL[]) urls);
	}
	
	protected final void onCancelled() {
		Log.e("Net","Async task Cancelled");
	}

	protected final void onPreExecute() {
		
	}
	
	protected final void onPostExecute(Object result) {
		
		// Runs even after a failed parse and uses whatever trayCount holds at that point.
		plot.plotCount = Integer.parseInt(trayCount);

		plot.updatePlotLabel();
	}

	private String parseTrayCount(URL... urls) {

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

			// Reset before scanning, so if no valid NumTrays is read before the end or a failure,
			// the plot count becomes 1.
			trayCount = "1";
			
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) { // Scan through every available node
				switch (eventType) {
					case XmlPullParser.START_TAG:
						String tagName = xpp.getName();
						if (tagName.equals("NumTrays")) {
							xpp.next();
							Log.e("XML","NumTrays = " + xpp.getText());
							// Accepts an optional minus sign and 1 to 9 digits after trimming, so
							// parseInt cannot overflow. Example: " 12 " becomes 12, while "1.5" or
							// ten digits keep the previous value. If several NumTrays elements
							// appear, the last valid one wins.
							if (xpp.getText() != null && xpp.getText().trim().matches("-?\\d{1,9}"))
								trayCount = xpp.getText().trim();
						}

						break;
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

}

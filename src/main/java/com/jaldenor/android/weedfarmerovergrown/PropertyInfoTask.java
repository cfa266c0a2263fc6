package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Loads property details for the real estate dialog.
 *
 */
final class PropertyInfoTask extends AsyncTask<URL, String, String> {

	/**
	 *	The real estate dialog that is updated.
	 *
	 */
	private RealEstateDialog dialog;
	
	/**
	 * These defaults apply when a tag is missing. parseXml resets the fields to the same values
	 * before reading.
	 */
	private String locationId = "0";
	
	private String propertyName = "NONE";
	
	private String propertyDescription = "NONE";
	
	private String usageNote = "NONE";
	
	private String numPlots = "1";
	
	private String maxPlants = "4";
	
	private String maxTrays = "2";
	
	private String purchasePrice = "0";
	
	/**
	 *	Workflow leverage, a simple return code.
	 *
	 */
	private String returnCode = "VOID";
	
	/**
	 *	Performs background actions outside of the core UI thread.
	 *
	 */
	@Override
	protected final String doInBackground(URL... urls) {
	    return parseXml(urls);
	}
	
	@Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected final void onPostExecute(String result) {
		// NODATA sends the dialog back without details. Any other code, including the default
		// VOID, shows the property.
		if ("NODATA".equals(returnCode)) {
			dialog.returnResult();
		} else {
			// The location is set before showPropertyDetails fills in the details.
			dialog.showPropertyImage(locationId);
			
			// All values are passed on as the text read from the XML, or as the defaults.
			dialog.showPropertyDetails(propertyName,propertyDescription, usageNote, numPlots,maxPlants,maxTrays,purchasePrice);
		}
	}
	
	/**
	 *	Called before the doInBackground method.
	 * 
	 */
	@Override
	protected final void onPreExecute() {
	}
	
	/**
	 * Parses the property details XML from the given URL.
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
			
			// The reset happens only after the stream has opened. If opening fails, the fields
			// keep their earlier values.
			locationId = "0";
			
			propertyName = "NONE";
			
			propertyDescription = "NONE";
			
			usageNote = "NONE";
			
			numPlots = "1";
			
			maxPlants = "4";
			
			maxTrays = "2";
			
			purchasePrice = "0";
			
			int parserEvent = parser.getEventType();
			String tagName;
			while (parserEvent != XmlPullParser.END_DOCUMENT){
				switch(parserEvent){
				case XmlPullParser.START_TAG:
					tagName = parser.getName();
					if (tagName.equals("LocationID")) {						
						parser.next();
						Log.e("XML", "LocationID = " + parser.getText());
						locationId = parser.getText();
					}							
					if (tagName.equals("PropertyName")) {						
						parser.next();
						Log.e("XML", "PropertyName = " + parser.getText());
						propertyName = parser.getText();
					}
					if (tagName.equals("PropertyDescription")) {						
						parser.next();
						Log.e("XML", "PropertyDescription = " + parser.getText());
						propertyDescription = parser.getText();
					}
					if (tagName.equals("UsageNote")) {						
						parser.next();
						Log.e("XML", "UsageNote = " + parser.getText());
						usageNote = parser.getText();
					}
					if (tagName.equals("NumPlots")) {						
						parser.next();
						Log.e("XML", "NumPlots = " + parser.getText());
						numPlots = parser.getText();
					}
					if (tagName.equals("MaxPlants")) {						
						parser.next();
						Log.e("XML", "MaxPlants = " + parser.getText());
						maxPlants = parser.getText();
					}
					if (tagName.equals("MaxTrays")) {						
						parser.next();
						Log.e("XML", "MaxTrays = " + parser.getText());
						maxTrays = parser.getText();
					}
					if (tagName.equals("PurchasePrice")) {						
						parser.next();
						Log.e("XML", "PurchasePrice = " + parser.getText());
						purchasePrice = parser.getText();
					}
					if (tagName.equals("ReturnCode")) {
						parser.next();
						Log.e("XMLList", "ReturnCode = " + parser.getText());
						returnCode = parser.getText();
					}
					break;
				}
				parserEvent = parser.next();
			}							
		} catch (Exception e) {
			// onPostExecute still runs after a failure; NODATA sends the dialog back without details.
			Log.e("Net", "Failed in parsing XML", e);
			returnCode = "NODATA";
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
	 *	Creates the task for the given dialog.
	 *
	 * @param dialog
	 * 			See global description for RealEstateDialog.
	 */
	PropertyInfoTask(RealEstateDialog dialog) {
		this.dialog = dialog;
	}
}

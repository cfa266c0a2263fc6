/*
 * Runs the tray count request off the UI thread: parseTrayCountXml reads the document with an
 * XmlPullParser, and onPostExecute turns the banner back to black and reports the count whatever
 * the parse result was.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Fetches tray count XML and passes the NumTrays value to MyFarmMain.updatePlantTrayCount.
 */
final class MyFarmTrayCountTask extends AsyncTask<URL, String, String> {
	
	private MyFarmMain farmMain;
	/**
	 * Falls back to "1" whenever no valid NumTrays value is read, including after a network or
	 * parse failure.
	 */
	private String trayCount="1";
	
	MyFarmTrayCountTask(MyFarmMain mainActivity) {
		super();
		farmMain = mainActivity;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		return parseTrayCountXml(params);
	}
	
	@Override
	protected void onPreExecute() {
		farmMain.pageManager.showBanner("green");
	}
	
	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
	@Override
	protected void onPostExecute(String result) {
		farmMain.pageManager.showBanner("black");
		// The result string is not consulted, so a failed request still reports the last valid
		// count or "1".
		MyFarmMain.updatePlantTrayCount(farmMain, trayCount);
	}
	
	private String parseTrayCountXml(URL... params) {
		
		String returnString="Done...";
		InputStream is = null;
		
		try {
			
			URL url = params[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			is = url.openStream();
			xpp.setInput(is, null);

			int eventType = xpp.getEventType();
			
			publishProgress("Parsing...");
			
			trayCount = "1";
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String startTag=xpp.getName();
					if(startTag.equals("NumTrays")){
						xpp.next();
						Log.e("XML", "NumTrays = " + xpp.getText());
						// Accepts only an optional minus sign and 1 to 9 digits after trimming,
						// which keeps the value inside int range: " 12 " becomes "12", while "abc"
						// or "1234567890" leave the previous count. A later valid NumTrays
						// replaces an earlier one.
						if (xpp.getText() != null && xpp.getText().trim().matches("-?\\d{1,9}"))
							trayCount = xpp.getText().trim();
					}
					break;
				
				case XmlPullParser.END_TAG:
				case XmlPullParser.TEXT:
				default:
					break;
				}
				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			returnString="Finished with failure.";
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return returnString;
	}

}

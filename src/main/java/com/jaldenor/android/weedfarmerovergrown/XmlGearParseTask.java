/*
 * Reads four farm gear values from an XML document at the first URL on a background thread, then
 * shows them in the activity's four slots. Each value starts as "0" and is replaced when its tag
 * is found. onPostExecute maps each value through ImageResolver.getCropIcon, parses the result as
 * an int for setSlotBackgrounds, and then has the activity load the gear inventory and reload the
 * profile. The banner is green while the task runs and black afterwards.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class XmlGearParseTask extends AsyncTask {	
    
	private FarmGearMain activity;
	XmlGearParseTask(FarmGearMain activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return this.parseXml((URL[]) params);
	}
	
	/**
	 * These defaults stay in place for any tag that is missing or not reached before a failure.
	 */
	private String gearOne = "0";
	private String gearTwo = "0";
	private	String gearThree = "0";
	private	String gearFour = "0";
	/**
	 * Set to the number of the gear tag read last, and reset to 0 once FarmGearFour is read.
	 */
	private int parseStep = 0;
	@Override
	protected final void onPreExecute() {		
		activity.pageManager.showBanner("green");
	}
	
	private String parseXml (URL... src){
		InputStream stream = null;
		try {
			URL info = src[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser theParser = factory.newPullParser();
			stream = info.openStream();
			theParser.setInput(stream, null);
			publishProgress("Parsing...");   
			int eventType = theParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						String tagName = theParser.getName();
						// Each matched tag steps one event forward to its text; a later tag with
						// the same name overwrites the earlier value.
						if (tagName.equals("FarmGearOne")){
							theParser.next();
							Log.e("XMLList", "FarmGearOne = " + theParser.getText());
							gearOne = theParser.getText();
							parseStep = 1;
						}
						
						if (tagName.equals("FarmGearTwo")){
							theParser.next();
							Log.e("XMLList", "FarmGearTwo = " + theParser.getText());
							gearTwo = theParser.getText();
							parseStep = 2;
						}
						
						if (tagName.equals("FarmGearThree")){
							theParser.next();
							Log.e("XMLList", "FarmGearThree = " + theParser.getText());
							gearThree = theParser.getText();
							parseStep = 3;
						}
						
						if (tagName.equals("FarmGearFour")){
							theParser.next();
							Log.e("XMLList", "FarmGearFour = " + theParser.getText());
							gearFour = theParser.getText();
							parseStep = 4;
						}
						
						
						break;
				} 
				if (parseStep == 4){
					parseStep = 0;
				}
				eventType = theParser.next();
				
			}
			// Returning here still runs the finally block, which closes the stream.
			return "Done...";
		} catch (Exception e){
			// The failure is only logged; onPostExecute still runs with whatever values were read,
			// plus the defaults.
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return "Finished with failure.";
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.pageManager.showBanner("black");
		String drawOne = ImageResolver.getCropIcon(gearOne);
		String drawTwo = ImageResolver.getCropIcon(gearTwo);
		String drawThree = ImageResolver.getCropIcon(gearThree);
		String drawFour = ImageResolver.getCropIcon(gearFour);
		// Each getCropIcon result must be a numeric string, because Integer.parseInt throws on
		// anything else.
		int idNumber1 = Integer.parseInt(drawOne);
		int idNumber2 = Integer.parseInt(drawTwo);
		int idNumber3 = Integer.parseInt(drawThree);
		int idNumber4 = Integer.parseInt(drawFour);
		// The slot backgrounds are set before the gear inventory load and the profile reload.
		activity.setSlotBackgrounds(idNumber1, idNumber2, idNumber3, idNumber4);
		activity.loadGearInventory();
		activity.pageManager.reloadProfile();
		
	}

    @Override
    protected final void onCancelled() {
            Log.e("Net", "Async task Cancelled");
    }

}

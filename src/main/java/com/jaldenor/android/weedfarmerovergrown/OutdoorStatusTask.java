/*
 * Downloads a status XML document for the outdoor farm and shows the counts and flags it contains.
 * The parser loop in doInBackground stores the text of each recognised element in a string field.
 * onPostExecute, back on the UI thread, either resets the status views for a "NODATA" reply or
 * passes the fifteen values to OutdoorFarmForest.updateFarmStats. The profile status colour is
 * green from onPreExecute until onPostExecute sets it to black.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class OutdoorStatusTask extends AsyncTask<URL, String, String> {
	
	/**
	 * Activity whose profileInfo colour and status views are changed; it is only used from the
	 * UI-thread callbacks.
	 */
	private OutdoorFarmForest outdoorFarm;
	/**
	 * Set to the number of the last element matched, 1 through 15, and put back to 0 after
	 * SoggyFlag or ReturnCode.
	 */
	private int stage = 0;
	/**
	 * Each field keeps "0" unless its element appears, so any missing element reaches
	 * updateFarmStats as "0".
	 */
	private String seedsGerminating="0";
	private String seedlingsGrowing="0";
	private String vegetativePlants="0";
	private String floweringPlants="0";
	private String totalPlants="0";
	
	private String fungusFlag="0";
	private String nutrientsFlag="0";
	private String bugsFlag="0";
	private String hydrationFlag="0";

	private String fasterBuffFlag="0";
	private String qualityBuffFlag="0";
	private String yieldBuffFlag="0";
	private String overtrimFlag="0";
	private String burnFlag="0";
	private String soggyFlag="0";
	/**
	 * Only a ReturnCode element changes this; the one value with an effect is "NODATA".
	 */
	private String returnCode="VOID";
	
	OutdoorStatusTask(	OutdoorFarmForest mainActivity) {
		super();
		outdoorFarm = mainActivity;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		return parseStatusXml(params);
	}
	
	@Override
	protected void onPreExecute() {
		outdoorFarm.profileInfo.setStatusColor("green");
	}
	
	@Override
	protected void onCancelled() {
		// AsyncTask runs this in place of onPostExecute on cancellation, leaving the status colour
		// green and the stats unchanged.
		Log.e("Net", "Async task Cancelled");
	}
	@Override
	protected void onPostExecute(String result) {
		outdoorFarm.profileInfo.setStatusColor("black");
		// Only the ReturnCode is checked, not the result string, so after a failed parse the
		// fields read before the error are shown and the rest stay "0".
		if("NODATA".equals(returnCode)){
			outdoorFarm.resetStatusViews();
		} else {
			OutdoorFarmForest.updateFarmStats(outdoorFarm,
				this.seedsGerminating,
				this.seedlingsGrowing,
				this.vegetativePlants,
				this.floweringPlants,
				this.totalPlants,
				this.fungusFlag, 
				this.nutrientsFlag,
				this.bugsFlag,
				this.hydrationFlag,
				this.fasterBuffFlag,
				this.qualityBuffFlag,
				this.yieldBuffFlag,
				this.overtrimFlag,
				this.burnFlag,
				this.soggyFlag);
		}
	}
	
	private String parseStatusXml(URL... params) {
		
		// Returned to onPostExecute, which does not branch on it.
		String returnString="Done...";
		InputStream is = null;
		
		try {
			
			URL url = params[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			is = url.openStream();
			// With no encoding given, the parser works out the document encoding itself.
			xpp.setInput(is, null);

			int eventType = xpp.getEventType();
			
			publishProgress("Parsing...");
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String startTag=xpp.getName();
					if(startTag.equals("SeedsGerminating")){
						// Advancing once puts the parser on the element's text, so
						// <SeedsGerminating>4</SeedsGerminating> stores "4". Each value is kept as
						// a raw string and is checked nowhere in this class.
						xpp.next();
						Log.e("XMLList", "SeedsGerminating = " + xpp.getText());
						seedsGerminating = xpp.getText();
						stage = 1;
					}
					if(startTag.equals("SeedlingsGrowing")){
						xpp.next();
						Log.e("XMLList", "SeedlingsGrowing = " + xpp.getText());
						seedlingsGrowing = xpp.getText();
						stage = 2;
					}
					if(startTag.equals("VegetativePlants")){
						xpp.next();
						Log.e("XMLList", "VegetativePlants = " + xpp.getText());
						vegetativePlants = xpp.getText();
						stage = 3;
					}
					if(startTag.equals("FloweringPlants")){
						xpp.next();
						Log.e("XMLList", "FloweringPlants = " + xpp.getText());
						floweringPlants = xpp.getText();
						stage = 4;
					}
					if(startTag.equals("TotalPlants")){
						xpp.next();
						Log.e("XMLList", "TotalPlants = " + xpp.getText());
						totalPlants = xpp.getText();
						stage = 5;
					}
					if(startTag.equals("FungusFlag")){
						xpp.next();
						Log.e("XMLList", "FungusFlag = " + xpp.getText());
						fungusFlag = xpp.getText();
						stage = 6;
					}
					if(startTag.equals("NutrientsFlag")){
						xpp.next();
						Log.e("XMLList", "NutrientsFlag = " + xpp.getText());
						nutrientsFlag = xpp.getText();
						stage = 7;
					}
					if(startTag.equals("BugsFlag")){
						xpp.next();
						Log.e("XMLList", "BugsFlag = " + xpp.getText());
						bugsFlag = xpp.getText();
						stage = 8;
					}
					if(startTag.equals("HydrationFlag")){
						xpp.next();
						Log.e("XMLList", "HydrationFlag = " + xpp.getText());
						hydrationFlag = xpp.getText();
						stage = 9;
					}
					if(startTag.equals("FasterBuffFlag")){
						xpp.next();
						Log.e("XMLList", "FasterBuffFlag = " + xpp.getText());
						fasterBuffFlag = xpp.getText();
						stage = 10;
					}
					if(startTag.equals("QualityBuffFlag")){
						xpp.next();
						Log.e("XMLList", "QualityBuffFlag = " + xpp.getText());
						qualityBuffFlag = xpp.getText();
						stage = 11;
					}
					if(startTag.equals("YieldBuffFlag")){
						xpp.next();
						Log.e("XMLList", "YieldBuffFlag = " + xpp.getText());
						yieldBuffFlag = xpp.getText();
						stage = 12;
					}
					if(startTag.equals("OvertrimFlag")){
						xpp.next();
						Log.e("XMLList", "OvertrimFlag = " + xpp.getText());
						overtrimFlag = xpp.getText();
						stage = 13;
					}
					if(startTag.equals("BurnFlag")){
						xpp.next();
						Log.e("XMLList", "BurnFlag = " + xpp.getText());
						burnFlag = xpp.getText();
						stage = 14;
					}
					if(startTag.equals("SoggyFlag")){
						xpp.next();
						Log.e("XMLList", "SoggyFlag = " + xpp.getText());
						soggyFlag = xpp.getText();
						stage = 15;
					}
					// ReturnCode reuses stage 15, so it triggers the same reset as SoggyFlag.
					if(startTag.equals("ReturnCode")){
						xpp.next();
						Log.e("XMLList", "ReturnCode = " + xpp.getText());
						returnCode = xpp.getText();
						stage = 15;
					}
					break;
					
				case XmlPullParser.END_TAG:
				case XmlPullParser.TEXT:
				default:
					break;
				}
				
				// Returns stage to 0 once SoggyFlag or ReturnCode has been read; repeated elements
				// in the document simply overwrite earlier values.
				if(stage == 15){
					stage = 0;
				}	
				
				eventType = xpp.next();
			}
			
		} catch (Exception e) {
			// Catches stream, factory and parser errors alike; parsing stops at the first one.
			Log.e("Net", "Failed in parsing XML", e);
			returnString="Finished with failure.";
		} finally {
			// Closes the stream on both paths; a failed close is logged and the result is kept.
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

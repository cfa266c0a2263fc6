/*
 * Downloads a tray list for the outdoor farm and stores one TrayInfo per plot in
 * outdoorFarm.plots. While the parser walks the document, the TrayNum, PlantCount and PlagueFlag
 * texts are collected. When PlagueFlag or ReturnCode is read, they are turned into ints and
 * written to the plot slot named by TrayNum. onPostExecute then redraws the plot images on the UI
 * thread unless the reply was "NODATA".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class OutdoorTrayTask extends AsyncTask<URL, String, String> {
	
	private OutdoorFarmForest outdoorFarm;
	private int stage = 0;
	
	/**
	 * Replaced by a fresh TrayInfo for every stored record, so each plot slot refers to a
	 * different object.
	 */
	private TrayInfo trayInfo;
	
	private String trayNumText="";
	private String plantCountText="";
	private String plagueFlagText="";
	
	private int trayIndex=0;
	private int plantCount=0;
	private int plagueFlag=0;
	
	/**
	 * Starts as "VOID" and is changed only by a ReturnCode element.
	 */
	private String returnCode;
	
	OutdoorTrayTask(	OutdoorFarmForest mainActivity) {
		super();
		outdoorFarm = mainActivity;
		trayInfo = new TrayInfo(outdoorFarm);
		
		this.returnCode="VOID";
	}
	
	@Override
	protected String doInBackground(URL... params) {
		return parseTrayXml(params);
	}
	
	@Override
	protected void onPreExecute() {
		outdoorFarm.profileInfo.setStatusColor("green");
	}
	
	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
	@Override
	protected void onPostExecute(String result) {
		outdoorFarm.profileInfo.setStatusColor("black");
		// plots is filled on the background thread during parsing. A "NODATA" reply skips
		// updatePlotImages.
		if(!"NODATA".equals(this.returnCode)){
			OutdoorFarmForest.updatePlotImages(outdoorFarm);
		}
	}
	
	
	private String parseTrayXml(URL... params) {
		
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
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String startTag=xpp.getName();
					if(startTag.equals("TrayNum")){
						xpp.next();
						Log.e("XMLList", "TrayNum = " + xpp.getText());
						this.trayNumText = xpp.getText();
						stage = 1;
					}
					if(startTag.equals("PlantCount")){
						xpp.next();
						Log.e("XMLList", "PlantCount = " + xpp.getText());
						this.plantCountText = xpp.getText();
						stage = 2;
					}
					if(startTag.equals("PlagueFlag")){
						xpp.next();
						Log.e("XMLList", "PlagueFlag = " + xpp.getText());
						this.plagueFlagText = xpp.getText();
						stage = 3;
					}
					if(startTag.equals("ReturnCode")){
						xpp.next();
						Log.e("XMLList", "ReturnCode = " + xpp.getText());
						this.returnCode = xpp.getText();
						stage = 3;
					}
					break;
					
				case XmlPullParser.END_TAG:
				case XmlPullParser.TEXT:
				default:
					break;
				}
				
				// Stage 3 marks the end of a record. The text fields are not cleared afterwards,
				// so a record missing an element reuses the previous record's text.
				if(stage == 3){
					if(trayNumText!=""){
						// Each number that fails to parse becomes 0; a trayIndex of 0 then keeps
						// the record out of plots.
						try{
							trayIndex = Integer.parseInt(trayNumText);
						}catch(Exception e){
							trayIndex = 0;
						}
						try{
						plantCount = Integer.parseInt(plantCountText);
						}catch(Exception e){
							plantCount = 0;
						}
						try{
							plagueFlag = Integer.parseInt(plagueFlagText);
						}catch(Exception e){
							plagueFlag = 0;
						}
						if(trayIndex > 0){
							// each plot needs its own record
							this.trayInfo = new TrayInfo(outdoorFarm);
							this.trayInfo.trayIndex=trayIndex;
							this.trayInfo.plantCount=plantCount;
							this.trayInfo.plagueFlag=plagueFlag;
							// TrayNum is 1-based, so TrayNum 3 is stored in plots[2]. A TrayNum
							// beyond the array length throws, which the outer catch turns into a
							// failed result, ending parsing.
							this.outdoorFarm.plots[trayIndex - 1]=this.trayInfo;
						}
					}
					stage = 0;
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

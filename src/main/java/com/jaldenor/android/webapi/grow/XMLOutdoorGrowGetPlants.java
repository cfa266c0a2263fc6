/*
 * Loads the plants in one outdoor tray for the current player and returns them to a callback. The
 * result is a table of cells, summed light and water figures, and a return code. doInBackground
 * pull-parses the response and holds the fields of the cell being read in string fields. A
 * PlagueFlag or ReturnCode start tag flushes the current cell into the next free row of
 * CellsArray. Light and hydration factors are not kept per cell but added to two running totals.
 * onPostExecute passes everything to SetPlantCellArray and then calls PostUpdate, skipping both
 * when the callback is null.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLOutdoorGrowGetPlants extends AsyncTask<URL, String, String> {
	
	/**
	 * Set to 7 by PlagueFlag or ReturnCode, which makes the check after the switch flush the
	 * current cell.
	 */
	int mapfield = 0;
	String strCellNum="";
	String strVarietyID ="";
	String strLightFactor ="0";
	String strHydroFactor ="0";
	String strStageNum ="";
	String strPlagueFlag ="0";
	String strPlantType ="";
	/**
	 * Sums of every HydrationFactor and LightFactor in the response, across all cells.
	 */
	int intWaterAccumulator = 0;
	int intLightAccumulator = 0;
	
	/**
	 * Four rows of five columns: cell number, stage, variety ID, plague flag and plant type. Rows
	 * are filled in response order, not by cell number, and rows with no plant read stay null.
	 */
	String[][] CellsArray = new String[4][5];
	int intCellCount = 0; 
	
	/**
	 * Stays VOID unless the response contains a ReturnCode element.
	 */
	String strReturnCode = "VOID";
	
	private IOutdoorGrowGetPlantsCallBack mCallback;
	private StateManager mStateManager;
	private int mTrayNumber;
	private String apiURLString;
	
	public XMLOutdoorGrowGetPlants (IOutdoorGrowGetPlantsCallBack callback, StateManager stateManager, int trayNumber) {
		mCallback = callback;
		mStateManager = stateManager;
		mTrayNumber = trayNumber;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		
		String URLBase = "https://www.game-host.example/plantingservices/WS_GetOutdoorPlantsByNickname.aspx?wfkey=";
		URLBase += strWFKey;
		URLBase += "&nickname="; 
		URLBase += Uri.encode(strNickname);
		URLBase += "&traynum=";
		URLBase += mTrayNumber;
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		InputStream stream = null;
		try {
			URL url = new URL(apiURLString);			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();			
			XmlPullParser xpp = factory.newPullParser();            
			stream = url.openStream();
			xpp.setInput(stream, null);
			int eventType = -1;
			

            publishProgress("Parsing...");
            // Returns the type of current event: START_TAG, END_TAG, etc..
			eventType = xpp.getEventType();           
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					
					String strTag = xpp.getName();
					
					if (strTag.equals("CellNum")){
						xpp.next();
						
						Log.e("XMLList", "CellNum = " + xpp.getText() );
						strCellNum = xpp.getText();
						mapfield = 1;
					}
					if (strTag.equals("VarietyID")){
						xpp.next();
						Log.e("XMLList", "VarietyID = " + xpp.getText() );
						strVarietyID = xpp.getText();
						mapfield = 2;
					}
					if (strTag.equals("LightFactor")){
						xpp.next();
						Log.e("XMLList", "LightFactor = " + xpp.getText() );
						strLightFactor = xpp.getText();
						// parseInt needs a decimal integer; any other text, or null from an empty
						// element, throws and ends parsing through the catch, keeping the totals
						// read so far. For example, light factors 2 and 3 in two cells give a
						// light total of 5.
						intLightAccumulator = intLightAccumulator + Integer.parseInt(strLightFactor);
						mapfield = 3;
					}
					if (strTag.equals("HydrationFactor")){
						xpp.next();
						Log.e("XMLList", "HydroFactor = " + xpp.getText() );
						strHydroFactor = xpp.getText();
						intWaterAccumulator = intWaterAccumulator + Integer.parseInt(strHydroFactor);
						mapfield = 4;
					}
					if (strTag.equals("PlantType")){
						xpp.next();
						Log.e("XMLList", "PlantType = " + xpp.getText() );
						strPlantType = xpp.getText();
						mapfield = 5;
					}
					if (strTag.equals("StageNum")){
						xpp.next();
						Log.e("XMLList", "StageNum = " + xpp.getText() );
						strStageNum = xpp.getText();
						mapfield = 6;
					}
					if (strTag.equals("PlagueFlag")){
						xpp.next();
						Log.e("XMLList", "PlagueFlag = " + xpp.getText() );
						strPlagueFlag = xpp.getText();
						mapfield = 7;
					}
					if (strTag.equals("ReturnCode")){
						xpp.next();
						Log.e("XMLList", "ReturnCode = " + xpp.getText() );
						strReturnCode = xpp.getText();
						mapfield = 7;
					}

					break;

				}
				// A cell is stored once its last field has been read
				if (mapfield == 7) {
					
					if (strCellNum != "") {
						// For example, CellNum 3, StageNum 4, VarietyID 12 and PlagueFlag 0 fill
						// the row as 3, 4, 12, 0, then the plant type. A fifth stored cell would
						// index past the four rows and throw, which ends parsing through the
						// catch.
						CellsArray[intCellCount][0] = strCellNum;
						CellsArray[intCellCount][1] = strStageNum;
						CellsArray[intCellCount][2] = strVarietyID;
						CellsArray[intCellCount][3] = strPlagueFlag;
						CellsArray[intCellCount][4] = strPlantType;
											
						intCellCount++;
						strCellNum = "";
					}
					mapfield = 0;
				}
				eventType = xpp.next();
			}
			return "Done...";
			
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);			
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return "Finished with failure.";
	}
	
	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {	
		
		if (mCallback != null) {
			// Also runs after a failure, so the array and totals may be partial.
			mCallback.SetPlantCellArray(CellsArray, intWaterAccumulator, intLightAccumulator,strReturnCode);
			mCallback.PostUpdate(this);
		}

		
		
	}

	@Override
	protected void onPreExecute() {
		if (mCallback != null) {
			mCallback.PreUpdate(this);
		}
	}

	@Override
	protected void onProgressUpdate(String... values) {		
		super.onProgressUpdate(values);
	}

		
}

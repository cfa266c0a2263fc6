/*
 * Plants in an outdoor tray cell through a web service and reads back the tray's cell records. The
 * constructor builds the request URL from the state manager's key and nickname plus the tray,
 * cell, variety and seed-source numbers. doInBackground opens that URL, collects each cell's
 * fields from the XML and sums the light and hydration factors. onPostExecute then hands the cell
 * table, both sums and the return code to the callback, followed by PostUpdate.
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

public class XMLOutdoorGrowPlantPlant extends AsyncTask<URL, String, String> {
	private IOutdoorGrowPlantPlantCallBack mCallback;
	private StateManager mStateManager;
	private int mTrayNumber;
	private int mCellNumber;
	private int mVarietyid;
	private int mSeedcellnum;
	private int mSeedtraynum;
	private String apiURLString;

    /**
     * Records the last field tag read. A value of 7 means a PlagueFlag was just read, which stores
     * a record; ReturnCode and each stored record set it back to 0.
     */
    int mapfield = 0;
	/**
	 * Each holds the latest text read for its field. They are not cleared between records, so a
	 * record keeps the most recent value of any field its own XML did not repeat.
	 */
	String strCellNum = "";
	String strVarietyID = "";
	String strLightFactor = "0";
	String strHydroFactor = "0";
	String strStageNum = "";
	String strPlagueFlag = "0";
	String strPlantType = "";
	/**
	 * Running sums over every HydrationFactor and LightFactor in the response; for example, light
	 * factors 3 and 5 give intLightAccumulator 8.
	 */
	int intWaterAccumulator = 0;
	int intLightAccumulator = 0;
	/**
	 * Rows hold stored records in arrival order. The columns are cell number, stage, variety ID,
	 * plague flag and plant type, and intCellCount is the next free row.
	 */
	String[][] CellsArray = new String[4][5];
	int intCellCount = 0;
	/**
	 * Keeps "VOID" when the response has no ReturnCode element.
	 */
	String strReturnCode = "VOID";

	public XMLOutdoorGrowPlantPlant(IOutdoorGrowPlantPlantCallBack callback,
			StateManager stateManager, int traynu, int cellnum, int varietyid, int seedtraynum, int seedcellnum) {
		mCallback = callback;
		mStateManager = stateManager;
		mTrayNumber = traynu;
		mCellNumber = cellnum;
		mVarietyid = varietyid;
		mSeedtraynum = seedtraynum;
		mSeedcellnum = seedcellnum;
		// The URL is fixed at construction, so later changes to the nickname or key in the state
		// manager do not reach this task.
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString() {
		String returnURLstring = "";
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.growgame.example/plantingservices/WS_PlantOutdoorPlantByNickname.aspx?wfkey=";
		returnURLstring = URLBase + strWFKey;

		// Only the nickname is escaped, with Uri.encode; the numbers are appended as decimal text.
		returnURLstring = returnURLstring + "&nickname=" + Uri.encode(strNickname);
		returnURLstring = returnURLstring + "&traynum=" + mTrayNumber;
		returnURLstring = returnURLstring + "&cellnum=" + mCellNumber;
		returnURLstring = returnURLstring + "&varietyid=" + mVarietyid;
		returnURLstring = returnURLstring + "&seedtraynum=" + mSeedtraynum;
		returnURLstring = returnURLstring + "&seedcellnum=" + mSeedcellnum;
		return returnURLstring;
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected String doInBackground(URL... params) {
		InputStream in = null;
		try {
			URL apiURL = new URL(apiURLString);
			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			in = apiURL.openStream();
			parser.setInput(in, null);

			publishProgress("Parsing...");
			int parserEvent = parser.getEventType();
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					
					if (tag.equals("CellNum")) {
						parser.next();
						Log.e("XMLList", "CellNum = " + parser.getText());
						strCellNum = parser.getText();
						mapfield = 1;
					}
					if (tag.equals("VarietyID")) {
						parser.next();
						Log.e("XMLList", "VarietyID = " + parser.getText());
						strVarietyID = parser.getText();
						mapfield = 2;
					}

					if (tag.equals("LightFactor")) {
						parser.next();
						Log.e("XMLList", "LightFactor = " + parser.getText());
						strLightFactor = parser.getText();
						// Integer.parseInt throws on non-numeric text, which jumps to the catch
						// and stops parsing.
						intLightAccumulator += Integer.parseInt(strLightFactor);
						mapfield = 3;
					}

					if (tag.equals("HydrationFactor")) {
						parser.next();
						Log.e("XMLList", "HydroFactor = " + parser.getText());
						strHydroFactor = parser.getText();
						intWaterAccumulator += Integer.parseInt(strHydroFactor);
						mapfield = 4;
					}
					if (tag.equals("PlantType")) {
						parser.next();
						Log.e("XMLList", "PlantType = " + parser.getText());
						strPlantType = parser.getText();
						mapfield = 5;
					}

					if (tag.equals("StageNum")) {
						parser.next();
						Log.e("XMLList", "StageNum = " + parser.getText());
						strStageNum = parser.getText();
						mapfield = 6;
					}
					if (tag.equals("PlagueFlag")) {
						parser.next();
						Log.e("XMLList", "PlagueFlag = " + parser.getText());
						strPlagueFlag = parser.getText();
						mapfield = 7;
					}
					if (tag.equals("ReturnCode")) {
						parser.next();
						Log.e("XMLList", "ReturnCode = " + parser.getText());
						strReturnCode = parser.getText();
						mapfield = 0;
					}

					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				default:
					break;
				}
				// A complete cell record has been read; store it
				if (mapfield == 7) {
					// A PlagueFlag read while the cell number is still empty stores nothing, but
					// it still resets mapfield.
					if (!"".equals(strCellNum)) {
						CellsArray[intCellCount][0] = strCellNum;
						CellsArray[intCellCount][1] = strStageNum;
						CellsArray[intCellCount][2] = strVarietyID;
						CellsArray[intCellCount][3] = strPlagueFlag;
						CellsArray[intCellCount][4] = strPlantType;
						intCellCount++;
					}
					mapfield = 0;

				}
				// Moves to the next event; together with the parser.next() inside a matched tag,
				// this steps past the text event already consumed.
				parserEvent = parser.next();
			}
			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			// Closing in finally releases the stream after both success and failure.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPreExecute() {
		if (mCallback != null)
			 mCallback.PreUpdate(this);
	}

	@Override
	protected void onPostExecute(String result) {
		// The result string is not checked, so the callback receives the array and sums even after
		// a failed parse; with a null callback nothing is reported.
		if (mCallback != null) {
			mCallback.SetPlantCellArray(CellsArray, intWaterAccumulator,
					intLightAccumulator, strReturnCode);
			mCallback.PostUpdate(this);
		}

	}

}

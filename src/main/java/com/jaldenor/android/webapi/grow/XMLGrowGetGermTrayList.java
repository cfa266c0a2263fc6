/*
 * Runs one web request on a background thread and turns its XML reply into a table of slot records
 * for a germination tray. The constructor picks one of two request URLs: one that only lists the
 * tray, and one that also plants a variety into a slot. Both URLs take the key, nickname and tray
 * number from the StateManager. The callback's PreUpdate runs before the request. When the request
 * ends, the callback receives the slot table and the last ReturnCode seen, followed by PostUpdate.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetGermTrayList extends AsyncTask<URL, String, String> {
	
	String strSlotNum = "";
	String strVarietyID = "";
	String strStageNum = "";
	String strGermSeedType = "";
	String strSeedRotationAngle = "";
	/**
	 * Remains "VOID" if the reply has no ReturnCode element, or if parsing fails before one is
	 * read.
	 */
	String strReturnCode = "VOID";
	/**
	 * Holds up to 12 slot records, one per row, with columns in this order: slot number, stage,
	 * variety ID, seed type, rotation angle. Rows that are never filled stay null.
	 */
	String [][] SlotsArray = new String[12][5];
	/**
	 * Index of the next row to fill, which also equals the number of records stored so far.
	 */
	int intSlotCount=0;
	
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Numbers the last element read. A value of 5, set by StageNum or ReturnCode, triggers the
	 * store check after the switch.
	 */
	int mapfield=0;
	
	String strNumTrays = "1";
	
	private IGrowGetGermTrayListCallBack mCallback;
	
	StateManager mStateManager;
	
	private String apiURLString;
	
	
	/**
	 * The URL is built here, so the StateManager values are read at construction time, not when
	 * the task runs.
	 */
	public XMLGrowGetGermTrayList (IGrowGetGermTrayListCallBack callbackClass,
			                       StateManager stateManager, int intSlotNum, int intVarietyID ) {
		
	     this.mCallback = callbackClass;
	     this.mStateManager = stateManager;

	     // a negative slot number only lists the tray, otherwise a seed is planted in that slot
	     if (intSlotNum < 0) {
	    	apiURLString = BuildApiURLString();
	     }
	     else {
	    	apiURLString = GetPlantSeedURL(intSlotNum, intVarietyID); 
	     }
	     
	}
	
	
	
	/**
	 * Builds the list-only URL. Only the nickname is passed through Uri.encode, so for example
	 * "Big Bud" becomes "Big%20Bud". The key and tray number are appended exactly as the
	 * StateManager returns them.
	 */
	private String BuildApiURLString() {
		
		String URLBase = "https://www.game-api.example/plantingservices/WS_GetGerminatingByNicknameV2.aspx?";
		
		String strNickname = mStateManager.getCurrentNickname();      
		String strWFKey = mStateManager.getWFKey();
		String strTrayNum = String.valueOf(mStateManager.getGermTrayNum());
		
		
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&traynum=" + strTrayNum;
		
		return URLBase;
		
	}

	
	
	/**
	 * Builds the planting URL: the same three parameters plus the slot and variety. For example,
	 * slot 3 with variety 17 appends "&slotnum=3&varietyid=17".
	 */
	private String GetPlantSeedURL(int intSlotNum, int intVarietyID) {
		
        String URLBase = "https://www.game-api.example/plantingservices/WS_PlantSeedByNickname.aspx?";
		
		String strNickname = mStateManager.getCurrentNickname();      
		String strWFKey = mStateManager.getWFKey();
		String strTrayNum = String.valueOf(mStateManager.getGermTrayNum());
		String strVarietyID = String.valueOf(intVarietyID);
		String strSlotNum = String.valueOf(intSlotNum);
		
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&traynum=" + strTrayNum;
		URLBase += "&slotnum=" + strSlotNum;
		URLBase += "&varietyid=" + strVarietyID;
		
		return URLBase;
		
	}
	
	
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream stream = null;
		try {
			
            URL text = new URL(apiURLString);
             
            XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();

			XmlPullParser parser = pullParserFactory.newPullParser();

			stream = text.openStream();
			// A null encoding lets the parser detect the encoding from the stream itself.
			parser.setInput(stream, null);

			// The progress message reaches onProgressUpdate, which does nothing beyond the
			// superclass call.
			publishProgress("Parsing...");
			
			int parserEvent = parser.getEventType();
			
			
			
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String eltName = parser.getName();

					if ("SlotNum".equals(eltName)) {
						// Moves to the event after the start tag so that getText returns the
						// element's content. For an empty element that event is the end tag, and
						// getText returns null.
						parser.next();
						String strSlotNumText = parser.getText();
						Log.e("XMLList", "SlotNum = " + strSlotNumText);
						strSlotNum = strSlotNumText;
						mapfield = 1;
					} 
					if ("VarietyID".equals(eltName)) {
						parser.next();
						String strVarietyIDText = parser.getText();
						Log.e("XMLList", "VarietyID = " + strVarietyIDText);
						strVarietyID = strVarietyIDText;
						mapfield = 2;
					}
					if ("GermSeedType".equals(eltName)) {
						parser.next();
						String strGermSeedTypeText = parser.getText();
						Log.e("XMLList", "GermSeedType = " + strGermSeedTypeText);
						strGermSeedType = strGermSeedTypeText;
						mapfield = 3;
					}
					if ("SeedRotationAngle".equals(eltName)) {
						parser.next();
						String strSeedRotationAngleText = parser.getText();
						Log.e("XMLList", "SeedRotationAngle = " + strSeedRotationAngleText);
						strSeedRotationAngle = strSeedRotationAngleText;
						mapfield = 4;
					}
					if ("StageNum".equals(eltName)) {
						parser.next();
						String strStageNumText = parser.getText(); 
						Log.e("XMLList", "StageNum = " + strStageNumText);
						strStageNum = strStageNumText;
						mapfield = 5;
					}
					if ("ReturnCode".equals(eltName)) {
						parser.next();
						String strReturnCodeText = parser.getText();
						Log.e("XMLList", "ReturnCode = " + strReturnCodeText);
						strReturnCode = strReturnCodeText;
						// ReturnCode also sets 5, so if a SlotNum is pending, a row is written
						// here even before StageNum arrives.
						mapfield = 5;
					} 

					
					
					break;
				}
				
				// a completed slot record is stored in the next row of the slot array
				if (mapfield == 5) {
					
					// This is a reference comparison against the literal "" that strSlotNum is
					// reset to after each row. A row is therefore written only when a SlotNum has
					// been read since the last row.
					if (strSlotNum != "") {
					
						// Only strSlotNum is reset after a row. A record that lacks stage,
						// variety, type or angle keeps the previous record's values in those
						// columns.
						SlotsArray[intSlotCount][0] = strSlotNum;
						SlotsArray[intSlotCount][1] = strStageNum;
						SlotsArray[intSlotCount][2] = strVarietyID;
						SlotsArray[intSlotCount][3] = strGermSeedType;
						SlotsArray[intSlotCount][4] = strSeedRotationAngle;

						// Example: SlotNum 0, VarietyID 5, GermSeedType 2, SeedRotationAngle 90
						// and then StageNum 1 fill row 0 as {"0","1","5","2","90"}, and the count
						// becomes 1.
						intSlotCount++;
						strSlotNum = "";
						
					}
					
					mapfield = 0;
				}

				parserEvent = parser.next();
				

			}

			return "Done...";
            



		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
	}
	

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}


	@Override
	protected void onPostExecute(final String result) {
		
		if (mCallback != null) { 
			
			mCallback.SetGermTraySlotList(SlotsArray,strReturnCode);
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
	protected void onProgressUpdate (String... values) {
		super.onProgressUpdate(values);
		
	}
	
}

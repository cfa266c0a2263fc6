package com.jaldenor.android.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

//##############################################################################
//##                             PlantOutdoorPlantTask
//##############################################################################
public final class PlantOutdoorPlantTask extends AsyncTask {

    //------[ INSTANCE VARIABLES ]-------------------------------------------------
    private String[][] grid = new String[4][5];
    private int rowCount = 0;
    private int state = 0;
    private String cellId = "";
    private String returnCode = "VOID";
    private String varietyId = "";
    private String lightFactor = "0";
    private String hydrationFactor = "0";
    private String stageNum = "";
    private String plagueFlag = "0";
    private String plantType = "";
    private int hydrationTotal = 0;
    private int lightTotal = 0;
    private int trayNum;
    private int cellNum;
    private int plantVarietyId;
    private int seedTrayNum;
    private int seedCellNum;
    private String url;
    private PlantResultListener callback;
    private GamePrefs account;

    //------[ METHODS ]------------------------------------------------------------
    @Override
    protected final Object doInBackground(Object... params) {
        return parseXml();
    }

    @Override
    protected final void onPostExecute(Object result) {

        if (callback != null) {
            callback.onPlantResult(grid, hydrationTotal, lightTotal, returnCode);
            callback.onComplete(this);
        }
    }

    public PlantOutdoorPlantTask(PlantResultListener callback, GamePrefs account, int trayid, int cellId, int varietyid, int seedTrayid, int seedCellid) {

        this.callback = callback;
        this.account = account;

        this.trayNum = trayid;
        this.cellNum = cellId;
        this.plantVarietyId = varietyid;
        this.seedTrayNum = seedTrayid;
        this.seedCellNum = seedCellid;

        String nickname = this.account.getCurrentNickname();
        String wfkey = this.account.getWFKeyV2();

        String mainurl = "https://www.game-host.example/plantingservices/WS_PlantOutdoorPlantByNickname.aspx";
        // compile full URL from the parts
        String fullUrl = mainurl + "?wfkey=";
        fullUrl = fullUrl + wfkey;
        fullUrl = fullUrl + "&nickname=";
        fullUrl = fullUrl + Uri.encode(nickname);
        fullUrl = fullUrl + "&traynum=";
        fullUrl = fullUrl + this.trayNum;
        fullUrl = fullUrl + "&cellnum=";
        fullUrl = fullUrl + this.cellNum;
        fullUrl = fullUrl + "&varietyid=";
        fullUrl = fullUrl + this.plantVarietyId;
        fullUrl = fullUrl + "&seedtraynum=";
        fullUrl = fullUrl + this.seedTrayNum;
        fullUrl = fullUrl + "&seedcellnum=";
        fullUrl = fullUrl + this.seedCellNum;

        url = fullUrl;

    }

    private String parseXml() {

        String parseResult = "";
        InputStream input = null;

        try {

            URL xmlUrl = new URL(url);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            XmlPullParser parser = factory.newPullParser();
            input = xmlUrl.openStream();
            parser.setInput(input, null);

            publishProgress("Parsing...");
            int eventType = parser.getEventType();

            // Loop through the tags in the XML result returned
            // looking for what we want. We will encounter start
            // tags (eventType = 2) more often than we will encounter
            // end tags (eventType = 3), text (eventType = 4), etc.
            // When we encounter tags we are interested in, we keep
            // their values; a complete plant becomes a row of the grid.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {

                    case XmlPullParser.START_TAG: {
                        String name = parser.getName();

                        // LOOK FOR the CellNum tag
                        if (name.equals("CellNum")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "CellNum = " + parser.getText());
                            cellId = parser.getText();
                            state = 1;
                        }

                        // LOOK FOR the VarietyID tag
                        if (name.equals("VarietyID")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "VarietyID = " + parser.getText());
                            varietyId = parser.getText();
                            state = 2;
                        }

                        // LOOK FOR the LightFactor tag
                        if (name.equals("LightFactor")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "LightFactor = " + parser.getText());
                            lightFactor = parser.getText();
                            lightTotal = lightTotal + Integer.parseInt(lightFactor);
                            state = 3;
                        }

                        // LOOK FOR the HydrationFactor tag
                        if (name.equals("HydrationFactor")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "HydroFactor = " + parser.getText());
                            hydrationFactor = parser.getText();
                            hydrationTotal = hydrationTotal + Integer.parseInt(hydrationFactor);
                            state = 4;
                        }

                        // LOOK FOR the PlantType tag
                        if (name.equals("PlantType")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "PlantType = " + parser.getText());
                            plantType = parser.getText();
                            state = 5;
                        }

                        // LOOK FOR the StageNum tag
                        if (name.equals("StageNum")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "StageNum = " + parser.getText());
                            stageNum = parser.getText();
                            state = 6;
                        }

                        // LOOK FOR the PlagueFlag tag
                        if (name.equals("PlagueFlag")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "PlagueFlag = " + parser.getText());
                            plagueFlag = parser.getText();
                            state = 7;
                        }

                        // LOOK FOR the ReturnCode tag
                        if (name.equals("ReturnCode")) {
                            //*simply move up one to the tag's text
                            parser.next();
                            Log.e("XMLList", "ReturnCode = " + parser.getText());
                            returnCode = parser.getText();
                            state = 7;
                        }

                        break;

                    }
                    default: {
                        break;
                    }
                }
                if (state == 7) {
                    if (cellId != "") {
                        grid[rowCount][0] = cellId;
                        grid[rowCount][1] = stageNum;
                        grid[rowCount][2] = varietyId;
                        grid[rowCount][3] = plagueFlag;
                        grid[rowCount][4] = plantType;
                        rowCount = rowCount + 1;
                        cellId = "";
                    }
                    state = 0;
                }

                // advance cursor to next parse position
                eventType = parser.next();
            }

            parseResult = "Done...";

        } catch (Exception ex) {
            // something broke trying to parse, do error handling
            Log.e("Net", "Failed in parsing XML", ex);
            parseResult = "Finished with failure.";
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed closing stream", e);
                }
            }
        }

        return parseResult;
    }

    @Override
    protected final void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected final void onPreExecute() {

        if (callback != null) {
            callback.onTaskStarted();
        }
    }
}

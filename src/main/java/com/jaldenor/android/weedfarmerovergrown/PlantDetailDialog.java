/*
 * Shows details for the plant at the tray and cell stored in the GamePrefs session, and lets the
 * user close the screen or send a trash request for that plant. onCreate builds a query URL from
 * the session's nickname, key, tray number and cell number, then passes it to a new
 * PlantDetailDialogTask. The trash button builds a similar URL for a different endpoint and starts
 * another task the same way. showDetails writes the plant's values into the layout's views and
 * turns three flags into Yes or No.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class PlantDetailDialog extends Activity  implements View.OnClickListener {
	private GamePrefs session;
	/**
	 * Maps a variety id to a drawable resource id string, which showDetails parses.
	 */
	ImageResolver resourceLookup = new ImageResolver();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
    	super.onCreate(savedInstanceState);
    	// Created before the click listeners are registered, so both URL-building paths can read
    	// from it.
    	session = new GamePrefs(this);
        setContentView(R.layout.plantdetaildialog);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        Button btnCompost = (Button) findViewById(R.id.btnTrash);
        btnCompost.setOnClickListener(this);
        //try to load data from XML
		String nickName = session.getCurrentNickname(); 
		String wkfKey = session.getWFKeyV2();
		String trayNum = String.valueOf(session.getCurrentPlantTrayNum());
		String cellNum = String.valueOf(session.getCurrentPlantPlotNum());
		String loadXMLURI = "https://www.plant-service.example/plantingservices/WS_GetPlantDetailInfoV5.aspx?wfkey=" +  wkfKey; 
		// Only the nickname is percent-encoded. The tray and cell values are plain decimal digits
		// produced by String.valueOf.
		loadXMLURI = loadXMLURI + "&nickname=" + Uri.encode(nickName);
		// The detail request always sends farm=in. The trash request leaves this parameter out.
		loadXMLURI = loadXMLURI + "&farm=" + "in";
		loadXMLURI = loadXMLURI + "&traynum=" + trayNum;
		loadXMLURI = loadXMLURI + "&cellnum=" + cellNum;
		try
		{
			// If the string cannot be parsed, a short toast is shown, no task runs and the
			// activity stays open.
			URL loadURL = new URL(loadXMLURI);
			// The task receives this activity and the flag 0, then runs with a one-element URL
			// array.
			PlantDetailDialogTask loadTask = new PlantDetailDialogTask(this, (byte) 0);
			loadTask.execute(new URL[]{loadURL});
		}
		catch(MalformedURLException e)
		{
			Toast toast = Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the two button ids are handled; clicks from any other view do nothing.
		switch (v.getId()) {
		case R.id.btnCancel:
			finishWithResult();break;
		case R.id.btnTrash:
			//try to load data from XML
			String nickNameT = session.getCurrentNickname(); 
			String wkfKeyT = session.getWFKeyV2();
			String trayNumT = String.valueOf(session.getCurrentPlantTrayNum());
			String cellNumT = String.valueOf(session.getCurrentPlantPlotNum());
			String loadXMLURIT = "https://www.plant-service.example/plantingservices/WS_TrashPlant.aspx?wfkey=" +  wkfKeyT; 
			loadXMLURIT = loadXMLURIT + "&nickname=" + Uri.encode(nickNameT);
			loadXMLURIT = loadXMLURIT + "&traynum=" + trayNumT;
			loadXMLURIT = loadXMLURIT + "&cellnum=" + cellNumT;
			try
			{
				URL loadURLT = new URL(loadXMLURIT);
				// Uses the same task type and flag as the detail load. The screen does not close
				// here, so it stays open after the trash request starts.
				PlantDetailDialogTask loadTaskT = new PlantDetailDialogTask(this, (byte) 0);
				loadTaskT.execute(new URL[]{loadURLT});
			}
			catch(MalformedURLException e)
			{
				Toast toast = Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT);
				toast.show();
			}
			break;
		}
	}


	final void finishWithResult()
	{
		Intent returnIntent = new Intent();
		// Cancel always returns RESULT_OK with the string "0" under the "ReturnValue" extra.
		returnIntent.putExtra("ReturnValue", String.valueOf(0));
		setResult(RESULT_OK, returnIntent);     
		finish();
	}
	
	// Fills the detail views with the values loaded for the current plant
	void showDetails(String varietyId, String varietyName, String plantGroupName, String difficultyLevel,
			String percentageComplete, String qualityPercent, String potencyLevel, String yieldPercent, String yieldOunces,
			String weedSellPrice, String hydrationFactor, String lightFactor, String fungusDebuff, String nutritionDebuff,
			String infestedDebuff, String hydroDebuff, String fasterBuff, String plusQualityBuff, String plusYieldBuff,
			String fungusResistNum, String nutritionResistNum, String infestedResistNum, String hydroResistNum,
			String trimDebuff, String trimAccumulator, String burnDebuff, String burnAccumulator,
			String soggyDebuff, String soggyAccumulator)
	{
		// The view ids do not follow the value names, for example yieldPercent goes into
		// lightLevel_text. This mapping alone decides where each value appears.
		ImageView plantImage = (ImageView) findViewById(R.id.weedImage);
		// Integer.parseInt throws NumberFormatException if the resolver returns a non-numeric
		// string.
		plantImage.setBackgroundResource(Integer.parseInt(resourceLookup.getWeedIcon(varietyId)));
		((TextView) findViewById(R.id.plantName_text)).setText(varietyName);
		((TextView) findViewById(R.id.thirdDetail_text)).setText(plantGroupName);
		((TextView) findViewById(R.id.firstDetail_text)).setText(difficultyLevel);
		((TextView) findViewById(R.id.growStage_text)).setText(percentageComplete);
		((TextView) findViewById(R.id.health_text)).setText(qualityPercent);
		((TextView) findViewById(R.id.secondDetail_text)).setText(potencyLevel);
		((TextView) findViewById(R.id.lightLevel_text)).setText(yieldPercent);
		((TextView) findViewById(R.id.nutrientLevel_text)).setText(yieldOunces);
		((TextView) findViewById(R.id.soilType_text)).setText(weedSellPrice);
		// With a light factor of "3" and a hydration factor of "2", the view shows "3 / 2".
		String factorText = lightFactor + " / " + hydrationFactor;
		((TextView) findViewById(R.id.yieldText_text)).setText(factorText);
		((TextView) findViewById(R.id.potency_text)).setText(fungusDebuff);
		((TextView) findViewById(R.id.plantedTime_text)).setText(infestedDebuff);
		((TextView) findViewById(R.id.harvestTime_text)).setText(nutritionDebuff);
		((TextView) findViewById(R.id.quality_text)).setText(hydroDebuff);
		TextView trimView = (TextView) findViewById(R.id.fertilizedView);
		// The flag shows "Yes" only for exactly "1"; "0", "" or "true" show "No". A null flag
		// throws NullPointerException.
		if (trimDebuff.compareTo("1") == 0) {
			trimView.setText("Yes");
		} else {
			trimView.setText("No");
		}
		((TextView) findViewById(R.id.fertilizerName_text)).setText(trimAccumulator);
		TextView burnView = (TextView) findViewById(R.id.sprayedView);
		if (burnDebuff.compareTo("1") == 0) {
			burnView.setText("Yes");
		} else {
			burnView.setText("No");
		}
		((TextView) findViewById(R.id.sprayName_text)).setText(burnAccumulator);
		TextView soggyView = (TextView) findViewById(R.id.boostedView);
		if (soggyDebuff.compareTo("1") == 0) {
			soggyView.setText("Yes");
		} else {
			soggyView.setText("No");
		}
		((TextView) findViewById(R.id.boosterName_text)).setText(soggyAccumulator);
		// With buffs "1", "0" and "2", the view shows "1 / 0 / 2".
		String buffText = fasterBuff + " / " + plusQualityBuff + " / " + plusYieldBuff;
		((TextView) findViewById(R.id.levelsText_text)).setText(buffText);
	}
	
}

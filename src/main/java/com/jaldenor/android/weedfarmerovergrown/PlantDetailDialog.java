package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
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
	ImageResolver resourceLookup = new ImageResolver();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
    	super.onCreate(savedInstanceState);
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
		String loadXMLURI = "http://www.plant-service.example/plantingservices/WS_GetPlantDetailInfoV5.aspx?wfkey=" +  wkfKey; 
		loadXMLURI = loadXMLURI + "&nickname=" + nickName;
		loadXMLURI = loadXMLURI + "&farm=" + "in";
		loadXMLURI = loadXMLURI + "&traynum=" + trayNum;
		loadXMLURI = loadXMLURI + "&cellnum=" + cellNum;
		try
		{
			URL loadURL = new URL(loadXMLURI);
			PlantDetailDialogTask loadTask = new PlantDetailDialogTask(this);
			loadTask.execute(loadURL);
		}
		catch(MalformedURLException e)
		{
			Toast toast = Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			finishWithResult();break;
		case R.id.btnTrash:
			//try to load data from XML
			String nickNameT = session.getCurrentNickname(); 
			String wkfKeyT = session.getWFKeyV2();
			String trayNumT = String.valueOf(session.getCurrentPlantTrayNum());
			String cellNumT = String.valueOf(session.getCurrentPlantPlotNum());
			String loadXMLURIT = "http://www.plant-service.example/plantingservices/WS_TrashPlant.aspx?wfkey=" +  wkfKeyT; 
			loadXMLURIT = loadXMLURIT + "&nickname=" + nickNameT;
			loadXMLURIT = loadXMLURIT + "&traynum=" + trayNumT;
			loadXMLURIT = loadXMLURIT + "&cellnum=" + cellNumT;
			try
			{
				URL loadURLT = new URL(loadXMLURIT);
				PlantDetailDialogTask loadTaskT = new PlantDetailDialogTask(this);
				loadTaskT.execute(loadURLT);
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
		returnIntent.putExtra("ReturnValue", String.valueOf(0));
		setResult(RESULT_OK, returnIntent);     
		finish();
	}
	
	// Fills the detail views with the values loaded for the current plant
	void showPlantDetails(String imageName, String plantName, String strainName, String plantAge,
			String growStage, String health, String waterLevel, String lightLevel, String nutrientLevel,
			String soilType, String maxYield, String currentYield, String potency, String harvestTime,
			String plantedTime, String quality, String thcLevel, String cbdLevel, String cbnLevel,
			String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4,
			String fertilizedFlag, String fertilizerName, String sprayedFlag, String sprayName,
			String boostedFlag, String boosterName)
	{
		ImageView plantImage = (ImageView) findViewById(2131231427);
		plantImage.setBackgroundResource(Integer.parseInt(resourceLookup.getImageResource(imageName)));
		((TextView) findViewById(2131231428)).setText(plantName);
		((TextView) findViewById(2131231431)).setText(strainName);
		((TextView) findViewById(2131231434)).setText(plantAge);
		((TextView) findViewById(2131231437)).setText(growStage);
		((TextView) findViewById(2131231440)).setText(health);
		((TextView) findViewById(2131231443)).setText(waterLevel);
		((TextView) findViewById(2131231446)).setText(lightLevel);
		((TextView) findViewById(2131231449)).setText(nutrientLevel);
		((TextView) findViewById(2131231452)).setText(soilType);
		String yieldText = currentYield + " / " + maxYield;
		((TextView) findViewById(2131231455)).setText(yieldText);
		((TextView) findViewById(2131231458)).setText(potency);
		((TextView) findViewById(2131231461)).setText(plantedTime);
		((TextView) findViewById(2131231464)).setText(harvestTime);
		((TextView) findViewById(2131231467)).setText(quality);
		TextView fertilizedView = (TextView) findViewById(2131231470);
		if (fertilizedFlag.compareTo("1") == 0) {
			fertilizedView.setText("Yes");
		} else {
			fertilizedView.setText("No");
		}
		((TextView) findViewById(2131231473)).setText(fertilizerName);
		TextView sprayedView = (TextView) findViewById(2131231476);
		if (sprayedFlag.compareTo("1") == 0) {
			sprayedView.setText("Yes");
		} else {
			sprayedView.setText("No");
		}
		((TextView) findViewById(2131231479)).setText(sprayName);
		TextView boostedView = (TextView) findViewById(2131231482);
		if (boostedFlag.compareTo("1") == 0) {
			boostedView.setText("Yes");
		} else {
			boostedView.setText("No");
		}
		((TextView) findViewById(2131231485)).setText(boosterName);
		String levelsText = thcLevel + " / " + cbdLevel + " / " + cbnLevel;
		((TextView) findViewById(2131231488)).setText(levelsText);
	}
	
}

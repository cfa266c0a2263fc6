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

/**
 * Details of a germinating sprout ("SPROUT", from a germination slot) or a seedling ("SEEDLING",
 * from a seedling cell), as the session's dialog type says.
 */
public class SproutSeedlingDetailDialog extends Activity implements View.OnClickListener {
	private GamePrefs session;
	ImageResolver resourceLookup = new ImageResolver();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new GamePrefs(this);
		setContentView(R.layout.sproutseedlingdetaildialog);
		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);

		String dialogType = session.getCurrentSproutSeedlingDialogType();
		String trayNum;
		String cellNum;
		if (dialogType.compareTo("SPROUT") == 0) {
			trayNum = String.valueOf(session.getCurrentSproutTrayNum());
			cellNum = String.valueOf(session.getCurrentSproutSlotNum());
		} else {
			trayNum = String.valueOf(session.getCurrentSeedlingTrayNum());
			cellNum = String.valueOf(session.getCurrentSeedlingCellNum());
		}
		String loadXMLURI = "https://www.plant-service.example/plantingservices/WS_GetPlantDetailInfoV5.aspx?wfkey=" + session.getWFKeyV2();
		loadXMLURI = loadXMLURI + "&nickname=" + Uri.encode(session.getCurrentNickname());
		loadXMLURI = loadXMLURI + "&farm=" + dialogType;
		loadXMLURI = loadXMLURI + "&traynum=" + trayNum;
		loadXMLURI = loadXMLURI + "&cellnum=" + cellNum;
		try
		{
			new SproutSeedlingDetailTask(this).execute(new URL[]{new URL(loadXMLURI)});
		}
		catch(MalformedURLException e)
		{
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnCancel) {
			finishWithResult();
		}
	}

	final void finishWithResult()
	{
		Intent returnIntent = new Intent();
		returnIntent.putExtra("ReturnValue", String.valueOf(0));
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	// Fills the detail views, in the order SproutSeedlingDetailTask passes the values
	final void showDetails(String varietyId, String varietyName, String plantGroupName, String difficultyLevel,
			String percentComplete, String potencyLevel, String yieldOunces, String sellPrice,
			String hydrationFactor, String lightFactor)
	{
		((ImageView) findViewById(R.id.sprout_detail_image)).setBackgroundResource(Integer.parseInt(resourceLookup.getWeedIcon(varietyId)));
		((TextView) findViewById(R.id.sprout_detail_variety_name)).setText(varietyName);
		((TextView) findViewById(R.id.sprout_detail_group_name)).setText(plantGroupName);
		((TextView) findViewById(R.id.sprout_detail_difficulty)).setText(difficultyLevel);
		((TextView) findViewById(R.id.sprout_detail_percent_complete)).setText(percentComplete);
		((TextView) findViewById(R.id.sprout_detail_potency)).setText(potencyLevel);
		((TextView) findViewById(R.id.sprout_detail_yield)).setText(yieldOunces);
		((TextView) findViewById(R.id.sprout_detail_sell_price)).setText(sellPrice);
		((TextView) findViewById(R.id.sprout_detail_hydration)).setText(hydrationFactor);
		((TextView) findViewById(R.id.sprout_detail_light)).setText(lightFactor);
	}
}

/*
 * Shows one weed variety's details in a modal screen. onCreate starts a VarietyInfoTask, which
 * hands its map to onSeedInfoReceived; onComplete then fills the icon and text views from that
 * map, so the map must arrive before completion. The close button clears the weed list selection
 * and returns ReturnValue "0".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.network.SeedInfoListener;
import com.jaldenor.android.network.VarietyInfoTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;

import java.net.URL;
import java.util.HashMap;

public class WeedInfoDialog extends Activity implements View.OnClickListener, SeedInfoListener
{
	private ImageResolver imageResolver;
	private WeedPrefs weedPrefs;
	private GamePrefs gamePrefs;
	/**
	 * Holds the variety map: BaseBudType, VarietyName, QuantityOz, DifficultyLevel, PotencyLevel,
	 * PlantGroupName and WeedSellPrice, all read as strings.
	 */
	private HashMap details;
	
	public WeedInfoDialog() {
		this.imageResolver = new ImageResolver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.weedPrefs = new WeedPrefs(this);
		this.gamePrefs = new GamePrefs(this);
		this.setContentView(R.layout.modal_infodialog_weed);
		((Button)this.findViewById(R.id.button_bottom_winmodal)).setOnClickListener(this);
		// The task runs asynchronously; the views stay unfilled until onComplete.
		new VarietyInfoTask(this, this.gamePrefs, this.weedPrefs).execute(new URL[0]);
	}
	@Override
	public void onClick(View view) {
		Intent iIntent = new Intent();
		switch(view.getId()){
			case(R.id.button_bottom_winmodal): {
				// The selection is cleared to -1, and ReturnValue "0" gives a caller that parses
				// it as an amount a zero.
				this.weedPrefs.setWeedlistSelectedPosNum(-1);
				iIntent.putExtra("ReturnValue", String.valueOf(0));
				this.setResult(Activity.RESULT_OK, iIntent);
				this.finish();
				break;
			}
			default: {
				break;
			}
		}
	}
	@Override
	public final void onTaskStarted() {
	}
	@Override
	public final void onComplete(final Object o) {
		// getWeedIcon returns a string that is parsed into the drawable resource id used as the
		// icon background.
		final String baseBudType = (String)this.details.get("BaseBudType");
		((ImageView)this.findViewById(R.id.icon_mgwinmodal)).setBackgroundResource(Integer.parseInt(this.imageResolver.getWeedIcon(baseBudType)));
		final String varietyName = (String)this.details.get("VarietyName");
		final String quantityOz = (String)this.details.get("QuantityOz");
		final String difficultyLevel = (String)this.details.get("DifficultyLevel");
		final String potencyLevel = (String)this.details.get("PotencyLevel");
		final String plantGroupName = (String)this.details.get("PlantGroupName");
		// The price appears twice, each time with "$" before it and " /oz" after it; for example,
		// "12" shows as "$12 /oz".
		final String weedSellPrice = (String)this.details.get("WeedSellPrice");
		((TextView)this.findViewById(R.id.text_wifinishtitle)).setText(varietyName);
		((TextView)this.findViewById(R.id.textOGtypevalue)).setText(quantityOz);
		((TextView)this.findViewById(R.id.textDifficultytypevalue)).setText(difficultyLevel);
		((TextView)this.findViewById(R.id.textQualitypotencyTypevalue)).setText(potencyLevel);
		((TextView)this.findViewById(R.id.text_mg_sellprice)).setText("$" + weedSellPrice + " /oz");
		((TextView)this.findViewById(R.id.text_mg_description)).setText(plantGroupName);
		((TextView)this.findViewById(R.id.textSubDescriptiontext)).setText("$" + weedSellPrice + " /oz");
	}

	@Override
	public final void onSeedInfoReceived(final HashMap hashMap) {
		this.details = hashMap;
	}
}

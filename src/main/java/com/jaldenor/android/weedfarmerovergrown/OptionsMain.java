/*
 * Options menu that sends each button to its own screen (account settings, referral, promo codes
 * or graphics quality), with Done closing the menu. onCreate binds the buttons, scales the listed
 * views and applies both backgrounds. onResume refreshes the graphics-quality label from stored
 * settings, so the label shows changes made in the quality dialog. Page tracking starts in
 * onCreate and stops in onDestroy.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class OptionsMain extends Activity implements View.OnClickListener {
	/**
	 * Created in onCreate and applied once, before the BackgroundManager made in the same method.
	 */
	private ActivityBackgrounds activityBackgrounds;
	private int layoutId = 0;
	/**
	 * Prefs created in the constructor and read in onResume for the quality label.
	 */
	private GamePrefs settings;
	
    private ScreenScaler screenScaler = new ScreenScaler(this);
    
    private AnalyticsTracker lifecycleTracker = new AnalyticsTracker(this, "OptionsMain");
    
    /**
     * Runs before onCreate; creates a ConnectivityChecker without keeping a reference and builds
     * the prefs that onResume reads.
     */
    public OptionsMain() {
        new ConnectivityChecker(this);
        settings = new GamePrefs(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBackgrounds = new ActivityBackgrounds(this);
        BackgroundManager background = new BackgroundManager(this);
        layoutId = R.layout.options_main;
       
		setContentView(layoutId);
        
        Button myAccountButton = (Button)findViewById(R.id.optionsAccountSettingsButton);
        myAccountButton.setOnClickListener(this);
        
        Button referralButton = (Button)findViewById(R.id.optionsReferralButton);
        referralButton.setOnClickListener(this);
        
        Button optionsCodesButton = (Button)findViewById(R.id.optionsPromoButton);
        optionsCodesButton.setOnClickListener(this);
        
        Button imageQualityButton = (Button)findViewById(R.id.optionsImageQualityButton);
        imageQualityButton.setOnClickListener(this);
        
        Button closeButton = (Button)findViewById(R.id.optionsDoneButton);
        closeButton.setOnClickListener(this);
        
        // Layouts as well as buttons are listed, and all of them go to ScreenScaler in a single
        // call with the header line id as the first argument.
        List<ViewSpec> views = new ArrayList<ViewSpec>();
		views.add(new ViewSpec(R.id.optionsHeaderLine1));
		views.add(new ViewSpec(R.id.subHeaderLine1));
		views.add(new ViewSpec(R.id.optionsInfoButton));
		views.add(new ViewSpec(R.id.labelLayoutOne));
		views.add(new ViewSpec(R.id.labelLayoutTwo));
		views.add(new ViewSpec(R.id.labelLayoutThree));
		views.add(new ViewSpec(R.id.optionsSocialButtonLayoutOne));
		views.add(new ViewSpec(R.id.optionsSocialLayoutOne));
		views.add(new ViewSpec(R.id.optionsSocialLayoutTwo));
		views.add(new ViewSpec(R.id.optionsSocialLayoutThree));
		views.add(new ViewSpec(R.id.optionsFunctionButtonLayout));
		views.add(new ViewSpec(R.id.optionsAccountSettingsLayout));
		views.add(new ViewSpec(R.id.optionsAccountSettingsButton));
		views.add(new ViewSpec(R.id.optionsReferralLayout));
		views.add(new ViewSpec(R.id.optionsFLButtonLayout));
		views.add(new ViewSpec(R.id.optionsFLLayoutOne));
		views.add(new ViewSpec(R.id.optionsFLLayoutTwo));
		views.add(new ViewSpec(R.id.optionsReferralButton));
		views.add(new ViewSpec(R.id.optionsFLLayoutThree));
		views.add(new ViewSpec(R.id.optionsPromoLayoutOne));
		views.add(new ViewSpec(R.id.optionsPromoLayoutTwo));
		views.add(new ViewSpec(R.id.optionsPromoLayoutThree));
		views.add(new ViewSpec(R.id.optionsPromoButton));
		views.add(new ViewSpec(R.id.optionsPromoButtonLayout));
		views.add(new ViewSpec(R.id.optionsSignOutButtonLayout));
		views.add(new ViewSpec(R.id.optionsSignOutButton));
		views.add(new ViewSpec(R.id.optionsImageQualityLayoutOne));
		views.add(new ViewSpec(R.id.optionsImageQualityButton));
		views.add(new ViewSpec(R.id.optionsImageQualityLayoutTwo));
		views.add(new ViewSpec(R.id.optionsEmptyLayout));
		views.add(new ViewSpec(R.id.optionsDoneLayoutOne));
		views.add(new ViewSpec(R.id.optionsDoneLayoutTwo));
		views.add(new ViewSpec(R.id.optionsDoneButton));
		views.add(new ViewSpec(R.id.optionsSpacer));
		views.add(new ViewSpec(R.id.optionsBackLayout));
		views.add(new ViewSpec(R.id.footerLayout));
		views.add(new ViewSpec(R.id.footerSpacer));
		screenScaler.scaleViews(R.id.optionsHeaderLine1, views);
		activityBackgrounds.applyBackground();
		background.applyBackground();
		
		// Paired with stopTracking in onDestroy, so each creation records one page view.
		lifecycleTracker.trackPageView();
		
    }
    
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The shown level is 6 minus the stored value, so stored 1 shows "Graphics Quality(5)" and
		// stored 5 shows "Graphics Quality(1)".
		int level = 6 - settings.getImageQualityLevel();
		Button ib = (Button)findViewById(R.id.optionsImageQualityButton);
		ib.setText("Graphics Quality(" + level + ")");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifecycleTracker.stopTracking();
	}

	
	/**
	 * Each button opens a new screen on top of this one without finishing it, so Back returns
	 * here; only Done finishes this activity.
	 */
	@Override
	public void onClick(View v) {
		Intent optionsIntent;
		switch (v.getId()) {

		case R.id.optionsAccountSettingsButton:
			//load the My Account screen up
			optionsIntent = new Intent(this, MyAccountMain.class);
			startActivity(optionsIntent);
			break;
			
		case R.id.optionsReferralButton:
			optionsIntent = new Intent(this, Referral.class);
			startActivity(optionsIntent);
			break;
		
		case R.id.optionsImageQualityButton:
			//Load settings intent
			optionsIntent = new Intent(this, ImageQualityDialog.class);
			// Started without asking for a result; the new level is picked up by onResume when
			// this screen shows again.
			startActivity(optionsIntent);
			break;
		
		case R.id.optionsPromoButton:
			//Load Promo Intent
			optionsIntent = new Intent(this, PromoCodes.class);
			startActivity(optionsIntent);
			break;
			
		case R.id.optionsDoneButton:
			//Close options menu
			finish();
			break;
		}
	}
}

/*
 * Shows player stats either for the current player or for the nickname selected in the chat list,
 * picked by the profile type stored in GamePrefs. onCreate scales the layout and starts
 * ProfileFetchTask with this activity as the listener. onSupplyMapLoaded keeps the returned map,
 * and onComplete copies its values into the text views, so the map must arrive before completion.
 * Closing returns RESULT_OK to the caller with a ReturnValue extra of "0".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.jaldenor.android.net.task.ProfileFetchTask;
import com.jaldenor.android.net.task.SupplyMapListener;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileInfoDialog extends Activity implements View.OnClickListener, SupplyMapListener {

	/**
	 * Created in onCreate rather than in the constructor, so they are null until onCreate runs.
	 */
	private GamePrefs userSession;
	private ContactPrefs contactPrefs;
	/**
	 * Filled only by onSupplyMapLoaded; onComplete expects it to be set already.
	 */
	private HashMap profileData;
	private ScreenScaler screenScaler;

	public ProfileInfoDialog()
	{
		@SuppressWarnings("unused")
		ImageResolver imageResolver = new ImageResolver();
		screenScaler = new ScreenScaler(this);
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// Create the persistent data objects
		userSession = new GamePrefs(this);
		contactPrefs = new ContactPrefs(this);
		
        // Set the view from layout resource
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.viewprofile);

		// Make sure the input controls are properly scaled
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        views.add(new ViewSpec(R.id.profileheadline));
        views.add(new ViewSpec(R.id.profile_realestate_cell_1));
        views.add(new ViewSpec(R.id.profile_realestate_cell_2));
        views.add(new ViewSpec(R.id.profile_realestate_cell_3));
        views.add(new ViewSpec(R.id.profile_realestate_cell_4));
        views.add(new ViewSpec(R.id.realestatelevel));
        views.add(new ViewSpec(R.id.profile_outdoor_cell_1));
        views.add(new ViewSpec(R.id.profile_outdoor_cell_2));
        views.add(new ViewSpec(R.id.profile_outdoor_cell_3));
        views.add(new ViewSpec(R.id.profile_outdoor_cell_4));
        views.add(new ViewSpec(R.id.profile_outdoor_cell_5));
        views.add(new ViewSpec(R.id.outdoorlevel));
        views.add(new ViewSpec(R.id.profile_cultivation_cell_1));
        views.add(new ViewSpec(R.id.profile_cultivation_cell_2));
        views.add(new ViewSpec(R.id.profile_cultivation_cell_3));
        views.add(new ViewSpec(R.id.profile_cultivation_cell_4));
        views.add(new ViewSpec(R.id.profile_cultivation_cell_5));
        views.add(new ViewSpec(R.id.growscultivation));
        views.add(new ViewSpec(R.id.profile_cooking_cell_1));
        views.add(new ViewSpec(R.id.profile_cooking_cell_2));
        views.add(new ViewSpec(R.id.profile_cooking_cell_3));
        views.add(new ViewSpec(R.id.profile_cooking_cell_4));
        views.add(new ViewSpec(R.id.profile_cooking_cell_5));
        views.add(new ViewSpec(R.id.cookproductionscooking));
        views.add(new ViewSpec(R.id.profile_alchemy_cell_1));
        views.add(new ViewSpec(R.id.profile_alchemy_cell_2));
        views.add(new ViewSpec(R.id.profile_alchemy_cell_3));
        views.add(new ViewSpec(R.id.profile_alchemy_cell_4));
        views.add(new ViewSpec(R.id.profile_alchemy_cell_5));
        views.add(new ViewSpec(R.id.cookalchemy));
        views.add(new ViewSpec(R.id.profile_engineering_cell_1));
        views.add(new ViewSpec(R.id.profile_engineering_cell_2));
        views.add(new ViewSpec(R.id.profile_engineering_cell_3));
        views.add(new ViewSpec(R.id.profile_engineering_cell_4));
        views.add(new ViewSpec(R.id.profile_engineering_cell_5));
        views.add(new ViewSpec(R.id.seedengineeringL));
        views.add(new ViewSpec(R.id.profile_production_row_frame));
        views.add(new ViewSpec(R.id.cookproductiontablerow));
        views.add(new ViewSpec(R.id.profile_weedbucks_cell_1));
        views.add(new ViewSpec(R.id.profile_weedbucks_cell_2));
        views.add(new ViewSpec(R.id.profile_weedbucks_cell_3));
        views.add(new ViewSpec(R.id.weedbucks));
        views.add(new ViewSpec(R.id.profile_stats_row_frame));
        views.add(new ViewSpec(R.id.statstablerow));
        views.add(new ViewSpec(R.id.profile_cash_cell_1));
        views.add(new ViewSpec(R.id.profile_cash_cell_2));
        views.add(new ViewSpec(R.id.profile_cash_cell_3));
        views.add(new ViewSpec(R.id.cash));
        views.add(new ViewSpec(R.id.profile_close_button_cell_1));
        views.add(new ViewSpec(R.id.profile_close_button_cell_2));
        views.add(new ViewSpec(R.id.profile_close_button_cell_3));
        views.add(new ViewSpec(R.id.profile_close_button_cell_4));
        views.add(new ViewSpec(R.id.close_btn));
        views.add(new ViewSpec(R.id.profile_close_button_frame_end));
        // All the ids above are scaled in one call, with profileheadline also passed as the first
        // argument, before any data is loaded.
        screenScaler.scaleViews(R.id.profileheadline, views);

    	getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.logoicon);

    	// Type 1, which fetches getCurrentNickname below, is the only case that makes the
    	// production and stats rows visible; for other types these rows keep the visibility the
    	// layout gives them.
    	if (userSession.getViewProfileType() == 1) {
    		TableRow cookProductionRow;
    		cookProductionRow = (TableRow)findViewById(R.id.cookproductiontablerow);
    		cookProductionRow.setVisibility(View.VISIBLE);
    		TableRow statsRow;
    		statsRow = (TableRow)findViewById(R.id.statstablerow);
    		statsRow.setVisibility(View.VISIBLE);
    	}

        // Associate with the button
        Button btnClose = (Button)findViewById(R.id.close_btn);
        btnClose.setOnClickListener(this);

        // Load the profile
    	if (userSession.getViewProfileType() == 1) {
    		new ProfileFetchTask(this, userSession.getCurrentNickname(), this).execute();
    	}

    	if (userSession.getViewProfileType() == 2) {
    		// Uses the nickname last selected in the chat list, the same value PrivateMessage
    		// shows in its headline.
    		new ProfileFetchTask(this, contactPrefs.getChatListSelectedNickname(), this).execute();
    	}
    }
     
	@Override
	public void onClick(View v) {
 
 		Intent resultIntent;
		
		switch(v.getId()) {
			case R.id.close_btn: {
				// Clears the selected supply-list position to -1 before returning, then hands back
				// "0" under ReturnValue with RESULT_OK.
				userSession.setCurrentSupplylistSelectedPosNum(-1);
				resultIntent = new Intent();
				resultIntent.putExtra("ReturnValue", String.valueOf(0));
				setResult(RESULT_OK, resultIntent);
				finish();
				break;
			}
		}
	}

	// Event handlers
	
	@Override
	public final void onTaskStarted() {
	}

	/**
	 * Each value is cast to CharSequence, so the map must hold String or other CharSequence values
	 * under these keys, or a ClassCastException is thrown; for example, a "Cash" entry of "1500"
	 * shows as 1500 in the cash view.
	 */
	@Override
	public final void onComplete(Object params) {
		
        // Show the profile values
		TextView txtRealEstateLevel = (TextView)findViewById(R.id.realestatelevel);
		txtRealEstateLevel.setText((CharSequence) profileData.get("RealEstateLevel"));

		TextView txtOutdoorLevel = (TextView)findViewById(R.id.outdoorlevel);
		txtOutdoorLevel.setText((CharSequence) profileData.get("OutdoorLevel"));

		TextView txtGrowSkill = (TextView)findViewById(R.id.growscultivation);
		txtGrowSkill.setText((CharSequence) profileData.get("GrowSkill"));

		TextView txtCookingSkill = (TextView)findViewById(R.id.cookproductionscooking);
		txtCookingSkill.setText((CharSequence) profileData.get("CookingSkill"));

		TextView txtAlchemySkill = (TextView)findViewById(R.id.cookalchemy);
		txtAlchemySkill.setText((CharSequence) profileData.get("AlchemySkill"));

		TextView txtEngineeringSkill = (TextView)findViewById(R.id.seedengineeringL);
		txtEngineeringSkill.setText((CharSequence) profileData.get("EngineeringSkill"));

		TextView txtWeedBucks = (TextView)findViewById(R.id.weedbucks);
		txtWeedBucks.setText((CharSequence) profileData.get("WeedBucks"));

		TextView txtCash = (TextView)findViewById(R.id.cash);
		txtCash.setText((CharSequence) profileData.get("Cash"));
	}

	@Override
	public final void onSupplyMapLoaded(HashMap hashmap) {
		// Only stores the map; the values are shown in onComplete.
		profileData = hashmap;
	}
}

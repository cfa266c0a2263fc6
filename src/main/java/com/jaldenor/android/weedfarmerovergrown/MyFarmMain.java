/*
 * Runs the indoor farm overview screen, which only becomes interactive once a server license check
 * passes. onCreate inflates and scales the layout, starts the page manager and launches
 * LoadBalListTask with the device's ANDROID_ID. Results come back through the listener callbacks:
 * onProfileLoaded stores a server map and onMessage stores a reply string. When LoadBalListTask
 * completes, the stored map picks a slice of the app's signing certificate, which SubmitWFKeyTask
 * sends. When that task completes, an "OK" reply wires up the buttons, and any other reply shows a
 * blocking dialog. Each onResume clears the status panel and asks the server for fresh farm stats
 * and a plant tray count.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.expansion.zipfile.c;
import com.jaldenor.android.net.task.LoadBalListTask;
import com.jaldenor.android.net.task.MessageListener;
import com.jaldenor.android.net.task.ProfileListener;
import com.jaldenor.android.net.task.SubmitWFKeyTask;
import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.DialogHelper;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click handler for its own buttons and as the listener for its tasks, so every
 * callback lands on the fields of this one instance.
 */
public class MyFarmMain extends Activity implements OnClickListener,ProfileListener,MessageListener {

	{
		// Instance initializers run in textual order, so this runs before the field initializers
		// below and before onCreate; the instance is built and its reference is dropped.
		new ImageResolver();
	}

	PageManager pageManager;
	private GamePrefs gamePrefs;
	private FarmPrefs farmPrefs;
	
	/**
	 * Starts empty, so if onMessage has not been called by the time SubmitWFKeyTask completes, the
	 * equals("OK") test fails and the blocking dialog is shown.
	 */
	private String licenseResult = "";
	/**
	 * Stays null until onProfileLoaded; onComplete then falls back to an empty map, which turns
	 * every lookup into -1 and leaves the certificate slice unset.
	 */
	private HashMap serverConfig;
	/**
	 * Overwritten in onCreate with the real ANDROID_ID before either license task is created.
	 */
	private String androidId = "blah";
	private int layoutId = 0;
	/**
	 * Built while the instance is constructed, before onCreate; it is only used after
	 * setContentView, when the views it scales exist.
	 */
	private ScreenScaler screenScaler= new ScreenScaler(this);

	
	/** Called when the activity is first created. */
	   @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageManager = new PageManager(this);
		gamePrefs = new GamePrefs(this);
		new CraftingPrefs(this);
		farmPrefs = new FarmPrefs(this);
		// The farm type is set to "IN" before any stats load, matching the lowercase "in" farmtype
		// that loadFarmStats sends.
		farmPrefs.setFarmType("IN");
					
		layoutId = R.layout.myfarm_main;
		setContentView(layoutId);
	
		// Every id listed here must exist in myfarm_main, because the scaler resolves them in the
		// layout that was just set.
		List<ViewSpec> viewsToScale = new ArrayList<ViewSpec>();
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_top_background));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_title_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_welcome_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_nickname_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_farm_menu_down_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_word_definition_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_screwdriver_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_bottom_outer_gradient));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_bottom_inner_gradient));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_opstatlabels_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_supply_stat_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_weedbuck_stat_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_health_stat_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_opstats_items_inner_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_opstats_items_middle_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_opstats_items_outer_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_uptime_outer_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_uptime_inner_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_health_outer_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrades));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrades_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrade_one));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrades));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrades_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_upgrade_one));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_spinner));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_germ_tray_text_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_germ_tray_num_seeds_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_germ_tray_num_tick_text_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_ink_icon_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_ink_data_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_ink_stat_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_gemini_icon_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_gemini_data_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_gemini_stat_back_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_germ_tray_count_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_planter_tray_count_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_outdoor_plots_count_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gearshed_germ_tray_icon_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_seed_bank_button));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_plant_storage_button));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_supply_storage_button));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_crafting_alchemy_button));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_crafting_cooking_button));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_crafting_engineering_button));
		viewsToScale.add(new ViewSpec(R.id.menu_bar_container));
		viewsToScale.add(new ViewSpec(R.id.stats_text_panel));
		viewsToScale.add(new ViewSpec(R.id.tv_frame));
		viewsToScale.add(new ViewSpec(R.id.tv_outdoor_farm_forest_frame));
		viewsToScale.add(new ViewSpec(R.id.tv3_frame));
		viewsToScale.add(new ViewSpec(R.id.tv4_frame));
		viewsToScale.add(new ViewSpec(R.id.tv5_frame));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_health_green_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_health_yellow_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_health_red_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_seeds_stored_text));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_supply_stored_text));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_panel));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_left_1));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_left_2));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_left_3));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_left_4));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_left_5));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_right_1));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_right_2));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_right_3));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_right_4));
		viewsToScale.add(new ViewSpec(R.id.icon_grid_right_5));
		viewsToScale.add(new ViewSpec(R.id.iv_frame));
		viewsToScale.add(new ViewSpec(R.id.iv_outdoor_farm_forest_frame));
		viewsToScale.add(new ViewSpec(R.id.iv3_frame));
		viewsToScale.add(new ViewSpec(R.id.iv4_frame));
		viewsToScale.add(new ViewSpec(R.id.iv5_frame));
		viewsToScale.add(new ViewSpec(R.id.iv6_frame));
		viewsToScale.add(new ViewSpec(R.id.iv7_frame));
		viewsToScale.add(new ViewSpec(R.id.iv8_frame));
		viewsToScale.add(new ViewSpec(R.id.iv9_frame));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_seed_bank_twenty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_seed_bank_forty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_seed_bank_sixty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_supply_storage_twenty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_supply_storage_forty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_plant_storage_twenty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_plant_storage_forty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_plant_storage_sixty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_plant_storage_eighty_percent_img));
		viewsToScale.add(new ViewSpec(R.id.menu_bar_background));
		viewsToScale.add(new ViewSpec(R.id.menu_bar_inner));
		viewsToScale.add(new ViewSpec(R.id.menu_bar_end));
		viewsToScale.add(new ViewSpec(R.id.farm_screen_bottom_edge));
		viewsToScale.add(new ViewSpec(R.id.menu_farm_button_frame));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_home_button));
		viewsToScale.add(new ViewSpec(R.id.menu_second_button_frame));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_control_room_button));
		viewsToScale.add(new ViewSpec(R.id.menu_third_button_frame));
		viewsToScale.add(new ViewSpec(R.id.myfarm_main_gear_shed_button));
		viewsToScale.add(new ViewSpec(R.id.farm_footer_strip));
		
		// Sizes are computed relative to the top background view, which is also the first entry in
		// the list.
		screenScaler.scaleViews(R.id.myfarm_main_top_background, viewsToScale);
	
		// Paired with pageManager.stop() in onDestroy; onResume calls reloadProfile on it, so it
		// has to be created here first.
		pageManager.start();

		// The id is read here because both LoadBalListTask and, later, SubmitWFKeyTask are given
		// it.
		androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		// Starts the license chain; nothing makes the farm buttons clickable until this task and
		// the SubmitWFKeyTask it leads to have both completed.
		new LoadBalListTask(this, this.gamePrefs, androidId).execute();

	}

	@Override
	public void onPause()
	{	
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Zeros are written before the two loads start, so the panel shows empty values, not
		// figures from an earlier visit, until a result arrives.
		this.resetStatusViews();
		pageManager.reloadProfile();
		// Both loads run as asynchronous tasks, so onResume returns before either result is back.
		this.loadPlantTrayCount();
		this.loadFarmStats();
		
		//set the plant tray page number to very first page
		gamePrefs.setCurrentPlantTrayNum(1);
	}
	
    @Override protected void onDestroy() 
    {
    	super.onDestroy();
        // Ends the page manager started in onCreate after the base class has been destroyed.
        pageManager.stop();
    }

	// Parses the plant tray count reported by the tray count task.
	static void updatePlantTrayCount(MyFarmMain main, String trayCount)
	{
		// A value that is not a decimal integer, such as "", throws NumberFormatException to the
		// caller.
		Integer.parseInt(trayCount);
	}

	public void onClick(final View v)
	{

		// One helper is made per click, though only the three crafting cases and the control room
		// case use it.
		DialogHelper alert = new DialogHelper();

		
		switch(v.getId())
		{
		
		
		// The docs and home cases just finish this screen and return to whatever screen lies
		// beneath it in the back stack.
		case R.id.myfarm_main_docs_button:
			finish();
			break;
		case R.id.myfarm_main_control_room_button:

			// Help cases show HTML loaded from a raw resource and stay on this screen.
			alert.showHtmlDialog(this, "Control Room / Outdoor Shed", R.raw.help_control_room);
			
			break;
		case R.id.myfarm_main_home_button:
			
			finish();
			break;
		case R.id.myfarm_main_crafting_alchemy_button:
			alert.showHtmlDialog(this, "Alchemy Craft", R.raw.help_alchemy_craft);
			break;
		case R.id.myfarm_main_crafting_engineering_button:
			alert.showHtmlDialog(this, "Engineering Craft", R.raw.help_engineering_craft);
			break;
		case R.id.myfarm_main_crafting_cooking_button:
			alert.showHtmlDialog(this, "Cooking Craft", R.raw.help_cooking_craft);
			break;
		case R.id.myfarm_main_gear_shed_button:
		
			// Each navigation case starts the target screen and then finishes this one, so this
			// screen is not left under it in the back stack.
			startActivity(new Intent(this, FarmGearMain.class));
			
			finish();
			break;
		case R.id.myfarm_main_germ_tray_count_img:
		
			startActivity(new Intent(this, GerminationTrayMain.class));

			finish();

			break;
		case R.id.myfarm_main_planter_tray_count_img:
			
			startActivity(new Intent(this, SeedlingTrayMain.class));

			finish();
			
			break;
		case R.id.myfarm_main_outdoor_plots_count_img:
			
			startActivity(new Intent(this, PlotMain.class));

			finish();
			break;
		case R.id.myfarm_main_seed_bank_button:

			startActivity(new Intent(this, SeedBankMain.class));

			finish();
			break;
		case R.id.myfarm_main_plant_storage_button:


			startActivity(new Intent(this, WeedStorageMain.class));

			finish();
			break;
		case R.id.myfarm_main_supply_storage_button:
			
			startActivity(new Intent(this, SupplyStorageMain.class));

			finish();
			
			break;
		
		default:
			break;
		}
		
	}
	/**
	 * Resets the same five text fields and ten tracker images that showFarmStats fills, so the two
	 * must stay in step when the layout changes.
	 */
	final void resetStatusViews()
	{
		TextView healthGreenText = (TextView)findViewById(R.id.myfarm_main_health_green_text);
		healthGreenText.setText("0");

		TextView healthYellowText = (TextView)findViewById(R.id.myfarm_main_health_yellow_text);
		healthYellowText.setText("0");

		TextView healthRedText = (TextView)findViewById(R.id.myfarm_main_health_red_text);
		healthRedText.setText("0");

		TextView seedsStoredText = (TextView)findViewById(R.id.myfarm_main_seeds_stored_text);
		seedsStoredText.setText("0");

		TextView supplyStoredText = (TextView)findViewById(R.id.myfarm_main_supply_stored_text);
		supplyStoredText.setText("0");



		ImageView seedBank20Img = (ImageView)findViewById(R.id.myfarm_main_seed_bank_twenty_percent_img);
		ImageView seedBank40Img = (ImageView)findViewById(R.id.myfarm_main_seed_bank_forty_percent_img);
		ImageView seedBank60Img = (ImageView)findViewById(R.id.myfarm_main_seed_bank_sixty_percent_img);
		ImageView weedBank20Img = (ImageView)findViewById(R.id.myfarm_main_plant_storage_twenty_percent_img);
		ImageView weedBank40Img = (ImageView)findViewById(R.id.myfarm_main_plant_storage_forty_percent_img);
		ImageView weedBank60Img = (ImageView)findViewById(R.id.myfarm_main_plant_storage_sixty_percent_img);
		ImageView weedBank80Img = (ImageView)findViewById(R.id.myfarm_main_plant_storage_eighty_percent_img);
		ImageView supplyBank20Img = (ImageView)findViewById(R.id.myfarm_main_supply_storage_twenty_percent_img);
		ImageView supplyBank40Img = (ImageView)findViewById(R.id.myfarm_main_supply_storage_forty_percent_img);
		ImageView supplyBank60Img = (ImageView)findViewById(R.id.myfarm_main_supply_storage_sixty_percent_img);

		seedBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		seedBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		seedBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);

		weedBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		weedBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		weedBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);
		weedBank80Img.setBackgroundResource(R.drawable.tracker_empty_img);

		supplyBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		supplyBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		supplyBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);

	}

	// Shows the farm stats; a level of zero shows the empty tracker image.
	static void showFarmStats(MyFarmMain main, String healthGreen, String healthYellow, String healthRed,
			String seedsStored, String supplyStored, String seedBank20, String seedBank40, String seedBank60,
			String weedBank20, String weedBank40, String weedBank60, String weedBank80,
			String supplyBank20, String supplyBank40, String supplyBank60)
	{
		((TextView)main.findViewById(R.id.myfarm_main_health_green_text)).setText(healthGreen);
		((TextView)main.findViewById(R.id.myfarm_main_health_yellow_text)).setText(healthYellow);
		((TextView)main.findViewById(R.id.myfarm_main_health_red_text)).setText(healthRed);
		((TextView)main.findViewById(R.id.myfarm_main_seeds_stored_text)).setText(seedsStored);
		((TextView)main.findViewById(R.id.myfarm_main_supply_stored_text)).setText(supplyStored);

		// Each level is only tested for zero: for example seedBank40 "0" shows the empty tracker,
		// while "3" or "-1" both show outdoor_tracker_icon_2. Every slot has its own icon,
		// numbered 1 to 10 in argument order. Text that is not an integer throws
		// NumberFormatException after the five text fields have already been set.
		ImageView seedBank20Img = (ImageView)main.findViewById(R.id.myfarm_main_seed_bank_twenty_percent_img);
		if (Integer.parseInt(seedBank20) == 0) {
			seedBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			seedBank20Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_1);
		}

		ImageView seedBank40Img = (ImageView)main.findViewById(R.id.myfarm_main_seed_bank_forty_percent_img);
		if (Integer.parseInt(seedBank40) == 0) {
			seedBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			seedBank40Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_2);
		}

		ImageView seedBank60Img = (ImageView)main.findViewById(R.id.myfarm_main_seed_bank_sixty_percent_img);
		if (Integer.parseInt(seedBank60) == 0) {
			seedBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			seedBank60Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_3);
		}

		ImageView weedBank20Img = (ImageView)main.findViewById(R.id.myfarm_main_plant_storage_twenty_percent_img);
		if (Integer.parseInt(weedBank20) == 0) {
			weedBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			weedBank20Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_4);
		}

		ImageView weedBank40Img = (ImageView)main.findViewById(R.id.myfarm_main_plant_storage_forty_percent_img);
		if (Integer.parseInt(weedBank40) == 0) {
			weedBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			weedBank40Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_5);
		}

		ImageView weedBank60Img = (ImageView)main.findViewById(R.id.myfarm_main_plant_storage_sixty_percent_img);
		if (Integer.parseInt(weedBank60) == 0) {
			weedBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			weedBank60Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_6);
		}

		ImageView weedBank80Img = (ImageView)main.findViewById(R.id.myfarm_main_plant_storage_eighty_percent_img);
		if (Integer.parseInt(weedBank80) == 0) {
			weedBank80Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			weedBank80Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_7);
		}

		ImageView supplyBank20Img = (ImageView)main.findViewById(R.id.myfarm_main_supply_storage_twenty_percent_img);
		if (Integer.parseInt(supplyBank20) == 0) {
			supplyBank20Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			supplyBank20Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_8);
		}

		ImageView supplyBank40Img = (ImageView)main.findViewById(R.id.myfarm_main_supply_storage_forty_percent_img);
		if (Integer.parseInt(supplyBank40) == 0) {
			supplyBank40Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			supplyBank40Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_9);
		}

		ImageView supplyBank60Img = (ImageView)main.findViewById(R.id.myfarm_main_supply_storage_sixty_percent_img);
		if (Integer.parseInt(supplyBank60) == 0) {
			supplyBank60Img.setBackgroundResource(R.drawable.tracker_empty_img);
		} else {
			supplyBank60Img.setBackgroundResource(R.drawable.outdoor_tracker_icon_10);
		}
	}

	/**
	 * Asks the server for the stats of the current nickname's indoor farm, and runs the request on
	 * MyFarmStatusTask, which is handed this activity.
	 */
	private void loadFarmStats()
	{
		String nickname = gamePrefs.getCurrentNickname();
		String wfkey = gamePrefs.getWFKeyV2();
		// Lowercase form of the farm type set in onCreate.
		String farmInstance = "in";

		String baseUrl = "https://www.gameservices.example/profileservices/WS_GetMyFarmStatsByNicknameV2.aspx?wfkey=";

		String baseUrlWithKey = baseUrl + wfkey;
		// Only the nickname is percent-encoded; for example "Big Bud" becomes "Big%20Bud". The key
		// is appended as stored.
		String baseUrlWithKeyAndName = baseUrlWithKey + "&nickname=" + Uri.encode(nickname);
		String finalUrl = baseUrlWithKeyAndName + "&farmtype=" + farmInstance;

		try
		{
			MyFarmStatusTask statusTask = new MyFarmStatusTask(this);
			URL statusUrl = new URL(finalUrl);
			statusTask.execute(statusUrl);
		}
		catch(MalformedURLException e)
		{
			// A URL that cannot be built gives only a short toast, and the panel keeps the zeros
			// from resetStatusViews.
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

	}

	private void loadPlantTrayCount()
	{
		// Same key and nickname as loadFarmStats, but this request has no farm type and goes to
		// MyFarmTrayCountTask.
		String nickname = gamePrefs.getCurrentNickname();
		String wfkey = gamePrefs.getWFKeyV2();

		String baseUrl = "https://www.gameservices.example/profileservices/WS_GetNumPlantTraysByNickname.aspx?wfkey=";

		String baseUrlWithKey = baseUrl + wfkey;
		String finalUrl = baseUrlWithKey + "&nickname=" + Uri.encode(nickname);

		try
		{
			MyFarmTrayCountTask trayCountTask = new MyFarmTrayCountTask(this);
			URL trayCountUrl = new URL(finalUrl);
			trayCountTask.execute(trayCountUrl);
		}
		catch(MalformedURLException e)
		{
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

	}



	/**
	 * Required by the listener interface; the screen does nothing when a task starts.
	 */
	@Override
	public final void onTaskStarted()
	{
		//nothing
	}





	@Override
	public final void onComplete(final Object task)
	{
		// The task's class decides the stage: a completed LoadBalListTask leads to the key
		// submission, and a completed SubmitWFKeyTask leads to the license verdict.
		if(task instanceof LoadBalListTask)
		{
			// Reads whatever onProfileLoaded stored before this call; a later onProfileLoaded does
			// not redo the slice.
			HashMap stats = serverConfig != null ? serverConfig : new HashMap();

			// Each server value is one-based and becomes a zero-based index. For example
			// UptimeRatio "2", LoadRatio "3", UptimeMetric "1" and LoadPreference "2" give 1, 2, 0
			// and 1. A missing or non-numeric value gives -1 from parseStat, so the index becomes
			// -2.
			int UptimeRatioNum = parseStat(stats.get("UptimeRatio")) - 1;
			int LoadRatioNum = parseStat(stats.get("LoadRatio")) - 1;
			int UptimeMetricNum = parseStat(stats.get("UptimeMetric")) - 1;
			int LoadPrefsNum = parseStat(stats.get("LoadPreference")) - 1;

			// The two metric values choose which "SVR<n>" lists to read; with the example above
			// these are "SVR0" and "SVR1". An index of -2 looks up "SVR-2".
			Object UptimeMetricString = stats.get("SVR" + UptimeMetricNum);
			Object UptimeRangeString = stats.get("SVR" + LoadPrefsNum);

			// Picks the start and the inclusive end of the slice from the two lists. With SVR0
			// "5,12,30" and SVR1 "8,40,64", the start is element 1 of SVR0, which is 12, and the
			// end is element 2 of SVR1, which is 64.
			int ranges = rangeBound(UptimeMetricString, UptimeRatioNum);
			int rangesMax = rangeBound(UptimeRangeString, LoadRatioNum);

			PackageManager pm = getPackageManager();
			String packageName = getPackageName();
			int flags = PackageManager.GET_SIGNATURES;

			{
				// The server picks which slice of the signing certificate is sent back with the key.
				String sigs = "NOTFOUND_NS_EX";

				try {

					// Only the first entry of the returned signatures array is used. If the call
					// throws NameNotFoundException, the catch below leaves the placeholder in
					// sigs.
					Signature[] signatures = c.getPackageInfo(pm, packageName, flags).signatures;

					// Signature.toChars() gives the certificate as hexadecimal text, so the slice
					// bounds below count hex characters.
					String signature = new String(signatures[0].toChars());

					// The slice is taken only when the start is not negative, the start does not
					// pass the end plus one, and the end lies inside the text. With start 12 and
					// end 64 on a 1000-character text, substring(12, 65) returns 53 characters.
					// Start 0 with end -1 passes the test and returns an empty string. Any failed
					// test leaves the placeholder.
					if (ranges >= 0 && ranges <= rangesMax + 1 && rangesMax < signature.length()) {
						sigs = signature.substring(ranges, rangesMax + 1);
					}

				} catch (PackageManager.NameNotFoundException e) {

				}

				// The key submission always goes out, either with the slice or with the
				// placeholder.
				new SubmitWFKeyTask(this, gamePrefs, androidId, sigs).execute();

			}

		}
		else if (task instanceof SubmitWFKeyTask)
		{

			// The reply must have come through onMessage before this completion to count; the
			// comparison is exact and case-sensitive.
			if (licenseResult.equals("OK")) {

				// The buttons get their click handler here and nowhere else, so before a passing
				// license they do nothing when tapped.
				Button plantTrayButton = (Button) findViewById(R.id.myfarm_main_germ_tray_count_img);
				plantTrayButton.setOnClickListener(this);

				plantTrayButton = (Button) findViewById(R.id.myfarm_main_planter_tray_count_img);
				plantTrayButton.setOnClickListener(this);

				plantTrayButton = (Button) findViewById(R.id.myfarm_main_outdoor_plots_count_img);
				plantTrayButton.setOnClickListener(this);

				Button seedButton = (Button) findViewById(R.id.myfarm_main_seed_bank_button);
				seedButton.setOnClickListener(this);

				Button weedButton = (Button) findViewById(R.id.myfarm_main_plant_storage_button);
				weedButton.setOnClickListener(this);

				Button supplyButton = (Button) findViewById(R.id.myfarm_main_supply_storage_button);
				supplyButton.setOnClickListener(this);

				Button craftAlchemyButton = (Button) findViewById(R.id.myfarm_main_crafting_alchemy_button);
				craftAlchemyButton.setOnClickListener(this);

				Button craftCookingButton = (Button) findViewById(R.id.myfarm_main_crafting_cooking_button);
				craftCookingButton.setOnClickListener(this);

				Button craftEngineeringButton = (Button) findViewById(R.id.myfarm_main_crafting_engineering_button);
				craftEngineeringButton.setOnClickListener(this);

				Button homeButton = (Button) findViewById(R.id.myfarm_main_home_button);
				homeButton.setOnClickListener(this);
				// The three menu buttons also get their captions only after a passing license.
				homeButton.setText(this.getResources().getString(R.string.farm_main_title_text));

				Button controlRoomButton = (Button) findViewById(R.id.myfarm_main_control_room_button);
				controlRoomButton.setOnClickListener(this);
				controlRoomButton.setText(this.getString(R.string.control_room_title_text));

				Button gearShedButton = (Button) findViewById(R.id.myfarm_main_gear_shed_button);
				gearShedButton.setOnClickListener(this);
				gearShedButton.setText(this.getResources().getString(R.string.farmgear_title_text));

			} else {

				// On any reply other than "OK", a dialog with a custom black title bar is built in
				// code, with no layout resource.
				TextView customTitle = new TextView(this);
				customTitle.setText("Acme Games Licensing Server Problem");
				customTitle.setBackgroundColor(Color.BLACK);
				customTitle.setPadding(10, 10, 10, 10);
				customTitle.setGravity(Gravity.CENTER);
				customTitle.setTextColor(Color.WHITE);
				customTitle.setTextSize(20);

				TextView myMsg = new TextView(this);
				myMsg.setBackgroundColor(Color.WHITE);
				myMsg.setTextSize(8);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setCustomTitle(customTitle);
				builder.setInverseBackgroundForced(true);
				builder.setMessage(Html.fromHtml("<font size=6><p>Something seems to be wrong with this version of Weed Farmer Overgrown.</p><p>Please wait 60 seconds and try again.</p><p>If you have not purchased this game, get the latest version from the Market to play. If you have purchased this game, uninstall this version and re-download from Market to play.</p></font>"));
				// Its only button passes control to MyFarmFinishClickListener, which is given this
				// activity.
				builder.setPositiveButton("OK", new MyFarmFinishClickListener(this));
				// Back and outside taps cannot dismiss the dialog, so the OK button is the only
				// way out of it.
				builder.setCancelable(false);
				builder.create().show();

			}

		}

	}

	@Override
	public final void onMessage(final String message)
	{
		// The last message wins; onComplete only reads this field when a SubmitWFKeyTask finishes.
		licenseResult = message;
	}

	@Override
	public final void onProfileLoaded(final HashMap mapResult)
	{
		// Replaces the whole map and keeps the reference that was passed in.
		serverConfig = mapResult;
	}

	/**
	 * Folds null and non-integer input into -1. For example "3" gives 3, while " 3" (leading
	 * space), "3.0" and null each give -1.
	 */
	private static int parseStat(Object value)
	{
		if (value == null) {
			return -1;
		}
		try {
			return Integer.parseInt(value.toString());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * Returns element index of a comma-separated list as an integer, or -1 when the list is null,
	 * the index is out of range or the element is not an integer.
	 */
	private static int rangeBound(Object list, int index)
	{
		if (list == null) {
			return -1;
		}
		// split drops trailing empty strings, so "5,12," has only two elements and index 2 gives
		// -1. An empty element in the middle, as in "5,,30", also gives -1, through parseStat.
		String[] nums = list.toString().split(",");
		if (index < 0 || index >= nums.length) {
			return -1;
		}
		return parseStat(nums[index]);
	}

}

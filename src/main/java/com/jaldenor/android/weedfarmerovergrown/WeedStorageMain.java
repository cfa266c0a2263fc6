/*
 * Shows the player's stored weed in a list. onCreate scales a fixed set of views, starts an
 * InventoryTask, sets up the three menu buttons and starts the page manager. The task reports back
 * through ListResultListener: onTaskStarted shows a green banner, onListReceived keeps the rows,
 * and onComplete shows a black banner, sets the weed dialog type to INFO and binds the rows
 * through a WeedListAdapter with a StorageItemClickListener. onListReceived must run before
 * onComplete, because the adapter is built from the items field as it is at that moment. onDestroy
 * stops the page manager.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.jaldenor.android.network.InventoryTask;
import com.jaldenor.android.network.ListResultListener;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

public class WeedStorageMain extends Activity implements View.OnClickListener, ListResultListener {
	
	// Content/Information Variables
	private int layoutId = 0;
	private ListView listView = null;
	private WeedPrefs weedPrefs;
	private GamePrefs player;
	private PageManager pageManager;
	/**
	 * Shared with InventoryTask so it can resolve image names for the rows.
	 */
	private ImageResolver resolver = new ImageResolver();
	private ScreenScaler screenScaler;
	/**
	 * The same object as this, passed to WeedListAdapter as its Activity.
	 */
	private Activity activity = this;
	
	/**
	 * Null until onListReceived delivers the rows.
	 */
	private ArrayList items;
	
	WeedListAdapter adapter;
	
	// Class constructor
	public WeedStorageMain() {
    	// The scaler receives the activity before onCreate, but it is first used by scaleViews,
    	// after setContentView.
    	screenScaler = new ScreenScaler(this);				
	}
	
	// Activity Life-time methods
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pageManager = new PageManager(this);
		
		WindowManager w = getWindowManager(); 
		Display d = w.getDefaultDisplay(); 
		int displayWidth = d.getWidth(); 
		int displayHeight = d.getHeight();
		
		weedPrefs = new WeedPrefs(this);
		player = new GamePrefs(this);
		
    	layoutId = R.layout.weed_storage_main;
    	
    	// Must run before any findViewById and before scaleViews, because every listed id belongs
    	// to this layout.
    	setContentView(layoutId);
    	
    	// Ids of the views handed to the screen scaler, with ws_back passed as the root.
    	List<ViewSpec> backControls = new ArrayList<ViewSpec>();
    	
    	backControls.add(new ViewSpec(R.id.ws_back));
    	
    	backControls.add(new ViewSpec(R.id.commonHeader));
    	backControls.add(new ViewSpec(R.id.commonFooter));
    	backControls.add(new ViewSpec(R.id.numberCenter));
    	backControls.add(new ViewSpec(R.id.header_farm_panel));

    	
    	backControls.add(new ViewSpec(R.id.dateToggleCaption));
    	backControls.add(new ViewSpec(R.id.dateToggleLabel));
    	backControls.add(new ViewSpec(R.id.customDate));
    	backControls.add(new ViewSpec(R.id.status_bar_slot_1));

    	backControls.add(new ViewSpec(R.id.storageProgress));
    	backControls.add(new ViewSpec(R.id.storavailHeader));
    	backControls.add(new ViewSpec(R.id.storusedHeader));
    	backControls.add(new ViewSpec(R.id.numStorUsed));
    	backControls.add(new ViewSpec(R.id.storageCapHeader));
    	backControls.add(new ViewSpec(R.id.numStorAvail));
    	backControls.add(new ViewSpec(R.id.bankBalanceHeader));
    	backControls.add(new ViewSpec(R.id.bankBalance));
    	backControls.add(new ViewSpec(R.id.cashBalanceHeader));
    	backControls.add(new ViewSpec(R.id.header_actions_left));
    	backControls.add(new ViewSpec(R.id.header_actions_center));
    	backControls.add(new ViewSpec(R.id.header_actions_right));
    	backControls.add(new ViewSpec(R.id.header_actions_left));
    	backControls.add(new ViewSpec(R.id.header_actions_center));
    	backControls.add(new ViewSpec(R.id.header_actions_right));
    	backControls.add(new ViewSpec(R.id.farm_content_top));
    	backControls.add(new ViewSpec(R.id.menuLayout));

    	backControls.add(new ViewSpec(R.id.storage_list_frame));
    	backControls.add(new ViewSpec(R.id.listWeed));

    	backControls.add(new ViewSpec(R.id.storage_list_frame_end));
    	backControls.add(new ViewSpec(R.id.storage_list_panel));
    	backControls.add(new ViewSpec(R.id.storage_summary_left));

    	backControls.add(new ViewSpec(R.id.storage_summary_center));
    	backControls.add(new ViewSpec(R.id.storage_summary_right));
    	backControls.add(new ViewSpec(R.id.menu_bar_container));
    	
    	backControls.add(new ViewSpec(R.id.menu_bar_background));
    	backControls.add(new ViewSpec(R.id.menu_bar_inner));
    	backControls.add(new ViewSpec(R.id.menu_farm_button_frame));

    	backControls.add(new ViewSpec(R.id.fmsBtn));
    	backControls.add(new ViewSpec(R.id.menu_second_button_frame));
    	backControls.add(new ViewSpec(R.id.wsBtn));

    	backControls.add(new ViewSpec(R.id.menu_third_button_frame));
    	backControls.add(new ViewSpec(R.id.csBtn));
    	backControls.add(new ViewSpec(R.id.menu_bar_end));
    	
   		screenScaler.scaleViews(R.id.ws_back, backControls);
   		
    	// Associate to the List View Assigned
    	listView = (ListView) findViewById(R.id.listWeed);
    	
    	// Load the weed storage information
		new InventoryTask(WeedStorageMain.this, player, resolver).execute(new URL[0]);

    	// Menu 
    	
    	Button midButton = (Button) findViewById(R.id.fmsBtn);
    	// fmsBtn opens MyFarmMain, wsBtn opens the seed exchange in storage mode, and csBtn closes
    	// this screen.
    	midButton.setOnClickListener(this);
    	
    	Button leftButton = (Button) findViewById(R.id.wsBtn);
    	leftButton.setOnClickListener(this);
    	leftButton.setText(R.string.mymyfarmstorage);

    	Button rightButton = (Button) findViewById(R.id.csBtn);
    	rightButton.setOnClickListener(this);
    	
    	pageManager.start();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		pageManager.stop();
	}
	
	/* View/Widget Listeners */
    public void onClick (View v) {
    	
    	Intent myIntent = null;
    	
    	switch (v.getId()) {
	    		
	    	case R.id.wsBtn:
	    		
	    		// The store type and item type are written to GamePrefs before SeedExchangeMain
	    		// starts, so it opens in storage mode.
	    		player.setCurrentStoreType(GameMode.STORAGE);
	    		player.setCurrentItemType(GameConstants.STORAGE_PAGE);

            	myIntent = new Intent(this,SeedExchangeMain.class);
            	startActivity(myIntent);
            	
	    		// Each menu choice finishes this activity, so it does not remain underneath the
	    		// next screen.
	    		finish();
            	
	    		break;
	    	
	    	case R.id.fmsBtn:
	    		
            	myIntent = new Intent(this,MyFarmMain.class);
            	startActivity(myIntent);
            	
	    		finish();

	    		break;
	    	
	    	case R.id.csBtn:

	    		// Only closes this screen, returning to whichever activity lies below it.
	    		finish();

	    		break;
    	}
    }

	@Override
	public final void onTaskStarted() {
		pageManager.showBanner("green");
	}

	@Override
	public final void onComplete(Object result) {
		pageManager.showBanner("black");

        // Keys of each row map, matched in order with the view ids passed to the adapter below.
        String[] from = new String[] {"VarietyID", "WeedImage", "VarietyName", "DifficultyLevel", "WeedSellPrice", "Available", "QualityStarImage"};
    	
    	// Set before the rows become tappable, so weed opened from this list uses the INFO dialog
    	// type.
    	weedPrefs.setWeedDialogType("INFO");

        adapter = new WeedListAdapter(activity, this, items, R.layout.weed_list_row, from, new int[] { R.id.weed_wl_icon, R.id.weed_wl_txt, R.id.level_wl_txt, R.id.stty_wl_txt, R.id.AvailVal, R.id.star_wl_icon });

    	listView.setAdapter(adapter);
    	
    	// Add listener to Weed Storage list view
    	listView.setOnItemClickListener(new StorageItemClickListener(this));
	}

	@Override
	public final void onListReceived(ArrayList list) {
		// Only stores the list; nothing appears until onComplete builds the adapter from it.
		this.items = list;
	}
}

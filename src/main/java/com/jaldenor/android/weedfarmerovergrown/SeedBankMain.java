/*
 * Seed bank screen: lists the player's seeds and links to the farm and the seed exchange. onCreate
 * scales the layout, starts a SeedInventoryTask with this activity as listener, wires the three
 * menu buttons and starts pageManager, which onDestroy stops. The task delivers its list through
 * onInventoryReceived. onComplete then binds that list to the ListView through a SeedListAdapter
 * and installs an item click listener. The banner shows green while the task runs and black once
 * it completes.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.network.InventoryListener;
import com.jaldenor.android.network.SeedInventoryTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SeedBankMain extends Activity implements OnClickListener, InventoryListener {
    /**
     * Controls the banner colour and is started and stopped with this screen.
     */
    private PageManager pageManager;
    private int layoutResId = 0;
    private ListView seedList = null;
    /**
     * Starts as an empty list and is replaced by onInventoryReceived. onComplete binds whatever it
     * holds at that moment.
     */
    private ArrayList seeds = new ArrayList();
    private ImageResolver imageResolver = new ImageResolver();
    private SeedPrefs seedPrefs;
    private GamePrefs gamePrefs;
    SeedListAdapter seedAdapter;
    /**
     * The same object as this. It is passed to the adapter as its context.
     */
    private Activity context = this;
    private ScreenScaler screenScaler = new ScreenScaler(this);
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageManager = new PageManager(this);
        Display display = getWindowManager().getDefaultDisplay(); 
        int width = display.getWidth();
        int height = display.getHeight();

        seedPrefs = new SeedPrefs(this);
        gamePrefs = new GamePrefs(this);
        layoutResId = R.layout.seedbank_main;
        setContentView(layoutResId);

        // List of objects to scale
        List specs = new ArrayList();
        specs.add(new ViewSpec(R.id.seedbank_parent));
        specs.add(new ViewSpec(R.id.header_container));
        specs.add(new ViewSpec(R.id.header_banner));
        specs.add(new ViewSpec(R.id.header_bar));
        specs.add(new ViewSpec(R.id.header_farm_panel));
        specs.add(new ViewSpec(R.id.status_bar_frame));
        specs.add(new ViewSpec(R.id.status_bar_slot_2));
        specs.add(new ViewSpec(R.id.status_bar_slot_4));
        specs.add(new ViewSpec(R.id.status_bar_slot_5));
        specs.add(new ViewSpec(R.id.status_bar_slot_7));
        specs.add(new ViewSpec(R.id.status_bar_slot_9));
        specs.add(new ViewSpec(R.id.status_bar_slot_8));
        specs.add(new ViewSpec(R.id.status_bar_slot_3));
        specs.add(new ViewSpec(R.id.status_bar_slot_1));
        specs.add(new ViewSpec(R.id.status_bar_slot_6));
        specs.add(new ViewSpec(R.id.status_bar_frame));
        specs.add(new ViewSpec(R.id.header_profile_button_frame));
        specs.add(new ViewSpec(R.id.header_profile_button));
        specs.add(new ViewSpec(R.id.status_bar_slot_1));
        specs.add(new ViewSpec(R.id.status_bar_slot_2));
        specs.add(new ViewSpec(R.id.status_bar_slot_3));
        specs.add(new ViewSpec(R.id.status_bar_slot_4));
        specs.add(new ViewSpec(R.id.status_bar_slot_5));
        specs.add(new ViewSpec(R.id.status_bar_slot_6));
        specs.add(new ViewSpec(R.id.status_bar_slot_7));
        specs.add(new ViewSpec(R.id.status_bar_slot_8));
        specs.add(new ViewSpec(R.id.status_bar_slot_9));
        specs.add(new ViewSpec(R.id.status_bar_end));
        specs.add(new ViewSpec(R.id.header_actions_left));
        specs.add(new ViewSpec(R.id.header_actions_center));
        specs.add(new ViewSpec(R.id.header_actions_right));
        specs.add(new ViewSpec(R.id.header_actions_left));
        specs.add(new ViewSpec(R.id.header_actions_center));
        specs.add(new ViewSpec(R.id.header_actions_right));
        specs.add(new ViewSpec(R.id.farm_content_top));
        specs.add(new ViewSpec(R.id.storage_summary_left));
        specs.add(new ViewSpec(R.id.storage_summary_center));
        specs.add(new ViewSpec(R.id.storage_summary_right));
        specs.add(new ViewSpec(R.id.storage_list_panel));
        specs.add(new ViewSpec(R.id.storage_list_header));
        specs.add(new ViewSpec(R.id.storage_list_frame));
        specs.add(new ViewSpec(R.id.seedbank_list));
        specs.add(new ViewSpec(R.id.storage_list_frame_end));
        specs.add(new ViewSpec(R.id.menu_bar_container));
        specs.add(new ViewSpec(R.id.menu_bar_background));
        specs.add(new ViewSpec(R.id.menu_bar_inner));
        specs.add(new ViewSpec(R.id.menu_farm_button_frame));
        specs.add(new ViewSpec(R.id.seedbank_button_main));
        specs.add(new ViewSpec(R.id.menu_second_button_frame));
        specs.add(new ViewSpec(R.id.seedbank_button_exchange));
        specs.add(new ViewSpec(R.id.menu_third_button_frame));
        specs.add(new ViewSpec(R.id.seedbank_button_close));
        specs.add(new ViewSpec(R.id.menu_bar_end));
        
        
        // Each view in specs is scaled against the root seedbank_parent, after setContentView has
        // created the views.
        screenScaler.scaleViews(R.id.seedbank_parent, specs);
        
        
        
        seedList = (ListView) findViewById(R.id.seedbank_list);
        
        // Load the seed inventory
        SeedInventoryTask task = new SeedInventoryTask(this, gamePrefs, imageResolver);
		task.execute(new URL[0]);
        
		Button mainBtn = (Button)findViewById(R.id.seedbank_button_main);
		mainBtn.setOnClickListener(this);
		
		Button exchangeBtn = (Button)findViewById(R.id.seedbank_button_exchange);
		exchangeBtn.setOnClickListener(this);
		// The exchange button is relabelled to the buy-seeds string at runtime.
		exchangeBtn.setText(R.string.buyseeds);
    	
		Button closeBtn = (Button)findViewById(R.id.seedbank_button_close);
		closeBtn.setOnClickListener(this);
		
        // Started last, after the task and buttons are set up. onDestroy calls stop to match.
        pageManager.start();
        
    }
   
	protected void onDestroy() {
		super.onDestroy();
        pageManager.stop();
	}

    /**
     * All three menu buttons finish this screen: exchange and main after starting their target,
     * close directly. Any other view id returns without finishing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
    		case R.id.seedbank_button_exchange:
    			// The store type and item type are written to gamePrefs before the exchange screen
    			// starts.
    			gamePrefs.setCurrentStoreType(GameMode.SEED_EXCHANGE);
    			gamePrefs.setCurrentItemType(GameConstants.SEED);
    			startActivity(new Intent(this, SeedExchangeMain.class));
    			break;
    			
    		case R.id.seedbank_button_main:
    			startActivity(new Intent(this, MyFarmMain.class));
    			break;
    			
    		case R.id.seedbank_button_close:
    			break;

    		default:
    			// Skips the finish below for unknown views.
    			return;
    	}
        finish();
    }

	@Override
	public final void onTaskStarted() {
        pageManager.showBanner("green");
	}

	@Override
	public final void onComplete(Object result) {
		pageManager.showBanner("black");
		
		// Each key lines up by index with a view id below: SeedImage with seedbank_item_icon,
		// SeedBuyPrice with list_item_row3, QualityStarImage with seedbank_review.
		String mapCols[] = { // set up columns for the list view
                "SeedImage", "VarietyName", "DifficultyLevel", "SeedBuyPrice",
                "Available", "QualityStarImage"
				};
        // Marks the dialog type as INFO before the adapter and click listener are created.
        seedPrefs.setSeedDialogType("INFO");
		seedAdapter = new SeedListAdapter(context,
                this, seeds, R.layout.seedbank_main_item, mapCols,
                new int[] { R.id.seedbank_item_icon, R.id.seedbank_list_title, R.id.seed_difficulty_level,
                        R.id.list_item_row3, R.id.list_amount_row3, R.id.seedbank_review });
		seedList.setAdapter(seedAdapter);
		// Row taps are handled by a listener given this activity.
		seedList.setOnItemClickListener(new SeedBankItemClickListener(this));
	}

	@Override
	public final void onInventoryReceived(ArrayList inventory) {
		seeds = inventory;
	}

}

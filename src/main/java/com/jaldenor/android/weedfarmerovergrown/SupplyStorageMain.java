/*
 * Shows the player's supply storage screen: onCreate scales the layout, wires the three menu
 * buttons and starts a SupplyInventoryTask with this activity as its callback. onComponentsLoaded
 * stores the loaded rows, and onComplete then binds them to the inventory list, so the list
 * appears only after the task finishes. The PageManager banner turns green when a task starts and
 * black when it completes. The manager is started at the end of onCreate and stopped in onDestroy.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.net.callback.ComponentListCallback;
import com.jaldenor.android.net.callback.SupplyInventoryTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SupplyStorageMain extends Activity implements View.OnClickListener, ComponentListCallback {
	private GamePrefs gamePrefs;
	/**
	 * Rows shown in the inventory list. It starts empty and is replaced as a whole by
	 * onComponentsLoaded, so onComplete binds an empty list if no rows were delivered first.
	 */
	private ArrayList items = new ArrayList();
	private Activity activity;
	private PageManager pageManager;
	private int layoutId = 0;
	SupplyListAdapter2 supplyAdapter;
	private ScreenScaler screenScaler;
	private ListView listView = null;
	
	/**
	 * activity holds this same instance and is passed to the list adapter as its first argument.
	 */
	public SupplyStorageMain() {
		new ImageResolver();
		activity = this;
		screenScaler = new ScreenScaler(this);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageManager = new PageManager(SupplyStorageMain.this);
		
		Display display = getWindowManager().getDefaultDisplay(); 
    	int width = display.getWidth(); 
    	int height = display.getHeight();
    	
		gamePrefs = new GamePrefs(this);
		layoutId = R.layout.s_supply;
		setContentView(layoutId);
		
		// Collects the views that ScreenScaler.scaleViews adjusts, with s_supply_left given as the
		// root id; a view left out of this list is not passed to the scaler.
		List ids = new ArrayList();
		ids.add(new ViewSpec(R.id.s_supply_left));
		ids.add(new ViewSpec(R.id.head));
		ids.add(new ViewSpec(R.id.my_http_banner_image));
		ids.add(new ViewSpec(R.id.header_bar));
		ids.add(new ViewSpec(R.id.header_farm_panel));
		ids.add(new ViewSpec(R.id.my_player_status_gold_label));
		ids.add(new ViewSpec(R.id.my_player_status_gold_image));
		ids.add(new ViewSpec(R.id.my_player_status_gold));
		ids.add(new ViewSpec(R.id.my_player_status_points_icon_outside));
		ids.add(new ViewSpec(R.id.my_player_status_points_icon_inside_left));
		ids.add(new ViewSpec(R.id.my_player_status_points_icon_inside_right));
		ids.add(new ViewSpec(R.id.my_player_status_points_icon_inside));
		ids.add(new ViewSpec(R.id.my_player_status_points_label));
		ids.add(new ViewSpec(R.id.my_player_status_points));
		ids.add(new ViewSpec(R.id.my_player_status_username_icon));
		ids.add(new ViewSpec(R.id.my_player_status_username));
		ids.add(new ViewSpec(R.id.my_player_status_username_bh));
		ids.add(new ViewSpec(R.id.seed_right_label));
		ids.add(new ViewSpec(R.id.my_trade));
		ids.add(new ViewSpec(R.id.s_edit_price));
		ids.add(new ViewSpec(R.id.s_confirm_trade));
		ids.add(new ViewSpec(R.id.my_trade));
		ids.add(new ViewSpec(R.id.s_edit_price));
		ids.add(new ViewSpec(R.id.s_confirm_trade));
		ids.add(new ViewSpec(R.id.farm_content_top));
		ids.add(new ViewSpec(R.id.storage_summary_left));
		ids.add(new ViewSpec(R.id.storage_summary_center));
		ids.add(new ViewSpec(R.id.storage_summary_right));
		ids.add(new ViewSpec(R.id.storage_list_panel));
		ids.add(new ViewSpec(R.id.storage_list_header));
		ids.add(new ViewSpec(R.id.storage_list_frame));
		ids.add(new ViewSpec(R.id.inventory));
		ids.add(new ViewSpec(R.id.storage_list_frame_end));
		ids.add(new ViewSpec(R.id.menu_bar_container));
		ids.add(new ViewSpec(R.id.menu_bar_background));
		ids.add(new ViewSpec(R.id.menu_bar_inner));
		ids.add(new ViewSpec(R.id.menu_farm_button_frame));
		ids.add(new ViewSpec(R.id.go_to_myfarm));
		ids.add(new ViewSpec(R.id.menu_second_button_frame));
		ids.add(new ViewSpec(R.id.my_grow_store_supply));
		ids.add(new ViewSpec(R.id.menu_third_button_frame));
		ids.add(new ViewSpec(R.id.my_supply));
		ids.add(new ViewSpec(R.id.menu_bar_end));
		screenScaler.scaleViews(R.id.s_supply_left, ids);
		
		// The list is looked up before the task starts so that onComplete has a view to attach the
		// adapter to.
		listView = (ListView)findViewById(R.id.inventory);
		// The empty URL array passes no addresses; this activity is handed to the task as its
		// callback and implements onTaskStarted, onComplete and onComponentsLoaded.
		SupplyInventoryTask supplyTask = new SupplyInventoryTask(SupplyStorageMain.this, gamePrefs, 1);
		supplyTask.execute(new URL[]{});
		
		Button growGarden = (Button) findViewById(R.id.go_to_myfarm);
		growGarden.setOnClickListener(this);
		
		Button growStore = (Button) findViewById(R.id.my_grow_store_supply);
		growStore.setOnClickListener(this);
		growStore.setText(R.string.grow_store_button_text);
		
		Button supply = (Button) findViewById(R.id.my_supply);
		supply.setOnClickListener(this);
		
		pageManager.start();
	}


	/**
	 * Each navigation button finishes this screen. The grow store and farm buttons first start
	 * their target activity, while my_supply only closes this one. The grow store button also
	 * records GROW_STORE as the current store type before switching.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_grow_store_supply:
			this.gamePrefs.setCurrentStoreType(GameMode.GROW_STORE);
			startActivity(new Intent(SupplyStorageMain.this, GrowStoreMain.class));
			finish();
			break;
		case R.id.my_supply:
			finish();
			break;
		case R.id.go_to_myfarm:
			startActivity(new Intent(SupplyStorageMain.this, MyFarmMain.class));
			finish();
			break;
		default:
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the PageManager that onCreate started.
		pageManager.stop();
	}
	
	@Override
	public final void onTaskStarted() {
		pageManager.showBanner("green");
	}

	
	@Override
	public final void onComplete( final Object sender ) {
		pageManager.showBanner("black");
		// Only a SupplyInventoryTask completion builds the list; any other sender just resets the
		// banner.
		if ( sender instanceof SupplyInventoryTask ) {
			// Columns and view ids pair by index: ImageID fills my_supply_image, SupplyName fills
			// supply_counts, and so on through Amount into menu_my_supply_store_supply_price.
			String[] fromColumn = new String[] { "ImageID", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount" }; 
			int[] toId = new int[] { R.id.my_supply_image, R.id.supply_counts, R.id.storage_category_icon, R.id.supply_price, R.id.menu_my_supply_store_supply_price };
			// Stores INFO as the supply dialog type in the shared GamePrefs before the rows become
			// tappable.
			gamePrefs.setCurrentSupplyDialogType("INFO");
			supplyAdapter = new SupplyListAdapter2(
					activity
					, SupplyStorageMain.this
					, items
					, R.layout.s_supply_list_item
					, fromColumn, toId);	
			
			listView.setAdapter( supplyAdapter );
			listView.setOnItemClickListener(
					new SupplyStorageItemClickListener(this) );
			
		} 
	}


	/**
	 * Must run before onComplete for new rows to be shown, because onComplete builds the adapter
	 * from this field.
	 */
	public final void onComponentsLoaded(ArrayList items) {
		this.items = items;
	}
}

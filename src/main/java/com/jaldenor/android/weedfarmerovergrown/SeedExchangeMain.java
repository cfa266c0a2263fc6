/*
 * Runs the seed-and-weed exchange screen, with the vendor's stock in the top list and the player's
 * own items in the bottom list. Each fetch or trade task reports back twice: first a result
 * callback stores its data, then onComplete builds adapters and click listeners from the stored
 * list. Which adapter and listener are used depends on the session's current store type. Quantity
 * dialogs return through onActivityResult and become buy or sell tasks; a finished buy re-fetches
 * the vendor list and a finished sell re-fetches the player list.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.prefs.WeedPrefs;
import com.jaldenor.android.prefs.DropItemPrefs;
import com.jaldenor.android.net.sale.DropListener;
import com.jaldenor.android.net.sale.SellItemTask;
import com.jaldenor.android.market.xml.BuyItemByNicknameTask;
import com.jaldenor.android.market.xml.GetPlayerSellListTask;
import com.jaldenor.android.market.xml.GetVendorSellListTask;
import com.jaldenor.android.market.xml.ListResultListener;
import com.jaldenor.android.market.xml.SellItemXmlTask;
import com.jaldenor.android.market.xml.VendorListResultListener;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeedExchangeMain extends Activity implements View.OnClickListener, DropListener, ListResultListener, VendorListResultListener {
	/**
	 * Vendor stock, replaced by onVendorListResult and shown in the top list when a vendor-list
	 * task completes.
	 */
	private ArrayList seedItems = new ArrayList();
	/**
	 * The player's own items, replaced by onListResult and shown in the bottom list.
	 */
	private ArrayList weedItems = new ArrayList();
	private int layoutId = 0;
	private ListView seedList = null;
	private ListView weedList = null;
	ImageResolver imageResolver = new ImageResolver();
	private Activity owner = this;
	
	private ScreenScaler screenScaler;
	
	SeedPrefs seedState;
	WeedPrefs weedState;
	
	GamePrefs session;
	
	/**
	 * Drop details set by onDropLoaded; only read when a SellItemTask completes, and may still be
	 * null then.
	 */
	private HashMap dropData;

	SeedListAdapter seedAdapter;
	ItemListAdapter merchantAdapter;
		
	SeedListAdapter weedAdapter;
	WeedListAdapter merchantWeedAdapter;
	
	private PageManager pageManager;
	
	public SeedExchangeMain() {
		// Built in the constructor so the scaler already holds this activity when onCreate runs.
		screenScaler = new ScreenScaler(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pageManager = new PageManager(this);
		
		seedState = new SeedPrefs(this);
		weedState = new WeedPrefs(this);
		session = new GamePrefs(this);
		
		layoutId = R.layout.seedexchange;
		
		setContentView(layoutId);
	
	
		seedList =(ListView) this.findViewById(R.id.trade_seeds_list);
		weedList =(ListView) this.findViewById(R.id.trade_weed_list);
	      
	    // Starts both list fetches. The lists stay empty until each task calls back, so the
	    // adapters are attached later in onComplete and not here.
	    refreshLists();
	     
	    // Both footer buttons are routed to onClick, where each one closes the screen.
	    Button btn_close_seeds =(Button) this.findViewById(R.id.farmBackIcon);
	    btn_close_seeds.setOnClickListener(this);
	    
	    Button btn_close_weed =(Button) this.findViewById(R.id.controlRoomIcon);
		btn_close_weed.setOnClickListener(this);
		
		// Views resized by the scaler against the root container; it receives the whole list in
		// one scaleViews call.
		List<ViewSpec> itemSpecs = new ArrayList<ViewSpec>();
		itemSpecs.add(new ViewSpec(R.id.seed_exchange_root)); 
		itemSpecs.add(new ViewSpec(R.id.header_container));
		itemSpecs.add(new ViewSpec(R.id.header_title_label)); 	
		itemSpecs.add(new ViewSpec(R.id.header_title_left)); 		
		itemSpecs.add(new ViewSpec(R.id.header_title_right)); 
		itemSpecs.add(new ViewSpec(R.id.header_bar)); 
		itemSpecs.add(new ViewSpec(R.id.header_account_panel)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_frame)); 		
		itemSpecs.add(new ViewSpec(R.id.header_profile_button_frame)); 
		itemSpecs.add(new ViewSpec(R.id.header_profile_button)); 	
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_1));
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_2)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_3)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_4)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_5)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_6)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_7)); 	
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_8)); 
		itemSpecs.add(new ViewSpec(R.id.status_bar_slot_9)); 	
		itemSpecs.add(new ViewSpec(R.id.status_bar_end)); 
		itemSpecs.add(new ViewSpec(R.id.header_actions_left)); 
		itemSpecs.add(new ViewSpec(R.id.header_actions_center)); 	
		itemSpecs.add(new ViewSpec(R.id.header_actions_right)); 
		itemSpecs.add(new ViewSpec(R.id.header_actions_left)); 
		itemSpecs.add(new ViewSpec(R.id.header_actions_center)); 
		itemSpecs.add(new ViewSpec(R.id.header_actions_right)); 
		itemSpecs.add(new ViewSpec(R.id.account_content_top)); 
		itemSpecs.add(new ViewSpec(R.id.list_tab_left)); 	
		itemSpecs.add(new ViewSpec(R.id.list_tab_center)); 
		itemSpecs.add(new ViewSpec(R.id.list_tab_right)); 
		itemSpecs.add(new ViewSpec(R.id.content_top_panel)); 
		itemSpecs.add(new ViewSpec(R.id.trade_seeds_list_header)); 
		itemSpecs.add(new ViewSpec(R.id.top_list_frame)); 	
		itemSpecs.add(new ViewSpec(R.id.trade_seeds_list)); 
		itemSpecs.add(new ViewSpec(R.id.top_list_frame_end)); 
		itemSpecs.add(new ViewSpec(R.id.content_second_panel)); 
		itemSpecs.add(new ViewSpec(R.id.storage_summary_left)); 	
		itemSpecs.add(new ViewSpec(R.id.storage_summary_center)); 
		itemSpecs.add(new ViewSpec(R.id.storage_summary_right)); 
		itemSpecs.add(new ViewSpec(R.id.button_row_top)); 
		itemSpecs.add(new ViewSpec(R.id.trade_weed_list_header)); 	
		itemSpecs.add(new ViewSpec(R.id.content_input_frame)); 
		itemSpecs.add(new ViewSpec(R.id.trade_weed_list)); 
		itemSpecs.add(new ViewSpec(R.id.content_input_frame_end));
		itemSpecs.add(new ViewSpec(R.id.button_row_bottom)); 	
		itemSpecs.add(new ViewSpec(R.id.menu_farm_button_frame)); 
		itemSpecs.add(new ViewSpec(R.id.farmBackIcon)); 
		itemSpecs.add(new ViewSpec(R.id.menu_second_button_frame)); 
		itemSpecs.add(new ViewSpec(R.id.controlRoomIcon)); 
		itemSpecs.add(new ViewSpec(R.id.menu_third_button_frame)); 
		itemSpecs.add(new ViewSpec(R.id.footer_container)); 
		itemSpecs.add(new ViewSpec(R.id.footer_bar)); 
		itemSpecs.add(new ViewSpec(R.id.footer_bottom_edge)); 	
		
		screenScaler.scaleViews(R.id.seed_exchange_root, itemSpecs);
		// Paired with pageManager.stop in onDestroy.
		pageManager.start();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}

	public void onResume()
	{
		super.onResume();
		// Refreshes the profile shown in the header every time the screen comes back, for example
		// after a dialog closes.
		pageManager.reloadProfile();
		
		// Resets the stored buy and sell row positions to -1 each time the screen returns.
		seedState.setBuySeedlistSelectedPosNum(-1);
		seedState.setSellSeedlistSelectedPosNum(-1);
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		pageManager.stop(); 
	}
	
	private void refreshLists() 
	{
		// Both fetches use the current store type, so after a mode change the same call loads the
		// matching stock.
		new GetVendorSellListTask(this, this.session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		new GetPlayerSellListTask(this, this.session, session.getCurrentStoreType(), 0).execute(new URL[0]);
	}

	public void onClick(View v) 
	{
		// Both buttons only call finish; neither one passes a result back.
		switch (v.getId()) 
		{
			case R.id.farmBackIcon:
			{
				this.finish();
				break;
			}				
			case R.id.controlRoomIcon:
				this.finish();
				break;
		}
	}
	
	@Override
	public final void onTaskStarted()
	{
		// Shown when any task started with this activity as listener begins, whether it is a list
		// fetch or a trade.
		pageManager.showBanner("green");
	}
	
	@Override
	public final void onComplete(Object o)
	{		
		// Map keys of each list row, bound in order to the view IDs in whichever ID array is
		// chosen below.
		String[] from = {"ImageID", "ItemName", "ItemType", "Price", "Amount"}; 
		int seedDialog[] = {R.id.merchant_item_image, R.id.merchant_item_name_text, R.id.merchant_item_type_text, R.id.item_price_text, R.id.item_amount_text, R.id.merchant_item_extra_image};
		int weedDialog[] = {R.id.weedImage, R.id.merchant_item_name_text, R.id.merchant_item_type_text, R.id.item_price_text, R.id.item_amount_text, R.id.merchant_item_extra_image};
		
		// The vendor fetch fills the top list: seed mode uses SeedListAdapter with the buy click
		// listener, and weed mode uses ItemListAdapter with the buy-quantity listener.
		if(o instanceof GetVendorSellListTask)
		{
			if(session.getCurrentStoreType() == GameMode.SEED_MODE)
			{
				seedState.setSeedDialogType("MERCHANT");
				seedAdapter = new SeedListAdapter(owner, this, seedItems, R.layout.purchaseditem, from, seedDialog);
				seedList.setAdapter(seedAdapter);
				seedList.setOnItemClickListener(new SeedExchangeBuyClickListener(this));
			}
			else if(session.getCurrentStoreType() == GameMode.WEED_MODE)
			{
				// In weed mode the vendor rows are marked as seed items in the session; submitBuy
				// and submitSell later read this item type.
				session.setCurrentSupplyDialogType("MERCHANT");
				session.setCurrentItemType(GameConstants.SEED_ITEM);
				
				int[] merchantSeedDialog = {R.id.item_image, R.id.item_name_text, R.id.item_type_text, R.id.item_price_text, R.id.item_amount_text};
				merchantAdapter = new ItemListAdapter(owner, this, seedItems, R.layout.purchaseditem, from, merchantSeedDialog);
				seedList.setAdapter(merchantAdapter);
				seedList.setOnItemClickListener(new SeedExchangeBuyQuantityClickListener(this));
			}
		}
		else if(o instanceof GetPlayerSellListTask || o instanceof BuyItemByNicknameTask || o instanceof SellItemXmlTask)
		{
			if(session.getCurrentStoreType() == GameMode.SEED_MODE)
			{
				seedState.setSeedDialogType("MERCHANT");
				
				weedAdapter = new SeedListAdapter(owner, this, weedItems, R.layout.purchaseditem, from, seedDialog);			
				weedList.setAdapter(weedAdapter);
				weedList.setOnItemClickListener(new SeedExchangeSellClickListener(this));
	
			}
			else if(session.getCurrentStoreType() == GameMode.WEED_MODE)
			{
				weedState.setWeedDialogType("MERCHANT");
				
				merchantWeedAdapter = new WeedListAdapter(owner, this, weedItems, R.layout.purchaseditem, from, weedDialog);
				weedList.setAdapter(merchantWeedAdapter);
				weedList.setOnItemClickListener(new SeedExchangeSellQuantityClickListener(this));
				
			}
		}
		
		// drop code
				if(o instanceof SellItemTask)
				{
					// Without drop data, or with the title "NONE", there is no drop to show, so
					// both lists are simply reloaded.
					String title = dropData == null ? null : (String) dropData.get("DropTitle");
					if (title == null || title.equals("NONE"))
					{
						refreshLists();
					}
					else
					{
						// Copies each drop field into DropItemPrefs so the drop dialog can read
						// them after it starts.
						DropItemPrefs dropState = new DropItemPrefs(this);
						dropState.setTitle((String)dropData.get("DropTitle"));
						dropState.setDescription((String)dropData.get("DropDescription"));
						dropState.setCashAwarded((String)dropData.get("CashAward"));
						dropState.setWeedBucks((String)dropData.get("WeedBucksAward"));
						dropState.setActionText((String)dropData.get("ActionText"));
						dropState.setOrganicImageId((String)dropData.get("OrganicImageID"));
						dropState.setOrganicTitle((String)dropData.get("OrganicTitle"));
						dropState.setOrganicAmount((String)dropData.get("OrganicAmount"));
						dropState.setUncommonImageId((String)dropData.get("UncommonImageID"));
						dropState.setUncommonTitle((String)dropData.get("UncommonTitle"));
						dropState.setUncommonAmount((String)dropData.get("UncommonAmount"));
						dropState.setRareImageId((String)dropData.get("RareImageID"));
						dropState.setRareTitle((String)dropData.get("RareTitle"));
						dropState.setRareAmount((String)dropData.get("RareAmount"));
												
						Intent intent;
						// Show the item drop dialog
						intent = new Intent(this, ItemDropDialog.class);
						// Request code 99099 matches the case in onActivityResult that reloads
						// both lists once the drop dialog closes.
						this.startActivityForResult(intent, 99099);
					}
				}
		
		if(o instanceof BuyItemByNicknameTask)
		{
			// A finished buy re-fetches only the vendor list; when that fetch completes,
			// onComplete runs again and rebuilds the top list.
			new GetVendorSellListTask(this, session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		}
		if(o instanceof SellItemXmlTask)
		{
			new GetPlayerSellListTask(this, session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		}
		
		// Runs after every completion, including plain list loads, so header balances follow each
		// trade.
		pageManager.reloadProfile();
	}

	@Override
	public final void onVendorListResult(ArrayList seedItems) 
	{
		// The parameter has the same name as the field, so this. is needed to store it.
		this.seedItems = seedItems;
	}
	
	@Override
	public final void onListResult(ArrayList weedItems) 
	{
		this.weedItems = weedItems;
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no intent leaves bundle null, and codes 99000 and 99090 then do nothing.
		Bundle bundle = (data != null) ? data.getExtras() : null;
		switch (requestCode) {
		// Seed quantity dialogs return under 99000 and weed ones under 99090; the item type picks
		// which prefs decide between buy and sell.
		case 99000: //seed
			if (bundle != null)
				handleDialogResult(bundle,"seed");
			break;
		case 99090: //weed
			if (bundle != null)
				handleDialogResult(bundle,"weed");
			break;
		case 99099:
			refreshLists();
			break;
		}
	}
	
	/**
	 * Turns a dialog result into a trade. With UnitPrice "15" and ReturnValue "4", the total is 60
	 * and finalCost is "60". A quantity of 0, as sent on cancel or back, starts no task.
	 * Integer.parseInt throws if either value is not a number.
	 */
	private void handleDialogResult(Bundle data, String itemType)
	{
		String varietyID = data.getString("VarietyID");
		String quantity = data.getString("ReturnValue");
		int price = Integer.parseInt( data.getString("UnitPrice") );		
		int qty = Integer.parseInt(quantity);
		int total = price * qty;
		String finalCost = String.valueOf(total);
		
		if (qty > 0)
		{		
			for(;;)
			{
	 			if(itemType.equals("seed"))
				{
					// The merchant type stored in SeedPrefs, not the dialog result itself, decides
					// whether a seed trade is a buy or a sell.
					if ( seedState.getSeedDialogMerchantType().compareTo("BUY") == 0 ) 
					{ 
						submitBuy(varietyID, quantity, finalCost);
					}
		
					if ( seedState.getSeedDialogMerchantType().compareTo("SELL") == 0 ) 
					{ 
						submitSell(varietyID, quantity, finalCost);
					}
				}
				else if(itemType.equals("weed"))
				{
					if ( weedState.getWeedDialogMerchantType().compareTo("BUY") == 0 ) 
					{ 
						submitBuy(varietyID, quantity, finalCost);
					}
		
					if ( weedState.getWeedDialogMerchantType().compareTo("SELL") == 0 ) 
					{ 
						submitSell(varietyID, quantity, finalCost);
					}
				}
		
				break;
			}
			
			// The profile reloads only when a trade was submitted.
			pageManager.reloadProfile();
		}
	}
	
	private void submitBuy(String varietyID, String quantity, String finalCost) 
	{
		// Sends the session's store and item type with the trade; its completion re-fetches the
		// vendor list in onComplete.
		new BuyItemByNicknameTask(
				this, 
				session, 
				session.getCurrentStoreType(), 
				session.getCurrentItemType(), 
				varietyID, 
				quantity, 
				finalCost)
		.execute(new URL[0]);
	}
	
	private void submitSell(String varietyID, String quantity, String finalCost) 
	{
		// Only a weed item sold in weed mode goes through SellItemTask, which can report a drop
		// through onDropLoaded. Every other sale uses SellItemXmlTask, and its completion
		// re-fetches the player list.
		if (session.getCurrentStoreType() == GameMode.WEED_MODE && session.getCurrentItemType() == GameConstants.WEED_ITEM)
		{
			new SellItemTask(
				this,
				session,
				varietyID,
				quantity,
				finalCost)
			.execute(new URL[0]);
		}
		else
		{
			new SellItemXmlTask(
					this, 
					session, 
					session.getCurrentStoreType(), 
					session.getCurrentItemType(), 
					varietyID, 
					quantity, 
					finalCost)
			.execute(new URL[0]);
		}
	}

	@Override
	public final void onDropLoaded(HashMap dropData) 
	{
		// Stored here so the SellItemTask branch in onComplete can read it.
		this.dropData = dropData;
	}
}

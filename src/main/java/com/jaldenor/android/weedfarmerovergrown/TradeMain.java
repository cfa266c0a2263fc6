/*
 * Builds a trade offer addressed to the contact selected in ContactPrefs. The player picks a
 * supply or component from lists loaded by TradeableSuppliesTask or TradableComponentsTask and
 * sets three amounts through NumberPickerDialog. Item choices and amounts arrive in
 * onActivityResult as extras. That method updates the fields, recomputes the fee total and enables
 * sell_online only when the offer passes its checks. Tapping sell_online sends the item, type,
 * amounts and total to SubmitTradeTask, and onTradeIdSet reports the outcome in a toast.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.net.callback.ComponentListCallback;
import com.jaldenor.android.net.task.ItemsListener;
import com.jaldenor.android.net.task.SubmitTradeTask;
import com.jaldenor.android.net.task.TradableComponentsTask;
import com.jaldenor.android.net.task.TradeIdListener;
import com.jaldenor.android.net.task.TradeableSuppliesTask;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.TradePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TradeMain extends Activity implements View.OnClickListener,
		ComponentListCallback, ItemsListener, TradeIdListener {
	private GamePrefs gamePrefs;
	private ArrayList supplyItems;
	private ArrayList itemList;
	private int layoutId = 0;
	private ListView listView = null;
	private int tradeType = 1;  // 1 = component, 2 = supply
	/**
	 * ID of the chosen item. A value of 0 means no item is chosen, which switches the checks in
	 * onActivityResult.
	 */
	private int componentId = 0;
	/**
	 * Amount entered from trade_amount (invoker 1); it must not exceed availableQuantity.
	 */
	private int offerAmount = 0;
	/**
	 * Quantity of the chosen item, taken from the Quantity extra.
	 */
	private int availableQuantity = 0;
	/**
	 * Amount entered from cash_amount (invoker 2); it counts toward both the fee and the cash
	 * check.
	 */
	private int requestAmount = 0;
	/**
	 * Amount entered from money_amount (invoker 3); it is sent with the trade but enters neither
	 * the fee nor the cash check.
	 */
	private int extraAmount = 0;
	/**
	 * Last value from recalculateTotal; it stays 0 until an offer or request amount is entered.
	 */
	private int totalCost = 0;
	TradeSupplyAdapter supplyAdapter;
	TradeComponentListAdapter itemAdapter;
	/**
	 * Built during field initialisation, before onCreate. onResume reloads it, and the task
	 * callbacks recolour it.
	 */
	private ProfileInfoController statusIndicator = new ProfileInfoController(TradeMain.this);
	private ContactPrefs contactPrefs;
	private String userId;
	private ScreenScaler screenScaler;
	private AnalyticsTracker analytics;

	public TradeMain() {
		new TradePrefs(this);
		contactPrefs = new ContactPrefs(this);
		screenScaler = new ScreenScaler(this);
		analytics= new AnalyticsTracker(TradeMain.this, "TradeMain");
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    gamePrefs = new GamePrefs(this);
		layoutId = R.layout.trade_main;
		setContentView(layoutId);
		
		List ids = new ArrayList();
		ids.add(new ViewSpec(R.id.samplelayout1));
		ids.add(new ViewSpec(R.id.head));
		ids.add(new ViewSpec(R.id.my_http_banner_image));
		ids.add(new ViewSpec(R.id.my_player_status_background_table));
		ids.add(new ViewSpec(R.id.my_player_status_background_image));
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
		ids.add(new ViewSpec(R.id.market_panel));
		ids.add(new ViewSpec(R.id.market_panel_header));
		ids.add(new ViewSpec(R.id.market_panel_frame));
		ids.add(new ViewSpec(R.id.s_item_market));
		ids.add(new ViewSpec(R.id.market_panel_end));
		screenScaler.scaleViews(R.id.samplelayout1, ids);
		
		listView = (ListView)findViewById(R.id.seller_list);
		TableLayout topTable = (TableLayout) findViewById(R.id.my_player_status_background_table);
		// Decodes the raw bar image into a bitmap for the status table background. A failure to
		// close the stream is ignored because decoding has already finished.
		InputStream is = this.getResources().openRawResource(R.drawable.bar230);
		Bitmap barBitmap = BitmapFactory.decodeStream(is);
		try { is.close(); } catch (IOException e) { }
		topTable.setBackgroundDrawable(new BitmapDrawable(barBitmap));
		TextView userLabel = (TextView)findViewById(R.id.userLabel);
		userLabel.setText(contactPrefs.getChatListSelectedNickname());
		analytics.trackPageView();

		Button supply = (Button) findViewById(R.id.trade_supply);
		supply.setOnClickListener(this);
		Button component = (Button) findViewById(R.id.trade_component);
		component.setOnClickListener(this);
		
		Button setAmountOfferSupply = (Button) findViewById(R.id.trade_amount);
		setAmountOfferSupply.setOnClickListener(this);
		Button setAmountRequest = (Button) findViewById(R.id.money_amount);
		setAmountRequest.setOnClickListener(this);
		Button setAmountOfferCash = (Button) findViewById(R.id.cash_amount);
		setAmountOfferCash.setOnClickListener(this);
		
		Button sellOnline = (Button) findViewById(R.id.sell_online);
		// Starts disabled; only onActivityResult can enable it, once the offer checks pass.
		sellOnline.setEnabled(false);
		sellOnline.setOnClickListener(this);
		
		// The trade is addressed to the nickname selected in the chat list, the same value shown
		// in userLabel.
		userId = this.contactPrefs.getChatListSelectedNickname();
		
	}
	
		
	public void onPause() {
		super.onPause();
	}
	
	
	public void onResume() {
		super.onResume();
	    // Refreshes the status bar each time the screen returns, including after the number dialog
	    // closes.
	    this.statusIndicator.loadProfile();
	}
	
	
	/**
	 * The fee is twice the offer amount plus 2% of the request amount rounded up. For example,
	 * offer 5 and request 120 give 10 + ceil(2.4) = 10 + 3 = 13.
	 */
	private void recalculateTotal() {
		totalCost = (offerAmount * 2) + (int)Math.ceil((requestAmount * 0.02)) ;
		((TextView) findViewById(R.id.cash_total)).setText(String.valueOf(totalCost));
	}
	
	
	@Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// A result without an Intent, as when a started activity closes without setResult, changes
		// nothing and leaves the button state as it was.
		if (data == null)
			return;
		// The request code is not checked, so item results and number results are told apart only
		// by the extras they carry.
		Bundle extras = data.getExtras();
		String tradeTypeExt = extras.getString("TradeType");
		
		// An item result overwrites the previous item's ID, name, quantity and image; amounts
		// already entered are kept.
		if (tradeTypeExt != null && tradeTypeExt.equals("Component")) {
			this.componentId = Integer.parseInt(extras.getString("ComponentID"));
			((TextView) findViewById(R.id.trade_component_name_text)).setText(extras.getString("ComponentName"));
			this.availableQuantity = Integer.parseInt(extras.getString("Quantity"));
			((Button) findViewById(R.id.s_item_market)).setBackgroundResource(Integer.parseInt(extras.getString("ImageID")));
			this.tradeType = 1;
		}
		else if (tradeTypeExt != null && tradeTypeExt.equals("Supply")) {
			this.componentId = Integer.parseInt(extras.getString("ComponentID"));
			((TextView) findViewById(R.id.trade_component_name_text)).setText(extras.getString("ComponentName"));
			this.availableQuantity = Integer.parseInt(extras.getString("Quantity"));
			((Button) findViewById(R.id.s_item_market)).setBackgroundResource(Integer.parseInt(extras.getString("ImageID")));
			this.tradeType = 2;
		}
		
		// The number is assigned to a field according to the invoker that onClick saved in
		// GamePrefs before opening the dialog.
		String newValue = extras.getString("inputNumber");
		
		if (newValue != null) {
			if (gamePrefs.getCurrentNumberDialogInvoker() == 1) {
				((Button) findViewById(R.id.trade_amount)).setText(newValue);
				this.offerAmount = Integer.parseInt(newValue);
				recalculateTotal();
			}
			else if (gamePrefs.getCurrentNumberDialogInvoker() == 2) {
				((Button) findViewById(R.id.cash_amount)).setText(newValue);
				this.requestAmount = Integer.parseInt(newValue);
				recalculateTotal();
			}
			else if (gamePrefs.getCurrentNumberDialogInvoker() == 3) {
				((Button) findViewById(R.id.money_amount)).setText(newValue);
				// This amount is not part of the fee, so the total is not recalculated.
				this.extraAmount = Integer.parseInt(newValue);
			}
		}
		
		// The trade can only be submitted once the offer is complete and consistent.
		boolean requirementsMet = false;
		
		// With an item chosen, the offer amount must be nonzero and no more than the available
		// quantity. With no item chosen, the check starts as met.
		if (this.componentId > 0) {
			requirementsMet = this.offerAmount != 0;
			
			if (this.offerAmount > this.availableQuantity) {
				requirementsMet = false;			
			}
		}
		else
			requirementsMet = true;
		
		// An offer amount without an item fails the check.
		if (this.offerAmount > 0 && this.componentId == 0)
			requirementsMet = false;
		
		// The player's cash must cover the request amount plus the fee; for example, request 120
		// with fee 13 needs at least 133.
		int cashTotal = this.requestAmount + this.totalCost;
		
		if ( cashTotal > gamePrefs.getCash() )
			requirementsMet = false;
		
		// With no item chosen, a request amount is required, so an empty offer cannot be
		// submitted.
		if (this.componentId == 0 && this.requestAmount == 0)
			requirementsMet = false;
		
		Button accept = (Button) findViewById(R.id.sell_online);
		accept.setOnClickListener(this);
		
		if (requirementsMet)
			accept.setEnabled(true);
		else
			accept.setEnabled(false);
    }

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		analytics.stopTracking();
	}
	
	
	/**
	 * Item buttons set tradeType before loading their list. The three amount buttons record which
	 * field is being edited as invoker 1, 3 or 2, then open the same NumberPickerDialog with
	 * request code 1.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.trade_supply:
				this.tradeType = 2;
				new TradeableSuppliesTask(TradeMain.this, gamePrefs).execute(new URL[]{});
				break;
			case R.id.trade_component:
				this.tradeType = 1;
				new TradableComponentsTask(TradeMain.this, gamePrefs).execute(new URL[]{});
				break;
			case R.id.trade_amount:
				gamePrefs.setCurrentNumberDialogInvoker(1);
				startActivityForResult(new Intent(this, NumberPickerDialog.class), 1);
				break;
			case R.id.money_amount:
				gamePrefs.setCurrentNumberDialogInvoker(3);
				startActivityForResult(new Intent(this, NumberPickerDialog.class), 1);
				break;
			case R.id.cash_amount:
				gamePrefs.setCurrentNumberDialogInvoker(2);
				startActivityForResult(new Intent(this, NumberPickerDialog.class), 1);
				break;
			case R.id.sell_online:
				// Sends the values current at the time of the tap. They are not rechecked here;
				// only the enabled state set in onActivityResult guards them.
				new SubmitTradeTask(TradeMain.this, gamePrefs, userId, componentId, 
					this.tradeType, this.offerAmount, this.extraAmount, 
					this.requestAmount, this.totalCost).execute(new URL[]{});
				break;
			default:
		}
	}

	
	@Override
	public final void onTaskStarted() {
		statusIndicator.setStatusColor("green");
	}

	
	@Override
	public final void onComplete( final Object sender ) {
		this.statusIndicator.setStatusColor("black");
		// Binds the list that the finished task loaded. Supplies use ImageID for the image column,
		// components use ItemImage, and each list gets its own click listener.
		if ( sender instanceof TradeableSuppliesTask ) {
			String[] fromColumn = new String[] { "ImageID", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount" }; 
			int[] toId = new int[] { R.id.my_supply_image, R.id.supply_counts, R.id.storage_category_icon, R.id.supply_price, R.id.menu_my_supply_store_supply_price };
			supplyAdapter = new TradeSupplyAdapter(
					TradeMain.this
					, TradeMain.this
					, supplyItems
					, R.layout.s_supply_list_item
					, fromColumn, toId);	
			
			listView.setAdapter( supplyAdapter );
			listView.setOnItemClickListener( 
					new TradeMainListClickListener(this) );
		}
		else if ( sender instanceof TradableComponentsTask ) {
			String[] fromColumn = new String[] { "ItemImage", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount" }; 
			int[] toId = new int[] { R.id.my_supply_image, R.id.supply_counts, R.id.storage_category_icon, R.id.supply_price, R.id.menu_my_supply_store_supply_price };
			itemAdapter = new TradeComponentListAdapter(
					TradeMain.this
					, TradeMain.this
					, itemList
					, R.layout.s_supply_list_item
					, fromColumn, toId);	
			
			listView.setAdapter( itemAdapter );
			listView.setOnItemClickListener( 
					new TradeMainSecondListClickListener(this) );
		}
		
	}

	
	@Override
	public final void onItemsLoaded( final ArrayList items ) {
		// Stored for the component list adapter that onComplete builds.
		this.itemList = items;
	}

	
	@Override
	public final void onComponentsLoaded(final ArrayList components) {
		// Stores the supply rows that onComplete binds when the sender is a TradeableSuppliesTask.
		this.supplyItems = components;
	}
	
	
	@Override
	public final void onTradeIdSet( final int tradeId ) {
		// A positive trade ID counts as success; zero or a negative ID shows the failure toast.
		if ( tradeId > 0 )
			Toast.makeText(getBaseContext(), "Trade Finished Successfully!", Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(getBaseContext(), "Trade Failed!", Toast.LENGTH_SHORT).show();
	}
}

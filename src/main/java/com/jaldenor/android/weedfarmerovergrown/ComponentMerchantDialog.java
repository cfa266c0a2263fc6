/*
 * Lets the player choose how many units of one crafting component to buy from or sell to a
 * merchant, and returns that choice to the calling screen as string extras. onCreate reads the
 * trade mode and cash from GamePrefs and the selected component from CraftingPrefs, then starts a
 * ComponentInfoTask. onComplete reads the detail map that onMapLoaded stored, so onMapLoaded has
 * to arrive first; onComplete fills the views and sets the unit price and stock limit. Three digit
 * spinners build the quantity, and every exit path finishes with RESULT_OK, where a ReturnValue of
 * "0" means nothing was traded.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.callback.ComponentInfoTask;
import com.jaldenor.android.net.callback.MapCallback;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;

public class ComponentMerchantDialog extends Activity implements View.OnClickListener, MapCallback {

	/**
	 * Parsed from ComponentID in onComplete and sent back as SupplyID; stays 0 until a value
	 * parses.
	 */
	private int componentId;
	private int unitPrice;
	/**
	 * Stock limit taken from the Amount detail; UNLIMITED maps to 99999, which the three digits
	 * (at most 999) can never exceed.
	 */
	private int maxQuantity;
	/**
	 * The click handlers keep each digit in 0..9, so quantity = hundreds*100 + tens*10 + ones
	 * ranges from 0 to 999.
	 */
	private int onesDigit;
	private int tensDigit;
	private int hundredsDigit;
	private int quantity;
	private int playerMoney;
	/**
	 * Detail map handed over by onMapLoaded; onComplete casts each value it reads to String, so
	 * those keys must hold strings.
	 */
	private HashMap details;
	private CraftingPrefs craftingPrefs;
	private GamePrefs gamePrefs;

	/**
	 * BUY or SELL as read from GamePrefs in onCreate; the SELL set in the constructor only holds
	 * until then.
	 */
	private String tradeMode;

	
	public ComponentMerchantDialog(){
		new ImageResolver();
		// CraftingPrefs is built here, before onCreate, while GamePrefs is built in onCreate.
		craftingPrefs = new CraftingPrefs(this);
		
		tradeMode = "SELL";
		onesDigit = 0;
		tensDigit = 0;
		hundredsDigit = 0;
		quantity = 0;
		unitPrice = 0;
		maxQuantity = 0;
		playerMoney = 0;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gamePrefs = new GamePrefs(this);

		setContentView(R.layout.ctr_trading_dialog);
		
		Button actionButton = (Button) findViewById(R.id.ok_btn);
		actionButton.setOnClickListener(this);

		Button returnButton = (Button) findViewById(R.id.return_swap_action_btn);

		returnButton.setOnClickListener(this);

		ImageButton oneIncrement = (ImageButton) findViewById(R.id.ones_up_btn);		
		oneIncrement.setOnClickListener(this);
		ImageButton tensIncrement = (ImageButton) findViewById(R.id.tens_up_btn);		
		tensIncrement.setOnClickListener(this);
		ImageButton hundredsIncrement = (ImageButton) findViewById(R.id.hundreds_up_btn);		
		hundredsIncrement.setOnClickListener(this);

		ImageButton oneDecrement = (ImageButton) findViewById(R.id.ones_down_btn);
		oneDecrement.setOnClickListener(this);
		ImageButton tensDecrement = (ImageButton) findViewById(R.id.tens_down_btn);
		tensDecrement.setOnClickListener(this);
		ImageButton hundredsDecrement = (ImageButton) findViewById(R.id.hundreds_down_btn);
		hundredsDecrement.setOnClickListener(this);

		tradeMode = gamePrefs.getCurrentSupplyDialogMerchantType();
		
		playerMoney = gamePrefs.getCash();
		
		// A mode other than BUY or SELL leaves the button text and title as the layout defines
		// them.
		if(tradeMode.compareTo("BUY") == 0){
			actionButton.setText("BUY");
			this.setTitle("BUY SUPPLIES");
		}else if(tradeMode.compareTo("SELL") == 0){
			actionButton.setText("SELL");
			this.setTitle("SELL SUPPLIES");
		}
		
		int selectedComponentId = craftingPrefs.getSelectedComponentId();
		
		String tabMode = null;
		
		// The task asks for the vender's listing when buying and for the player's own stock in any
		// other mode.
		if(tradeMode.compareTo("BUY") == 0){
			tabMode = "vender";
		}else{
			tabMode = "self";
		}
		
		ComponentInfoTask task = new ComponentInfoTask(this,tabMode,gamePrefs,craftingPrefs,selectedComponentId);
		// Results arrive later through onMapLoaded and onComplete; until then unitPrice and
		// maxQuantity stay 0, so any quantity above 0 is refused.
		task.execute();

		
	}

	@Override
	public void onClick(View v) {
		Intent data = null;

		switch (v.getId()) {		
			case R.id.ok_btn:
				data = new Intent();
				// Buying needs at least quantity times unit price in cash. Selling never checks cash.
				boolean funds_satisfied = false;
				//if purchase 
				if(tradeMode.compareTo("BUY") == 0){
					// set merchant pos
					gamePrefs.setCurrentBuySupplylistSelectedPosNum(-1);
					//tally costs here
					if(playerMoney >= quantity * unitPrice){
						funds_satisfied = true;
					}				
				}// if sell
				else if(tradeMode.compareTo("SELL") == 0){
					// set merchant pos
					gamePrefs.setCurrentSellSupplylistSelectedPosNum(-1);
					funds_satisfied = true;
				}else{
					funds_satisfied = false;
				}
				
				// Rebuilds quantity from the digits before the stock check and redraws the total.
				updateTotal();
				
				// Example: digits 1,2,3 at unit price 5 give quantity 123 and cost 615. With 500
				// cash a BUY sends ReturnValue "0". A SELL of 123 passes whenever maxQuantity is
				// at least 123.
				if (quantity <= maxQuantity && funds_satisfied) {
					data.putExtra("ReturnValue", String.valueOf(quantity));
					data.putExtra("UnitPrice", String.valueOf(unitPrice));
					data.putExtra("SupplyID", String.valueOf(componentId));
					setResult(RESULT_OK, data);
					finish();
				}else{
					data.putExtra("ReturnValue", "0");
					data.putExtra("UnitPrice", String.valueOf(unitPrice));
					data.putExtra("SupplyID", String.valueOf(componentId));
					setResult(RESULT_OK, data);
					finish();
				}
				break;
			// Cancelling keeps the real unit price and supply id in the result, unlike the back
			// key, which zeroes both.
			case R.id.return_swap_action_btn:
				data = new Intent();
				data.putExtra("ReturnValue", "0");
				data.putExtra("UnitPrice", String.valueOf(unitPrice));
				data.putExtra("SupplyID", String.valueOf(componentId));
				setResult(RESULT_OK, data);
				finish();
				break;
			case R.id.ones_up_btn:
				// Up buttons stop at 9 and down buttons at 0, with no carry or borrow between
				// digits; each change redraws its own entry and the total.
				if (onesDigit < 9) {
					onesDigit++;
					TextView text = (TextView) findViewById(R.id.ones_entry);
					String stringValue = String.valueOf(onesDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			case R.id.tens_up_btn:
				if (tensDigit < 9) {
					tensDigit++;
					TextView text = (TextView) findViewById(R.id.tens_entry);
					String stringValue = String.valueOf(tensDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			case R.id.hundreds_up_btn:
				if (hundredsDigit < 9) {
					hundredsDigit++;
					TextView text = (TextView) findViewById(R.id.hundreds_entry);
					String stringValue = String.valueOf(hundredsDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			case R.id.ones_down_btn:
				if (onesDigit > 0) {
					onesDigit--;
					TextView text = (TextView) findViewById(R.id.ones_entry);
					String stringValue = String.valueOf(onesDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			case R.id.tens_down_btn:
				if (tensDigit > 0) {
					tensDigit--;
					TextView text = (TextView) findViewById(R.id.tens_entry);
					String stringValue = String.valueOf(tensDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			case R.id.hundreds_down_btn:
				if (hundredsDigit > 0) {
					hundredsDigit--;
					TextView text = (TextView) findViewById(R.id.hundreds_entry);
					String stringValue = String.valueOf(hundredsDigit);
					text.setText(stringValue);
					updateTotal();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back reports a cancelled trade with every extra set to "0".
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			Intent data = new Intent();
			data.putExtra("ReturnValue", "0");
			data.putExtra("UnitPrice", "0");
			data.putExtra("SupplyID", "0");
			setResult(RESULT_OK, data);
			finish();
		}
		return false;
	}
	
	/**
	 * Shows unitPrice * quantity with a dollar sign. For example, digits 0,4,7 at price 12 show
	 * $564. It checks neither stock nor cash.
	 */
	private void updateTotal() {
		quantity = 0;
		int total;

		quantity = (hundredsDigit * 100);
		quantity += (tensDigit * 10);
		quantity += (onesDigit);
		total = unitPrice * quantity;

		
		TextView text = (TextView) findViewById(R.id.swap_cost_amount);
		String stringValue = "$" + String.valueOf(total);
		text.setText(stringValue);
	}
	
	@Override
	public final void onTaskStarted() {

	}

	@Override
	public final void onComplete(Object data) {

		try{
			componentId = Integer.parseInt((String) details.get("ComponentID"));
		}catch (Exception e){
			// keep the previous id when the value is missing or invalid
		}
		
		String imageRef = (String) details.get("ImageID");
		ImageView im = (ImageView) findViewById(R.id.component_img);
		
		// ImageID holds a drawable resource id as decimal text.
		im.setBackgroundResource(Integer.parseInt(imageRef));
		
		String componentName = (String) details.get("ComponentName");
		String componentDesc = (String) details.get("ComponentDesc");
		String amount = (String) details.get("Amount");
		String tradeable = (String) details.get("TradeableFlag");
		String craftable = (String) details.get("CraftingType");
		String buyPrice = (String) details.get("BuyPrice");
		
		TextView componentNameText = (TextView) findViewById(R.id.component_name);		
		componentNameText.setText(componentName);
		
		TextView componentDescText = (TextView) findViewById(R.id.component_desc);
		componentDescText.setText(componentDesc);
		
		TextView amountText = (TextView) findViewById(R.id.amount);		
		amountText.setText(amount);
		
		TextView tradeableText = (TextView) findViewById(R.id.tradeable_flag);		
		tradeableText.setText(tradeable);
		
		TextView craftableText = (TextView) findViewById(R.id.crafting_type);		
		craftableText.setText(craftable);
		
		TextView priceUnitText = (TextView) findViewById(R.id.price_unit);		
		priceUnitText.setText(buyPrice);
		
		// The stored and shown unit price is BuyPrice in both modes. It must be an integer string,
		// and so must Amount unless it is UNLIMITED.
		unitPrice = Integer.parseInt(buyPrice);
		
		if(amount.equals("UNLIMITED")){
			maxQuantity = 99999;
		}else{
			maxQuantity = Integer.parseInt(amount);
		}
		
	}


	@Override
	public final void onMapLoaded(HashMap data) {
		details = data;
	}

}

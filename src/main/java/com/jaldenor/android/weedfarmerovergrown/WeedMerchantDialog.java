/*
 * Lets the player pick a quantity from 0 to 99 with separate tens and ones buttons, and returns it
 * as a buy or sell order according to the merchant type stored in WeedPrefs. onCreate reads the
 * mode and the player's cash, then starts a MerchantDetailsTask on a URL built from the mode,
 * nickname and variety ID. displayWeedInfo sets the unit price and the maximum quantity that OK
 * checks against. OK, Cancel and Back all finish with RESULT_OK and the string extras ReturnValue,
 * UnitPrice and VarietyID, with ReturnValue 0 when nothing is traded.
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
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;

public class WeedMerchantDialog extends Activity implements View.OnClickListener {
	
	private WeedPrefs weedPrefs;
	private GamePrefs player;

	ImageResolver resolver = new ImageResolver();
	/**
	 * Only BUY and SELL have an effect. Any other mode leaves the button text unchanged and makes
	 * OK return 0.
	 */
	String mode = "SELL";
	
	// Component variables
	private int onesCount = 0;
	private int tensCount = 0;
	private int quantity = 0;
	/**
	 * Both stay 0 until displayWeedInfo runs, so an OK before the details load can only pass with
	 * quantity 0.
	 */
	int unitPrice = 0;
	int maxQuantity = 0;
	/**
	 * Cash is read once in onCreate, and BUY compares the total price against it.
	 */
	private int funds = 0;
	
	/* Creation of the Activity */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		weedPrefs = new WeedPrefs(this);
		player = new GamePrefs(this);
		
		setContentView(R.layout.weed_merchant_dialog_main);
		
		Button btnOkay = (Button) findViewById(R.id.wm_ok);
		btnOkay.setOnClickListener(this);
		
		Button btnCancel = (Button) findViewById(R.id.wm_btnCancel);
		btnCancel.setOnClickListener(this);
		
    	ImageButton tensPlus = (ImageButton) findViewById(R.id.wm_btnTensUp);
    	tensPlus.setOnClickListener(this);
    	
    	ImageButton onesPlus = (ImageButton) findViewById(R.id.wm_btnOnesUp);
    	onesPlus.setOnClickListener(this);
    	
    	ImageButton tensMinus = (ImageButton) findViewById(R.id.wm_btnTensDn);
    	tensMinus.setOnClickListener(this);
    	
    	ImageButton onesMinus = (ImageButton) findViewById(R.id.wm_btnOnesDn);
    	onesMinus.setOnClickListener(this);
    	
		
		// Retrieve environment values
    	mode = weedPrefs.getWeedDialogMerchantType();
    	funds = player.getCash();
		
		// Initialize buttons based on environment
		if (mode.compareTo("BUY")==0) {
			btnOkay.setText("BUY");
			this.setTitle("BUY WEED");
		} else if (mode.compareTo("SELL")==0) {
			btnOkay.setText("SELL");
			this.setTitle("SELL WEED");
		}
		
		// Initialize genuine weed information based on environment
		String weedUrl = "";

		String nickname = player.getCurrentNickname();
		String varietyId = String.valueOf(weedPrefs.getWeedVarietyID());
		
		if (mode.compareTo("SELL")==0) {
			// SELL looks up the player's own stock by nickname and variety. The nickname is
			// URL-encoded, and the numeric variety ID needs no encoding.
			weedUrl = "http://www.game-services.example/infoservices/WS_GetWeedInfoByNicknameVariety.aspx?nickname=";
			weedUrl = weedUrl + encodeQueryValue(nickname);
			weedUrl = weedUrl + "&varietyid=" + varietyId;
		}

		if (mode.compareTo("BUY")==0) {
			weedUrl = "http://www.game-services.example/infoservices/WS_GetWeedInfoByVariety.aspx?";
			weedUrl = weedUrl + "&varietyid=" + varietyId;
		}

		// If the mode is neither BUY nor SELL, weedUrl stays empty, new URL throws, and only a
		// toast is shown.
		try {
			URL url = new URL(weedUrl);

			new MerchantDetailsTask(WeedMerchantDialog.this).execute(new URL[] { url });
		} catch (MalformedURLException e) {
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

		
	}
	
	private static String encodeQueryValue(String value) {
		if (value == null) {
			// A null nickname becomes the text "null" instead of throwing.
			return String.valueOf(value);
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns 0 for all three extras, unlike Cancel, which keeps the unit price and
		// variety.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent returnIntent = new Intent();
			
			returnIntent.putExtra("ReturnValue","0");
			returnIntent.putExtra("UnitPrice","0");
			returnIntent.putExtra("VarietyID","0");
			
			setResult(RESULT_OK,returnIntent);		
			finish();
		}

		return false;
	}

    @Override
    public void onResume() {
        super.onResume();

    }
 
    private void updateTotal() {
    	
    	quantity = 0;
    	
    	// Example: tens 3 and ones 7 give quantity 37, and with unitPrice 12 the total shown is
    	// $444.
    	quantity = (tensCount * 10);
    	quantity = quantity + onesCount;
    	
    	int price = quantity * unitPrice;
    	
    	TextView totalDisplay = (TextView) findViewById(R.id.wm_totalVal);
    	
    	totalDisplay.setText("$" + String.valueOf(price));
    	
    }
    
	/* View/Widget Listeners */
    @Override
    public void onClick (View v) {
    	
    	switch (v.getId()) {
    	
	    	case R.id.wm_ok:

		    	Intent returnIntent = new Intent();
		    	
		    	boolean hasFunds = true;
		    	
				if (mode.compareTo("BUY")==0) {
					// The stored list selection for the mode is cleared whether or not the order
					// passes.
					weedPrefs.setBuyWeedlistSelectedPosNum(-1);
					
					// Example: quantity 20 at unitPrice 50 costs 1000, so funds of 999 make the
					// order return 0.
					int price = quantity * unitPrice;
					
					if (funds < price) {
						hasFunds = false;
					} else {
						hasFunds = true;
					}

				} else if (mode.compareTo("SELL")==0) {
					weedPrefs.setSellWeedlistSelectedPosNum(-1);
				} else {
					hasFunds = false;
				}
				
				// Recomputes quantity from the digits, so the value checked below matches the
				// digits on screen.
				updateTotal();
				
		    	// An order above maxQuantity or above the player's funds still finishes, but with
		    	// ReturnValue 0. SELL is never checked against funds.
		    	if (quantity <= maxQuantity && hasFunds == true) {
		    		returnIntent.putExtra("ReturnValue",String.valueOf(quantity));
			    	returnIntent.putExtra("UnitPrice",String.valueOf(unitPrice));
			    	returnIntent.putExtra("VarietyID",String.valueOf(weedPrefs.getWeedVarietyID()));
		    	} else {
		    		returnIntent.putExtra("ReturnValue","0");
			    	returnIntent.putExtra("UnitPrice",String.valueOf(unitPrice));
			    	returnIntent.putExtra("VarietyID",String.valueOf(weedPrefs.getWeedVarietyID()));
		    	}
		    	

		    	setResult(RESULT_OK, returnIntent);
		    	
		    	finish();
	       					
	    		break;
	    		
	    	case R.id.wm_btnCancel:
	    		
	    		Intent returnIntent1 = new Intent();
	    		
	    		returnIntent1.putExtra("ReturnValue","0");
		    	returnIntent1.putExtra("UnitPrice",String.valueOf(unitPrice));
		    	returnIntent1.putExtra("VarietyID",String.valueOf(weedPrefs.getWeedVarietyID()));

		    	setResult(RESULT_OK, returnIntent1);
	    		
	    		finish();
	    		finish();

	    		break;
	    		
	    	case R.id.wm_btnTensUp:
	    		
	    		// Each digit stays within 0 to 9, which keeps quantity between 0 and 99.
	    		if (tensCount<9) {
	    			tensCount = tensCount + 1;
	    			String valueString = String.valueOf(tensCount);
	    			
	            	TextView tensSlot = (TextView) findViewById(R.id.wm_tensVal);
	            	
	            	tensSlot.setText(valueString);
	            
	            	updateTotal();
	            			    			
	    		}

	         		
	    		break;
	    		
	    	case R.id.wm_btnOnesUp:
	    		
	    		if (onesCount<9) {
    				onesCount = onesCount + 1;
    				String valueString = String.valueOf(onesCount);
    				
	            	TextView onesSlot = (TextView) findViewById(R.id.wm_onesVal);
	            	
	            	onesSlot.setText(valueString);
	            	
	            	updateTotal();
	    		}
	    		
	    		break;
	    		
	    	case R.id.wm_btnTensDn:
	    		
	    		if (tensCount>0) {
	    			tensCount = tensCount - 1;
	    			String valueString = String.valueOf(tensCount);
	    			
	            	TextView tensSlot = (TextView) findViewById(R.id.wm_tensVal);
	            	
	            	tensSlot.setText(valueString);
	            
	            	updateTotal();
	    			    			
	    		}


	    		break;
	    		
	    	case R.id.wm_btnOnesDn:
	    		
	    		if (onesCount>0) {
	    			onesCount = onesCount - 1;
	    			String valueString = String.valueOf(onesCount);
	    			
	            	TextView onesSlot = (TextView) findViewById(R.id.wm_onesVal);
	            	
	            	onesSlot.setText(valueString);

	            	updateTotal();
	    		}

	    		break;
    	}
    }

    // Shows the weed image resolved from its image name
    void displayWeedImage(String image) {
    	ImageView weedImage = (ImageView) findViewById(R.id.weedImage);
    	
    	// getWeedIcon must return a resource id as decimal text, or parseInt throws.
    	weedImage.setBackgroundResource(Integer.parseInt(resolver.getWeedIcon(image)));
    }

    // Shows the loaded weed details and takes over the limits and unit price
    void displayWeedInfo(String headline, String available, String firstDetail, String secondDetail, String thirdDetail, String price) {
    	((TextView) findViewById(R.id.headline_text)).setText(headline);
    	((TextView) findViewById(R.id.quantity_text)).setText(available);
    	
    	if (mode.compareTo("BUY")==0) {
    		// BUY allows up to 100, more than the 99 the buttons can reach, so only funds limit a
    		// purchase. SELL allows up to the amount available, which must be integer text.
    		maxQuantity = 100;
    	} else if (mode.compareTo("SELL")==0) {
    		maxQuantity = Integer.parseInt(available);
    	}
    	
    	((TextView) findViewById(R.id.firstDetail_text)).setText(firstDetail);
    	((TextView) findViewById(R.id.secondDetail_text)).setText(secondDetail);
    	((TextView) findViewById(R.id.unit_price_text)).setText("$" + price + " /oz");
    	
    	// The price must be integer text. It feeds every total and the UnitPrice extra.
    	unitPrice = Integer.parseInt(price);
    	
    	((TextView) findViewById(R.id.thirdDetail_text)).setText(thirdDetail);
    	((TextView) findViewById(R.id.soilType_text)).setText("$" + price + " /oz");
    }

}

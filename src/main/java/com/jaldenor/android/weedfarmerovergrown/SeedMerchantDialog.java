/*
 * Lets the player pick a seed quantity from 0 to 99 for a buy or a sell. onCreate reads the mode
 * from SeedPrefs, builds a variety-info request for that mode and starts SeedXmlLoadTask. The task
 * calls showSeedImage and showSeedInfo, which fill the views and set unitPrice and maxQuantity.
 * Two digit spinners set the quantity, and each closing path returns ReturnValue, UnitPrice and
 * VarietyID extras for the calling screen to turn into a trade.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class SeedMerchantDialog extends Activity implements View.OnClickListener
{
	ImageResolver imageResolver = new ImageResolver();
	/**
	 * Replaced in onCreate by the merchant type stored in SeedPrefs; every later branch compares
	 * against "BUY" or "SELL".
	 */
	String tradeMode = "SELL";
	
	/**
	 * Each digit stays between 0 and 9, and quantity is tens*10+ones, so the most that can be
	 * picked is 99.
	 */
	private int onesDigit = 0;
	private int tensDigit = 0;
	/**
	 * Stays 0 until showSeedInfo parses the price, so totals shown before loading read "$0".
	 */
	int unitPrice = 0;
	/**
	 * Set by showSeedInfo to 100 for a buy or to the owned seed count for a sell; any larger
	 * quantity is returned as 0.
	 */
	int maxQuantity = 0;
	private int quantity = 0;
	private SeedPrefs seedState;
	private GamePrefs session;
	/**
	 * The cash balance read once at creation; the BUY check compares against it.
	 */
	private int balance = 0;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		seedState = new SeedPrefs(this);
		session = new GamePrefs(this);
		setContentView(R.layout.purchase);
		
		Button midButton = (Button) this.findViewById(R.id.ok_button);
		midButton.setOnClickListener(this);

		Button leftButton = (Button) this.findViewById(R.id.seed_dialog_cancelbutton);
		leftButton.setOnClickListener(this);

		ImageButton tupButton = (ImageButton) this.findViewById(R.id.seed_dialog_tensup_arrow);
		tupButton.setOnClickListener(this);

		ImageButton oupButton = (ImageButton) this.findViewById(R.id.seed_dialog_onesup_arrow);
		oupButton.setOnClickListener(this);
		
		ImageButton tdButton = (ImageButton) this.findViewById(R.id.seed_dialog_tensdown_arrow);
		tdButton.setOnClickListener(this);

		ImageButton odButton = (ImageButton) this.findViewById(R.id.seed_dialog_onesdown_arrow);
		odButton.setOnClickListener(this);

		try {
			tradeMode = seedState.getSeedDialogMerchantType();
			
			// The balance is only checked in BUY mode, but it is read for either mode.
			balance = session.getCash();
			
			if (tradeMode.compareTo("BUY") == 0)
			{	
				midButton.setText("BUY");
				setTitle("BUY SEEDS");
			}
			else if (tradeMode.compareTo("SELL") == 0)
			{
				
				midButton.setText("SELL");
				setTitle("SELL SEEDS");
			}
			
		String nickname = "";
		String varietyID = "";
		
		nickname = session.getCurrentNickname();
		varietyID = String.valueOf(seedState.getSeedVarietyId());

		String serviceUrl = "";

		// A sell request sends the player's nickname, so the reply's seed count is what the player
		// owns; the buy request sends only the variety.
		if (tradeMode.compareTo("SELL") == 0)
		{
			serviceUrl = serviceUrl + "http://www.game-services.example/infoservices/WS_GetSeedInfoByNicknameVariety.aspx?";
			serviceUrl = serviceUrl + "nickname=" + Uri.encode(nickname);
			serviceUrl = serviceUrl + "&varietyid=" + varietyID;
		}

		if (tradeMode.compareTo("BUY") == 0)
		{
			serviceUrl = serviceUrl + "http://www.game-services.example/infoservices/WS_GetSeedInfoByVariety.aspx?";
			serviceUrl = serviceUrl + "&varietyid=" + varietyID;
		}	

			URL url = new URL(serviceUrl);
		
			// The loader fills the views later through the static helpers below, so nothing on
			// screen depends on it when onCreate returns.
			new SeedXmlLoadTask(this, (byte) 0).execute(new URL[] { url });
		}
		catch (MalformedURLException e)
		{
			// Only a malformed URL lands here; the dialog stays open without details, and
			// unitPrice stays 0.
			Toast.makeText(getBaseContext(),"Failed to Load XML", Toast.LENGTH_SHORT).show(); 
		}	
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back returns "0" for all three extras, so the caller's quantity check starts no trade.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("ReturnValue", "0");
			intent.putExtra("UnitPrice", "0");
			intent.putExtra("VarietyID", "0");
			
			setResult(RESULT_OK, intent);
			
			finish();		
		}	
		return false;
	}
	
	/**
	 * Rebuilds quantity from the digits and shows the total: tens 2, ones 5 and unitPrice 3 give
	 * quantity 25 and "$75".
	 */
	private void updateTotal(){
		quantity = 0;
		quantity = tensDigit * 10;
		quantity = quantity + onesDigit;
		
		int total = quantity*unitPrice;
		((TextView) this.findViewById(R.id.seed_dialog_total)).setText("$" + String.valueOf(total));
	}
	
	public void onClick(View v) 
    {
    	switch (v.getId()) 
    	{
    		case R.id.ok_button:
    		{    			
       			Intent intent = new Intent();

       			boolean canProceed = false;
       			boolean hasBalance = true;
    			
    			if (tradeMode.compareTo("BUY") == 0)
        		{
    				seedState.setBuySeedlistSelectedPosNum(-1);
    				// With balance 50, quantity 25 and unitPrice 3, the cost of 75 exceeds the
    				// balance, so hasBalance becomes false and the dialog returns 0.
    				if ( balance < (quantity*unitPrice)) hasBalance = false;
    				canProceed = true;
        		}
    			else if (tradeMode.compareTo("SELL") == 0)
    			{
    				seedState.setSellSeedlistSelectedPosNum(-1);
    				canProceed = true;
    			}

    			// If the mode is unknown or the cash is too low, the result is quantity 0, which
    			// the caller ignores.
    			if (!canProceed || !hasBalance)
    			{
    				updateTotal();
	    			
        			intent.putExtra("ReturnValue", String.valueOf(0));
        			intent.putExtra("UnitPrice", String.valueOf(unitPrice));
        			intent.putExtra("VarietyID", String.valueOf(seedState.getSeedVarietyId()));			
        			
        			setResult(RESULT_OK, intent);
    				finish();
    			}
    			else
    			{
    				updateTotal();
    				
    				// more than is available is returned as nothing
    				intent.putExtra("ReturnValue", String.valueOf(quantity > maxQuantity ? 0 : quantity));
        			intent.putExtra("UnitPrice", String.valueOf(unitPrice));
        			intent.putExtra("VarietyID", String.valueOf(seedState.getSeedVarietyId()));
        			
        			setResult(RESULT_OK, intent);
    				finish();
    			}
    			
        		break;
    		}
    		
    		case R.id.seed_dialog_cancelbutton:
    		{
    			// Cancel returns quantity "0" but still sends the real price and variety.
    			Intent intent = new Intent();
    			
    			intent.putExtra("ReturnValue", "0");
    			intent.putExtra("UnitPrice", String.valueOf(unitPrice));
    			intent.putExtra("VarietyID", String.valueOf(seedState.getSeedVarietyId()));
    			
    			setResult(RESULT_OK, intent);
	    		finish();
    			
    	  		finish();
    			
        		break;    			
    		}
    		case R.id.seed_dialog_tensup_arrow:
    			// Each arrow changes its digit only inside 0 to 9, updates that digit's label and
    			// recalculates the total.
    			if (tensDigit < 9){
    				tensDigit++;
    				String tstring = String.valueOf(tensDigit);
    				((TextView) this.findViewById(R.id.seed_dialog_quantity_tens_digit)).setText(tstring);
    				updateTotal();
    			}
    			
    			break;
    		case R.id.seed_dialog_onesup_arrow:
    			if (onesDigit < 9){
    				onesDigit++;
    				String tstring = String.valueOf(onesDigit);
    				((TextView) this.findViewById(R.id.seed_dialog_quantity_ones_digit)).setText(tstring);
    				updateTotal();
    			}
    			
    			break;
    		case R.id.seed_dialog_tensdown_arrow:
    			if (tensDigit > 0){
    				tensDigit--;
    				String tstring = String.valueOf(tensDigit);
    				((TextView) this.findViewById(R.id.seed_dialog_quantity_tens_digit)).setText(tstring);
    				updateTotal();
    			}
    			
    			break;
    		case R.id.seed_dialog_onesdown_arrow:
    			if (onesDigit > 0){
    				onesDigit--;
    				String tstring = String.valueOf(onesDigit);
    				((TextView) this.findViewById(R.id.seed_dialog_quantity_ones_digit)).setText(tstring);
    				updateTotal();
    			}
    			break;
    	}
    }

	// Called by the seed XML loader to show the variety's image
	static void showSeedImage(SeedMerchantDialog dialog, String varietyId)
	{
		ImageView seedImage = (ImageView) dialog.findViewById(R.id.seed_dialog_image);
		// getLevelIcon gives the drawable ID as a string, which is parsed to set the image
		// background.
		seedImage.setBackgroundResource(Integer.parseInt(dialog.imageResolver.getLevelIcon(varietyId)));
	}

	// Called by the seed XML loader to fill in the seed details
	static void showSeedInfo(SeedMerchantDialog dialog, String varietyName, String seedCount, String difficultyLevel,
			String potLabel, String price, String plantGroupName, String weedSellPrice)
	{
		((TextView) dialog.findViewById(R.id.label_seedvarietyname)).setText(varietyName);
		((TextView) dialog.findViewById(R.id.seed_dialog_seeds_count)).setText(seedCount);
		
		// buying is capped at 100 seeds, selling at the seeds owned
		if (dialog.tradeMode.compareTo("BUY") == 0)
		{
			dialog.maxQuantity = 100;
		}
		else if (dialog.tradeMode.compareTo("SELL") == 0)
		{
			// In SELL mode the owned count must be numeric, or parseInt throws here.
			dialog.maxQuantity = Integer.parseInt(seedCount);
		}
		
		((TextView) dialog.findViewById(R.id.seed_dialog_difflvl)).setText(difficultyLevel);
		((TextView) dialog.findViewById(R.id.seed_dialog_potlabel)).setText(potLabel);
		((TextView) dialog.findViewById(R.id.unit_price_text)).setText("$" + price + " /seed");
		// The price string drives both the label and the arithmetic: "4" shows "$4 /seed" and sets
		// unitPrice to 4.
		dialog.unitPrice = Integer.parseInt(price);
		((TextView) dialog.findViewById(R.id.seed_dialog_pglabel)).setText(plantGroupName);
		((TextView) dialog.findViewById(R.id.seed_dialog_weedsell)).setText(weedSellPrice);
	}

}

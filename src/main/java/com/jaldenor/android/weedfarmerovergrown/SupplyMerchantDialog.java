/*
 * Lets the player choose a quantity of one supply to buy or sell and returns the choice to the
 * calling activity. onCreate reads the merchant type from GamePrefs, which sets the button text,
 * the title and the supply info URL handed to SupplyXmlTask; showSupplyInfo later stores unitPrice
 * and maxQuantity on the dialog. Six image buttons step three decimal digits, and updateTotal
 * rebuilds quantity from them and shows the cost. Each exit through submitBtn, btn or the back key
 * finishes with ReturnValue, UnitPrice and SupplyID extras and RESULT_OK, with ReturnValue "0" for
 * a cancel or a rejected amount.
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

import java.net.MalformedURLException;
import java.net.URL;

public class SupplyMerchantDialog extends Activity implements View.OnClickListener
{
	/**
	 * "SELL" until onCreate replaces it with the stored type; a value other than "BUY" or "SELL"
	 * builds an empty URL string, which fails in new URL and shows the toast, and makes every
	 * submit return 0.
	 */
	String mode;
	private GamePrefs session = null;
	private int quantity;
	private int funds;
	/**
	 * Each digit stays within 0 to 9 because of the guards in onClick, so the quantity built from
	 * them ranges from 0 to 999.
	 */
	private int onesDigit;
	private int tensDigit;
	private int hundredsDigit;
	/**
	 * unitPrice and maxQuantity are package-private so the static showSupplyInfo can set them;
	 * both stay 0 until it runs, so a submit before then rejects any quantity above 0.
	 */
	int unitPrice;
	int maxQuantity;
	
	public SupplyMerchantDialog()
	{
		new ImageResolver();
		mode = "SELL";
		onesDigit = 0;
		tensDigit = 0;
		hundredsDigit = 0;
		quantity = 0;
		unitPrice = 0;
		maxQuantity = 0;
		funds = 0;
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState )     
	{
		super.onCreate( savedInstanceState );
		session = new GamePrefs( this );
		
		setContentView( R.layout.supply_merchant_dialog );
        Button submitBtn = (Button) findViewById( R.id.submitBtn );
        submitBtn.setOnClickListener( this );
        Button btn = (Button) findViewById( R.id.btn );
        btn.setOnClickListener( this );
        ImageButton imgBtn = (ImageButton) findViewById( R.id.imgBtn );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( R.id.imgBtn_supply_merchant_dialog );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( R.id.imgBtn3 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( R.id.imgBtn4 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( R.id.imgBtn5 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( R.id.imgBtn6 );
        imgBtn.setOnClickListener( this );
        
        //determine if this is a buy or sell merchant dialog
        mode = session.getCurrentSupplyDialogMerchantType();
        
        // Funds are read once at creation and are not refreshed while the dialog is open.
        funds = session.getCash();
        
        //update the merchant layout accordingly
        if(mode.compareTo("BUY")==0)
        {
        	submitBtn.setText("BUY");
        	SupplyMerchantDialog.this.setTitle("BUY SUPPLIES");
        }
        else if(mode.compareTo("SELL")==0)
        {
        	submitBtn.setText("SELL");
        	SupplyMerchantDialog.this.setTitle("SELL SUPPLIES");
        }
        
    	//Get the supply info
    	String url = "";   	  
        String nickname = session.getCurrentNickname();
		String supplyID = String.valueOf(session.getCurrentSupplyID());
		
		//See if we are dealing with a sell or buy context
    	if(mode.compareTo("SELL")==0)
    	{
    		
            // The SELL request includes the player's nickname along with the supply id, for
            // example nickname=Green%20Guy&supplyid=12.
            String org = "http://www.game-service.example/infoservices/WS_GetSupplyInfoByNicknameSupplyV2.aspx?";
            org += "nickname=" + Uri.encode(nickname);
            org += "&supplyid=" + supplyID;
            
            url += org;
    	}
    	if(mode.compareTo("BUY")==0)
    	{

            // The BUY request identifies the supply by its id only.
            String org = "http://www.game-service.example/infoservices/WS_GetSupplyInfoBySupplyV2.aspx?";
            org += "&supplyid=" + supplyID;
            url += org;
    	}
	
	    final URL u;
	    try
	    {
	        u = new URL(url);
	        new SupplyXmlTask(this).execute(new URL[]{u});    	
	    }
	    catch(MalformedURLException e)
	    {
	            Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();
	    }	
	}
	
	//handle the physical back button press
	@Override
	public boolean onKeyDown( int iKeyCode, KeyEvent event ) {
		// handle the back button event
		if ( iKeyCode == KeyEvent.KEYCODE_BACK ) {
			// The back key always reports all three extras as "0".
			Intent resultIntent = new Intent();
			resultIntent.putExtra("ReturnValue", "0");
			resultIntent.putExtra("UnitPrice", "0");
			resultIntent.putExtra("SupplyID", "0");
			setResult(RESULT_OK, resultIntent);
			finish();
		}
		return false;
	}
	
	//compute the quantity from the digits and show the total cost
	private void updateTotal()
	{
		quantity = 0;
		// Digits 1, 2 and 5 give 100 + 20 + 5 = 125; with unitPrice 40 the total text becomes
		// "$5000".
		quantity = hundredsDigit*100;
		quantity += tensDigit*10;
		quantity += onesDigit;
		int cost = unitPrice*quantity;
		TextView txtView = ( TextView ) this.findViewById( R.id.total_cost_text );
		txtView.setText("$"+String.valueOf(cost));


	}
	
	//handle the button clicks within the dialog
	@Override
	public void onClick(View v)
	{
		int tvid;
		TextView txtView;
		String value;
		boolean fundCheck=true;
		Intent resultIntent;

		switch (v.getId())
		{
			case R.id.submitBtn:
				{
					//determine if the item quantity was adequate
					resultIntent = new Intent();
					
		        	if(mode.compareTo("BUY")==0)
		        	{
		    			// Buy and sell keep separate list positions in GamePrefs, and only the one
		    			// for the current mode is reset to -1.
		    			session.setCurrentBuySupplylistSelectedPosNum( -1 );
		    			// quantity here is the value left by the last updateTotal, which every
		    			// digit change calls, so it matches the digits on screen. Example: funds
		    			// 100, quantity 3 and unitPrice 40 cost 120, so the purchase is refused.
		    			if(funds<(quantity * unitPrice))
		    			{
		    				fundCheck = false;
		    			}
		        	}
		        	else if(mode.compareTo("SELL")==0)
		        	{
		        		session.setCurrentSellSupplylistSelectedPosNum( -1 );
		        	}
		        	else
		        	{
		        		fundCheck=false;
		        	}
						
					// Recomputes the quantity and refreshes the total text before the limit check.
					updateTotal();
					// A refused amount still finishes with RESULT_OK, but with ReturnValue "0".
					// Example: selling 12 with maxQuantity 10 returns 0.
					if((quantity>maxQuantity)||(!fundCheck))
					{		
						resultIntent.putExtra("ReturnValue", String.valueOf(0));
						resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
						resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()));
						setResult(RESULT_OK, resultIntent);
						finish();					
					}
					else
					{
						resultIntent.putExtra("ReturnValue", String.valueOf(quantity));
						resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
						resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()));
						setResult(RESULT_OK, resultIntent);
						finish();
					}
				}
			break;	
			case R.id.btn:
				{
					// btn cancels and returns 0 along with the current price and supply id.
					resultIntent = new Intent();
					resultIntent.putExtra("ReturnValue", "0");
					resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
					resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()) );
					setResult(RESULT_OK, resultIntent);
					finish();					
				}
			break;		
			case R.id.imgBtn:
				// Raises the hundreds digit until it reaches 9; a press at 9 changes nothing.
				if (hundredsDigit < 9)
				{
					hundredsDigit++;
					tvid = R.id.hundreds_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(hundredsDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;			
			case R.id.imgBtn_supply_merchant_dialog:
				if (tensDigit < 9)
				{
					tensDigit++;
					tvid = R.id.tens_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(tensDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case R.id.imgBtn3:
				if (onesDigit < 9)
				{
					onesDigit++;
					tvid = R.id.ones_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(onesDigit);
					txtView.setText(value);
					updateTotal();		
				}    		
			break;
			case R.id.imgBtn4:
				// Lowers the hundreds digit until it reaches 0; a press at 0 changes nothing.
				if (hundredsDigit > 0)
				{
					hundredsDigit--;
					tvid = R.id.hundreds_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(hundredsDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case R.id.imgBtn5:
				if (tensDigit > 0)
				{
					tensDigit--;
					tvid = R.id.tens_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(tensDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case R.id.imgBtn6:
				if (onesDigit > 0)
				{
					onesDigit--;
					tvid = R.id.ones_digit_text;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(onesDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			default:
			break;
		}
	}
	
	//show the supply image
	static void showSupplyImage( SupplyMerchantDialog dialog, String imageName )
	{
		ImageView imgView = (ImageView) dialog.findViewById( R.id.imgView );
		imgView.setBackgroundResource( Integer.parseInt( ImageResolver.getCropIcon( imageName ) ) );
	}
	
	//fill in the supply details and remember the price and the quantity limit
	static void showSupplyInfo( SupplyMerchantDialog dialog, String name, String category, String quantity,
			String detail1, String detail2, String detail3, String detail4, String detail5, String price )
	{
		((TextView) dialog.findViewById( R.id.name_text )).setText( name );
		((TextView) dialog.findViewById( R.id.category_text )).setText( category );
		((TextView) dialog.findViewById( R.id.quantity_text )).setText( quantity );
		if(dialog.mode.compareTo("BUY")==0)
		{
			// Buying is capped at 999, the largest amount the three digits can form.
			dialog.maxQuantity = 999;
		}
		else if(dialog.mode.compareTo("SELL")==0)
		{
			// Selling is capped at the quantity shown for the player's supply; a non-numeric
			// quantity makes parseInt throw.
			dialog.maxQuantity = Integer.parseInt( quantity );
		}
		((TextView) dialog.findViewById( R.id.detail1_text )).setText( detail1 );
		((TextView) dialog.findViewById( R.id.detail2_text )).setText( detail2 );
		((TextView) dialog.findViewById( R.id.unit_price_text )).setText( "$" + price );
		// The label keeps the "$" prefix, while the stored unitPrice must parse as a plain
		// integer, so a price like "12.50" throws here.
		dialog.unitPrice = Integer.parseInt( price );
		((TextView) dialog.findViewById( R.id.detail3_text )).setText( detail3 );
		((TextView) dialog.findViewById( R.id.detail4_text )).setText( detail4 );
		((TextView) dialog.findViewById( R.id.detail5_text )).setText( detail5 );
	}
}

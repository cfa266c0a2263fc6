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

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class SupplyMerchantDialog extends Activity implements View.OnClickListener
{
	String mode;
	private GamePrefs session = null;
	private int total;
	private int funds;
	private int onesDigit;
	private int tensDigit;
	private int hundredsDigit;
	int unitPrice;
	int maxQuantity;
	
	public SupplyMerchantDialog()
	{
		new ImageResolver();
		mode = "SELL";
		onesDigit = 0;
		tensDigit = 0;
		hundredsDigit = 0;
		total = 0;
		unitPrice = 0;
		maxQuantity = 0;
		funds = 0;
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState )     
	{
		super.onCreate( savedInstanceState );
		session = new GamePrefs( this );
		
		setContentView( 2130903121 );
        Button submitBtn = (Button) findViewById( 2131230750 );
        submitBtn.setOnClickListener( this );
        Button btn = (Button) findViewById( 2131230801 );
        btn.setOnClickListener( this );
        ImageButton imgBtn = (ImageButton) findViewById( 2131230807 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( 2131230808 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( 2131230809 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( 2131230813 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( 2131230814 );
        imgBtn.setOnClickListener( this );
        imgBtn = (ImageButton) findViewById( 2131230815 );
        imgBtn.setOnClickListener( this );
        
        //determine if this is a buy or sell merchant dialog
        mode = session.getCurrentSupplyDialogMerchantType();
        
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
    		
            String org = "http://www.game-service.example/infoservices/WS_GetSupplyInfoByNicknameSupplyV2.aspx?";
            org += "nickname=" + nickname;
            org += "&supplyid=" + supplyID;
            
            url += org;
    	}
    	if(mode.compareTo("BUY")==0)
    	{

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
		total = 0;
		total = hundredsDigit*100;
		total += tensDigit*10;
		total += onesDigit;
		int cost = unitPrice*total;
		TextView txtView = ( TextView ) this.findViewById( 2131230818 );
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
			case 2131230750:
				{
					//determine if the item total was adequate
					resultIntent = new Intent();
					
		        	if(mode.compareTo("BUY")==0)
		        	{
		    			session.setCurrentBuySupplylistSelectedPosNum( -1 );
		    			if(funds<(total * unitPrice))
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
						
					updateTotal();
					if((total>maxQuantity)||(!fundCheck))
					{		
						resultIntent.putExtra("ReturnValue", String.valueOf(0));
						resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
						resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()));
						setResult(RESULT_OK, resultIntent);
						finish();					
					}
					else
					{
						resultIntent.putExtra("ReturnValue", String.valueOf(total));
						resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
						resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()));
						setResult(RESULT_OK, resultIntent);
						finish();
					}
				}
			break;	
			case 2131230801:
				{
					resultIntent = new Intent();
					resultIntent.putExtra("ReturnValue", "0");
					resultIntent.putExtra("UnitPrice", String.valueOf(unitPrice));
					resultIntent.putExtra("SupplyID", String.valueOf(session.getCurrentSupplyID()) );
					setResult(RESULT_OK, resultIntent);
					finish();					
				}
			break;		
			case 2131230807:
				if (hundredsDigit < 9)
				{
					hundredsDigit++;
					tvid = 2131230810;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(hundredsDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;			
			case 2131230808:
				if (tensDigit < 9)
				{
					tensDigit++;
					tvid = 2131230811;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(tensDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case 2131230809:
				if (onesDigit < 9)
				{
					onesDigit++;
					tvid = 2131230812;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(onesDigit);
					txtView.setText(value);
					updateTotal();		
				}    		
			break;
			case 2131230813:
				if (hundredsDigit > 0)
				{
					hundredsDigit--;
					tvid = 2131230810;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(hundredsDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case 2131230814:
				if (tensDigit > 0)
				{
					tensDigit--;
					tvid = 2131230811;
					txtView = (TextView) this.findViewById( tvid );
					value = String.valueOf(tensDigit);
					txtView.setText(value);
					updateTotal();		
				}    			
			break;
			case 2131230815:
				if (onesDigit > 0)
				{
					onesDigit--;
					tvid = 2131230812;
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
		ImageView imgView = (ImageView) dialog.findViewById( 2131230990 );
		imgView.setBackgroundResource( Integer.parseInt( ImageResolver.getCropIcon( imageName ) ) );
	}
	
	//fill in the supply details and remember the price and the quantity limit
	static void showSupplyInfo( SupplyMerchantDialog dialog, String name, String category, String quantity,
			String detail1, String detail2, String detail3, String detail4, String detail5, String price )
	{
		((TextView) dialog.findViewById( 2131231716 )).setText( name );
		((TextView) dialog.findViewById( 2131231065 )).setText( category );
		((TextView) dialog.findViewById( 2131231399 )).setText( quantity );
		if(dialog.mode.compareTo("BUY")==0)
		{
			dialog.maxQuantity = 999;
		}
		else if(dialog.mode.compareTo("SELL")==0)
		{
			dialog.maxQuantity = Integer.parseInt( quantity );
		}
		((TextView) dialog.findViewById( 2131231719 )).setText( detail1 );
		((TextView) dialog.findViewById( 2131231722 )).setText( detail2 );
		((TextView) dialog.findViewById( 2131230804 )).setText( "$" + price );
		dialog.unitPrice = Integer.parseInt( price );
		((TextView) dialog.findViewById( 2131231725 )).setText( detail3 );
		((TextView) dialog.findViewById( 2131231728 )).setText( detail4 );
		((TextView) dialog.findViewById( 2131231731 )).setText( detail5 );
	}
}

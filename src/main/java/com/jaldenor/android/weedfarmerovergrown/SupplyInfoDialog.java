/*
 * Shows the details of one supply without allowing any trade. onCreate loads the layout, wires
 * submitBtn, builds an info-service URL from the nickname and supply id stored in GamePrefs, and
 * hands it to SupplyInfoParseTask. The static showSupplyImage and showSupplyInfo fill in the image
 * and text views of a given dialog. Closing through submitBtn clears the stored supply list
 * position and finishes with ReturnValue "0".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class SupplyInfoDialog extends Activity implements View.OnClickListener {
	private GamePrefs session = null;
	
	public SupplyInfoDialog() {
		new ImageResolver();
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {		
		super.onCreate( savedInstanceState );
		session = new GamePrefs( this );
		
        setContentView( R.layout.supply_info_dialog );
        Button btn = (Button) findViewById( R.id.submitBtn );
        btn.setOnClickListener( this );
        
        //parse xml data from url containing items of supply
		String nName = session.getCurrentNickname();
		// With nickname "Green Guy" and supply id 12, the request ends in
		// ?nickname=Green%20Guy&supplyid=12.
		String supplyID = String.valueOf(session.getCurrentSupplyID());
					
		String baseURL = "http://www.game-service.example/infoservices/WS_GetSupplyInfoByNicknameSupplyV2.aspx?nickname=";
		String getSupplyInfoReq = baseURL + Uri.encode(nName) ;
		getSupplyInfoReq += "&supplyid=" + supplyID;
				
		URL url = null;
		try {
			url = new URL( getSupplyInfoReq );
			new SupplyInfoParseTask( this ).execute( new URL[]{ url } );    	
		}
		catch ( MalformedURLException e ) {
			// Shown only if the assembled string is not a valid URL; the detail views then stay as
			// the layout defines them.
			Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();
		}
	}
	
	//handle click actions
	@Override
	public void onClick( View v ) {
		Intent resultIntent = new Intent();
		
		switch ( v.getId() ) {
			case R.id.submitBtn:
				// -1 is stored as the selected supply list position whenever this dialog is closed
				// through submitBtn.
				session.setCurrentSupplylistSelectedPosNum( -1 );

				// This dialog never reports a quantity, so its result is always "0".
				resultIntent.putExtra("ReturnValue", String.valueOf(0));
				setResult(RESULT_OK, resultIntent);
				finish();
				break;
		}
	}
	
	//show the supply image
	static void showSupplyImage( SupplyInfoDialog dialog, String imageName ) {
		ImageView imgView = (ImageView) dialog.findViewById( R.id.imgView );
		// getCropIcon's result must be the decimal form of a drawable resource id; any other
		// string makes parseInt throw.
		imgView.setBackgroundResource( Integer.parseInt( ImageResolver.getCropIcon( imageName ) ) );
	}
	
	//fill in the supply details
	static void showSupplyInfo( SupplyInfoDialog dialog, String name, String category, String quantity,
			String detail1, String detail2, String detail3, String detail4, String detail5, String price ) {
		((TextView) dialog.findViewById( R.id.name_text )).setText( name );
		((TextView) dialog.findViewById( R.id.category_text )).setText( category );
		((TextView) dialog.findViewById( R.id.quantity_text )).setText( quantity );
		((TextView) dialog.findViewById( R.id.detail1_text )).setText( detail1 );
		((TextView) dialog.findViewById( R.id.detail2_text )).setText( detail2 );
		((TextView) dialog.findViewById( R.id.unit_price_text )).setText( "$" + price );
		((TextView) dialog.findViewById( R.id.detail3_text )).setText( detail3 );
		((TextView) dialog.findViewById( R.id.detail4_text )).setText( detail4 );
		((TextView) dialog.findViewById( R.id.detail5_text )).setText( detail5 );
	}
}

/*
 * Screen that shows one property and lets the player buy it, keyed by the location ID held in
 * GamePrefs. onCreate reads that ID and starts a PropertyInfoTask to load the property's info. Buy
 * starts another PropertyInfoTask with a purchase URL built from the stored key, nickname and
 * location. Cancel finishes with a result of "0". The task receives this activity, so it can call
 * showPropertyImage and showPropertyDetails to fill the views.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class RealEstateDialog extends Activity implements OnClickListener
{
	private GamePrefs profile;
    
	public RealEstateDialog()
	{
		new ImageResolver();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {	
    	//setup the screen
        super.onCreate(savedInstanceState);
        
        // Must be created before getCurrentLocationID below, because it is the only source of the
        // location to show.
        profile = new GamePrefs(this);
		
        setContentView(R.layout.realestatedialog);
        
        //wire up button click listeners
    	Button buyButton = (Button) findViewById(R.id.realestatebuy);
    	buyButton.setOnClickListener(this);
    	Button cancelButton = (Button) findViewById(R.id.cancelRealestateSelect);
    	cancelButton.setOnClickListener(this);
    	
    	buyButton.setText("BUY");
    	setTitle("BUY PROPERTY");
		
		//load the property information
		String webServiceUrl = "http://www.game-services.example/infoservices/WS_GetPropertyInfoByLocation.aspx?locationid=";
		Integer locationId = profile.getCurrentLocationID();
		webServiceUrl += String.valueOf(locationId);
		
		//Pass url to task manager to read data in the background
        try {    
        	new PropertyInfoTask(this).execute(new URL(webServiceUrl));  
        } 
        catch (MalformedURLException e) {
         Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
        }
    }

	@Override
    public void onClick(View v){
    	String nickname, passKey, webServiceUrl;
    	Integer locationID;
    	switch( v.getId() ){
	    	case R.id.realestatebuy: {
	    		nickname = profile.getCurrentNickname();
	    		
	    		passKey = profile.getWFKeyV2();
	    		
	    		locationID = profile.getCurrentLocationID(); 
	    		
	    		// Only the nickname is URL-encoded. For example, "Green Leaf" is sent as
	    		// "Green%20Leaf", while the key and location ID are appended as read.
	    		webServiceUrl = "https://www.game-services.example/merchantservices/WS_BuyRealEstateByNickname.aspx?wfkey=" + passKey;
	    		webServiceUrl += "&nickname=" + Uri.encode(nickname);
	    		webServiceUrl += "&locationid=" + locationID;
	    		
	    		//Pass url to task manager to read data in the background
		        try {    
		        	new PropertyInfoTask(this).execute(new URL(webServiceUrl));  
		        } 
		        catch (MalformedURLException e) {
		         Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		        }
		        break;
        	}
	    	case R.id.cancelRealestateSelect:{
	    		//return results
	    		returnResult();
	    		break;
	    	}
    	} 	
    }
    
    final void returnResult()
    {  
      Intent i = new Intent();
      // The value is the string "0" under "ReturnValue", sent with RESULT_OK. Only the cancel
      // button reaches this path.
      i.putExtra("ReturnValue",String.valueOf(0));
      setResult(RESULT_OK, i);  
    
      finish();
    }

    //Show the image matching the property type code
    void showPropertyImage(String propertyType)
    {
    	ImageView propertyImage = (ImageView) findViewById(R.id.propertyImage);
    	int imageId = R.drawable.spacer;
    	// The code must be a numeric string, or parseInt throws NumberFormatException. Codes 1 to
    	// 4 pick their property image, and any other number keeps the spacer. For example, "3"
    	// shows real_estate_property_3 and "7" shows the spacer.
    	switch (Integer.parseInt(propertyType)) {
    		case 1:
    			imageId = R.drawable.real_estate_property_1;
    			break;
    		case 2:
    			imageId = R.drawable.real_estate_property_2;
    			break;
    		case 3:
    			imageId = R.drawable.real_estate_property_3;
    			break;
    		case 4:
    			imageId = R.drawable.real_estate_property_4;
    			break;
    		default:
    			break;
    	}
    	propertyImage.setBackgroundResource(imageId);
    }

    //Fill the property detail labels
    void showPropertyDetails(String heading, String category, String infoOne, String infoTwo, String infoThree,
    		String extraInfo, String price)
    {
    	((TextView) findViewById(R.id.heading_text)).setText(heading);
    	((TextView) findViewById(R.id.category_text)).setText(category);
    	((TextView) findViewById(R.id.infoOne_text)).setText(infoOne);
    	((TextView) findViewById(R.id.infoThree_text)).setText(infoThree);
    	((TextView) findViewById(R.id.infoTwo_text)).setText(infoTwo);
    	((TextView) findViewById(R.id.unit_price_text)).setText("$" + price);
    }
}

/*
 * Lets the player step an image quality value up or down and saves it to GamePrefs when OK is
 * pressed. The screen shows an inverted form of the stored level, quality = 6 - level, and
 * converts it back the same way on save, so a stored level of 2 appears as 4. Cancel closes the
 * screen without writing anything.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jaldenor.android.prefs.GamePrefs;

public class ImageQualityDialog extends Activity implements View.OnClickListener
{
    private GamePrefs currentGameData;
    /**
     * The displayed value. The button handlers keep it between 1 and 5, and it is written back to
     * GamePrefs only on OK.
     */
    private int quality = 0;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
         
        currentGameData = new GamePrefs(this);
    	
        setContentView(R.layout.imagequalitydialog);
        
		Button button = (Button) findViewById(R.id.OK_BUTTON);            
	    button.setOnClickListener(this);

		button = (Button) findViewById(R.id.CANCEL_BUTTON);            
	    button.setOnClickListener(this);

	    ImageButton ibutton = (ImageButton) findViewById(R.id.IMAGE_QA_SCALE1);            
	    ibutton.setOnClickListener(this);

	    ibutton = (ImageButton) findViewById(R.id.IMAGE_QA_SCALE2);            
	    ibutton.setOnClickListener(this);

	    // Inverting the stored level means a lower stored level shows as a higher number on
	    // screen.
	    quality = 6 - currentGameData.getImageQualityLevel();
	    
	    TextView txt = (TextView) findViewById(R.id.IMAGE_QA_VALUE);    
    	txt.setText(String.valueOf(quality));    	
    }

    public void onClick(View v) 
	{
        switch (v.getId()) 
    	{
    		case R.id.IMAGE_QA_SCALE1:
    			// Stops at 5, which saves as stored level 1.
    			if(quality < 5)
    			{
    				quality++;
    				
    				TextView txt = (TextView) findViewById(R.id.IMAGE_QA_VALUE);    
    		    	txt.setText(String.valueOf(quality));    	    		
    			}    				
    			break;

    		case R.id.IMAGE_QA_SCALE2:
    			// Decrements only from 2 or above, so the lowest value shown is 1, which saves as
    			// level 5.
    			if(quality >= 2)
    			{
    				quality--;
    				
    				TextView txt = (TextView) findViewById(R.id.IMAGE_QA_VALUE);    
    		    	txt.setText(String.valueOf(quality));    	    				
    			}  	    			
    			break;
    			
    		case R.id.OK_BUTTON:      			
    			currentGameData.setImageQualityLevel(6 - quality);    			
    		    finish();
    		    break;
    		    
    		case R.id.CANCEL_BUTTON:      			       		
    		    finish();
    		    break;
    	}
	}
}

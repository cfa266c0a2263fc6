/*
 * Shows the text passed in the starting intent's "ResultText" extra, and closes when OK is
 * pressed.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldenor.android.prefs.GamePrefs;

public class AdventureResultDialog extends Activity implements View.OnClickListener
{
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        new GamePrefs(this);

        setContentView(R.layout.adventure_result);
        
        Button button;
        button = (Button) findViewById(R.id.button_OK);
        button.setOnClickListener(this);            
        
        TextView textField = (TextView) findViewById(R.id.result_text);
        // getExtras is null when the starting intent carries no extras, so this screen must be
        // started with the ResultText extra.
        Bundle goteBundle = this.getIntent().getExtras(); 

        textField.setText(goteBundle.getString("ResultText") );

    }

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
    	{
	    	case R.id.button_OK:    	    					
				finish();
				break;      
	    	default:
	    		break;
    	}
	}
	
}

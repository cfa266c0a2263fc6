/*
 * Shows the details of one seed variety. onCreate starts a SeedInfoTask with the session and seed
 * prefs. The task hands its result map to onInfoMapReceived and then calls onComplete, which fills
 * the image and text views from that map. The OK button clears the stored selection and returns
 * ReturnValue "0".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.network.InfoMapListener;
import com.jaldenor.android.network.SeedInfoTask;

import java.net.URL;
import java.util.HashMap;

public class SeedInfoDialog extends Activity implements View.OnClickListener, InfoMapListener
{
	private SeedPrefs seedState;
	private GamePrefs session;
	private ImageResolver imageResolver = new ImageResolver();
	/**
	 * Filled by onInfoMapReceived; onComplete reads it, so the map must be delivered before
	 * completion.
	 */
	private HashMap details;
	
	public void onCreate(Bundle savedInstanceState) 
	  {
		  	super.onCreate(savedInstanceState);
	    	
	    	seedState = new SeedPrefs(this);
	    	session = new GamePrefs(this);

	        setContentView(R.layout.seeddialog);
	        
	        Button okButton = (Button) this.findViewById(R.id.ok_button);
	        okButton.setOnClickListener(this);
	        
			// The task reads the selected variety from seedState; this activity only supplies
			// listeners and views.
			new SeedInfoTask(this, this.session, this.seedState).execute(new URL[0]);
	}
	
	public void onClick(View v) 
    {
		Intent intent = new Intent();
        switch (v.getId()) 
        {
	        case R.id.ok_button:
	        {		
		  		// Clears the stored list selection with -1 before closing.
		  		seedState.resetSeedlistSelectedPosNum(-1);
    			// A returned value of "0" leads the caller to treat the dialog as having traded
    			// nothing.
    			intent.putExtra("ReturnValue", String.valueOf(0));
    			setResult(RESULT_OK, intent);
	            finish();		
	        	break;
	        }
        }
    }
	
	@Override
	public final void onTaskStarted()
	{
		
	}

	@Override
	public final void onComplete(Object o)
	{
		String id = (String)details.get("VarietyID");
		ImageView gameIcon = (ImageView) findViewById(R.id.seed_dialog_image);
		// getLevelIcon returns the drawable resource ID as a string, which is parsed here and set
		// as the image background.
		gameIcon.setBackgroundResource(Integer.parseInt(imageResolver.getLevelIcon(id))); 

		String vname = (String)details.get("VarietyName");
		String sdcount = (String)details.get("SeedCount");
		String difflvl = (String)details.get("DifficultyLevel");
		String potlbl = (String)details.get("PotencyLevel");
		String pglabel = (String)details.get("PlantGroupName");
		String weedsell = (String)details.get("WeedSellPrice");
		
		((TextView) this.findViewById(R.id.label_seedvarietyname)).setText(vname);
		((TextView) this.findViewById(R.id.seed_dialog_seeds_count)).setText(sdcount);
		((TextView) this.findViewById(R.id.seed_dialog_difflvl)).setText(difflvl);
		((TextView) this.findViewById(R.id.seed_dialog_potlabel)).setText(potlbl);
		((TextView) this.findViewById(R.id.seed_dialog_pglabel)).setText(pglabel);
		((TextView) this.findViewById(R.id.seed_dialog_weedsell)).setText(weedsell);
	}
	
	@Override
	public final void onInfoMapReceived(HashMap hashMap) 
	{
		this.details = hashMap;
	}
}

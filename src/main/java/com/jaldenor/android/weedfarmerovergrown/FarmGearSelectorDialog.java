/*
 * Lists the player's farm gear so that one can be picked for the slot chosen on the farm gear
 * screen. On create it resets the selector values in GamePrefs, takes its title from the stored
 * slot position and starts a SupplyListLoader, which fills gearList and wires up item clicks. The
 * cancel button finishes with RESULT_OK and SupplyID "0".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class FarmGearSelectorDialog extends Activity implements View.OnClickListener{
	
	
	private int slot = 0;
	private GamePrefs profile;
	{
		new ImageResolver();
	}
	/**
	 * SupplyListLoader passes this reference to its adapter as the context.
	 */
	Activity activity = this;
	
	/**
	 * Package access lets SupplyListLoader set the adapter and click handler on it in
	 * onPostExecute.
	 */
	ListView gearList=null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		profile = new GamePrefs(this);	    
	    
		
		setContentView(R.layout.farmgearmaindialog);
		
		// -1 and 0 clear any selection left over from an earlier opening before the list loads.
		profile.setCurrentGearSelectorListSelectedPosNum(-1);
		profile.setCurrentFarmGearSelectorSupplyID(0);
		
		gearList= (ListView) findViewById(R.id.farmGearListView);
		
		
        final Button mCancelButton = (Button) findViewById(R.id.farmGearCancelButton);
        mCancelButton.setOnClickListener(this);
        
        // A position outside 1 to 4 matches no case and keeps the default title.
        slot=profile.getCurrentFarmGearSlotPosition();
        switch (slot) {
        case 1:
        	setTitle("Farm Gear Selector - Slot One");
        	
            break;
        case 2:
        	setTitle("Farm Gear Selector - Slot Two");
            break;
        case 3:
        	setTitle("Farm Gear Selector - Slot Three");
            break;
        case 4:
        	setTitle("Farm Gear Selector - Slot Four");
        	break;
        default:
        	break;

     }
        
	    String nickname=profile.getCurrentNickname();	
		String urlString="http://www.game-host.example/profileservices/WS_GetGearByTypeNickname.aspx?";
		
		urlString=urlString+"&nickname="+Uri.encode(nickname);
		urlString=urlString+"&geartype="+"FARMGEAR";

		try {
			// The loader runs asynchronously, so the list stays empty until its onPostExecute
			// installs the adapter.
			new SupplyListLoader(this).execute(new URL[]{new URL(urlString)});
		} catch (MalformedURLException e) {
			Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	    
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		switch (v.getId()) {


		// The result is RESULT_OK with "0" rather than RESULT_CANCELED, so FarmGearMain handles it
		// like a choice.
		case R.id.farmGearCancelButton:
			intent.putExtra("SupplyID","0");
			profile.setCurrentGearSelectorSupplyID(0);
			setResult(RESULT_OK,intent);
			finish();
			break;
		
		}
		
		
		
	}

}

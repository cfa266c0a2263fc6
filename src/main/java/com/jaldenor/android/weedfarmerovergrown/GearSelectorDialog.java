/*
 * Lists gear of the type stored in GamePrefs so that one can be picked for a gizmo position,
 * reusing the farm gear dialog layout. On create it clears the selector values, sets a title from
 * the stored gizmo position string and starts a SupplyListLoadTask with a query built from the
 * nickname and gear type. The cancel button finishes with RESULT_OK and SupplyID "0".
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

public class GearSelectorDialog extends Activity implements View.OnClickListener{
	
	
	private String gizmoType = "";
	private GamePrefs profile;
	{
		new ImageResolver();
	}
	Activity activity = this;
	
	ListView gearList=null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		profile = new GamePrefs(this);	    
	    
		
		setContentView(R.layout.farmgearmaindialog);
		
		// Resets the selection to -1 and supply id 0 before the list loads, so an earlier choice
		// does not carry over.
		profile.setCurrentGearSelectorListSelectedPosNum(-1);
		profile.setCurrentGearSelectorSupplyID(0);
		
		gearList= (ListView) findViewById(R.id.farmGearListView);
		
		
        final Button mCancelButton = (Button) findViewById(R.id.farmGearCancelButton);
        mCancelButton.setOnClickListener(this);
        
        // Calling equals on the literal keeps a null position from throwing; an unmatched value
        // keeps the default title.
        gizmoType=profile.getCurrentGizmoPlotPosition();
        if ("GIZMO_ONE".equals(gizmoType)){
        	setTitle("Gear Selector - Gizmo One");
        }else if ("GIZMO_TWO".equals(gizmoType)){
        	setTitle("Gear Selector - Gizmo Two");
        }else if ("GIZMO_THREE".equals(gizmoType)){
        	setTitle("Gear Selector - Gizmo Three");
        }else if ("GIZMO_LIGHT".equals(gizmoType)){
        	setTitle("Gear Selector - Plot Light");
        }else if ("GIZMO_PUMP".equals(gizmoType)){
        	setTitle("Gear Selector - Plot Pump");
        }else if ("GIZMO_RESERVOIR".equals(gizmoType)){
        	setTitle("Gear Selector - Plot Reservoir");
        }

	    String nickname=profile.getCurrentNickname();	
	    String type=profile.getCurrentGearSupplyType();
		String urlString="http://www.game-host.example/profileservices/WS_GetGearByTypeNickname.aspx?";
		
		urlString=urlString+"&nickname="+Uri.encode(nickname);
		// The gear type is appended without encoding, unlike the nickname.
		urlString=urlString+"&geartype="+type;

		try {
			// The task runs asynchronously with this activity; the list fills only after it
			// finishes.
			new SupplyListLoadTask(this).execute(new URL[]{new URL(urlString)});
		} catch (MalformedURLException e) {
			Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	    
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		switch (v.getId()) {


		// Returns RESULT_OK with "0" rather than RESULT_CANCELED, so the caller receives it as a
		// choice.
		case R.id.farmGearCancelButton:
			intent.putExtra("SupplyID","0");
			profile.setCurrentGearSelectorSupplyID(0);
			setResult(RESULT_OK,intent);
			finish();
			break;
		
		}
		
		
		
	}

}

/*
 * Shows the component selected in TradePrefs and lets the player choose it for a trade. onCreate
 * starts ComponentDetailTask. onInfoLoaded stores the detail map, and onComplete then draws it, so
 * the map must arrive first. Generate returns the component's ID, name, count and image as result
 * extras with TradeType "Component". Cancel instead returns a ReturnValue of "0" and the current
 * supply ID.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.task.ComponentDetailTask;
import com.jaldenor.android.net.task.InfoMapListener;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.TradePrefs;

import java.net.URL;
import java.util.HashMap;

public class TradeComponentDialog extends Activity implements View.OnClickListener, InfoMapListener {
	
	private GamePrefs gamePrefs;
	private HashMap componentDetails;
	private int componentId;
	private TradePrefs tradePrefs;
	
	public TradeComponentDialog() {
		new ImageResolver();
		tradePrefs = new TradePrefs(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		gamePrefs = new GamePrefs(this);
		setContentView(R.layout.s_trade_component);
		
		Button generate = (Button) findViewById(R.id.s_component_generate);
		generate.setOnClickListener(this);
		Button cancel = (Button) findViewById(R.id.s_component_cancel);
		cancel.setOnClickListener(this);
	    
	    // Kept in a field because the generate button sends it back as ComponentID.
	    componentId = tradePrefs.getTradeSelectedComponentID();
	    new ComponentDetailTask(this, gamePrefs, componentId).execute(new URL[]{});
	}
	
	public void onClick(View v) {
		Intent result = new Intent();
		
		switch (v.getId()) {
			case R.id.s_component_generate:
				// Ignores the tap until onInfoLoaded has supplied details, so no result with a
				// missing name or count is returned.
				if (componentDetails == null) {
					break;
				}
				result = new Intent();
				result.putExtra("TradeType", "Component");
				// All values go back as strings; TradeMain parses ComponentID, Quantity and
				// ImageID with Integer.parseInt.
				result.putExtra("ComponentID", String.valueOf(componentId));
				result.putExtra("ComponentName", (String) componentDetails.get("ComponentName"));
				result.putExtra("Quantity", (String) componentDetails.get("ComponentCount"));
				result.putExtra("ImageID", (String) componentDetails.get("ImageID"));
				this.setResult(RESULT_OK, result);
				finish();
				break;
			case R.id.s_component_cancel:
				result = new Intent();
				// Carries no TradeType, so TradeMain's onActivityResult changes no item for this
				// result.
				result.putExtra("ReturnValue", "0");
				result.putExtra("VarietyID", String.valueOf(gamePrefs.getCurrentSupplyID()));
				this.setResult(RESULT_OK, result);
				finish();
				break;
			default:
		}
	}
	
	public final void onTaskStarted() {
	}

	public final void onComplete(Object sender) {
		// Throws if componentDetails is still null, so this relies on onInfoLoaded running before
		// onComplete.
		String imageID = (String) componentDetails.get("ImageID");
		ImageView image = (ImageView) findViewById(R.id.item_cart_img);
		image.setBackgroundResource(Integer.parseInt(imageID));		    
		String sName =(String)componentDetails.get("ComponentName");
		String sDesc =(String)componentDetails.get("ComponentDesc");
		String sCount =(String)componentDetails.get("ComponentCount");
		String sTrade =(String)componentDetails.get("TradableFlag");
		String sValue =(String)componentDetails.get("CraftTypeDesc");
		
		((TextView) findViewById(R.id.trade_component_name)).setText(sName);
		((TextView) findViewById(R.id.trade_component_desc)).setText(sDesc);
		((TextView) findViewById(R.id.trade_component_quantity)).setText(sCount);
		((TextView) findViewById(R.id.trade_component_tradable)).setText(sTrade);
		((TextView) findViewById(R.id.trade_component_extra_value)).setText(sValue);	
	}
	
	public final void onInfoLoaded( final HashMap details ) {
		this.componentDetails = details;
	}

}

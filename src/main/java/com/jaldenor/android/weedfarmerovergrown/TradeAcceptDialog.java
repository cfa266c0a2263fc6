/*
 * Shows one trade so the player can accept it, reject it or close the screen. onCreate loads the
 * trade chosen in TradePrefs with TradeDetailTask, and onStatsLoaded fills the screen from the
 * returned map. The management view ID in TradePrefs sets the mode. A value of 1 sends "R" to the
 * detail and cancel tasks, and any other value sends "S" to the detail task. A value of 2 also
 * hides the accept button. The screen closes itself when a points or amount callback reports a
 * positive value.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.task.AmountListener;
import com.jaldenor.android.net.task.PointsListener;
import com.jaldenor.android.net.task.StatsListener;
import com.jaldenor.android.net.task.TradeAcceptTask;
import com.jaldenor.android.net.task.TradeCancelTask;
import com.jaldenor.android.net.task.TradeDetailTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.TradePrefs;

import java.net.URL;
import java.util.HashMap;

public class TradeAcceptDialog extends Activity implements View.OnClickListener,
	AmountListener, PointsListener, StatsListener {
	
	private GamePrefs gamePrefs;
	private HashMap tradeDetails;
	private TradePrefs tradePrefs;
	
	public TradeAcceptDialog() {
		new ImageResolver();
		tradePrefs = new TradePrefs(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		gamePrefs = new GamePrefs(this);
		setContentView(R.layout.s_trade_accept);
		
		Button accept = (Button) findViewById(R.id.s_trade_accept);
		accept.setOnClickListener(this);
		Button reject = (Button) findViewById(R.id.s_component_cancel);
		reject.setOnClickListener(this);
		Button cancel = (Button) findViewById(R.id.s_trade_cancel);
		cancel.setOnClickListener(this);
		
		if (tradePrefs.getTradeManagementViewID() == 2)
			accept.setVisibility(View.GONE);
	    
	    if (tradePrefs.getTradeManagementViewID() == 1) {
	    	  new TradeDetailTask(this, gamePrefs, tradePrefs.getTradeSelectedTradeID(), "R").execute(new URL[]{});
	  	  } else {
	  		 new TradeDetailTask(this, gamePrefs, tradePrefs.getTradeSelectedTradeID(), "S").execute(new URL[]{});
	      }
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.s_component_cancel:
				// Reject sends a cancel request only for view IDs 1 and 2; with any other ID this
				// button does nothing.
				if (tradePrefs.getTradeManagementViewID() == 1) 
					new TradeCancelTask(this, gamePrefs, "R", tradePrefs.getTradeSelectedTradeID()).execute(new URL[]{});
				else if (tradePrefs.getTradeManagementViewID() == 2)
					new TradeCancelTask(this, gamePrefs, "S", tradePrefs.getTradeSelectedTradeID()).execute(new URL[]{});
				break;
			case R.id.s_trade_cancel:
				// Closes the screen without any server call.
				finish();
				break;
			case R.id.s_trade_accept:
				new TradeAcceptTask(this, gamePrefs, tradePrefs.getTradeSelectedTradeID()).execute(new URL[]{});
				break;
			default:
		}
	}

	/**
	 * Empty, so the dialog shows no progress indicator while its tasks run.
	 */
	public final void onTaskStarted() {
	}
	
	public final void onComplete(Object sender) {
	}
	
	public final void onPointsChanged( final int bonusPoints ) {
		// Zero or negative values leave the dialog open.
		if ( bonusPoints > 0 )
			this.finish();
	}


	public final void onAmountChanged(final int delta) {
		if ( delta > 0 )
			this.finish();
	}
	
	
	@Override
	public final void onStatsLoaded( final HashMap details ) {
		this.tradeDetails = details;
		
		String imageID = (String) tradeDetails.get("ImageID");
		ImageView image = (ImageView) findViewById(R.id.my_supply_image);
		// ImageID arrives as text holding a drawable resource id. A non-numeric value throws
		// NumberFormatException here, and the text fields below are then left unfilled.
		image.setBackgroundResource(Integer.parseInt(imageID));	    
		String sItemName =(String)tradeDetails.get("ItemName");
		String sNickname =(String)tradeDetails.get("Nickname");
		String sAcceptCash =(String)tradeDetails.get("AcceptCash");
		String sTransferCash =(String)tradeDetails.get("TransferCash");
		String sItemCount =(String)tradeDetails.get("ItemCount");
		String sSubmittedDatetime =(String)tradeDetails.get("SubmittedDatetime");
		
		((TextView) findViewById(R.id.s_trade_product_name)).setText(sItemName);
		((TextView) findViewById(R.id.s_trade_seller_nickname)).setText(sNickname);
		((TextView) findViewById(R.id.s_trade_price)).setText(sAcceptCash);
		((TextView) findViewById(R.id.s_trade_fee)).setText(sTransferCash);
		((TextView) findViewById(R.id.trade_component_quantity)).setText(sItemCount);
		((TextView) findViewById(R.id.s_trade_datetime)).setText(sSubmittedDatetime);
	}
}

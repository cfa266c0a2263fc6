package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the seed cells and switches to buying.
 *
 */
final class SeedExchangeBuyClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the seed exchange main class.
	 */
	private SeedExchangeMain seedExchange;
	
	/**
	 * Selects the cell and sets the buy mode.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Marks the seed and records BUY in both the seed state and the session, so both agree on
		// the trade direction.
		seedExchange.seedAdapter.setSelectedIndex(arg2);
		seedExchange.seedState.setSeedDialogMerchantType("BUY");
		seedExchange.session.setCurrentSupplyDialogMerchantType("BUY");
	}
	
	SeedExchangeBuyClickListener(SeedExchangeMain seedExchangeMain) {
		this.seedExchange = seedExchangeMain;
	}
}

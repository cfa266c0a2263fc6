package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the weed cells and switches to selling.
 *
 */
final class SeedExchangeSellClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the seed exchange main class.
	 */
	private SeedExchangeMain seedExchange;
	
	/**
	 * Selects the cell and sets the sell mode.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Selects the weed and records SELL in both the seed state and the session. A later seed
		// click sets both back to BUY.
		seedExchange.weedAdapter.setSelectedIndex(arg2);
		seedExchange.seedState.setSeedDialogMerchantType("SELL");
		seedExchange.session.setCurrentSupplyDialogMerchantType("SELL");
	}
	
	SeedExchangeSellClickListener(SeedExchangeMain seedExchangeMain) {
		this.seedExchange = seedExchangeMain;
	}
}

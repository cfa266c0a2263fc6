package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the merchant weed cells while selling.
 *
 */
final class SeedExchangeSellQuantityClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the seed exchange main class.
	 */
	private SeedExchangeMain seedExchange;
	
	/**
	 * Selects the cell and sets the sell mode.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Here the weed state takes the SELL action, not the seed state. The session mode is set
		// to SELL as well.
		seedExchange.merchantWeedAdapter.setSelectedPosition(arg2);
		seedExchange.weedState.setWeedDialogMerchantType("SELL");
		seedExchange.session.setCurrentSupplyDialogMerchantType("SELL");
	}
	
	SeedExchangeSellQuantityClickListener(SeedExchangeMain seedExchangeMain) {
		this.seedExchange = seedExchangeMain;
	}
}

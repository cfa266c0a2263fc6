package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the merchant cells while buying.
 *
 */
final class SeedExchangeBuyQuantityClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the seed exchange main class.
	 */
	private SeedExchangeMain seedExchange;
	
	/**
	 * Selects the cell and sets the buy mode.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Only the session mode is set to BUY here. The seed state's trade type is not touched.
		seedExchange.merchantAdapter.setSelectedPosition(arg2);
		seedExchange.session.setCurrentSupplyDialogMerchantType("BUY");
	}
	
	SeedExchangeBuyQuantityClickListener(SeedExchangeMain seedExchangeMain) {
		this.seedExchange = seedExchangeMain;
	}
}

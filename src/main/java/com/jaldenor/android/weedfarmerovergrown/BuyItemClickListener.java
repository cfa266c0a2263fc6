/*
 * Handles a tap on a row of the store's buy list by marking that row as selected in buyAdapter and
 * setting the session's supply dialog merchant type to "BUY".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class BuyItemClickListener implements AdapterView.OnItemClickListener
{
	private GrowStoreMain store;
	
	BuyItemClickListener(GrowStoreMain store)
	{
		this.store = store;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id){		
		store.buyAdapter.setSelectedPosition(position);

		store.session.setCurrentSupplyDialogMerchantType("BUY");
	}  	
}

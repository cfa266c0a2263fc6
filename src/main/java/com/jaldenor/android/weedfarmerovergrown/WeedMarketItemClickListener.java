/*
 * Marks the tapped market row as selected and sets the merchant type to SELL, which getView reads
 * to pick the saved selection slot.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class WeedMarketItemClickListener implements
		AdapterView.OnItemClickListener {

	private WeedMarketListTask task;
	
	WeedMarketItemClickListener(WeedMarketListTask task) {
		this.task=task;
	}
	
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		task.adapter.setSelectedPosition(position);
		task.market.weedPrefs.setWeedDialogMerchantType("SELL");

	}

}

/*
 * On every tap, marks the row in the screen's listAdapter and then sets the supply dialog merchant
 * type in gameData to "BUY".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class WeedBusItemClickListener implements AdapterView.OnItemClickListener {
	private WeedBusMain main;
	WeedBusItemClickListener(WeedBusMain main) {
		this.main = main;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		main.listAdapter.setSelectedPosition(position);
		main.gameData.setCurrentSupplyDialogMerchantType("BUY");
	}
}

/*
 * Forwards each tapped row position to TradeMain's itemAdapter through setSelectedIndex, keeping
 * only the screen reference.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class TradeMainSecondListClickListener implements AdapterView.OnItemClickListener {
	private TradeMain main;
	TradeMainSecondListClickListener(TradeMain main) {
		this.main = main;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		main.itemAdapter.setSelectedIndex(position);
	}
}

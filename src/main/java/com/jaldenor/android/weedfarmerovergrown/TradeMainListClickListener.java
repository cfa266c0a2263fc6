/*
 * Forwards each tapped row position to TradeMain's supplyAdapter through setSelectedIndex, keeping
 * only the screen reference.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class TradeMainListClickListener implements AdapterView.OnItemClickListener {
	private TradeMain main;
	TradeMainListClickListener(TradeMain main) {
		this.main = main;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		main.supplyAdapter.setSelectedIndex(position);
	}
}

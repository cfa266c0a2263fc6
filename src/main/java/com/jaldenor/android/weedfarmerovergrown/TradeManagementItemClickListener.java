/*
 * Forwards each tapped row position to TradeManagement's tradeAdapter through setSelectedIndex;
 * the listener keeps only that screen reference.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class TradeManagementItemClickListener implements AdapterView.OnItemClickListener {
	private TradeManagement management;
	TradeManagementItemClickListener(TradeManagement management) {
		this.management = management;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		management.tradeAdapter.setSelectedIndex(position);
	}
}

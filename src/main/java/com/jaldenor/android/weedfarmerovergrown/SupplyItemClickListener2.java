/*
 * Handles a tap on a row of the buy-side supply list: it highlights that row, sets the session's
 * supply dialog mode to "BUY" and clears any selection in the bottom sell-side list.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SupplyItemClickListener2 implements AdapterView.OnItemClickListener {
	private SupplyListTask2 task;

	SupplyItemClickListener2(SupplyListTask2 task) {
		this.task = task;
	}
	
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		this.task.adapter.setSelectedPosition(position);
		this.task.activity.session.setCurrentSupplyDialogMerchantType("BUY");
		this.task.activity.session.setCurrentSellSupplylistSelectedPosNum(-1);
		try {
			((SupplyListAdapter2) this.task.activity.bottomList.getAdapter()).setSelectedPosition(-1);
		}
		catch (Exception ex) {}
	}
}

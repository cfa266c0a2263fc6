package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SupplyItemClickListener2 implements AdapterView.OnItemClickListener {
	private SupplyListTask2 supplyStorage;

	SupplyItemClickListener2(SupplyListTask2 supplyStorage) {
		this.supplyStorage = supplyStorage;
	}
	
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		this.supplyStorage.adapter.setSelectedPosition(position);
		this.supplyStorage.activity.session.setCurrentSupplyDialogMerchantType("BUY");
		this.supplyStorage.activity.session.setCurrentSellSupplylistSelectedPosNum(-1);
		try {
			((SupplyListAdapter2) this.supplyStorage.activity.bottomList.getAdapter()).setSelectedPosition(-1);
		}
		catch (Exception ex) {}
	}
}

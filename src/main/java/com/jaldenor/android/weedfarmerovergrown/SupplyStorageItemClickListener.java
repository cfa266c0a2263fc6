/*
 * Passes each tapped row position to the storage screen's supplyAdapter through
 * setSelectedPosition; the listener keeps no state except that screen reference.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SupplyStorageItemClickListener implements AdapterView.OnItemClickListener {
	private SupplyStorageMain storageMain;
	SupplyStorageItemClickListener(SupplyStorageMain storageMain) {
		this.storageMain = storageMain;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		storageMain.supplyAdapter.setSelectedPosition(position);
	}
}

/*
 * Forwards a tapped row's position to the storage screen's adapter as its selected position; the
 * clicked view and row id are unused.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class StorageItemClickListener implements
		AdapterView.OnItemClickListener {

	private WeedStorageMain storage;
	
	StorageItemClickListener(WeedStorageMain storage) {
		this.storage=storage;
	}
	
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		storage.adapter.setSelectedPosition(position);
	}

}

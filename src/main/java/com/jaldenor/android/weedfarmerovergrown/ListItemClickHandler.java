/*
 * Records the clicked row's position as the selected position of the given SupplyListLoader's
 * adapter, and does nothing else with the click.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickHandler implements AdapterView.OnItemClickListener {
	private SupplyListLoader loader;
	
	ListItemClickHandler(SupplyListLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		loader.adapter.setSelectedPosition(position);
	}
}

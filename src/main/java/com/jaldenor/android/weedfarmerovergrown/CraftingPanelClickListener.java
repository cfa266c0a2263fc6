/*
 * Passes the position of a tapped row to the owner's craftedAdapter through setSelectedPosition;
 * the view and row id are not used.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class CraftingPanelClickListener implements AdapterView.OnItemClickListener {
	private CraftingMain owner;
	
	CraftingPanelClickListener(CraftingMain owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
		owner.craftedAdapter.setSelectedPosition(position);
	}

	
}

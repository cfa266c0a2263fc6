/*
 * Passes each tapped row position in the crafting screen's list to CraftingMain's recipeAdapter
 * through setSelectedPosition; the listener keeps no state other than the screen it was built
 * with.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class CraftingListClickListener implements AdapterView.OnItemClickListener {
	
	private CraftingMain craftingMain;
	
	CraftingListClickListener(CraftingMain aCraftingMain) {
		craftingMain = aCraftingMain;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		craftingMain.recipeAdapter.setSelectedPosition(position);
		return;
		
	}

}

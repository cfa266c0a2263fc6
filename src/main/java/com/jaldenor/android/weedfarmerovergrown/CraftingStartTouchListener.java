package com.jaldenor.android.weedfarmerovergrown;

import android.view.MotionEvent;
import android.view.View;

import com.jaldenor.android.net.callback.SupplyInventoryTask;

final class CraftingStartTouchListener implements View.OnTouchListener {
	
	private CraftingMain craftingMain;
	
	CraftingStartTouchListener( CraftingMain target){
		craftingMain = target;
	}

	/**
	 * Returns true for every event. Releasing restores the crafted tab and then fetches the supply
	 * inventory with the fixed argument 1.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { 
			CraftingMain.showCraftedTabPressed(craftingMain);
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP){
        	CraftingMain.showCraftedTabReleased(craftingMain);
			SupplyInventoryTask getSupplyListTask = new SupplyInventoryTask(craftingMain, craftingMain.gamePrefs, 1);
			getSupplyListTask.execute();
		}
		return true;
	}

}

package com.jaldenor.android.weedfarmerovergrown;

import android.view.MotionEvent;
import android.view.View;

final class CraftingResetTouchListener implements View.OnTouchListener {
	
	private CraftingMain craftingMain;
	
	CraftingResetTouchListener( CraftingMain target){
		craftingMain = target;
	}

	/**
	 * Returns true for every event. Only ACTION_DOWN and ACTION_UP change state, and releasing
	 * also loads the component list.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { 
			CraftingMain.showComponentTabPressed(craftingMain);
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP){
        	CraftingMain.showComponentTabReleased(craftingMain);
        	CraftingMain.loadComponentList(craftingMain);
		}
		return true;
	}

}

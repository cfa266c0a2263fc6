/*
 * Drives CraftingMain's recipe tab by touch: pressing shows the pressed tab, and releasing resets
 * the tab backgrounds, sets crafting type 1 and starts a RecipeListTask.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.MotionEvent;
import android.view.View;

import com.jaldenor.android.net.callback.RecipeListTask;

final class CraftingSendTouchListener implements View.OnTouchListener {
	
	private CraftingMain craftingMain;
	
	 CraftingSendTouchListener( CraftingMain target){
		craftingMain = target;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { 
        	CraftingMain.showRecipeTabPressed(craftingMain);
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP){
        	craftingMain.resetTabBackgrounds();
        	// The type is stored before the task is built, so the task receives craftingPrefs
        	// already holding it.
        	craftingMain.craftingPrefs.setCraftingType(1);
    		RecipeListTask getRecipeTask = new RecipeListTask(craftingMain, craftingMain.gamePrefs, craftingMain.craftingPrefs);
    		getRecipeTask.execute();
        	
		}
		// Returning true consumes every event, including moves and cancels that change nothing.
		return true;
	}

}

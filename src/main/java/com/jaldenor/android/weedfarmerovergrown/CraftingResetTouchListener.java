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
	 * also restores the send button.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { 
			craftingMain.setResetButtonDown();
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP){
        	craftingMain.setResetButtonUp();
        	craftingMain.resetSendButton();
		}
		return true;
	}

}

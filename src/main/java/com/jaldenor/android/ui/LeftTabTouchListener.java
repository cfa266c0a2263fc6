package com.jaldenor.android.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Left tab: shows its pressed image while held, restores the defaults on release, then records
 * type 1.
 */
final class LeftTabTouchListener implements View.OnTouchListener {
	private StoreTabs tabs;

	LeftTabTouchListener(StoreTabs tabs) {
		this.tabs = tabs;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			tabs.leftTab.setBackgroundDrawable(tabs.leftPressedDrawable);
			tabs.middleTab.setBackgroundDrawable(tabs.middleDepressedDrawable);
			tabs.rightTab.setBackgroundDrawable(tabs.rightDepressedDrawable);

		} else if(event.getAction() == MotionEvent.ACTION_UP) {
			// now that the tab is released restore the default tab images
			tabs.showDefaultTabs();

			// store the selected tab and notify the Activity
			tabs.craftingPrefs.setCraftingType(1);
			((TabSelectionListener) tabs.activity).onTabSelected(1);
		}

		// Returning true consumes ACTION_DOWN, which is needed for ACTION_UP to be delivered.
		return true;
	}
}

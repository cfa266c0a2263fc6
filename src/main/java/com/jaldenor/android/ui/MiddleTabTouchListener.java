package com.jaldenor.android.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Middle tab: records type 2. Its press and release set swapped images on the left and middle
 * tabs.
 */
final class MiddleTabTouchListener implements View.OnTouchListener {
	private StoreTabs tabs;

	MiddleTabTouchListener(StoreTabs tabs) {
		this.tabs = tabs;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			// the left and middle tabs swap their images
			tabs.middleTab.setBackgroundDrawable(tabs.leftDepressedDrawable);
			tabs.leftTab.setBackgroundDrawable(tabs.middlePressedDrawable);
			tabs.rightTab.setBackgroundDrawable(tabs.rightDepressedDrawable);

		} else if(event.getAction() == MotionEvent.ACTION_UP) {
			// the left and middle tabs swap their images
			tabs.middleTab.setBackgroundDrawable(tabs.leftDepressedDrawable);
			// The defaults are not restored on release. The swapped images stay until another tab
			// listener sets all three tabs.
			tabs.leftTab.setBackgroundDrawable(tabs.middleDepressedDrawable);
			tabs.rightTab.setBackgroundDrawable(tabs.rightDepressedDrawable);

			// store the selected tab and notify the Activity
			tabs.craftingPrefs.setCraftingType(2);
			((TabSelectionListener) tabs.activity).onTabSelected(2);
		}

		// Returning true consumes ACTION_DOWN so the release arrives here.
		return true;
	}
}

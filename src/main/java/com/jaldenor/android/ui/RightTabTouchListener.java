package com.jaldenor.android.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Right tab: records type 3. Its press and release set swapped images on the left and right tabs.
 */
final class RightTabTouchListener implements View.OnTouchListener {
	private StoreTabs tabs;

	RightTabTouchListener(StoreTabs tabs) {
		this.tabs = tabs;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			// the left and right tabs swap their images
			tabs.rightTab.setBackgroundDrawable(tabs.leftDepressedDrawable);
			tabs.middleTab.setBackgroundDrawable(tabs.middleDepressedDrawable);
			tabs.leftTab.setBackgroundDrawable(tabs.rightPressedDrawable);

		} else if(event.getAction() == MotionEvent.ACTION_UP) {
			// the left and right tabs swap their images
			tabs.rightTab.setBackgroundDrawable(tabs.leftDepressedDrawable);
			tabs.middleTab.setBackgroundDrawable(tabs.middleDepressedDrawable);
			// The defaults are not restored on release. This arrangement stays until another tab
			// listener sets all three tabs.
			tabs.leftTab.setBackgroundDrawable(tabs.rightDepressedDrawable);

			// store the selected tab and notify the Activity
			tabs.craftingPrefs.setCraftingType(3);
			((TabSelectionListener) tabs.activity).onTabSelected(3);
		}

		// Returning true consumes ACTION_DOWN so the release arrives here.
		return true;
	}
}

/*
 * Click handler that moves the activity's selected entry down through
 * SelectedActivity.moveSelectedDown, ignoring which view was clicked.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;

final class SelectedSecondClickListener implements
		View.OnClickListener {

	private SelectedActivity activity;
	
	SelectedSecondClickListener(SelectedActivity act) {
		this.activity=act;
	}
	
	public void onClick(View v)
	{
		SelectedActivity.moveSelectedDown(activity);
	}

}

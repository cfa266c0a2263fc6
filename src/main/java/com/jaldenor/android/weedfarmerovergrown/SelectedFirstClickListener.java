/*
 * Click handler that moves the activity's selected entry up through
 * SelectedActivity.moveSelectedUp, ignoring which view was clicked.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;

final class SelectedFirstClickListener implements
		View.OnClickListener {

	private SelectedActivity activity;
	
	SelectedFirstClickListener(SelectedActivity act) {
		this.activity=act;
	}
	
	public void onClick(View v)
	{
		SelectedActivity.moveSelectedUp(activity);
	}

}

/*
 * Item click handler that passes the tapped row's position to the activity's item adapter as its
 * selected position; the clicked view and row id are unused.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SelectedItemClickListener implements
		AdapterView.OnItemClickListener {

	private SelectedActivity activity;
	
	SelectedItemClickListener(SelectedActivity act) {
		this.activity=act;
	}
	
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		activity.itemAdapter.setSelectedPosition(position);
	}

}

package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the plant list cells.
 *
 */
final class PlantListItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the task that built the list adapter.
	 */
	private PlantListTask task;
	
	/**
	 * Selects the clicked cell.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The adapter is read from the task at click time, so the click uses the one assigned in
		// parseXml.
		task.adapter.setSelectedPosition(arg2);
	}
	
	/**
	 *	Basic constructor.
	 *
	 */
	PlantListItemClickListener(PlantListTask task) {
		this.task = task;
	}
}

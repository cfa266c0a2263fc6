/*
 * Forwards each tapped list position to the adapter held by the SupplyListLoadTask, which records
 * the selection and redraws the list.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SupplyItemClickListener implements AdapterView.OnItemClickListener {

	private SupplyListLoadTask task;

	SupplyItemClickListener (SupplyListLoadTask task) {
		this.task = task;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		task.adapter.setSelectedPosition(position);
	}
}

/*
 * Forwards a tapped row's position to the adapter built by a SproutListTask, which attaches this
 * listener only once that adapter exists.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SproutItemClickListener implements
		AdapterView.OnItemClickListener {

	private SproutListTask task;
	
	SproutItemClickListener(SproutListTask task) {
		this.task=task;
	}
	
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		task.adapter.setSelectedPosition(position);
	}

}

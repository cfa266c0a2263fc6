/*
 * Passes each tap on an adventure list row to the adapter held by the given AdventureList, which
 * records that position as selected.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class AdventureItemClickListener implements AdapterView.OnItemClickListener {
	
	private AdventureList list;

	AdventureItemClickListener(AdventureList list) {
		this.list = list;
	}

	public final void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {

		list.adapter.setSelectedPosition(position);
	
	}
}

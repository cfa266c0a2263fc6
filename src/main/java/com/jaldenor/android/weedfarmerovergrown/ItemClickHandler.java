/*
 * Click listener for the gear list; it marks the clicked row as selected in the adapter that the
 * given SupplyListTask built.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickHandler implements AdapterView.OnItemClickListener {
    
	private SupplyListTask task;
	ItemClickHandler(SupplyListTask task){
		this.task = task;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
			task.adapter.setSelectedPosition(position);	
	}
    
}

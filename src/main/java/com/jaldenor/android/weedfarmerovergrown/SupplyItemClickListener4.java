package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Installed by onPostExecute, so the task's adapter is already assigned when a click arrives.
 */
final class SupplyItemClickListener4 implements AdapterView.OnItemClickListener {

	private SupplyListTask4 task;
	SupplyItemClickListener4(SupplyListTask4 t)
	{
		super();
		
		task = t;
	}
	@Override
	public final void onItemClick(AdapterView parent, View view, int pos,
			long id) 
	{
		// Tell the main activity which supply was clicked
		task.detail.gearStripPrefs.setStickyPosNum(pos);
		
		// Pass the clicked position to the adapter
	    task.adapter.setSelectedIndex(pos);
	}

}

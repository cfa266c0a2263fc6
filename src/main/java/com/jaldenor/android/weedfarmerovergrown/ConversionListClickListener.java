/*
 * Passes each tapped row position in a ConversionList to that list's contactAdapter through
 * setSelectedPosition; the listener keeps no state other than the list it was built with.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ConversionListClickListener implements AdapterView.OnItemClickListener {
	
	private ConversionList conversionList;
	
	ConversionListClickListener(ConversionList aList){
		this.conversionList = aList;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
			
		conversionList.contactAdapter.setSelectedPosition(position);
		return;
		
	}

}

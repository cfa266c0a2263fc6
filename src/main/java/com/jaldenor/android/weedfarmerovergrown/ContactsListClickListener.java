/*
 * Forwards each tapped row position in a ContactsList to that list's adapter through
 * setSelectedPosition, so the adapter alone decides how the tap is shown or handled.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class ContactsListClickListener implements AdapterView.OnItemClickListener {

	private ContactsList contactsList;
	
	ContactsListClickListener(ContactsList aList){
		contactsList = aList;
	}
	
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		
		contactsList.adapter.setSelectedPosition(position);
	
	}

}

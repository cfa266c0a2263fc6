/*
 * Reports a dialog tap to the contacts list's onContactActionPicked, using only the code for
 * "Remove".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

final class ContactsRemoveListener implements DialogInterface.OnClickListener
{
	private ContactsList contactsList;
	private final CharSequence[] items;
	
	ContactsRemoveListener(ContactsList contacts, CharSequence submenu[])
	{
		contactsList = contacts;
		items = submenu;
	}
	
	public void onClick(DialogInterface dialog, int item)
	{
		// Check an item name
		boolean found = false;
		// Becomes 1 when the tapped label is "Remove", the same code ContactsDialogListener uses;
		// any other label sends 0.
		int foundIndex = 0;

		found = items[item] == "Remove";
		if(found == true)
		{
			foundIndex = 1;
		}
		
		contactsList.onContactActionPicked(foundIndex);
	}
}

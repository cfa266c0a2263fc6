/*
 * Maps a tap in the contact options dialog to an action code for the contacts list's
 * onContactActionPicked.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

final class ContactsDialogListener implements DialogInterface.OnClickListener
{
	private ContactsList contactsList;
	private final CharSequence[] items;
	
	ContactsDialogListener(ContactsList contacts, CharSequence submenu[])
	{
		contactsList = contacts;
		items = submenu;
	}
	
	public void onClick(DialogInterface dialog, int item)
	{
		// Check an item name
		boolean found = false;
		// Stays 0 unless the label is "Remove", "Send Message" or "Trade", which give 1, 2 and 3;
		// e.g. tapping "Trade" sends 3.
		int foundIndex = 0;

		found = items[item] == "Remove";
		if(found == true)
		{
			foundIndex = 1;
		}
		found = items[item] == "Send Message";
		if(found == true)
		{
			foundIndex = 2;
		}
		found = items[item] == "Trade";
		if(found == true)
		{
			foundIndex = 3;
		}
		
		contactsList.onContactActionPicked(foundIndex);
	}
}

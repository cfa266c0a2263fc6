/*
 * Turns a tap in the contact options dialog into an action code and hands it to the chat room's
 * handleContactAction.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

final class ChatContactDialogListener implements DialogInterface.OnClickListener
{
	private ChatRoom chatRoom;
	private final CharSequence[] items;
	
	ChatContactDialogListener(ChatRoom room, CharSequence[] submenu)
	{
		chatRoom = room;
		items = submenu;
	}
	
	public void onClick(DialogInterface dialog, int item)
	{
		boolean found = false;
		// Stays 0 unless the tapped label is "Add Contact", "Ignore Contact" or "Profile", which
		// give 1, 2 or 3; e.g. tapping "Profile" sends 3.
		int foundIndex = 0;
		
		found = items[item] == "Add Contact";
		if(found == true)
		{
			foundIndex = 1;
		}
		found = items[item] == "Ignore Contact";
		if(found == true)
		{
			foundIndex = 2;
		}
		found = items[item] == "Profile";
		if(found == true)
		{
			foundIndex = 3;
		}
		
		chatRoom.handleContactAction(foundIndex);
	}
}

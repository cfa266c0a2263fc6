package com.jaldenor.android.weedfarmerovergrown;

import android.text.Editable;
import android.text.TextWatcher;

final class ChatRoomTextWatcher implements TextWatcher
{
	private ChatRoom chatRoom;
	
	ChatRoomTextWatcher(ChatRoom chatroom)
	{
		chatRoom = chatroom;
	}
	
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		; // do nothing
	}
	
	public void afterTextChanged(Editable s)
	{
		// This runs after every edit, so the send label follows typing, pasting and deleting.
		chatRoom.showSendLabel();
	}
	
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		; // do nothing
	}
}

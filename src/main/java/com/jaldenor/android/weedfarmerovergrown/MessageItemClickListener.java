package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 *	Listens for clicks in the private message list.
 *
 */
final class MessageItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 *	Pass down session properties.
	 *
	 */
	private PrivateMessage message;
	
	/**
	 *	Selects cell from adapter.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 is the clicked row's position. It becomes the adapter's selected index.
		message.adapter.setSelectedPosition(arg2);
	}
	
	/**
	 *	Default constructor.
	 *
	 */
	MessageItemClickListener(PrivateMessage message) {
		this.message = message;
	}
}

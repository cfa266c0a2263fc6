/*
 * Reads a nickname and adds it as a friend or as an ignore, depending on the display mode that
 * ContactPrefs holds for the contacts list: 0 starts an AddIgnoreTask and 1 starts an
 * AddFriendTask. The dialog closes right after starting the task, and its listener callbacks do
 * nothing, so the change appears only when the contacts list reloads.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jaldenor.android.net.task.AddFriendTask;
import com.jaldenor.android.net.task.AddIgnoreTask;
import com.jaldenor.android.net.task.ContactIdListener;
import com.jaldenor.android.net.task.IgnoreIdListener;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;

public class ContactsListAddDialog extends Activity implements View.OnClickListener, ContactIdListener, IgnoreIdListener {
	
	private GamePrefs gamePrefs = new GamePrefs(this);
	private ContactPrefs contactPrefs = new ContactPrefs(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gamePrefs = new GamePrefs(this);
		setContentView(R.layout.ctr_contact_add_screen);
		// The title follows the same mode; any other value keeps the layout's title.
		if(contactPrefs.getContactListDisplayMode() == 1){
			setTitle("Add Friend");
		}else if(contactPrefs.getContactListDisplayMode() == 0){
			setTitle("Add Ignore");
		}
		Button okButton = (Button) findViewById(R.id.add_contact_ok_btn);
		okButton.setOnClickListener(this);
		Button returnButton = (Button) findViewById(R.id.add_contact_cancel_btn);
		returnButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		EditText lookup = (EditText) findViewById(R.id.cmail_receipient_input);
		// Surrounding spaces are trimmed. An empty nickname is still passed to the task.
		String nickname = lookup.getText().toString().trim();
		int mode = contactPrefs.getContactListDisplayMode();
		
		switch (v.getId()) {		
		case R.id.add_contact_ok_btn:
				if(mode == 0){
					AddIgnoreTask addIgnore = new AddIgnoreTask(this,gamePrefs,nickname);
					addIgnore.execute();
				}else if(mode == 1){
					AddFriendTask addFriend = new AddFriendTask(this,gamePrefs,nickname);
					addFriend.execute();
				}
				finish();
				break;
		case R.id.add_contact_cancel_btn:
			finish();
			break;
		}

		
	}
	@Override
	public final void onTaskStarted() {

	}

	@Override
	public final void onComplete(Object data) {

	}

	@Override
	public final void onIgnoreId(int id) {
		
	}

	@Override
	public final void onContactId(int id) {
		
	}
}

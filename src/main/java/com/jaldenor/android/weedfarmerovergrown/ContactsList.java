/*
 * Shows either the player's friends or the ignored players in a scaled list and handles actions on
 * them. A display mode in ContactPrefs picks the list: 1 for friends, 0 for ignores. onCreate sets
 * the mode to 1, onResume loads the list for the current mode, the mode button toggles it, and
 * onDestroy sets it back to 1. Each load runs a network task, and onComplete binds whatever list
 * the last onTradeSuppliesLoaded or onItemsSent call stored. Menu choices for the selected contact
 * arrive in onContactActionPicked, which removes the contact or opens messaging or trading.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.net.task.ClearListener;
import com.jaldenor.android.net.task.FriendsListTask;
import com.jaldenor.android.net.task.IgnoredListTask;
import com.jaldenor.android.net.task.ItemsSender;
import com.jaldenor.android.net.task.RefreshListener;
import com.jaldenor.android.net.task.RemoveFriendTask;
import com.jaldenor.android.net.task.RemoveIgnoreTask;
import com.jaldenor.android.net.task.TradeSuppliesListener;
import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class ContactsList extends Activity implements View.OnClickListener, TradeSuppliesListener, ItemsSender, RefreshListener, ClearListener {

	// Class Attributes
	private int layoutId = 0;
	private ListView listView = null;
	/**
	 * List last handed over by onTradeSuppliesLoaded or onItemsSent; onComplete binds it, so it
	 * has to be set before a load completes.
	 */
	private ArrayList contacts;
	SlotListAdapter adapter;
	private PageManager pageManager;
	/**
	 * Same object as this; used as the Context for intents and the adapter.
	 */
	Activity activity = this;
	GamePrefs gamePrefs;
	ChatPrefs chatPrefs;
	ContactPrefs contactPrefs;
	private ScreenScaler screenScaler;
	
	/**
	 * The prefs and the scaler are built here with this as the Context, before onCreate runs.
	 */
	public ContactsList(){
		new ImageResolver();

		gamePrefs = new GamePrefs(this);
		chatPrefs = new ChatPrefs(this);
		contactPrefs = new ContactPrefs(this);		
		screenScaler = new ScreenScaler(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageManager = new PageManager(this);
		layoutId = R.layout.ctr_contacts_list;
		// Keeps the soft keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(layoutId);
		listView = (ListView)findViewById(R.id.contacts_list_ctrl);

		// Button
		final Button modeBtn = (Button) findViewById(R.id.contacts_mode);
		modeBtn.setOnClickListener(this);
		// Button
		final Button returnBtn = (Button) findViewById(R.id.ctr_return_btn);
		returnBtn.setOnClickListener(this);
		// Button
		final Button clearBtn = (Button) findViewById(R.id.ctr_clear_contacts_btn);
		clearBtn.setOnClickListener(this);
		clearBtn.setText(getString(R.string.ctr_remove_contact_lbl));
		// Button
		final Button addBtn = (Button) findViewById(R.id.ctr_add_contact_btn);
		addBtn.setOnClickListener(this);
		addBtn.setText(getString(R.string.ucc_contacts_lbl_add));
		
		// Views to resize for the screen; scaleViews takes control_center_layout as the root.
		List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();
		viewSpecs.add(new ViewSpec(R.id.control_center_layout));
		viewSpecs.add(new ViewSpec(R.id.banner_layout));
		viewSpecs.add(new ViewSpec(R.id.banner_img));
		viewSpecs.add(new ViewSpec(R.id.feedback_preview_img));
		viewSpecs.add(new ViewSpec(R.id.feedback_preview_msg));
		viewSpecs.add(new ViewSpec(R.id.wf_avatar));
		viewSpecs.add(new ViewSpec(R.id.chat_input));
		
		viewSpecs.add(new ViewSpec(R.id.game_layout));
		viewSpecs.add(new ViewSpec(R.id.loading_img));
		viewSpecs.add(new ViewSpec(R.id.plant_field_layout));
		viewSpecs.add(new ViewSpec(R.id.plant_list_wrapper));
		viewSpecs.add(new ViewSpec(R.id.slots_wrapper));
		viewSpecs.add(new ViewSpec(R.id.slot_leftside_img));
		viewSpecs.add(new ViewSpec(R.id.slot_left_img));
		viewSpecs.add(new ViewSpec(R.id.slot_center_img));
		viewSpecs.add(new ViewSpec(R.id.slot_right_img));
		viewSpecs.add(new ViewSpec(R.id.slot_rightside_img));

		viewSpecs.add(new ViewSpec(R.id.game_menu));
		viewSpecs.add(new ViewSpec(R.id.buy_supplies));
		viewSpecs.add(new ViewSpec(R.id.sell_supplies));
		viewSpecs.add(new ViewSpec(R.id.market_layout));
		
		viewSpecs.add(new ViewSpec(R.id.contacts_layout));
		viewSpecs.add(new ViewSpec(R.id.red_banner_layout));
		viewSpecs.add(new ViewSpec(R.id.red_banner_img));
		viewSpecs.add(new ViewSpec(R.id.contacts_wrapper));
		viewSpecs.add(new ViewSpec(R.id.contacts_bar));
		viewSpecs.add(new ViewSpec(R.id.contact_trade_btn));
		viewSpecs.add(new ViewSpec(R.id.contacts_list_ctrl));
		viewSpecs.add(new ViewSpec(R.id.ctr_remove_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_contact_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_chat_btn));
		viewSpecs.add(new ViewSpec(R.id.contacts_mode));
		viewSpecs.add(new ViewSpec(R.id.main_ui_btn));
		viewSpecs.add(new ViewSpec(R.id.trades_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_return_btn));
		viewSpecs.add(new ViewSpec(R.id.garden_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_clear_contacts_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_clear_btn));
		viewSpecs.add(new ViewSpec(R.id.ctr_add_contact_btn));
		viewSpecs.add(new ViewSpec(R.id.animation_img));
		viewSpecs.add(new ViewSpec(R.id.divider));
		viewSpecs.add(new ViewSpec(R.id.left_lens));

		screenScaler.scaleViews(R.id.control_center_layout, viewSpecs);
		
		// Started here and stopped in onDestroy.
		pageManager.start();
		// Each fresh start shows friends; onResume then loads that list.
		contactPrefs.setContactListDisplayMode(1);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(contactPrefs.getContactListDisplayMode() == 1){
			loadFriends();
		}else if(contactPrefs.getContactListDisplayMode() == 0){
			loadIgnores();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		pageManager.stop();
		// Resets to friends so that a later visit starts in friend mode.
		contactPrefs.setContactListDisplayMode(1);

	}

	private void loadFriends(){
		FriendsListTask listing = new FriendsListTask(this, gamePrefs);
		listing.execute();
	}
	private void loadIgnores(){
		IgnoredListTask listing = new IgnoredListTask(this, gamePrefs);
		listing.execute();
	}
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()) {
			case R.id.ctr_add_contact_btn:
				intent = new Intent(activity, ContactsListAddDialog.class);
				startActivity(intent);
				break;
			case R.id.contacts_mode:
				// Mode 0 or below switches to friends and mode 1 switches to ignores; each branch
				// sets the matching button label and reloads. Any mode above 1 is left as it is.
				if(contactPrefs.getContactListDisplayMode() <= 0){
					Button changeListMode = (Button) findViewById(R.id.contacts_mode);
					changeListMode.setText(R.string.ucc_mode_friends);
					contactPrefs.setContactListDisplayMode(1);
					loadFriends();
				}else if(contactPrefs.getContactListDisplayMode() == 1){
					Button changeListMode = (Button) findViewById(R.id.contacts_mode);
					changeListMode.setText(R.string.ucc_mode_ignores);
					contactPrefs.setContactListDisplayMode(0);
					loadIgnores();
				}
				break;
			case R.id.ctr_return_btn:
				// Return goes to GrowClubHub and closes this screen, while the add button keeps
				// this screen open beneath its dialog.
				intent = new Intent(activity, GrowClubHub.class);
				startActivity(intent);
				finish();
				break;
			// This button carries the remove-contact label set in onCreate, but it opens
			// ConversionList and closes this screen.
			case R.id.ctr_clear_contacts_btn:
				intent = new Intent(activity, ConversionList.class);
				startActivity(intent);
				finish();
				break;
		}
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = null;
		switch (id)
		{
			case 0:
				final CharSequence[] items = {"Remove", "Send Message", "Trade"};
				builder = new AlertDialog.Builder(this);
				builder.setTitle("Pick an Action");
				builder.setItems(items, new ContactsDialogListener(this, items));
				builder.setCancelable(true);
				builder.setPositiveButton("OK", null);
				dialog = builder.create();
				break;
			case 1:
				final CharSequence[] remove = {"Remove"};
				builder = new AlertDialog.Builder(this);
				builder.setTitle("Pick an Action");
				builder.setItems(remove, new ContactsRemoveListener(this, remove));
				builder.setCancelable(true);
				builder.setPositiveButton("OK", null);
				dialog = builder.create();
				break;
		}
		return dialog;
	}

	// 1 removes the selected contact from the shown list, 2 opens a private message, 3 opens a trade
	void onContactActionPicked(int action) {
		// The target is the nickname currently selected in ChatPrefs, not a list row.
		String contactName = chatPrefs.getChatListSelectedNickname();
		switch (action) {
			case 1:
				// In friend mode the inner break ends the case, so the ignore branch is skipped. A
				// mode other than 0 or 1 removes nothing.
				if(contactPrefs.getContactListDisplayMode() == 1){
					RemoveFriendTask removeFriend = new RemoveFriendTask(this, gamePrefs, contactName);
					removeFriend.execute();
					break;
				}
				if(contactPrefs.getContactListDisplayMode() == 0){
					RemoveIgnoreTask removeIgnore = new RemoveIgnoreTask(this, gamePrefs, contactName);
					removeIgnore.execute();
				}
				break;
			case 2:
				// Neither screen is handed the contact through the intent.
				startActivity(new Intent(activity, PrivateMessage.class));
				break;
			case 3:
				startActivity(new Intent(activity, TradeMain.class));
				break;
			default:
				break;
		}
	}
	

	@Override
	public final void onTaskStarted() {
		// Green banner while a task runs, black once it completes.
		pageManager.showBanner("green");
	}

	@Override
	public final void onComplete(Object object) {
		pageManager.showBanner("black");
		// Only a FriendsListTask gets the ContactName and ContactID keys; any other completed
		// object gets the ignore keys.
		if (object instanceof FriendsListTask) {
			String[] from = {"ContactName","ContactID"};
			int[] to = { R.id.msg_text };
			adapter = new SlotListAdapter(activity, this, contacts, R.layout.message_view, from, to);
		} else{
			String[] from = {"IgnoreName","IgnoreID"};
			int[] to = { R.id.msg_text };
			adapter = new SlotListAdapter(activity, this, contacts, R.layout.message_view, from, to);
		} 
		// Each completion replaces the adapter and the item click listener with new ones.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContactsListClickListener(this));
	}

	@Override
	public final void onTradeSuppliesLoaded(ArrayList object) {
		// Stores the list for onComplete and reveals the mode button.
		final Button button = (Button) findViewById(R.id.contacts_mode);
		button.setVisibility(View.VISIBLE);
		this.contacts = object;
	}

	@Override
	public final void onCleared() {
		// Reloads the ignore list whatever the current mode is.
		loadIgnores();
	}

	@Override
	public final void onItemsSent(ArrayList object) {
		final Button button = (Button) findViewById(R.id.contacts_mode);
		button.setVisibility(View.VISIBLE);
		this.contacts = object;
	}

	@Override
	public final void onRefresh() {
		// Reloads the friend list whatever the current mode is.
		loadFriends();	
	}
}

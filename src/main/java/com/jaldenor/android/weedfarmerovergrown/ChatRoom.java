/*
 * Runs a chat room screen: it shows the room's messages, posts what the user types or refreshes
 * the list when the entry field is empty, and acts on a nickname picked from the list. A fetch
 * runs through loadMessages and a ChatMessagesTask, which hands its list to onFriendsLoaded;
 * onComplete then builds the list adapter from the stored messages field, so the list must be
 * delivered before completion is reported. A finished post clears the entry field and fetches
 * again. Friend and ignore requests report their result codes through onContactId and onIgnoreId,
 * which show a toast and open the contacts list.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.TaskListener;
import com.jaldenor.android.net.task.AddFriendTask;
import com.jaldenor.android.net.task.ChatMessagesTask;
import com.jaldenor.android.net.task.ContactIdListener;
import com.jaldenor.android.net.task.FriendsListener;
import com.jaldenor.android.net.task.AddIgnoreTask;
import com.jaldenor.android.net.task.IgnoreIdListener;
import com.jaldenor.android.net.task.InsertChatMessageTask;
import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class ChatRoom
	extends Activity
	implements
		View.OnClickListener,
        ContactIdListener,
        IgnoreIdListener,
        FriendsListener,
        TaskListener
{

    ContactPrefs contactPrefs;
    ChatPrefs chatPrefs;

    /**
     * Raw list of message rows stored by onFriendsLoaded and passed to each new adapter; it is
     * null until the first delivery.
     */
    private ArrayList messages;
    GamePrefs prefs;

	private int layoutId = 0;
	private ListView listView = null;
	private Activity activity = this;

	private PageManager helper;
    ChatMessageAdapter adapter;
    /**
     * Created on the first click of the send button; pause, destroy and any touch on the activity
     * only set its stop flag, and the field keeps the same object afterwards.
     */
    PeriodicRefreshThread pollThread;
    /**
     * Set back to 0 by showSendLabel and resetInput.
     */
    int pendingAction = 0;
    private ScreenScaler screenScaler;

    /**
     * Builds the prefs and scaler helpers when the activity object is created, so onCreate and the
     * callbacks can use them without further setup.
     */
    public ChatRoom() {
        new ImageResolver();
        prefs = new GamePrefs(this);
        contactPrefs = new ContactPrefs(this);
        chatPrefs = new ChatPrefs(this);
        screenScaler = new ScreenScaler(this);
	}

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		helper = new PageManager(this);

		getWindow().getAttributes();
		getWindowManager().getDefaultDisplay();

		layoutId = R.layout.chatroom;

		// Keeps the soft keyboard hidden when the screen opens, even though the layout has an
		// entry field.
		getWindow()
			.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(layoutId);

		String title = chatPrefs.getChatRoomName();
		TextView txtView = (TextView) findViewById(R.id.chatroom_title_txtview);
		txtView.setText(title);

		listView = (ListView) findViewById(R.id.chat_row_list_view);
		// Touches on the message list go to ChatRoomTouchListener, not to this activity's
		// onTouchEvent.
		listView.setOnTouchListener(new ChatRoomTouchListener(this));
		loadMessages();

		Button btn = (Button) findViewById(R.id.btn_crafting_game_main_menu);
		btn.setOnClickListener(this);
		btn = (Button) findViewById(R.id.btn_back_to_main_hub);
		btn.setOnClickListener(this);

		EditText editView = (EditText) findViewById(R.id.chat_panel_entry_textview);
		editView.addTextChangedListener(new ChatRoomTextWatcher(this));

		btn = (Button) findViewById(R.id.chat_send_button);
		// The entry field starts empty, so the shared send button starts with the refresh label;
		// resetInput applies the same empty-or-not rule later.
		btn.setText(getString(R.string.game_crafting_refresh));
		btn.setOnClickListener(this);

        // Every view in this list is scaled by ScreenScaler relative to the root view
        // chatroom_screen; a view left out of the list keeps its layout size.
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        views.add(new ViewSpec(R.id.chatroom_screen));
        views.add(new ViewSpec(R.id.border_left));
        views.add(new ViewSpec(R.id.chatroom_header));
        views.add(new ViewSpec(R.id.logo));
        views.add(new ViewSpec(R.id.header_content));
        views.add(new ViewSpec(R.id.footer));
        views.add(new ViewSpec(R.id.footer_decoration));
        views.add(new ViewSpec(R.id.footer_button_container));
        views.add(new ViewSpec(R.id.relish_button));
        views.add(new ViewSpec(R.id.coffee_button));
        views.add(new ViewSpec(R.id.fertilizer_button));
        views.add(new ViewSpec(R.id.flowers_button));
        views.add(new ViewSpec(R.id.pepper_button));
        views.add(new ViewSpec(R.id.fiberglass_border));
        views.add(new ViewSpec(R.id.peroxide_button));
        views.add(new ViewSpec(R.id.resin_button));
        views.add(new ViewSpec(R.id.glue_button));
        views.add(new ViewSpec(R.id.axe_button));
        views.add(new ViewSpec(R.id.sickle_button));
        views.add(new ViewSpec(R.id.shovel_button));
        views.add(new ViewSpec(R.id.WaterCan_button));
        views.add(new ViewSpec(R.id.machete_button));
        views.add(new ViewSpec(R.id.honey_jar_image));
        views.add(new ViewSpec(R.id.WaterCan_button));
        views.add(new ViewSpec(R.id.machete_button));
        views.add(new ViewSpec(R.id.honey_jar_image));
        views.add(new ViewSpec(R.id.menu_row));
        views.add(new ViewSpec(R.id.chatroom_spinner));
        views.add(new ViewSpec(R.id.chatroom_title_label_layout_container));
        views.add(new ViewSpec(R.id.chatroom_title_txtview));
        views.add(new ViewSpec(R.id.chatlist_bottom_container_layout));
        views.add(new ViewSpec(R.id.entry_container));
        views.add(new ViewSpec(R.id.chat_list_container));
        views.add(new ViewSpec(R.id.chat_row_list_view));
        views.add(new ViewSpec(R.id.list_separator));
        views.add(new ViewSpec(R.id.border_bottom));
        views.add(new ViewSpec(R.id.chat_panel_layout));
        views.add(new ViewSpec(R.id.chat_panel_entry_textview));
        views.add(new ViewSpec(R.id.chat_send_button));
        views.add(new ViewSpec(R.id.bottom_bar));
        views.add(new ViewSpec(R.id.bottom_bar_decoration));
        views.add(new ViewSpec(R.id.footer_spacer));
        views.add(new ViewSpec(R.id.nav_button_row));
        views.add(new ViewSpec(R.id.btn_crafting_game_main_menu));
        views.add(new ViewSpec(R.id.nav_button_divider));
        views.add(new ViewSpec(R.id.btn_back_to_main_hub));
        views.add(new ViewSpec(R.id.nav_button_end));
        views.add(new ViewSpec(R.id.refresh_container));
        views.add(new ViewSpec(R.id.add_contact_button));
        views.add(new ViewSpec(R.id.ignore_contact_button));
        screenScaler.scaleViews(R.id.chatroom_screen, views);

	    // Started once the layout and listeners are in place; onDestroy stops it again.
	    helper.start();
	}

	@Override
	public void onPause() {
		// Only asks the refresh thread to stop; it is not joined or cleared here.
		if (pollThread != null) pollThread.stopRequested = true;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Paired with helper.start in onCreate.
		helper.stop();
		if (pollThread != null) pollThread.stopRequested = true;
	}

	// switches the send button to the "send" label
	final void showSendLabel() {
		pendingAction = 0;
		Button btn = (Button) findViewById(R.id.chat_send_button);
		btn.setText(getString(R.string.chatroom_send_button_label));
	}

	/**
	 * Makes the send button clickable again after onClick disabled it, and picks its label from
	 * the trimmed entry text: "   " trims to "" and gives the refresh label, " hi " gives the send
	 * label.
	 */
	public final void resetInput() {
		EditText editView = (EditText) findViewById(R.id.chat_panel_entry_textview);
		String text = editView.getText().toString().trim();
		Button btn = (Button) findViewById(R.id.chat_send_button);
		btn.setClickable(true);
		if (text.compareTo("") == 0) {
			btn.setText(getString(R.string.game_crafting_refresh));
		} else {
			btn.setText(getString(R.string.chatroom_send_button_label));
		}
		// don't forget to reset the listener!
		btn.setOnClickListener(this);
		// Clears the pending action that the button cycle may have set.
		pendingAction = 0;
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.chat_send_button:
				// start the polling thread
				if (pollThread == null) {
					pollThread = new PeriodicRefreshThread(this);
					pollThread.start();
				}

				EditText editView = (EditText) findViewById(R.id.chat_panel_entry_textview);
				// Text is trimmed before the empty check below, so input of only spaces counts as
				// a refresh, not a post.
				String message = editView.getText().toString().trim();

				// make the keyboard go away
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(editView.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				Button btn = (Button) findViewById(R.id.chat_send_button);
				// Disabling the button blocks repeated sends while the delay task and the post or
				// fetch run; resetInput is what makes it clickable again.
				btn.setClickable(false);

				new ChatRoomDelayTask(this)
					.execute(new Integer[] { 4 });

				// if the user has actually entered text, then post it
				if (message.compareTo("") != 0) {
					// The trimmed text is what gets posted; on completion onComplete clears the
					// field and reloads the list.
					InsertChatMessageTask task = new InsertChatMessageTask(
						this, chatPrefs, prefs, message);
					task.execute();
				} else {
					// otherwise just refresh the page
					loadMessages();
				}
				break;

			// There is no break: after ChatRoomList is started, control falls through to finish so
			// this screen closes as well.
			case R.id.btn_crafting_game_main_menu:
				final Intent customIntent = new Intent(this, ChatRoomList.class);
				startActivity(customIntent);
			case R.id.btn_back_to_main_hub:
				finish();
				break;
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Any touch that reaches the activity itself stops the refresh thread and is reported as
		// handled.
		super.onTouchEvent(event);
		if (pollThread != null) pollThread.stopRequested = true;
		return true;
	}

	/**
	 * Results come back in two steps: the message list through onFriendsLoaded, then completion
	 * through onComplete, which rebuilds the adapter.
	 */
	final void loadMessages() {
		ChatMessagesTask task = new ChatMessagesTask(
			this, chatPrefs, prefs);
		task.execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;

		switch (id) {
			case 0: {
				final CharSequence[] items = {
						"Add Contact",
						"Ignore Contact",
						"Profile"};
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Pick an Action");
				DialogInterface.OnClickListener l =
					new ChatContactDialogListener(this, items);
				builder.setItems(items, l);
				builder.setCancelable(true);
				builder.setPositiveButton("OK", null);
				dialog = builder.create();
				break;
			}
		}
		return dialog;
	}

	// runs the action picked for the selected chat nickname
	final void handleContactAction(int action) {
		String nickname = chatPrefs.getChatListSelectedNickname();
		switch (action) {
			case 1:
				contactPrefs.setContactListDisplayMode(0);
				new AddFriendTask(this, prefs, nickname).execute();
				break;
			case 2:
				contactPrefs.setContactListDisplayMode(1);
				new AddIgnoreTask(this, prefs, nickname).execute();
				break;
			case 3:
				prefs.setViewProfileType(2);
				startActivity(new Intent(this, ProfileInfoDialog.class));
				break;
		}
	}

    @Override
	public final void onTaskStarted() {
		// The banner turns green when a task starts and black again in onComplete.
		helper.showBanner("green");
	}

    /**
     * A message fetch rebuilds the list adapter. A post that went through clears the entry and
     * fetches again, so the new message shows. Any other task, or a failed post (null), only
     * resets the banner.
     */
    @Override
	public final void onComplete(Object task) {
		helper.showBanner("black");
		if (task instanceof ChatMessagesTask) {
			// maps database fields to UI elements
			String[] from = new String[] {
				"Nickname",
				"Timestamp",
				"Chattext"};
			int[] to = new int[] {
				R.id.row_parent_title,
				R.id.row_resource_desc,
				R.id.detail_resource_actions};

			// A new adapter is built on every fetch from the current messages list, and the item
			// click listener is attached again with it.
			adapter =
				new ChatMessageAdapter(activity,
					this, messages, R.layout.chat_row,
					from, to);

			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ChatRoomItemClickListener(this));
		} else if (task instanceof InsertChatMessageTask) {
			EditText editView = (EditText) findViewById(R.id.chat_panel_entry_textview);
			editView.setText("");
			loadMessages();
		}
	}

    @Override
	public final void onFriendsLoaded(ArrayList messageList) {
		// Only stores the list; the adapter is rebuilt from it in onComplete.
		this.messages = messageList;
	}

    @Override
	public final void onIgnoreId(int id) {
		String result = null;
		switch (id) {
			case -5:
				result = "contact already exists";
				break;
			case -1:
				result = "owner nick name can not find";
				break;
			case -2:
				result = "target nick name can not find";
				break;
			case -10:
				result =
					"can not add yourself as Ignored person";
				break;
			default:
				result = "contact added as ignored person successfully";
				break;
		}
		Toast.makeText(getApplicationContext(), result,
			Toast.LENGTH_SHORT).show();

		final Intent intent = new Intent(this, ContactsList.class);
		startActivity(intent);
	}

    @Override
	public final void onContactId(int id) {

		String result = null;
		switch (id) {
			case -5:
				result = "contact already exists";
				break;
			case -1:
				result = "owner nick name can not find";
				break;
			case -2:
				result = "target nick name can not find";
				break;
			case -10:
				result = "can not add yourself as friend";
				break;
			default:
				result = "contact added successfully";
				break;
		}
		Toast.makeText(getApplicationContext(), result,
			Toast.LENGTH_SHORT).show();

		final Intent intent = new Intent(this, ContactsList.class);
		startActivity(intent);
	}
}

/*
 * Lists the available chat rooms and opens one when a row is picked. onCreate starts a
 * ChatRoomListTask, which hands the rows to onSuppliesLoaded and then calls onComplete; onComplete
 * binds each row's ChatRoomName and ChatRoomDesc to the row views through ChatRoomListAdapter. The
 * stored room selection is reset to -1 each time the screen comes to the front. The two navigation
 * buttons either open the hub and close this screen, or only close it.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.net.task.ChatRoomListTask;
import com.jaldenor.android.net.task.SuppliesListener;
import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomList
	extends Activity
	implements
		View.OnClickListener,
        SuppliesListener
{

    /**
     * Room rows from onSuppliesLoaded; null until then, and onComplete passes it to the adapter as
     * it is.
     */
    private ArrayList items;

    private int layoutId = 0;
	private ListView listView = null;
	private Activity activity = this;
    ChatRoomListAdapter listAdapter;
	private ScreenScaler screenScaler;
    private ChatPrefs chatPrefs;
    private PageManager helper;
    private GamePrefs prefs;

	/**
	 * Only the scaler is built at construction; the prefs and PageManager are created in onCreate.
	 */
	public ChatRoomList() {
		screenScaler = new ScreenScaler(this);
	}

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		helper = new PageManager(this);

		chatPrefs = new ChatPrefs(this);
		prefs = new GamePrefs(this);

		layoutId = R.layout.chatroom_list;

		setContentView(layoutId);
		listView = (ListView) findViewById(R.id.chatroom_list_view);
		// The fetch starts before the buttons are wired and the views are scaled; its results
		// arrive later through onSuppliesLoaded and onComplete.
		new ChatRoomListTask(this, prefs).execute();

		Button btn = (Button) findViewById(R.id.btn_crafting_game_main_menu);
		btn.setOnClickListener(this);
		btn = (Button) findViewById(R.id.btn_back_to_main_hub);
		btn.setOnClickListener(this);

        // Each listed view is scaled by ScreenScaler relative to the root chat_room_list_screen;
        // unlisted views keep their layout size.
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        views.add(new ViewSpec(R.id.chat_room_list_screen));
        views.add(new ViewSpec(R.id.border_left));
        views.add(new ViewSpec(R.id.chatroom_list_header));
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
        views.add(new ViewSpec(R.id.chatroom_niavgation_title));
        views.add(new ViewSpec(R.id.chatroom_title_label_layout_container));
        views.add(new ViewSpec(R.id.chatroom_list_spinner));
        views.add(new ViewSpec(R.id.chatroom_list_view));
        views.add(new ViewSpec(R.id.chatlist_bottom_container_layout));
        views.add(new ViewSpec(R.id.border_bottom));
        views.add(new ViewSpec(R.id.bottom_bar));
        views.add(new ViewSpec(R.id.bottom_bar_decoration));
        views.add(new ViewSpec(R.id.nav_button_row));
        views.add(new ViewSpec(R.id.btn_crafting_game_main_menu));
        views.add(new ViewSpec(R.id.nav_button_divider));
        views.add(new ViewSpec(R.id.btn_back_to_main_hub));
        views.add(new ViewSpec(R.id.nav_button_end));
        views.add(new ViewSpec(R.id.footer_spacer));
	    screenScaler.scaleViews(R.id.chat_room_list_screen, views);

	    helper.start();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the stored room selection to -1 on every return to the foreground, the first one
		// after onCreate included.
		chatPrefs.setChatRoomListSelectedPosNum(-1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		helper.stop();
	}

    @Override
	public void onClick(final View v) {
		switch (v.getId()) {
			// There is no break: GrowClubHub is started and control falls through to finish, so
			// this list closes too.
			case R.id.btn_crafting_game_main_menu:
				final Intent customIntent = new Intent(this, GrowClubHub.class);
				startActivity(customIntent);
			case R.id.btn_back_to_main_hub:
				finish();
				break;
		}
	}

    @Override
	public final void onTaskStarted() {
		helper.showBanner("green");
	}

    /**
     * Builds a fresh adapter from whatever list onSuppliesLoaded last stored, whatever the task;
     * the list must be delivered before this runs.
     */
    @Override
	public final void onComplete(Object task) {
		// maps database fields to UI elements
		String[] from = new String[] {
			"ChatRoomName",
			"ChatRoomDesc"};
		int[] to = new int[] {
			R.id.chatroom_row_name,
			R.id.chatroom_row_desc};
		listAdapter = new ChatRoomListAdapter(activity, this,
			items, R.layout.chatroom_row, from, to);
		// Sets the banner back from the green shown by onTaskStarted.
		helper.showBanner("black");
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ChatRoomListItemClickListener(this));
	}

    @Override
	public final void onSuppliesLoaded(ArrayList items) {
		this.items = items;
	}
}

/*
 * Shows the list of private chat conversations, loaded in the background by
 * PrivateChannelListTask. onCreate sets the layout, starts the task with this activity as its
 * PageListener, wires and relabels the bottom buttons, and scales the screen's views against
 * conversion_bkgr. onPageLoaded stores the delivered rows in items, and onComplete wraps them in a
 * MessageListAdapter set on the conversation list view. onResume clears the stored contact-list
 * selection each time the screen returns.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.net.task.PageListener;
import com.jaldenor.android.net.task.PrivateChannelListTask;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the private chat conversations.
 */
public class ConversionList extends Activity implements View.OnClickListener, PageListener{

	private ActivityBackgrounds activityBackgrounds;
	/**
	 * Found in onCreate right after setContentView. onComplete later sets its adapter and item
	 * click listener.
	 */
	private ListView listView = null;
	MessageListAdapter contactAdapter;
	private int layoutId = 0;

	private Activity activity;

	private ProfileInfoController profileInfo;
	private ScreenScaler screenScaler;
	private AnalyticsTracker analytics;

	private ContactPrefs contactPrefs;
	private GamePrefs gamePrefs;

	/**
	 * Builds the profile, scaling and analytics helpers with this activity before onCreate runs.
	 * The analytics helper is given the label "ConversionList".
	 */
	public ConversionList(){
		this.activity = this;
		this.profileInfo = new ProfileInfoController(this);
		this.screenScaler = new ScreenScaler(this);
		this.analytics = new AnalyticsTracker(this, "ConversionList");
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBackgrounds = new ActivityBackgrounds(this);
        BackgroundManager bkgrMgr = new BackgroundManager(this);

        // display size (values not used)
     	Display display = getWindowManager().getDefaultDisplay();
     	int width = display.getWidth();  // deprecated
     	int height = display.getHeight();  // deprecated
     	// contactPrefs must be created here because onResume, which always runs after onCreate,
     	// writes to it.
     	contactPrefs = new ContactPrefs(this);
		gamePrefs = new GamePrefs(this);

     	// Every findViewById below needs this layout to be set first.
     	layoutId = R.layout.conversion_list;
        this.setContentView(layoutId);
        this.listView = (ListView) findViewById(R.id.conversion);

        // Started only after listView is found, because onComplete writes to listView.
        new PrivateChannelListTask(this, gamePrefs).execute();
		((Button) findViewById(R.id.main_bottom_dashboard_btn))
				.setOnClickListener(this);
        // The chat button is relabelled with the contacts string, but its click reopens this same
        // screen.
        Button main_bottom_chat_btn = (Button) findViewById(R.id.main_bottom_chat_btn);
		main_bottom_chat_btn.setOnClickListener(this);
		main_bottom_chat_btn.setText(getString(R.string.contacts));

		// Relabelled with the home string, yet its click opens ContactsListAddDialog.
		Button main_bottom_close_btn = (Button) findViewById(R.id.main_bottom_close_btn);
        main_bottom_close_btn.setOnClickListener(this);
        main_bottom_close_btn.setText(getString(R.string.home));

        // loadProfile runs again in onResume, which follows onCreate, so on first start it runs
        // twice.
        profileInfo.loadProfile();

        List specs = new ArrayList();
		specs.add(new ViewSpec(R.id.conversion_bkgr));
        specs.add(new ViewSpec(R.id.container_header));
        specs.add(new ViewSpec(R.id.header_label));
        specs.add(new ViewSpec(R.id.header_cash_btn));
        specs.add(new ViewSpec(R.id.header_cash_label));
        specs.add(new ViewSpec(R.id.header_ghrc_btn));
        specs.add(new ViewSpec(R.id.header_ghrc_label));
        specs.add(new ViewSpec(R.id.message_numbar));
		specs.add(new ViewSpec(R.id.experience_bar_layout));
		specs.add(new ViewSpec(R.id.myfarm_label));
		specs.add(new ViewSpec(R.id.bananas));
		specs.add(new ViewSpec(R.id.full));
		specs.add(new ViewSpec(R.id.half));
		specs.add(new ViewSpec(R.id.empty));
		specs.add(new ViewSpec(R.id.short_label));
		specs.add(new ViewSpec(R.id.short1));
		specs.add(new ViewSpec(R.id.short2));
		specs.add(new ViewSpec(R.id.shortages));
		specs.add(new ViewSpec(R.id.not_enough_labor_label));
		specs.add(new ViewSpec(R.id.days_left_label));

		specs.add(new ViewSpec(R.id.conversion_tab_name));
		specs.add(new ViewSpec(R.id.conversion_tab_private));
		specs.add(new ViewSpec(R.id.conversion_tab_dialog));

		specs.add(new ViewSpec(R.id.tab_yellows_layout));
		specs.add(new ViewSpec(R.id.conversion_private_btn_new));
		specs.add(new ViewSpec(R.id.conversion_frame_layout));
		specs.add(new ViewSpec(R.id.conversion_title_text));
        specs.add(new ViewSpec(R.id.conversion));
        specs.add(new ViewSpec(R.id.side_menu_layout));
        specs.add(new ViewSpec(R.id.pop_up_layout));
        specs.add(new ViewSpec(R.id.bottom_layout));
        specs.add(new ViewSpec(R.id.main_bottom_dashboard_btn));
        specs.add(new ViewSpec(R.id.btn_layout_inbetween));
        specs.add(new ViewSpec(R.id.main_bottom_chat_btn));
		specs.add(new ViewSpec(R.id.drop_down_btns));
        specs.add(new ViewSpec(R.id.main_bottom_close_btn));
		specs.add(new ViewSpec(R.id.right_chat_window));
		specs.add(new ViewSpec(R.id.connection_label));
		specs.add(new ViewSpec(R.id.footer_bottom_edge));

		// scale all views
		screenScaler.scaleViews(R.id.conversion_bkgr, specs);

		activityBackgrounds.applyBackground();
        bkgrMgr.applyBackground();

        // record visit to conversion list
        analytics.trackPageView();
    }

    @Override
    public void onPause (){
    	super.onPause();
	}

    @Override
    public void onResume (){
    	super.onResume();
    	profileInfo.loadProfile();
    	// nothing selected in the conversations list (the position its adapter reads)
    	contactPrefs.setCurrentContactListSelectedPosNum(-1);
    }

    /** Called when the activity is destroyed. */
    @Override
    protected void onDestroy(){
	    	super.onDestroy();
	    	analytics.stopTracking();
    }

    /*
	 * implementing OnClickListener
	*/
	public void onClick(View v) {
		switch (v.getId()){
			// Starts a fresh ConversionList and finishes this one, so onCreate runs again and the
			// conversations are reloaded.
			case R.id.main_bottom_chat_btn:
				startActivity(new Intent(activity, ConversionList.class));
				finish();
				break;
			// Goes to GrowClubHub and closes this screen.
			case R.id.main_bottom_dashboard_btn:
				startActivity(new Intent(activity, GrowClubHub.class));
				finish();
				break;
			// Opens ContactsListAddDialog without calling finish, so this list stays on the back
			// stack beneath it.
			case R.id.main_bottom_close_btn:
			    Intent newContact = new Intent(activity, ContactsListAddDialog.class);
			    this.startActivity(newContact);
				break;
	    }
	}

	/**
	 * Implementing the PageListener
	 * @param items
	 */
	public final void onPageLoaded(ArrayList items) {
		// Replaces items with the list the task delivered. onComplete shows whatever is stored
		// here at that moment.
		this.items = items;
	}

	/**
	 * Loading has started.
	 */
	public final void onTaskStarted() {
		// Green while the task runs; onComplete sets it back to black.
		profileInfo.setStatusColor("green");
	}

	/**
	 * Fills the list with the loaded conversations.
	 * @param result
	 */
	public final void onComplete(Object result) {

		// Unlike ControlRoomMain there is no check on result. Every completion builds a new
		// adapter and click listener from items, which is still null if onPageLoaded has not run.
		profileInfo.setStatusColor("black");

			String[] chatsContact = {
					"ContactName",
					"ChatRoomID" };
			int[] to = { R.id.contact_name };
			contactAdapter = new MessageListAdapter(
					activity, this,
					items, R.layout.contact_list_box,
					chatsContact,
					to);
			listView.setAdapter(contactAdapter);
			listView.setOnItemClickListener(
					new ConversionListClickListener(this));
	}
	/**
	 * Declared last but used by onPageLoaded and onComplete. It stays null until the first
	 * onPageLoaded call.
	 */
	private ArrayList items;

}

/*
 * Shows the control room: a three-tab list of supplies for the current farm type, loaded in the
 * background by SupplyListTask. onCreate stores the default supply type "LIQ" in GamePrefs.
 * loadMerchantData then reads that type and the farm type and starts the task with this activity
 * as its SupplyListListener. Through onTaskStarted, onSupplyList and onComplete the status colour
 * turns green, the items field is replaced, and a ControlRoomItemAdapter is built over items and
 * attached to the list view. Choosing a tab writes a new supply type to GamePrefs and runs the
 * same load again.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.core.SupplyListListener;
import com.jaldenor.android.core.SupplyListTask;
import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WfItemPrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.StoreTabs;
import com.jaldenor.android.ui.TabSelectionListener;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Control room screen listing the supplies of the current supply type.
 */
public class ControlRoomMain extends Activity implements View.OnClickListener,
        TabSelectionListener, SupplyListListener {

    /**
     * Holds the current supply rows. onSupplyList replaces the whole list rather than adding to
     * it, and onComplete wraps whatever it holds at that moment in a new adapter.
     */
    ArrayList items = new ArrayList();

    GamePrefs gamePrefs;
    WfItemPrefs itemPrefs;
    ControlRoomItemAdapter adapter;

    private ProfileInfoController profileInfo;
    private ScreenScaler screenScaler;
    private AnalyticsTracker analytics;
    private StoreTabs tabBar;
    private FarmPrefs farmPrefs;
    private ActivityBackgrounds activityBackgrounds;
    private int layoutId = 0;
    /**
     * Assigned in onCreate before the first load starts, because onComplete sets the adapter and
     * item click listener on it.
     */
    ListView listView = null;

    /**
     * Set to this in the constructor and passed to the adapter in onComplete.
     */
    private Activity activity;

    /**
     * Builds the profile, scaling and analytics helpers with this activity before onCreate runs.
     * The analytics helper is given the label "SmartMain".
     */
    public ControlRoomMain() {
        new ImageResolver();
        this.activity = this;
        this.profileInfo = new ProfileInfoController(this);
        this.screenScaler = new ScreenScaler(this);
        this.analytics = new AnalyticsTracker(this, "SmartMain");
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityBackgrounds = new ActivityBackgrounds(this);
        BackgroundManager bkgrMgr = new BackgroundManager(this);
        // tabs
        tabBar = new StoreTabs(this, "ziproot/plaintabs/",
                "tabplain_lefttab_pressed.png",
                "tabplain_lefttab_depressed.png",
                "tabplain_middletab_pressed.png",
                "tabplain_middletab_depressed.png",
                "tabplain_righttab_pressed.png",
                "tabplain_righttab_depressed.png");
        // data cache

        itemPrefs = new WfItemPrefs(this);

        gamePrefs = new GamePrefs(this);
        farmPrefs = new FarmPrefs(this);

        // default tab for this activity
        gamePrefs.setCurrentControlRoomSupplyType("LIQ");

        // set content
        layoutId = R.layout.control_room;
        // The view lookups, button wiring and scaling below all need this layout to be set first.
        this.setContentView(layoutId);
        this.listView = (ListView) findViewById(R.id.control_room_list);

        // Runs after the supply type was set to "LIQ" and after listView was found, since
        // loadMerchantData reads the type and onComplete writes to listView. "LIQ" is also what
        // onTabSelected stores for tab 1, so the first load matches the first tab.
        loadMerchantData();

        ((Button) findViewById(R.id.main_bottom_dashboard_btn))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.main_bottom_close_btn))
                .setOnClickListener(this);

        ((Button) findViewById(R.id.control_room_tab_1)).setText(R.string.ghrc_potion);
        ((Button) findViewById(R.id.control_room_tab_2))
                .setText(R.string.ghrc_fertilizer);
        ((Button) findViewById(R.id.control_room_tab_3))
                .setText(R.string.ghrc_insecticide);
        // loadProfile runs again in onResume, which follows onCreate, so on first start it runs
        // twice.
        profileInfo.loadProfile();

        // All these views are scaled together against the cntrl_root root view.
        List specs = new ArrayList();
        specs.add(new ViewSpec(R.id.cntrl_root));
        specs.add(new ViewSpec(R.id.container_header));
        specs.add(new ViewSpec(R.id.header_title_label));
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
        specs.add(new ViewSpec(R.id.conversion_tab_name));
        specs.add(new ViewSpec(R.id.conversion_tab_private));
        specs.add(new ViewSpec(R.id.conversion_tab_dialog));
        specs.add(new ViewSpec(R.id.recipeTab));
        specs.add(new ViewSpec(R.id.componentTab));
        specs.add(new ViewSpec(R.id.craftedTab));
        specs.add(new ViewSpec(R.id.action_button_row));

        specs.add(new ViewSpec(R.id.control_room_tab_1));
        specs.add(new ViewSpec(R.id.control_room_tab_2));
        specs.add(new ViewSpec(R.id.control_room_tab_3));

        specs.add(new ViewSpec(R.id.footer_top_strip));
        specs.add(new ViewSpec(R.id.tab_yellows_layout));
        specs.add(new ViewSpec(R.id.control_room_title_frame));
        specs.add(new ViewSpec(R.id.control_room_title_text));
        specs.add(new ViewSpec(R.id.control_room_side_menu_frame));
        specs.add(new ViewSpec(R.id.side_menu_layout));
        specs.add(new ViewSpec(R.id.list_panel_header));
        specs.add(new ViewSpec(R.id.conversion_frame_layout));
        specs.add(new ViewSpec(R.id.control_room_list));
        specs.add(new ViewSpec(R.id.conversion_title_text));
        specs.add(new ViewSpec(R.id.pop_up_layout));
        specs.add(new ViewSpec(R.id.control_room_desc_panel));
        specs.add(new ViewSpec(R.id.control_room_desc_header));
        specs.add(new ViewSpec(R.id.desc_slot_one_title_frame));
        specs.add(new ViewSpec(R.id.descSlotOneTitle));
        specs.add(new ViewSpec(R.id.desc_slot_two_title_frame));
        specs.add(new ViewSpec(R.id.descSlotTwoTitle));
        specs.add(new ViewSpec(R.id.desc_slot_three_title_frame));
        specs.add(new ViewSpec(R.id.descSlotThreeTitle));
        specs.add(new ViewSpec(R.id.desc_slot_three_title_frame_end));
        specs.add(new ViewSpec(R.id.button_row_top));
        specs.add(new ViewSpec(R.id.button_row_bottom));
        specs.add(new ViewSpec(R.id.bottom_layout));
        specs.add(new ViewSpec(R.id.main_bottom_dashboard_btn));
        specs.add(new ViewSpec(R.id.btn_layout_inbetween));
        specs.add(new ViewSpec(R.id.main_bottom_close_btn));
        specs.add(new ViewSpec(R.id.drop_down_btns));
        specs.add(new ViewSpec(R.id.right_chat_window));
        specs.add(new ViewSpec(R.id.connection_label));
        specs.add(new ViewSpec(R.id.footer_bottom_edge));

        // scale all views
        screenScaler.scaleViews(R.id.cntrl_root, specs);

        activityBackgrounds.applyBackground();
        bkgrMgr.applyBackground();



        tabBar.initTabs();
        analytics.trackPageView();

        // get the right label
        TextView control_room_title_text = (TextView) findViewById(R.id.control_room_title_text);
        // Any farm type other than "IN" gets the outdoor title.
        if (farmPrefs.getFarmType().equals("IN")) {
            control_room_title_text.setText(R.string.indoor_control_room);
        } else {
            control_room_title_text.setText(R.string.outdoor_control_room);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        profileInfo.loadProfile();
        // Both stored supply-list positions are reset to -1 on every resume, including the first
        // one right after onCreate.
        gamePrefs.setCurrentBuySupplylistSelectedPosNum(-1);
        gamePrefs.setCurrentSellSupplylistSelectedPosNum(-1);
    }

    /**
     * Called when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker whose page view was recorded in onCreate.
        analytics.stopTracking();
    }

    /**
     * Implementing OnClickListener.
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the dashboard and close buttons are given this activity as click listener here. Any
        // other id matches no case and nothing happens.
        switch (view.getId()) {
        case R.id.main_bottom_dashboard_btn:
            Intent myFarmaction = new Intent(this, MyFarmMain.class);
            this.startActivity(myFarmaction);
            // falls through: the control room closes after opening MyFarm
        case R.id.main_bottom_close_btn:
            this.finish();
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Implementing SupplyListListener: loading has started.
     */
    @Override
    public final void onTaskStarted() {
        // Green while the supply task runs; onComplete sets it back to black.
        profileInfo.setStatusColor("green");
    }

    /**
     * Implementing SupplyListListener: fills the list once the supply list is loaded.
     *
     * @param result
     *            Object
     */
    @Override
    public final void onComplete(Object result) {

        profileInfo.setStatusColor("black");

        // Only a SupplyListTask result rebuilds the list. Any other result just resets the status
        // colour and leaves the current adapter in place.
        if (result instanceof SupplyListTask) {
            String[] mListKeys = { "ImageID", "ItemName", "Item_Type",
                    "AmountAvail", "ItemID" };
            // Stored in GamePrefs before the adapter and click listener are attached.
            gamePrefs.setCurrentSupplyDialogType("MERCHANT");
            // A new adapter is built on every completed load, so switching tabs replaces the old
            // adapter instead of updating it. It reads items as last set by onSupplyList, so that
            // call has to come before onComplete for the new rows to appear; otherwise the
            // previous list is shown again.
            adapter = new ControlRoomItemAdapter(activity, this, items,
                    R.layout.control_room_item, mListKeys, new int[] {
                            R.id.imageID, R.id.itemText, R.id.amountText,
                            R.id.imageItemMarketID });
            listView.setAdapter(adapter);
            // The click listener is recreated on each load too, together with the adapter.
            listView.setOnItemClickListener(new ControlRoomClickListener(this));
        }
    }

    /**
     * Implement the TabSelectionListener interface
     */
    @Override
    public final void onTabSelected(int tabNumberSelected) {
        // find which tab is selected
        if (tabNumberSelected == 1) {
            // Tab 1 maps to "LIQ", 2 to "SOL" and 3 to "TEN". Any other number keeps the stored
            // type, yet the three description titles are still cleared and the list is still
            // reloaded with that unchanged type.
            gamePrefs.setCurrentControlRoomSupplyType("LIQ");
        } else if (tabNumberSelected == 2) {
            gamePrefs.setCurrentControlRoomSupplyType("SOL");
        } else if (tabNumberSelected == 3) {
            gamePrefs.setCurrentControlRoomSupplyType("TEN");
        }

        ((TextView) findViewById(R.id.descSlotOneTitle)).setText("");
        ((TextView) findViewById(R.id.descSlotTwoTitle)).setText("");
        ((TextView) findViewById(R.id.descSlotThreeTitle)).setText("");

        // New tab is selected, reload data
        loadMerchantData();
    }


    /**
     * Loads the supply list for the farm type and the selected supply type.
     */
    private void loadMerchantData() {
        // Both values are read fresh from the prefs on each call, so the load always uses whatever
        // setCurrentControlRoomSupplyType stored last.
        String farmType = farmPrefs.getFarmType();
        String type = gamePrefs.getCurrentControlRoomSupplyType();
        // This activity is passed as the task's listener, which implements onTaskStarted,
        // onSupplyList and onComplete. Every tab selection starts a new task.
        new SupplyListTask(this, gamePrefs, farmType, type).execute();
    }

	@Override
	public final void onSupplyList(ArrayList supplies) {
		// Keeps the reference passed in and drops the previous list. The rows show only once
		// onComplete next builds an adapter from this field.
		items = supplies;
	}
}

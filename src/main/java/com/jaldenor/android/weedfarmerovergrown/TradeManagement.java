/*
 * Shows the player's trades in one list that alternates between trades the player submitted
 * (outbound) and trades offered to the player (inbound). A mode stored in TradePrefs decides which
 * task the next refresh starts, and every refresh writes the other mode, so refreshes flip back
 * and forth. Each task delivers its list through onResultsLoaded or onEntriesSent into tradeList,
 * and then onComplete builds a TradeAcceptAdapter over it. tradeList must therefore be set before
 * onComplete runs. Because each completion replaces the list adapter, the task that finishes last
 * decides what is on screen.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import java.net.URL;
import java.util.ArrayList;

import com.jaldenor.android.net.task.EntriesSender;
import com.jaldenor.android.net.task.InboundTradesTask;
import com.jaldenor.android.net.task.OutboundTradesTask;
import com.jaldenor.android.net.task.ResultsListener;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.TradePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

public class TradeManagement extends Activity implements View.OnClickListener, ResultsListener, EntriesSender {

  private int layoutId = 0;
  private ListView listView = null;
  /**
   * Used as the Context for the GrowClubHub intent and for the trade adapter.
   */
  private Activity context = this;
  /**
   * Set by the task callbacks and read only in onComplete.
   */
  private ArrayList tradeList;
  private ProfileInfoController statusIndicator;
  private GamePrefs gamePrefs;
  private TradePrefs tradePrefs;
  private ScreenScaler screenScaler;
  private ActivityBackgrounds activityBackgrounds;

  /**
   * Rebuilt on every onComplete for whichever task finished.
   */
  TradeAcceptAdapter tradeAdapter;

  public TradeManagement() {
    new ImageResolver();
    statusIndicator = new ProfileInfoController(this);
    gamePrefs = new GamePrefs(this);
    tradePrefs = new TradePrefs(this);
    screenScaler = new ScreenScaler(this);
  }

  @Override
  	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    activityBackgrounds = new ActivityBackgrounds(this);
    ArrayList<ViewSpec> tradeViews;

    BackgroundManager backgroundManager = new BackgroundManager(this);
    this.layoutId = R.layout.trade_management; // screen (layout) Resource ID

    // Keeps the soft keyboard hidden when the screen opens.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    this.setContentView(this.layoutId);
    statusIndicator.loadProfile();
    this.listView = ((ListView) this.findViewById(R.id.trade_list));

    Button refreshTrades = (Button) findViewById(R.id.refreshTrades);
    refreshTrades.setOnClickListener(this);

    Button growClub = (Button) findViewById(R.id.farmBackIcon);
    growClub.setOnClickListener(this);

    Button buttonClose = (Button) findViewById(R.id.controlRoomIcon);
    buttonClose.setOnClickListener(this);

    // Set text for the close button
    String closeButtonText = getString(R.string.close_button_text);
    buttonClose.setText(closeButtonText);

    // views to be scaled to the screen
    tradeViews = new ArrayList();
    tradeViews.add(new ViewSpec(R.id.trade_management_root));
    tradeViews.add(new ViewSpec(R.id.header_container));
    tradeViews.add(new ViewSpec(R.id.header_title_label));
    tradeViews.add(new ViewSpec(R.id.header_title_left));
    tradeViews.add(new ViewSpec(R.id.header_title_right));
    tradeViews.add(new ViewSpec(R.id.header_bar));
    tradeViews.add(new ViewSpec(R.id.header_account_panel));
    tradeViews.add(new ViewSpec(R.id.status_bar_frame));
    tradeViews.add(new ViewSpec(R.id.header_profile_button_frame));
    tradeViews.add(new ViewSpec(R.id.header_profile_button));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_1));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_2));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_3));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_4));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_5));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_6));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_7));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_8));
    tradeViews.add(new ViewSpec(R.id.status_bar_slot_9));
    tradeViews.add(new ViewSpec(R.id.status_bar_end));
    tradeViews.add(new ViewSpec(R.id.header_actions_left));
    tradeViews.add(new ViewSpec(R.id.header_actions_center));
    tradeViews.add(new ViewSpec(R.id.header_actions_right));
    tradeViews.add(new ViewSpec(R.id.account_content_top));
    tradeViews.add(new ViewSpec(R.id.content_top_panel));
    tradeViews.add(new ViewSpec(R.id.content_list_header));
    tradeViews.add(new ViewSpec(R.id.content_input_frame));
    tradeViews.add(new ViewSpec(R.id.trade_list));
    tradeViews.add(new ViewSpec(R.id.content_input_frame_end));
    tradeViews.add(new ViewSpec(R.id.content_second_panel));
    tradeViews.add(new ViewSpec(R.id.refresh_trades_frame));
    tradeViews.add(new ViewSpec(R.id.refreshTrades));
    tradeViews.add(new ViewSpec(R.id.refresh_trades_frame_end));
    tradeViews.add(new ViewSpec(R.id.button_row_top));
    tradeViews.add(new ViewSpec(R.id.button_row_bottom));
    tradeViews.add(new ViewSpec(R.id.menu_farm_button_frame));
    tradeViews.add(new ViewSpec(R.id.farmBackIcon));
    tradeViews.add(new ViewSpec(R.id.menu_second_button_frame));
    tradeViews.add(new ViewSpec(R.id.controlRoomIcon));
    tradeViews.add(new ViewSpec(R.id.menu_third_button_frame));
    tradeViews.add(new ViewSpec(R.id.footer_container));
    tradeViews.add(new ViewSpec(R.id.footer_bar));
    tradeViews.add(new ViewSpec(R.id.footer_bottom_edge));

    screenScaler.scaleViews(R.id.trade_management_root, tradeViews);
    activityBackgrounds.applyBackground();
    backgroundManager.applyBackground();

    // Setting 1 and then calling loadSubmittedTrades leaves the mode at 2 with the outbound task
    // running. onResume's refresh then sees 2 and starts the inbound task.
    tradePrefs.setTradeManagementViewID(1);
    loadSubmittedTrades();
  }

  public void onPause() {
    super.onPause();
  }

  /**
   * The refresh runs on every resume, so returning to this screen flips the mode and loads the
   * other list.
   */
  public void onResume() {
    super.onResume();
    refreshTrades();
    statusIndicator.loadProfile();
  }

    // Method to refresh trades accepted by user and the trades user has submitted
	private void refreshTrades() {
		// Mode 1 loads outbound trades, and the button then reads refresh inbound because that is
		// what the next press loads. Any other value, 2 included, loads inbound trades.
		int iViewID = tradePrefs.getTradeManagementViewID();

		if (iViewID == 1) {
			final Button refreshTrades = (Button) findViewById(R.id.refreshTrades);

			// Set Text for Refresh Trade Button
			refreshTrades.setText(R.string.refresh_inbound_trades);
			loadSubmittedTrades();
		} else {
			final Button refreshTrades = (Button) findViewById(R.id.refreshTrades);

			// Set Text for Refresh Trade Button
			refreshTrades.setText(R.string.refresh_outbound_trades);
			// Set before the inbound task starts, so the next refresh loads outbound trades again.
			tradePrefs.setTradeManagementViewID(1);
			new InboundTradesTask(this, gamePrefs).execute(new URL[0]);
		}
	}

    @Override
    protected void onDestroy() {
    		super.onDestroy();
    }


    /**
     * The mode is stored before the task starts, so the next refresh switches to the inbound
     * list.
     */
    private void loadSubmittedTrades() {

        tradePrefs.setTradeManagementViewID(2);
        new OutboundTradesTask(this, gamePrefs).execute(new URL[0]);
    }

    public void onClick(View v) {
      switch (v.getId()) {
      // This button carries the close label, so it only ends the activity.
      case R.id.controlRoomIcon:
        finish();
        break;
      case R.id.farmBackIcon:
        // Opens GrowClubHub and ends this screen, so Back does not return here.
        startActivity(new Intent(this.context, GrowClubHub.class));
        finish();
        break;
      case R.id.refreshTrades:
        refreshTrades();
        break;
      }
    }
	@Override
	public final void onTaskStarted() {
		statusIndicator.setStatusColor("green");  // set status color to running
	}

    /**
     * Clears the running status and picks the row keys by task type: outbound rows show the
     * receiver's nickname, inbound rows show the submitter's. For any other task the previous
     * adapter is set again.
     */
    public final void onComplete(Object task) {

      statusIndicator.setStatusColor("black");
      if (task instanceof OutboundTradesTask) {
        String[] tradeFrom = new String[] {
          "RecieverNickname",
          "ItemName",
          "ItemCount",
          "AcceptCash",
          "TradeID"
        };
        // The first four keys of tradeFrom pair with these four view IDs by index, so ItemCount
        // fills trade_item_count_text; TradeID, the fifth key, has no view here.
        int[] tradeTo = new int[] {
          R.id.trade_nickname_text,
          R.id.trade_item_name_text,
          R.id.trade_item_count_text,
          R.id.trade_accept_cash_text
        };
        this.tradeAdapter = new TradeAcceptAdapter(this.context, this, this.tradeList, R.layout.trade_accept_list_row, tradeFrom, tradeTo);
      } else if (task instanceof InboundTradesTask) {
        String[] tradeFrom = new String[] {
            "SubmitterNickname",
            "ItemName",
            "ItemCount",
            "AcceptCash",
            "TradeID"
        };
        // view IDs the fields are bound to
        int[] tradeTo = new int[] {
          R.id.trade_nickname_text,
          R.id.trade_item_name_text,
          R.id.trade_item_count_text,
          R.id.trade_accept_cash_text
        };
        this.tradeAdapter = new TradeAcceptAdapter(this.context, this, this.tradeList, R.layout.trade_accept_list_row, tradeFrom, tradeTo);
      }

      this.listView.setAdapter(this.tradeAdapter);
      // A new listener is attached each time the adapter is replaced.
      this.listView.setOnItemClickListener(new TradeManagementItemClickListener(this));
    }

	/**
	 * Both callbacks only store the list; building the view waits for onComplete.
	 */
	public final void onEntriesSent(ArrayList entries) {
		tradeList = entries;
	}

	public final void onResultsLoaded(ArrayList results) {
		tradeList = results;
	}
}

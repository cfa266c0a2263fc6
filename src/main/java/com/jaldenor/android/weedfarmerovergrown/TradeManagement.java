package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

/**
 * Screen that lists trades in two modes, picked by the trade-management view ID in TradePrefs.
 * Rows arrive through the listener callbacks and are bound in onComplete.
 */
public class TradeManagement extends Activity implements View.OnClickListener, ResultsListener, EntriesSender {

  private int layoutId = 0;
  private ListView listView = null;
  private Activity context = this;
  private ArrayList tradeList;
  private ProfileInfoController statusIndicator;
  private GamePrefs serverClient;
  private TradePrefs preferences;
  private ScreenScaler tradeService;
  private ActivityBackgrounds dataLoader;

  TradeAcceptAdapter tradeAdapter;

  /**
   * These helpers are given this activity before onCreate has set any layout.
   */
  public TradeManagement() {
    new ImageResolver();
    statusIndicator = new ProfileInfoController(this);
    serverClient = new GamePrefs(this);
    preferences = new TradePrefs(this);
    tradeService = new ScreenScaler(this);
  }

  @Override
  	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    dataLoader = new ActivityBackgrounds(this);
    ArrayList<ViewSpec> tradeViews;

    BackgroundManager backgroundManager = new BackgroundManager(this);
    this.layoutId = 2130903129; // screen (layout) Resource ID
    int layoutId = this.layoutId;

    this.getWindow().setSoftInputMode(3);
    this.setContentView(layoutId);
    statusIndicator.loadProfile();
    this.listView = ((ListView) this.findViewById(2131230780));

    Button refreshTrades = (Button) findViewById(2131230831);
    refreshTrades.setOnClickListener(this);

    Button growClub = (Button) findViewById(2131230955);
    growClub.setOnClickListener(this);

    Button buttonClose = (Button) findViewById(2131230957);
    buttonClose.setOnClickListener(this);

    // Set text for the close button
    String closeButtonText = getString(2131034156);
    buttonClose.setText(closeButtonText);

    // views to be scaled to the screen
    tradeViews = new ArrayList();
    tradeViews.add(new ViewSpec(2131230774));
    tradeViews.add(new ViewSpec(2131230722));
    tradeViews.add(new ViewSpec(2131230775));
    tradeViews.add(new ViewSpec(2131230724));
    tradeViews.add(new ViewSpec(2131230725));
    tradeViews.add(new ViewSpec(2131230758));
    tradeViews.add(new ViewSpec(2131230759));
    tradeViews.add(new ViewSpec(2131231160));
    tradeViews.add(new ViewSpec(2131231741));
    tradeViews.add(new ViewSpec(2131231742));
    tradeViews.add(new ViewSpec(2131231532));
    tradeViews.add(new ViewSpec(2131231529));
    tradeViews.add(new ViewSpec(2131231530));
    tradeViews.add(new ViewSpec(2131231531));
    tradeViews.add(new ViewSpec(2131231533));
    tradeViews.add(new ViewSpec(2131231534));
    tradeViews.add(new ViewSpec(2131231535));
    tradeViews.add(new ViewSpec(2131231162));
    tradeViews.add(new ViewSpec(2131231161));
    tradeViews.add(new ViewSpec(2131231743));
    tradeViews.add(new ViewSpec(2131230760));
    tradeViews.add(new ViewSpec(2131230958));
    tradeViews.add(new ViewSpec(2131230959));
    tradeViews.add(new ViewSpec(2131230761));
    tradeViews.add(new ViewSpec(2131230766));
    tradeViews.add(new ViewSpec(2131230778));
    tradeViews.add(new ViewSpec(2131230779));
    tradeViews.add(new ViewSpec(2131230780));
    tradeViews.add(new ViewSpec(2131230781));
    tradeViews.add(new ViewSpec(2131230767));
    tradeViews.add(new ViewSpec(2131230830));
    tradeViews.add(new ViewSpec(2131230831));
    tradeViews.add(new ViewSpec(2131230832));
    tradeViews.add(new ViewSpec(2131230768));
    tradeViews.add(new ViewSpec(2131230769));
    tradeViews.add(new ViewSpec(2131230952));
    tradeViews.add(new ViewSpec(2131230955));
    tradeViews.add(new ViewSpec(2131230954));
    tradeViews.add(new ViewSpec(2131230957));
    tradeViews.add(new ViewSpec(2131230956));
    tradeViews.add(new ViewSpec(2131230771));
    tradeViews.add(new ViewSpec(2131230734));
    tradeViews.add(new ViewSpec(2131230735));

    // The scaling root is also the first entry in the spec list.
    tradeService.scaleViews(2131230774, tradeViews);
    dataLoader.applyBackground();
    backgroundManager.applyBackground();

    // Setting 1 and then calling loadSubmittedTrades leaves the mode at 2 with the outbound task
    // running. onResume's refresh then sees 2 and starts the inbound task.
    preferences.setTradeManagementViewID(1);
    loadSubmittedTrades();
  }

  public void onPause() {
    super.onPause();
  }

  public void onResume() {
    super.onResume();
    refreshTrades();
    statusIndicator.loadProfile();
  }

    // Method to refresh trades accepted by user and the trades user has submitted
	private void refreshTrades() {
		int iViewID = preferences.getTradeManagementViewID();

		if (iViewID == 1) {
			final Button refreshTrades = (Button) findViewById(2131230831);

			// Set Text for Refresh Trade Button
			refreshTrades.setText(2131034167);
			loadSubmittedTrades();
		} else {
			final Button refreshTrades = (Button) findViewById(2131230831);

			// Set Text for Refresh Trade Button
			refreshTrades.setText(2131034166);
			preferences.setTradeManagementViewID(1);
			new InboundTradesTask(this, serverClient).execute(new URL[0]);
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

        preferences.setTradeManagementViewID(2);
        new OutboundTradesTask(this, serverClient).execute(new URL[0]);
    }

    public void onClick(View v) {
      switch (v.getId()) {
      case 2131230957:
        finish();
        break;
      case 2131230955:
        // Finishing after starting the hub keeps this screen off the back stack.
        startActivity(new Intent(this.context, GrowClubHub.class));
        finish();
        break;
      case 2131230831:
        refreshTrades();
        break;
      }
    }
	@Override
	public final void onTaskStarted() {
		// Green while a task runs; onComplete sets it back to black.
		statusIndicator.setStatusColor("green");  // set status color to running
	}

    /**
     * tradeList must already hold this task's rows from onResultsLoaded or onEntriesSent. Any
     * other task type leaves the previous adapter, possibly null, on the list.
     */
    public final void onComplete(Object task) {

      statusIndicator.setStatusColor("black");
      // Both branches share the row layout and view IDs. Only the nickname key differs: receiver
      // for outbound, submitter for inbound.
      if (task instanceof OutboundTradesTask) {
        String[] tradeFrom = new String[] {
          "RecieverNickname",
          "ItemName",
          "ItemCount",
          "AcceptCash",
          "TradeID"
        };
        // Keys pair with view IDs by position; TradeID, the fifth key, has no view ID here.
        int[] tradeTo = new int[] {
          2131231755,
          2131231756,
          2131231757,
          2131231758
        };
        this.tradeAdapter = new TradeAcceptAdapter(this.context, this, this.tradeList, 2130903054, tradeFrom, tradeTo);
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
          2131231755,
          2131231756,
          2131231757,
          2131231758
        };
        this.tradeAdapter = new TradeAcceptAdapter(this.context, this, this.tradeList, 2130903054, tradeFrom, tradeTo);
      }

      this.listView.setAdapter(this.tradeAdapter);
      this.listView.setOnItemClickListener(new TradeManagementItemClickListener(this));
    }

	/**
	 * Both callbacks replace the same list reference, so the later call wins.
	 */
	public final void onEntriesSent(ArrayList entries) {
		tradeList = entries;
	}

	public final void onResultsLoaded(ArrayList results) {
		tradeList = results;
	}
}

/*
 * Runs the supply store screen. On creation it starts a background load of the supply buy list,
 * scales the layout, applies the background and logs a page view. Loaded data arrives through the
 * ComponentListCallback methods: onComponentsLoaded stores the item list, and a later onComplete
 * with a SupplyInventoryTask result binds that list to the sell list through SupplyListAdapter2.
 * Amounts chosen in a dialog come back through onActivityResult, which sends a buy or sell request
 * according to the session's merchant type and then reloads the profile. Each resume reloads the
 * profile and clears both list selections.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.net.callback.ComponentListCallback;
import com.jaldenor.android.net.callback.SupplyInventoryTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SmartMain extends Activity implements View.OnClickListener, ComponentListCallback {

	GamePrefs session;
	/**
	 * onComponentsLoaded replaces this list. The adapter built in onComplete takes whatever list
	 * this field holds at that moment, so the items must be stored before onComplete runs.
	 */
	private ArrayList supplyList = new ArrayList();
	SupplyListAdapter2 supplyAdapter;
	private int layoutId = 0;
	ListView supplyListView = null;
	ListView sellListView = null;
	Activity activity = this;
	ProfileInfoController profileInfo = new ProfileInfoController(this);
	
    private ScreenScaler screenScaler = new ScreenScaler(this);
    
    private AnalyticsTracker analytics = null;
    
    public SmartMain()
    {
    	super();
    	new ImageResolver();
    	// The tracker gets its page name here; onCreate logs the page view and onDestroy stops
    	// tracking.
    	analytics = new AnalyticsTracker(this, "GrowStoreMain");
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	   
    	super.onCreate(savedInstanceState);
    	
		BackgroundManager manager = new BackgroundManager(this);
		
		final Display display = getWindowManager().getDefaultDisplay();     
    	final int width = display.getWidth();  // deprecated
    	final int height = display.getHeight();  // deprecated
    	
    	session = new GamePrefs(this);
    	
    	layoutId = R.layout.grow_store_main;
    	setContentView(layoutId);

    	supplyListView = (ListView) findViewById(R.id.listViewBuy);

    	sellListView = (ListView) findViewById(R.id.listViewSell);
    	
    	// The load runs on a background task, so onCreate carries on while the list is fetched.
    	loadSupplyList();
    	
    	final Button btnPrefsMenu = (Button) this.findViewById(R.id.btnQuickMenu);
    	btnPrefsMenu.setOnClickListener(this);

    	final Button btnQuit = (Button) this.findViewById(R.id.btnQuit);
    	btnQuit.setOnClickListener(this);
    	
    	profileInfo.loadProfile();

		List<ViewSpec> viewIDs = new ArrayList<ViewSpec>();
		viewIDs.add(new ViewSpec(R.id.growStoreLayout));
		viewIDs.add(new ViewSpec(R.id.header_container));
		viewIDs.add(new ViewSpec(R.id.header_title_label));
		viewIDs.add(new ViewSpec(R.id.header_title_left));
		viewIDs.add(new ViewSpec(R.id.header_title_right));
		viewIDs.add(new ViewSpec(R.id.header_bar));
		viewIDs.add(new ViewSpec(R.id.header_account_panel));
		viewIDs.add(new ViewSpec(R.id.status_bar_frame));
		viewIDs.add(new ViewSpec(R.id.header_profile_button_frame));
		viewIDs.add(new ViewSpec(R.id.header_profile_button));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_1));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_2));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_3));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_4));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_5));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_6));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_7));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_8));
		viewIDs.add(new ViewSpec(R.id.status_bar_slot_9));
		viewIDs.add(new ViewSpec(R.id.status_bar_end));
		viewIDs.add(new ViewSpec(R.id.header_actions_left));
		viewIDs.add(new ViewSpec(R.id.header_actions_center));
		viewIDs.add(new ViewSpec(R.id.header_actions_right));
		viewIDs.add(new ViewSpec(R.id.account_content_top));
		viewIDs.add(new ViewSpec(R.id.list_tab_left));
		viewIDs.add(new ViewSpec(R.id.list_tab_center));
		viewIDs.add(new ViewSpec(R.id.list_tab_right));
		viewIDs.add(new ViewSpec(R.id.content_top_panel));
		viewIDs.add(new ViewSpec(R.id.list_panel_header));
		viewIDs.add(new ViewSpec(R.id.top_list_frame));
		viewIDs.add(new ViewSpec(R.id.listViewBuy));
		viewIDs.add(new ViewSpec(R.id.top_list_frame_end));
		viewIDs.add(new ViewSpec(R.id.content_second_panel));
		viewIDs.add(new ViewSpec(R.id.storage_summary_left));
		viewIDs.add(new ViewSpec(R.id.storage_summary_center));
		viewIDs.add(new ViewSpec(R.id.storage_summary_right));
		viewIDs.add(new ViewSpec(R.id.button_row_top));
		viewIDs.add(new ViewSpec(R.id.sell_list_header));
		viewIDs.add(new ViewSpec(R.id.content_input_frame));
		viewIDs.add(new ViewSpec(R.id.listViewSell));
		viewIDs.add(new ViewSpec(R.id.content_input_frame_end));
		viewIDs.add(new ViewSpec(R.id.button_row_bottom));
		viewIDs.add(new ViewSpec(R.id.menu_farm_button_frame));
		viewIDs.add(new ViewSpec(R.id.btnQuickMenu));
		viewIDs.add(new ViewSpec(R.id.menu_second_button_frame));
		viewIDs.add(new ViewSpec(R.id.btnQuit));
		viewIDs.add(new ViewSpec(R.id.menu_third_button_frame));
		viewIDs.add(new ViewSpec(R.id.footer_container));
		viewIDs.add(new ViewSpec(R.id.footer_bar));
		viewIDs.add(new ViewSpec(R.id.footer_bottom_edge));

    	this.screenScaler.scaleViews(R.id.growStoreLayout, viewIDs);
		
		manager.applyBackground();
		
	    analytics.trackPageView();
    }

    @Override
    public void onPause() {
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	
    	profileInfo.loadProfile();
    	
		// A value of -1 in both session entries means nothing is selected in either list when the
		// screen comes back.
		this.session.setCurrentBuySupplylistSelectedPosNum(-1);
		this.session.setCurrentSellSupplylistSelectedPosNum(-1);
	}
    
	@Override
    protected void onDestroy() {
    	super.onDestroy();
        analytics.stopTracking();
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
			case R.id.btnQuit : {
				this.finish();
				break;
			}
			case R.id.btnQuickMenu: {
				// Starting the farm screen and then finishing this one removes the store from the
				// back stack.
				final Intent intent = new Intent(this, MyFarmMain.class);
				this.startActivity(intent);
				this.finish();
				break;
			}

		}
	}
	
	/**
	 * Only a malformed URL is handled here, by showing a short toast.
	 */
	private void loadSupplyList () {
    	
    	// Load XML Files from a remote server using a background thread
		
		try 
		{
	        UnlimitedSupplyLoadTask task = new UnlimitedSupplyLoadTask(SmartMain.this);
	        task.execute(new URL[] { new URL("http://www.plantgame.example/WS_GetSupplyBuyListV2.aspx") });
		} 
		catch (MalformedURLException e) 
		{
			Toast toast = Toast.makeText(getBaseContext(),
				"Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data returns here before any extras are read.
		if (data == null) return;

		Bundle bundle = data.getExtras();
		switch (requestCode) {
		
			// Only request code 99001 is handled; any other code does nothing.
			case 99001 : {
				
				// get data
				String supplyID = bundle.getString("SupplyID");
				String amount = bundle.getString("ReturnValue");
				// UnitPrice and ReturnValue are parsed with Integer.parseInt, which throws on
				// non-numeric text. The cost is unit price times amount, so a price of 25 with an
				// amount of 4 sends price=100.
				int itemValue = Integer.parseInt(bundle.getString("UnitPrice"));
				int amt = Integer.parseInt(amount);
				int cost = itemValue * amt;
				String itemCost = String.valueOf(cost);
				// A zero or negative amount sends nothing and skips the profile reload.
				boolean result = (amt > 0);
				if (result)
				{
					String query = "";
					// "BUY" and "SELL" send the same parameters to different endpoints; any other
					// merchant type sends nothing, but the profile is still reloaded.
					if (this.session.getCurrentSupplyDialogMerchantType().compareTo("BUY") == 0)
					{
						String nickname = this.session.getCurrentNickname();
						String wfKey = this.session.getWFKeyV2();
						String queryStr = "https://www.plantgame.example/merchantservices/WS_BuyItemByNickname.aspx?";
						queryStr += "wfkey=";
						queryStr += wfKey;
						queryStr += "&nickname=";
						queryStr += Uri.encode(nickname);
						queryStr += "&itemtype=SUPPLY";
						queryStr += "&itemid=";
						queryStr += supplyID;
						queryStr += "&amount=";
						queryStr += amount;
						queryStr += "&price=";
						queryStr += itemCost;
		
				    	query = queryStr;
				    	
						try 
						{
					        SupplyLoadTask task = new SupplyLoadTask(SmartMain.this);
					        task.execute(new URL[] { new URL(query) });
						} 
						catch (MalformedURLException e) 
						{
							Toast toast = Toast.makeText(getBaseContext(),
								"Failed to Load XML", Toast.LENGTH_SHORT);
							toast.show();
						}
					}
					if (this.session.getCurrentSupplyDialogMerchantType().compareTo("SELL") == 0)
					{
						String nickname = this.session.getCurrentNickname();
						String wfKey = this.session.getWFKeyV2();
						String queryStr = "https://www.plantgame.example/merchantservices/WS_SellItemByNickname.aspx?";
						queryStr += "wfkey=";
						queryStr += wfKey;
						queryStr += "&nickname=";
						queryStr += Uri.encode(nickname);
						queryStr += "&itemtype=SUPPLY";
						queryStr += "&itemid=";
						queryStr += supplyID;
						queryStr += "&amount=";
						queryStr += amount;
						queryStr += "&price=";
						queryStr += itemCost;
		
				    	query = queryStr;

			        	// Load XML Files from a remote server using a background thread
						
						try 
						{
					        SupplyLoadTask task = new SupplyLoadTask(SmartMain.this);
					        task.execute(new URL[] { new URL(query) });
						} 
						catch (MalformedURLException e) 
						{
							Toast toast = Toast.makeText(getBaseContext(),
								"Failed to Load XML", Toast.LENGTH_SHORT);
							toast.show();
						}
					}
			    	
			    	profileInfo.loadProfile();
				}
			break;
		}
		}
	}

	@Override
	public final void onTaskStarted()
	{
		// Sets the profile status color to green when a task reports that it has started.
		profileInfo.setStatusColor("green");
	}

	@Override
	public final void onComplete(final Object results)
	{
		// Only a SupplyInventoryTask result builds the adapter; every other result is ignored.
		if (results instanceof SupplyInventoryTask)
		{
    		// Column keys and view ids pair up by index: ImageID goes to imgReplace, SupplyName to
    		// txtSupplyName, SupplyTypeCategory to txtSupplyCategory, BuyPrice to txtCost and
    		// Amount to txtQuantity.
    		final String[] from = new String[] { "ImageID", "SupplyName", "SupplyTypeCategory", "BuyPrice", "Amount" };
    		final int[] to = new int[] { R.id.imgReplace, R.id.txtSupplyName, R.id.txtSupplyCategory, R.id.txtCost, R.id.txtQuantity };
			
    		// The session's supply dialog type is set to MERCHANT before the list is shown.
    		session.setCurrentSupplyDialogType("MERCHANT");
        	supplyAdapter = new SupplyListAdapter2(this.activity, SmartMain.this, supplyList, 
        		R.layout.grow_store_row, from, to);
        	sellListView.setAdapter(supplyAdapter);
        	sellListView.setOnItemClickListener(new SellItemClickListener(this));
		}
	}

	@Override
	public final void onComponentsLoaded(final ArrayList items) {
		this.supplyList = items;		
	}
}

/*
 * Shows a vendor's sell list in a tabbed store screen and sends buy requests for items picked from
 * it. onCreate builds the layout, scales and styles its views, and calls loadItems, which starts a
 * GetVendorSellListTask for the current store type and mode. The task hands its rows to
 * onVendorListResult, which only stores them. onComplete then builds the ItemListAdapter from the
 * stored rows, so the rows must arrive before completion or the list shows the previous rows.
 * Choosing a tab changes the mode and reloads. A result from the merchant dialog may start a
 * BuyItemByNicknameTask.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WfItemPrefs;
import com.jaldenor.android.market.xml.BuyItemByNicknameTask;
import com.jaldenor.android.market.xml.GetVendorSellListTask;
import com.jaldenor.android.market.xml.ListResultListener;
import com.jaldenor.android.market.xml.VendorListResultListener;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.StoreTabs;
import com.jaldenor.android.ui.TabSelectionListener;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WeedBusMain extends Activity implements View.OnClickListener, TabSelectionListener, VendorListResultListener, ListResultListener
{
    /**
     * The activity itself, passed to the list adapter as its context.
     */
    Activity activity;
    GamePrefs gameData;
    ListView listView = null;

    /**
     * The current item category; each tab choice changes it, and it is written to GamePrefs and
     * passed to every list and buy task.
     */
    private int mode;
    /**
     * Starts as an empty list rather than null, and is replaced by each vendor result.
     */
    private ArrayList items;
    ItemListAdapter listAdapter;
    private int layoutId = 0;
    private StoreTabs tabBar;
    private ActivityBackgrounds activityBackgrounds;
    private ScreenScaler screenScaler;
    private AnalyticsTracker tracker;
    private ProfileInfoController statusBar;

    public WeedBusMain()
    {
        // The resolver made here is not kept in a field.
        new ImageResolver();
        this.items = new ArrayList();
        this.activity = this;
        this.statusBar = new ProfileInfoController(this);
        this.screenScaler = new ScreenScaler(this);
        this.tracker = new AnalyticsTracker(this, "SmartMain");
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.activityBackgrounds = new ActivityBackgrounds(this);
        final BackgroundManager backgroundManager = new BackgroundManager(this);
        // The tab images are read under the given path prefix as pressed and depressed pairs for
        // the left, middle and right tabs; initTabs runs later, once the layout exists.
        this.tabBar = new StoreTabs(this, "ziproot/plaintabs/", "tabplain_lefttab_pressed.png", "tabplain_lefttab_depressed.png", "tabplain_middletab_pressed.png", "tabplain_middletab_depressed.png", "tabplain_righttab_pressed.png", "tabplain_righttab_depressed.png");
        new WfItemPrefs(this);
        this.gameData = new GamePrefs(this);
        new FarmPrefs(this);
        // The item type is stored in GamePrefs before the first load, so the prefs and the mode
        // passed to the task match.
        this.mode = GameConstants.MODE_DEFAULT;
        this.gameData = new GamePrefs(this);
        this.gameData.setCurrentItemType(this.mode);
        this.layoutId = R.layout.weedbusinessmain;
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        this.setContentView(this.layoutId);
        this.listView = (ListView)this.findViewById(R.id.storelistview);
        // Starts the asynchronous load; the list gets its adapter only later, in onComplete.
        this.loadItems();
        ((Button)this.findViewById(R.id.button_footer_myfarm)).setOnClickListener(this);
        ((Button)this.findViewById(R.id.button_footer_exit)).setOnClickListener(this);
        this.statusBar.loadProfile();
        // Collects the views that ScreenScaler resizes together under the scaleparent view.
        final List list = new ArrayList();
        list.add(new ViewSpec(R.id.scaleparent));
        list.add(new ViewSpec(R.id.mainmenubar));
        list.add(new ViewSpec(R.id.button_statusbar_return));
        list.add(new ViewSpec(R.id.text_statusbar_staminalevel));
        list.add(new ViewSpec(R.id.text_statusbar_experiencelevel));
        list.add(new ViewSpec(R.id.text_statusbar_networthlevel));
        list.add(new ViewSpec(R.id.viewpanel_micromanager));
        list.add(new ViewSpec(R.id.text_mediumclock));
        list.add(new ViewSpec(R.id.bar_lefttag));
        list.add(new ViewSpec(R.id.bar_righttag));
        list.add(new ViewSpec(R.id.text_statusbar_background));
        list.add(new ViewSpec(R.id.text_statusbar_merchantid));
        list.add(new ViewSpec(R.id.text_statusbar_merchantname));
        list.add(new ViewSpec(R.id.text_statusbar_merchantnetworth));
        list.add(new ViewSpec(R.id.text_statusbar_merchantlocation));
        list.add(new ViewSpec(R.id.text_statusbar_merchantdescription));
        list.add(new ViewSpec(R.id.text_statusbar_merchantwebladetag));
        list.add(new ViewSpec(R.id.storefrontgraphics));
        list.add(new ViewSpec(R.id.storefrontTopLogo));
        list.add(new ViewSpec(R.id.storefront_storegraphics1));
        list.add(new ViewSpec(R.id.storefront_storeTitle));
        list.add(new ViewSpec(R.id.button_toolbar_markets));
        list.add(new ViewSpec(R.id.tab_marketmain_container));
        list.add(new ViewSpec(R.id.storefront_storeTitle));
        list.add(new ViewSpec(R.id.button_toolbar_markets));
        list.add(new ViewSpec(R.id.tab_marketmain_container));
        list.add(new ViewSpec(R.id.tab_marketmain_text01));
        list.add(new ViewSpec(R.id.tab_marketmain_text02));
        list.add(new ViewSpec(R.id.tab_marketmain_text03));
        list.add(new ViewSpec(R.id.button_storemain_cart));
        list.add(new ViewSpec(R.id.button_storemain_streetblock));
        list.add(new ViewSpec(R.id.button_storemain_chat));
        list.add(new ViewSpec(R.id.button_micromanage));
        list.add(new ViewSpec(R.id.button_statusbar_profile));
        list.add(new ViewSpec(R.id.button_hourglass));
        list.add(new ViewSpec(R.id.button_footer_inbox));
        list.add(new ViewSpec(R.id.textTabStore));
        list.add(new ViewSpec(R.id.listitemtitle));
        list.add(new ViewSpec(R.id.marketframe));
        list.add(new ViewSpec(R.id.listitemtypetxt));
        list.add(new ViewSpec(R.id.hideoverlay));
        list.add(new ViewSpec(R.id.storelistview));
        list.add(new ViewSpec(R.id.ScrollLogo));
        list.add(new ViewSpec(R.id.listitemimage));
        list.add(new ViewSpec(R.id.navmenuside_farmer_container));
        list.add(new ViewSpec(R.id.navmenuside_wf_facebook));
        list.add(new ViewSpec(R.id.navmenuside_wf_shop));
        list.add(new ViewSpec(R.id.navmenuside_wf_help));
        list.add(new ViewSpec(R.id.navmenu_wf_store));
        list.add(new ViewSpec(R.id.navmenu_wf_recipes));
        list.add(new ViewSpec(R.id.menu_footer_dude));
        list.add(new ViewSpec(R.id.menu_back));
        list.add(new ViewSpec(R.id.menu_footer_tab));
        list.add(new ViewSpec(R.id.menu_help));
        list.add(new ViewSpec(R.id.menu_contactus));
        list.add(new ViewSpec(R.id.buttongroup_footer_container));
        list.add(new ViewSpec(R.id.button_footer_myfarm));
        list.add(new ViewSpec(R.id.button_footer_newsfeed));
        list.add(new ViewSpec(R.id.button_footer_exit));
        list.add(new ViewSpec(R.id.button_footer_friends));
        list.add(new ViewSpec(R.id.menu_logo));
        list.add(new ViewSpec(R.id.overlayparent));
        list.add(new ViewSpec(R.id.bigTab));
        // Scaling runs after every view is listed and before the backgrounds and tabs are applied.
        screenScaler.scaleViews(R.id.scaleparent, list);
        this.activityBackgrounds.applyBackground();
        backgroundManager.applyBackground();
        this.tabBar.initTabs();
        this.tracker.trackPageView();
        ((TextView)this.findViewById(R.id.textTabStore)).setText(R.string.str_supplyrun);
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.statusBar.loadProfile();
        // Both selected positions go back to -1 on every return to this screen, so a row chosen
        // before leaving is not kept as the selection.
        this.gameData.setCurrentBuySupplylistSelectedPosNum(-1);
        this.gameData.setCurrentSellSupplylistSelectedPosNum(-1);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the page tracking started in onCreate.
        this.tracker.stopTracking();
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.button_footer_myfarm: {
                this.startActivity(new Intent(this, MyFarmMain.class));
            }
            // falls through: going to the farm also closes this screen
            case R.id.button_footer_exit: {
                this.finish();
                break;
            }
            // Clicks on any other view are ignored.
            default: {}
        }
    }
    
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when the launched screen closes without sending back an intent.
        if (intent == null) return;
        final Bundle extras = intent.getExtras();
        // the merchant dialog's choice goes to the server as the grow store sends it
        if (requestCode == 99001 && extras.getString("UnitPrice") != null) {
            final String amount = extras.getString("ReturnValue");
            // Total price is unit price times amount; for example, UnitPrice "25" and ReturnValue
            // "3" give 75, which is sent as "75".
            final int totalPrice = Integer.parseInt(extras.getString("UnitPrice")) * Integer.parseInt(amount);
            // Buys only a positive amount, and only when the dialog was a BUY dialog; a zero
            // amount or any other merchant type sends nothing.
            if (Integer.parseInt(amount) > 0 && this.gameData.getCurrentSupplyDialogMerchantType().compareTo("BUY") == 0) {
                // No URLs are passed to execute; the request comes from the store type, mode,
                // supply id, amount and total price given to the constructor.
                new BuyItemByNicknameTask(this, this.gameData, this.gameData.getCurrentStoreType(), this.mode, extras.getString("SupplyID"), amount, String.valueOf(totalPrice)).execute(new URL[0]);
                this.statusBar.loadProfile();
            }
        }
    }
    
    @Override
    public final void onTaskStarted() {
        // The status colour is green while a task runs and goes back to black in onComplete.
        this.statusBar.setStatusColor("green");
    }
    
    @Override
    public final void onComplete(final Object o) {
        this.statusBar.setStatusColor("black");
        // Only a finished vendor-list task rebuilds the list; other tasks, such as a purchase,
        // just reset the status colour.
        if (o instanceof GetVendorSellListTask) {
            // The keys map in order to the five cell views: ImageID to the image, ItemName to the
            // name, ItemType to the attribute, Price to the price and Amount to the quantity.
            final String[] from = { "ImageID", "ItemName", "ItemType", "Price", "Amount" };
            // The dialog type is set to MERCHANT before the rows become clickable, so the item
            // click listener opens the dialog as a merchant dialog.
            this.gameData.setCurrentSupplyDialogType("MERCHANT");
            this.listAdapter = new ItemListAdapter(this.activity, this, this.items, R.layout.listviewrowlayout_supplyrowview, from, new int[] { R.id.list_cell_item_image, R.id.list_cell_item_text_name, R.id.list_cell_item_text_attribute, R.id.list_cell_item_text_price, R.id.list_cell_item_text_quantity });
            this.listView.setAdapter(this.listAdapter);
            this.listView.setOnItemClickListener(new WeedBusItemClickListener(this));
        }
    }
    
    @Override
    public final void onTabSelected(final int tabNumber) {
        // Tabs 1 to 3 choose the three modes; any other number keeps the current mode but still
        // stores it and reloads.
        if (tabNumber == 1) {
            this.mode = GameConstants.MODE_DEFAULT;
        }
        else if (tabNumber == 2) {
            this.mode = GameConstants.MODE_SECOND;
        }
        else if (tabNumber == 3) {
            this.mode = GameConstants.MODE_THIRD;
        }
        this.gameData.setCurrentItemType(this.mode);
        this.loadItems();
    }
    
    private void loadItems() {
        // The store type comes from GamePrefs; the mode comes from the last tab choice.
        new GetVendorSellListTask(this, this.gameData, this.gameData.getCurrentStoreType(), this.mode).execute(new URL[0]);
    }
    
    @Override
    public final void onVendorListResult(final ArrayList items) {
        // Only keeps the reference; nothing is shown until onComplete builds the adapter from it.
        this.items = items;
    }
    
    @Override
    public final void onListResult(final ArrayList list) {
        // the bus shows only the vendor's list; the player's items that a purchase returns stay unshown
    }
}

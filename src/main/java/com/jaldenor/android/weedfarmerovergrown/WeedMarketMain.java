/*
 * Shows the player's weed inventory in a market screen and sends weed buy and sell requests.
 * onCreate sets up the layout and starts loadInventory, which builds an inventory request from the
 * current nickname and gives it to a WeedMarketListTask. When the quantity dialog returns with
 * request code 99090, onActivityResult works out the total price and builds a buy or sell request
 * for the dialog's merchant type. That request goes through the same task class, and then the
 * profile bar is reloaded.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WeedMarketMain extends Activity implements View.OnClickListener
{
    private int layoutId = 0;
    ListView listView = null;
    ImageResolver imageResolver;
    Activity activity;
    WeedPrefs weedPrefs;
    /**
     * Supplies the current nickname and the key sent with buy and sell requests.
     */
    private GamePrefs account;
    ProfileInfoController statusBar;
    private ScreenScaler screenScaler;
    private AnalyticsTracker tracker;
    
    public WeedMarketMain() {
        this.imageResolver = new ImageResolver();
        this.activity = this;
        this.statusBar = new ProfileInfoController(this);
        this.screenScaler = new ScreenScaler(this);
        this.tracker = new AnalyticsTracker(this, "WeedMarketMain");
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final BackgroundManager backgroundManager = new BackgroundManager(this);
        this.weedPrefs = new WeedPrefs(this);
        this.account = new GamePrefs(this);
        this.layoutId = R.layout.weedbusinessmarket;
        this.setContentView(this.layoutId);
        this.listView = (ListView)this.findViewById(R.id.listmarket);
        // The inventory load starts before the footer buttons are wired and the views are scaled.
        this.loadInventory();
        ((Button)this.findViewById(R.id.button_footer_myfarm)).setOnClickListener(this);
        ((Button)this.findViewById(R.id.button_footer_exit)).setOnClickListener(this);
        this.statusBar.loadProfile();
        // Collects the views that ScreenScaler resizes together under the hourglasstimeleft view.
        final List list = new ArrayList();
        list.add(new ViewSpec(R.id.hourglasstimeleft));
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
        list.add(new ViewSpec(R.id.button_hourglass));
        list.add(new ViewSpec(R.id.overlaytextone));
        list.add(new ViewSpec(R.id.overlaytexttwo));
        list.add(new ViewSpec(R.id.overlaytextthree));
        list.add(new ViewSpec(R.id.marketframe));
        list.add(new ViewSpec(R.id.marketgraphicone));
        list.add(new ViewSpec(R.id.hideoverlay));
        list.add(new ViewSpec(R.id.listmarket));
        list.add(new ViewSpec(R.id.ScrollLogo));
        list.add(new ViewSpec(R.id.menu_help));
        list.add(new ViewSpec(R.id.buttongroup_footer_container));
        list.add(new ViewSpec(R.id.button_footer_myfarm));
        list.add(new ViewSpec(R.id.button_footer_newsfeed));
        list.add(new ViewSpec(R.id.button_footer_exit));
        list.add(new ViewSpec(R.id.button_footer_friends));
        list.add(new ViewSpec(R.id.menu_contactus));
        list.add(new ViewSpec(R.id.overlayparent));
        list.add(new ViewSpec(R.id.bigTab));
        this.screenScaler.scaleViews(R.id.hourglasstimeleft, list);
        backgroundManager.applyBackground();
        this.tracker.trackPageView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.statusBar.loadProfile();
        // Clears the sell selection to -1 each time the screen comes back.
        this.weedPrefs.setSellWeedlistSelectedPosNum(-1);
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
    
    private void loadInventory() {
        try {
            // The nickname is URI-encoded so that spaces or symbols cannot break the query; for
            // example, "a b" becomes "a%20b".
            final String url = "http://www.game-service.example/profileservices/WS_GetWeedInventoryByNickname.aspx?" + "nickname=" + Uri.encode(this.account.getCurrentNickname());
            // The task receives the ready-made URL; it is the same task class that handles buy and
            // sell requests.
            new WeedMarketListTask(this).execute(new URL[] { new URL(url) });
        }
        catch (MalformedURLException ex) {
            Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early on a missing intent or missing extras, since the extras are needed to read
        // the result.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        final Bundle extras = intent.getExtras();
        switch (requestCode) {
            case 99090: {
                final String varietyId = extras.getString("VarietyID");
                final String amount = extras.getString("ReturnValue");
                // For example, UnitPrice "40" and ReturnValue "2" give a total of 80, sent as
                // price "80".
                final int totalPrice = Integer.parseInt(extras.getString("UnitPrice")) * Integer.parseInt(amount);
                final String price = String.valueOf(totalPrice);
                // An amount of zero or less skips both requests and the profile reload.
                if (Integer.parseInt(amount) > 0) {
                    // The BUY and SELL checks are separate if statements on the same value; any
                    // other merchant type sends no request, but the profile is still reloaded.
                    if (this.weedPrefs.getWeedDialogMerchantType().compareTo("BUY") == 0) {
                        String url = null;
                        final String currentNickname = this.account.getCurrentNickname();
                        final String wfKeyV2 = this.account.getWFKeyV2();
                        try {
                            // Only the nickname is encoded; the key, variety id, amount and price
                            // go into the query as they are.
                            url = "https://www.game-service.example/merchantservices/WS_BuyItemByNickname.aspx?" + "wfkey=" + wfKeyV2 + "&nickname=" + Uri.encode(currentNickname) + "&itemtype=" + "WEED" + "&itemid=" + varietyId + "&amount=" + amount + "&price=" + price;
                            new WeedMarketListTask(this).execute(new URL[] { new URL(url) });
                        }
                        catch (MalformedURLException ex) {
                            Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (this.weedPrefs.getWeedDialogMerchantType().compareTo("SELL") == 0) {
                        String url = null;
                        final String currentNickname = this.account.getCurrentNickname();
                        final String wfKeyV2 = this.account.getWFKeyV2();
                        try {
                            // Matches the buy request field for field except for the sell service
                            // endpoint.
                            url = "https://www.game-service.example/merchantservices/WS_SellItemByNickname.aspx?" + "wfkey=" + wfKeyV2 + "&nickname=" + Uri.encode(currentNickname) + "&itemtype=" + "WEED" + "&itemid=" + varietyId + "&amount=" + amount + "&price=" + price;
                            new WeedMarketListTask(this).execute(new URL[] { new URL(url) });
                        }
                        catch (MalformedURLException ex2) {
                            Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reloads the profile bar after any positive-amount result, once the request
                    // has been started.
                    this.statusBar.loadProfile();
                    break;
                }
                break;
            }
        }
    }
}

/*
 * Runs the hardware supply screen: a supply buy list fetched from a fixed service address, the
 * player's profile header, and a bar of buttons that move to other game screens. onCreate sets the
 * layout, starts SupplyListTask2 for the buy list, wires the buttons, loads the profile, scales
 * the views, applies the background and records a page view. loadSupplyInventory starts
 * SupplyListTask3 for the current nickname. A 99001 result builds a buy or sell request from the
 * quantity dialog's values and runs it through SupplyListTask3. Both tasks receive this activity,
 * and session and the two list views are package-visible fields.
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

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HardwareStoreMain extends Activity implements View.OnClickListener {
    
	/**
	 * Holds this activity as a plain Activity reference.
	 */
	final Activity activity;
	private AnalyticsTracker tracker;
    
    
    GamePrefs session;
    ProfileInfoController profileInfo;
    private int layoutId=0;

    ListView topList=null;
    ListView bottomList=null;
    private ScreenScaler scaler;
    
    /**
     * These helpers are built before onCreate, while session is still null; the tracker is stopped
     * in onDestroy.
     */
    public HardwareStoreMain() {
        new ImageResolver();
        activity = this;
        profileInfo = new ProfileInfoController(this);
        scaler=new ScreenScaler(this);
        tracker=new AnalyticsTracker(this, "GrowStoreMain");
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        BackgroundManager bgMgr=new BackgroundManager(this);
        Display display = getWindowManager().getDefaultDisplay(); 
        int width = display.getWidth();  // deprecated
        int height = display.getHeight();  // deprecated
        
        // Must exist before loadSupplyBuyList, onResume and onActivityResult, which all use it.
        session=new GamePrefs(this);
        
        layoutId = R.layout.hw_supply_vendorbuylist;
        // The layout must be set before the list views and buttons are looked up.
        setContentView(layoutId); 
        
        topList = (ListView)findViewById(R.id.Supply_BuyList);
        bottomList = (ListView)findViewById(R.id.supplyitemlist_bottom);

        // Starts only the buy-list download; the inventory is fetched separately through
        // loadSupplyInventory.
        loadSupplyBuyList();
        
        ((Button) findViewById(R.id.BtnNavMainGrowStore)).setOnClickListener(this);
        ((Button) findViewById(R.id.BtnNavMyFarm)).setOnClickListener(this);
        ((Button) findViewById(R.id.BtnNavWeedMarket)).setOnClickListener(this);
        ((Button) findViewById(R.id.BtnNavGrowStore)).setOnClickListener(this); 
        ((Button) findViewById(R.id.BtnNavSeedExchange)).setOnClickListener(this);
        ((Button) findViewById(R.id.BtnNavClubHub)).setOnClickListener(this);
        ((Button) findViewById(R.id.BtnNavRealestate)).setOnClickListener(this);
        
        // The profile is loaded here and again on each resume, and after each buy or sell.
        profileInfo.loadProfile();
       
				
        List<ViewSpec> viewSpecs=new ArrayList<ViewSpec>();    

		viewSpecs.add(new ViewSpec(R.id.basetop));
        viewSpecs.add(new ViewSpec(R.id.basetopleftpanel));
        viewSpecs.add(new ViewSpec(R.id.basetopwrap));
        // upper left
        viewSpecs.add(new ViewSpec(R.id.achiev_panel));
        viewSpecs.add(new ViewSpec(R.id.ProfileTextPanel));
        // upper left info
        viewSpecs.add(new ViewSpec(R.id.ProfileNickname_TextLabel));
        viewSpecs.add(new ViewSpec(R.id.bal_panel));
        viewSpecs.add(new ViewSpec(R.id.bal_panel2));
        // cash
        viewSpecs.add(new ViewSpec(R.id.icon_cash));
        viewSpecs.add(new ViewSpec(R.id.GBalance_CashLabel));
        viewSpecs.add(new ViewSpec(R.id.GBalance_CashValue));
        // home
        viewSpecs.add(new ViewSpec(R.id.basetopmid));
        viewSpecs.add(new ViewSpec(R.id.HomeStat));
        viewSpecs.add(new ViewSpec(R.id.HomeStat2));
        // player info
        viewSpecs.add(new ViewSpec(R.id.ProfilePlayerLevel_TextLabel));
        viewSpecs.add(new ViewSpec(R.id.ProfilePlayerLevel_TextValue));
        viewSpecs.add(new ViewSpec(R.id.ProfileRank_TextLabel));
        viewSpecs.add(new ViewSpec(R.id.ProfileRank_TextValue));
        // exp
        viewSpecs.add(new ViewSpec(R.id.exp_progress_bar));
        viewSpecs.add(new ViewSpec(R.id.exp_bar_label));
        viewSpecs.add(new ViewSpec(R.id.exp_bg));
        viewSpecs.add(new ViewSpec(R.id.exp_current_frame));
        viewSpecs.add(new ViewSpec(R.id.exp_current_label));
        viewSpecs.add(new ViewSpec(R.id.exp_prog_label));
        
        // buy label
        viewSpecs.add(new ViewSpec(R.id.supplyitemname_top));
        viewSpecs.add(new ViewSpec(R.id.supplyitempicture_top));
        viewSpecs.add(new ViewSpec(R.id.Supply_BuyList));
        viewSpecs.add(new ViewSpec(R.id.supplyitemphoto_top_label));
        // sell label
        viewSpecs.add(new ViewSpec(R.id.supplyitemname_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitempicture_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemlist_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemphoto_bottom_label));
        // nav bar
        viewSpecs.add(new ViewSpec(R.id.top_panel));
        viewSpecs.add(new ViewSpec(R.id.barbackground));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider1));
        viewSpecs.add(new ViewSpec(R.id.BtnNavMainGrowStore));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider2));
        viewSpecs.add(new ViewSpec(R.id.top_panel2));
        viewSpecs.add(new ViewSpec(R.id.BtnNavMainMyFarm));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider3));
        viewSpecs.add(new ViewSpec(R.id.BtnNavMyFarm));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider4));
        viewSpecs.add(new ViewSpec(R.id.BtnNavWeedMarket));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider5));
        viewSpecs.add(new ViewSpec(R.id.bottom_panel));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider6));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider7));
        viewSpecs.add(new ViewSpec(R.id.BtnNavClubHub));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider8));
        viewSpecs.add(new ViewSpec(R.id.BtnNavSeedExchange));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider9));
        viewSpecs.add(new ViewSpec(R.id.bottom_panel2));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider10));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider11));
        viewSpecs.add(new ViewSpec(R.id.BtnNavRealestate));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider12));
        viewSpecs.add(new ViewSpec(R.id.BtnNavGrowStore));
        viewSpecs.add(new ViewSpec(R.id.BtnNavDivider13));
        viewSpecs.add(new ViewSpec(R.id.button_panel));
        viewSpecs.add(new ViewSpec(R.id.footer));
        viewSpecs.add(new ViewSpec(R.id.footer_bg));
        
        // All listed ids are scaled in one call with R.id.basetop as the reference view; the
        // background is applied after scaling.
        scaler.scaleViews(R.id.basetop,viewSpecs); 	
       
        bgMgr.applyBackground();
			
        tracker.trackPageView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
     }
    
    @Override
    public void onResume() {
        super.onResume();
        profileInfo.loadProfile();
        // -1 is written as the selected row of both lists on each resume, so no earlier choice
        // carries over.
        session.setCurrentBuySupplylistSelectedPosNum(-1);
        session.setCurrentSellSupplylistSelectedPosNum(-1);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.stopTracking();
    }
    
    @Override
    public void onClick(View v) {
        // BtnNavMainGrowStore only closes this screen. Each other button starts its screen and
        // then finishes this one, so pressing back from there does not return here.
        switch(v.getId()) {
        	case R.id.BtnNavMainGrowStore: 
            	finish();
            	break;
        	case R.id.BtnNavMyFarm:       
        		Intent intent2 = new Intent(HardwareStoreMain.this, MyFarmMain.class);   
        		startActivity(intent2); 
        		finish();
        		break;       	
        	case R.id.BtnNavWeedMarket:
        		Intent intentWeedMarket = new Intent(HardwareStoreMain.this, WeedMarketMain.class);         
            	startActivity(intentWeedMarket);
            	finish();
            	break;
        	case R.id.BtnNavGrowStore: 
        		Intent intent5 = new Intent(HardwareStoreMain.this, GrowStoreMain.class);         
        		startActivity(intent5);
            	finish();
        		break;
        	case R.id.BtnNavClubHub: 
        		Intent intent8 = new Intent(HardwareStoreMain.this, GrowClubHub.class);         
        		startActivity(intent8); 
        		finish();
        		break;
        	case R.id.BtnNavSeedExchange: 
        		Intent intent6 = new Intent(HardwareStoreMain.this, SeedExchangeMain.class);         
        		startActivity(intent6);
        		finish();
        		break;
        	case R.id.BtnNavRealestate: 
        		Intent intent7 = new Intent(HardwareStoreMain.this, RealestateMain.class);         
        		startActivity(intent7);
        		finish();
        		break;
                
        }
    }
    
    /**
     * Runs SupplyListTask2 on one fixed address; MalformedURLException, thrown only for a badly
     * formed address string, shows a short toast.
     */
    private void loadSupplyBuyList() {
    	
		try {
			SupplyListTask2 busItem = new SupplyListTask2(this);            		
			busItem.execute( new URL[]{ new URL("http://www.gameservice.example/WS_GetSupplyBuyListV2.aspx") });
		} catch (MalformedURLException e) {
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

	    
    }
    
    // Loads the player's supply inventory.
    void loadSupplyInventory() {
    	// The nickname is URI-encoded before it goes into the query string, so characters such as
    	// spaces or "&" don't split the parameters.
    	String strNickname = session.getCurrentNickname();
    	String strURL = "http://www.gameservice.example/profileservices/WS_GetSupplyInventoryByNicknameV2.aspx?nickname=" + Uri.encode(strNickname);
		try {
			SupplyListTask3 inventoryTask = new SupplyListTask3(this);
			inventoryTask.execute( new URL[]{ new URL(strURL) });
		} catch (MalformedURLException e) {
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String returnValue;
        String SupplyID;
        int nUnitPrice;
        // Nothing happens unless there is both an intent and an extras bundle.
        if (intent == null || intent.getExtras() == null) return;
        Bundle returnBundle = intent.getExtras();
        switch(requestCode) {
         case 99001:
        	 SupplyID = returnBundle.getString("SupplyID");        	
             returnValue = returnBundle.getString("ReturnValue");
             String UnitPrice = returnBundle.getString("UnitPrice");
             // The UnitPrice variable is reused to hold the total, so unit 25 × amount 4 sends
             // "100" as the price parameter; text that is not a number throws
             // NumberFormatException.
             nUnitPrice = Integer.parseInt(UnitPrice);
             int nReturnValue = Integer.parseInt(returnValue);
             int nTotalPrice = nUnitPrice * nReturnValue;
             UnitPrice = String.valueOf(nTotalPrice);
	    	// A quantity of zero or less skips both requests and the profile reload.
	    	if (nReturnValue > 0) {
	        	if (session.getCurrentSupplyDialogMerchantType().compareTo("BUY") == 0) {
					// BUY action
					String strNickname = session.getCurrentNickname();	
					String strWFKey = session.getWFKeyV2();
					// The buy request goes over HTTPS with the key, nickname, item type SUPPLY,
					// item id, amount and total price as query parameters.
					String strURL = "https://www.gameservice.example/merchantservices/WS_BuyItemByNickname.aspx?";
					strURL = strURL + "wfkey=" + strWFKey;
					strURL = strURL + "&nickname=" + Uri.encode(strNickname);
					strURL = strURL + "&itemtype=SUPPLY";
					strURL = strURL + "&itemid=" + SupplyID;
					strURL = strURL + "&amount=" + returnValue;
					strURL = strURL + "&price=" + UnitPrice;
					try {
						SupplyListTask3 busItem2 = new SupplyListTask3(this);
						busItem2.execute( new URL[]{ new URL(strURL) });
					} catch (MalformedURLException e) {
						Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
					}
				}

	        	// Mirrors the buy branch against the sell endpoint. If the merchant type matches
	        	// neither, no request is sent, but the profile still reloads.
	        	if (session.getCurrentSupplyDialogMerchantType().compareTo("SELL") == 0) {		
					String strNickname = session.getCurrentNickname();	
					String strWFKey = session.getWFKeyV2();
					String strURL = "https://www.gameservice.example/merchantservices/WS_SellItemByNickname.aspx?";
					strURL = strURL + "wfkey=" + strWFKey;
					strURL = strURL + "&nickname=" + Uri.encode(strNickname);
					strURL = strURL + "&itemtype=SUPPLY";
					strURL = strURL + "&itemid=" + SupplyID;
					strURL = strURL + "&amount=" + returnValue;
					strURL = strURL + "&price=" + UnitPrice;
					try {
						SupplyListTask3 busItem2 = new SupplyListTask3(this);
						busItem2.execute( new URL[]{ new URL(strURL) });
					} catch (MalformedURLException e) {
						Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
					}
	        	}     
	        	// Reloaded at once, without waiting for the request task.
	        	profileInfo.loadProfile();
	    	}
        }
        
       }

}

/*
 * Runs a store screen with two lists: vendor items to buy at the top and the player's items at the
 * bottom, both fetched by background tasks for the current store type and item mode. onCreate
 * fixes the store type in GamePrefs, inflates the layout and calls loadItems, which starts one
 * vendor-list task and one player-list task. The list callbacks replace buyItems and sellItems,
 * and onComplete wraps whichever list matches the finished task in a new adapter. Because
 * onComplete reads those fields when it is called, the matching list callback has to arrive first
 * for new data to show. Tab changes switch the mode and reload. A 99001 result starts a buy or
 * sell task, after which onComplete fetches the lists again.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.market.xml.BuyItemByNicknameTask;
import com.jaldenor.android.market.xml.GetPlayerSellListTask;
import com.jaldenor.android.market.xml.GetVendorSellListTask;
import com.jaldenor.android.market.xml.ListResultListener;
import com.jaldenor.android.market.xml.SellItemXmlTask;
import com.jaldenor.android.market.xml.VendorListResultListener;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.StoreTabs;
import com.jaldenor.android.ui.TabSelectionListener;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

// Implement TabSelectionListener to receive tab select events from
// StoreTabs. 
public class GrowStoreMain extends Activity implements View.OnClickListener, TabSelectionListener, ListResultListener, VendorListResultListener {
    
	/**
	 * Holds this activity so the adapters in onComplete get it as their context.
	 */
	private final Activity activity;
    
    /**
     * Shared game state (store type, item type, dialog type, selected rows) that every task
     * receives; it is created in onCreate, so it is null in the constructor.
     */
    GamePrefs session;
    private int layoutId=0;

    /**
     * Replaced as a whole by onVendorListResult; buyAdapter is only rebuilt in onComplete, from
     * whatever list is stored here at that moment.
     */
    private ArrayList buyItems=new ArrayList();
    private ArrayList sellItems=new ArrayList();
    ItemListAdapter buyAdapter;
    ItemListAdapter sellAdapter;
    private ListView buyList=null;
    private ListView sellList=null;
        
    private StoreTabs st;
    
    private PageManager pageManager;
    /**
     * Current item category, one of GameConstants.MODE_ONE, MODE_TWO or MODE_THREE; it is passed
     * to every task and saved as the current item type.
     */
    private int mode;
    private ScreenScaler scaler;
    
    /**
     * Runs before onCreate, so session, pageManager and the list views are still null here.
     */
    public GrowStoreMain() {
        new ImageResolver();
        activity = this;
        scaler = new ScreenScaler(this);
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pageManager = new PageManager(this);
    	st = new StoreTabs(this);
    	// The first tab's mode is the starting category, and it is saved before any list is
    	// loaded.
    	mode = GameConstants.MODE_ONE;
        session=new GamePrefs(this);
        session.setCurrentItemType(mode);
		// A SMART store type is kept, and any other value is replaced with GROW_STORE, so the
		// tasks below query one of these two types.
		final int currentStoreType = session.getCurrentStoreType();
        if (currentStoreType == GameMode.SMART) {
        	// leave it.
        } else {
        	// otherwise set to the grow store.
            session.setCurrentStoreType(GameMode.GROW_STORE);
        }

        layoutId = R.layout.grow_supply_vendorbuylist;
        // The layout must be set before findViewById, or both list views come back null.
        setContentView(layoutId); 
        
        buyList = (ListView)findViewById(R.id.Supply_BuyList);
        sellList = (ListView)findViewById(R.id.supplyitemlist_bottom);

        // loadItems needs session and mode, both set above; the list views get adapters only
        // later, in onComplete.
        loadItems();
    
        ((Button) findViewById(R.id.btnBuy)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnBack)).setOnClickListener(this);
        final List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();
        final int referenceViewId = R.id.basetop;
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
        viewSpecs.add(new ViewSpec(R.id.exp_bg));
        viewSpecs.add(new ViewSpec(R.id.exp_current_frame));
        viewSpecs.add(new ViewSpec(R.id.exp_current_label));
        
        // health
        viewSpecs.add(new ViewSpec(R.id.health_progress_bar));
        viewSpecs.add(new ViewSpec(R.id.health_bar_label));
        viewSpecs.add(new ViewSpec(R.id.health_bg));
        viewSpecs.add(new ViewSpec(R.id.health_current_frame));
        viewSpecs.add(new ViewSpec(R.id.health_prog_label));
        // clock
        viewSpecs.add(new ViewSpec(R.id.clockbtn));
        viewSpecs.add(new ViewSpec(R.id.clock_time));
        viewSpecs.add(new ViewSpec(R.id.clock_date));
        viewSpecs.add(new ViewSpec(R.id.exp_prog_label));
        // buy label
        viewSpecs.add(new ViewSpec(R.id.supplyitemtype_top));
        viewSpecs.add(new ViewSpec(R.id.supplyitemstot_top));
        viewSpecs.add(new ViewSpec(R.id.supplyitemsaved_top));
        viewSpecs.add(new ViewSpec(R.id.top_panel));
        viewSpecs.add(new ViewSpec(R.id.supplyitemname_top));
        viewSpecs.add(new ViewSpec(R.id.supplyitempicture_top));
        viewSpecs.add(new ViewSpec(R.id.Supply_BuyList));
        viewSpecs.add(new ViewSpec(R.id.supplyitemphoto_top_label));
        viewSpecs.add(new ViewSpec(R.id.top_panel2));
        // sell label
        viewSpecs.add(new ViewSpec(R.id.supplyitemtype_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemstot_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemsaved_bottom));
        viewSpecs.add(new ViewSpec(R.id.bottom_panel));
        viewSpecs.add(new ViewSpec(R.id.supplyitemname_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitempicture_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemlist_bottom));
        viewSpecs.add(new ViewSpec(R.id.supplyitemphoto_bottom_label));
        viewSpecs.add(new ViewSpec(R.id.bottom_panel2));
        // buttons
        viewSpecs.add(new ViewSpec(R.id.btnServer));
        viewSpecs.add(new ViewSpec(R.id.btnBuy));
        viewSpecs.add(new ViewSpec(R.id.btnSell));
        viewSpecs.add(new ViewSpec(R.id.btnBack));
        viewSpecs.add(new ViewSpec(R.id.btnSpacer));
        viewSpecs.add(new ViewSpec(R.id.button_panel));
        viewSpecs.add(new ViewSpec(R.id.footer));
        viewSpecs.add(new ViewSpec(R.id.footer_bg));
        
		// Every id listed above is scaled in one call, with R.id.basetop given as the reference
		// view.
		scaler.scaleViews(referenceViewId, viewSpecs);
		
        // Started here and stopped in onDestroy; onResume reloads its profile.
        pageManager.start();
        st.initTabs();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        pageManager.reloadProfile();
        // -1 is written as the selected row of both lists on each resume, so no earlier choice
        // carries over.
        session.setCurrentBuySupplylistSelectedPosNum(-1);
        session.setCurrentSellSupplylistSelectedPosNum(-1);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageManager.stop();
    }
    
    @Override
    public void onClick(View v) {
        // Both buttons close the screen; btnBuy does the same as btnBack.
        switch(v.getId()) {
            case R.id.btnBack:
            	finish();
            	break;

            case R.id.btnBuy:
            	finish();
            	break;
                
        }
    }
    
    private void loadItems() {
		// One task fetches vendor items for the top list and one fetches player items for the
		// bottom list, both for the current store type and mode.
		new GetVendorSellListTask(this, session, session.getCurrentStoreType(), mode).execute();
		new GetPlayerSellListTask(this, session, session.getCurrentStoreType(), mode).execute();
    }
    
      
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
     super.onActivityResult(requestCode, resultCode, intent);
     // A result that carries no intent is ignored.
     if (intent == null) return;
     String returnValue;    	
     Bundle returnBundle = intent.getExtras();
     switch(requestCode) {
      // 99001 is the request code whose bundle gives SupplyID, ReturnValue (the quantity) and
      // UnitPrice as strings.
      case 99001:
       String SupplyID = returnBundle.getString("SupplyID"); 
       returnValue = returnBundle.getString("ReturnValue");
       String UnitPrice = returnBundle.getString("UnitPrice");

       // Nothing happens without a unit price. Total = unit price × quantity, so UnitPrice "25"
       // and ReturnValue "4" give TotalPrice "100"; text that is not a number throws
       // NumberFormatException.
       if (UnitPrice != null) {
	       int nUnitPrice = Integer.parseInt(UnitPrice);
	       int nReturnValue = Integer.parseInt(returnValue);
	       int nTotalPrice = nUnitPrice * nReturnValue;
	       String TotalPrice = String.valueOf(nTotalPrice);      
	       
	    	   // A quantity of zero or less does nothing. Otherwise the merchant type in session
	    	   // picks the buy or sell task, and any other type starts neither.
	    	   if (nReturnValue > 0) {
	       	
		       	if (session.getCurrentSupplyDialogMerchantType().compareTo("BUY") == 0) {
		       		new BuyItemByNicknameTask(this, session, session.getCurrentStoreType(), mode, SupplyID, returnValue, TotalPrice).execute();
		       	}
		       	if (session.getCurrentSupplyDialogMerchantType().compareTo("SELL") == 0) {
		       		new SellItemXmlTask(this, session, session.getCurrentStoreType(), mode, SupplyID, returnValue, TotalPrice).execute();
		       	}     
		       	
		   		// The profile is reloaded at once, before the task finishes, and onComplete
		   		// reloads it again.
		   		pageManager.reloadProfile();	       	
	    	   
	    	   }
        }               
       break;  
     }
    }
    
    @Override
    public final void onTaskStarted() {
    	// The banner turns green while a task runs and back to black when onComplete is called.
    	pageManager.showBanner("green");
    }
    
	@Override
	public final void onComplete(Object resultType) {
       pageManager.showBanner("black");

       // When the vendor list finishes, the top adapter is rebuilt from buyItems; FROM keys map in
       // order to the five row views.
       if (resultType instanceof GetVendorSellListTask) {
        
			final String FROM[]=new String[]{"ImageID", "ItemName","ItemType","Price","Amount"};
			
		    session.setCurrentSupplyDialogType("MERCHANT");
		    
	        buyAdapter = new ItemListAdapter(activity, this,buyItems,R.layout.supply_vendorbuyitemrow,
	        		FROM,new int[] {R.id.MerchantItemRowImage,
					R.id.ItemNameLabel,R.id.ItemTypeLabel,R.id.UnitPriceLabel,R.id.ItemAmountLabel });
	        
	        buyList.setAdapter(buyAdapter);
	        buyList.setOnItemClickListener(new BuyItemClickListener(this));
    		        
		} else if (resultType instanceof GetPlayerSellListTask || resultType instanceof BuyItemByNicknameTask) {
			
			final String FROM[]=new String[]{"ImageID", "ItemName","ItemType","Price","Amount"};
			
		    session.setCurrentSupplyDialogType("MERCHANT");
		    
	        sellAdapter = new ItemListAdapter(activity,this,sellItems,R.layout.supply_vendorbuyitemrow,
	        		FROM,new int[] {R.id.MerchantItemRowImage,
					R.id.ItemNameLabel,R.id.ItemTypeLabel,R.id.UnitPriceLabel,R.id.ItemAmountLabel });
	        
	        sellList.setAdapter(sellAdapter);
	        sellList.setOnItemClickListener(new SellItemClickListener(this));
		}
		
	   	// After a buy only the vendor list is fetched again; after a sell both lists are, which in
	   	// turn comes back through onComplete.
	   	if (resultType instanceof BuyItemByNicknameTask) {
       		new GetVendorSellListTask(this, session, session.getCurrentStoreType(), mode).execute();
       	}
	   	if (resultType instanceof SellItemXmlTask) {
       		new GetVendorSellListTask(this, session, session.getCurrentStoreType(), mode).execute();
       		new GetPlayerSellListTask(this, session, session.getCurrentStoreType(), mode).execute();
       	}
       
       pageManager.reloadProfile();
	}

	@Override
	public final void onVendorListResult(ArrayList itemList) {
		// Only the reference is stored; it becomes visible once onComplete builds a new adapter.
		this.buyItems = itemList; 
	}

	// Implement the TabSelectionListener events.
	@Override
	public final void onTabSelected(final int modeType) {
		// Tabs 1 to 3 map to the three modes. Any other number keeps the current mode, but it is
		// still saved and the lists still reload.
		switch (modeType) {
		case 1:
			mode = GameConstants.MODE_ONE;
			break;

		case 2:
			mode = GameConstants.MODE_TWO;
			break;

		case 3:
			mode = GameConstants.MODE_THREE;
			break;
		}
	
		session.setCurrentItemType(mode);
		
		loadItems();		
	}
	
	@Override
	public final void onListResult(ArrayList itemList) {
		// Only the reference is stored; the bottom adapter picks it up on the next matching
		// onComplete.
		this.sellItems = itemList; 
	}
}

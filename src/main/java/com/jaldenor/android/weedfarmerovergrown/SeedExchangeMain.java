package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.prefs.WeedPrefs;
import com.jaldenor.android.prefs.DropItemPrefs;
import com.jaldenor.android.net.sale.DropListener;
import com.jaldenor.android.net.sale.SellItemTask;
import com.jaldenor.android.market.xml.BuyItemByNicknameTask;
import com.jaldenor.android.market.xml.GetPlayerSellListTask;
import com.jaldenor.android.market.xml.GetVendorSellListTask;
import com.jaldenor.android.market.xml.ListResultListener;
import com.jaldenor.android.market.xml.SellItemXmlTask;
import com.jaldenor.android.market.xml.VendorListResultListener;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeedExchangeMain extends Activity implements View.OnClickListener, DropListener, ListResultListener, VendorListResultListener {
	private ArrayList seedItems = new ArrayList();
	private ArrayList weedItems = new ArrayList();
	private int layoutId = 0;
	private ListView seedList = null;
	private ListView weedList = null;
	ImageResolver res = new ImageResolver();
	private Activity owner = this;
	
	private ScreenScaler itemList;
	
	SeedPrefs seedState;
	WeedPrefs weedState;
	
	GamePrefs session;
	
	private HashMap configValues;

	SeedListAdapter seedAdapter;
	ItemListAdapter merchantAdapter;
		
	SeedListAdapter weedAdapter;
	WeedListAdapter merchantWeedAdapter;
	
	private PageManager viewManager;
	
	public SeedExchangeMain() {
		itemList = new ScreenScaler(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		viewManager = new PageManager(this);
		
		seedState = new SeedPrefs(this);
		weedState = new WeedPrefs(this);
		session = new GamePrefs(this);
		
		layoutId = R.layout.seedexchange;
		
		setContentView(layoutId);
	
	
		seedList =(ListView) this.findViewById(R.id.trade_seeds_list);
		weedList =(ListView) this.findViewById(R.id.trade_weed_list);
	      
	    refreshLists();
	     
	    Button btn_close_seeds =(Button) this.findViewById(2131230955);
	    btn_close_seeds.setOnClickListener(this);
	    
	    Button btn_close_weed =(Button) this.findViewById(2131230957);
		btn_close_weed.setOnClickListener(this);
		
		List<ViewSpec> itemSpecs = new ArrayList<ViewSpec>();
		itemSpecs.add(new ViewSpec(2131231633)); 
		itemSpecs.add(new ViewSpec(2131230722));
		itemSpecs.add(new ViewSpec(2131230775)); 	
		itemSpecs.add(new ViewSpec(2131230724)); 		
		itemSpecs.add(new ViewSpec(2131230725)); 
		itemSpecs.add(new ViewSpec(2131230758)); 
		itemSpecs.add(new ViewSpec(2131230759)); 
		itemSpecs.add(new ViewSpec(2131231160)); 		
		itemSpecs.add(new ViewSpec(2131231741)); 
		itemSpecs.add(new ViewSpec(2131231742)); 	
		itemSpecs.add(new ViewSpec(2131231532));
		itemSpecs.add(new ViewSpec(2131231529)); 
		itemSpecs.add(new ViewSpec(2131231530)); 
		itemSpecs.add(new ViewSpec(2131231531)); 
		itemSpecs.add(new ViewSpec(2131231533)); 
		itemSpecs.add(new ViewSpec(2131231534)); 
		itemSpecs.add(new ViewSpec(2131231535)); 	
		itemSpecs.add(new ViewSpec(2131231162)); 
		itemSpecs.add(new ViewSpec(2131231161)); 	
		itemSpecs.add(new ViewSpec(2131231743)); 
		itemSpecs.add(new ViewSpec(2131230760)); 
		itemSpecs.add(new ViewSpec(2131230958)); 	
		itemSpecs.add(new ViewSpec(2131230959)); 
		itemSpecs.add(new ViewSpec(2131230760)); 
		itemSpecs.add(new ViewSpec(2131230958)); 
		itemSpecs.add(new ViewSpec(2131230959)); 
		itemSpecs.add(new ViewSpec(2131230761)); 
		itemSpecs.add(new ViewSpec(2131231036)); 	
		itemSpecs.add(new ViewSpec(2131231037)); 
		itemSpecs.add(new ViewSpec(2131231038)); 
		itemSpecs.add(new ViewSpec(2131230766)); 
		itemSpecs.add(new ViewSpec(2131231634)); 
		itemSpecs.add(new ViewSpec(2131230763)); 	
		itemSpecs.add(new ViewSpec(R.id.trade_seeds_list)); 
		itemSpecs.add(new ViewSpec(2131230765)); 
		itemSpecs.add(new ViewSpec(2131230767)); 
		itemSpecs.add(new ViewSpec(2131231039)); 	
		itemSpecs.add(new ViewSpec(2131231040)); 
		itemSpecs.add(new ViewSpec(2131231041)); 
		itemSpecs.add(new ViewSpec(2131230768)); 
		itemSpecs.add(new ViewSpec(2131231636)); 	
		itemSpecs.add(new ViewSpec(2131230779)); 
		itemSpecs.add(new ViewSpec(R.id.trade_weed_list)); 
		itemSpecs.add(new ViewSpec(2131230781));
		itemSpecs.add(new ViewSpec(2131230769)); 	
		itemSpecs.add(new ViewSpec(2131230952)); 
		itemSpecs.add(new ViewSpec(2131230955)); 
		itemSpecs.add(new ViewSpec(2131230954)); 
		itemSpecs.add(new ViewSpec(2131230957)); 
		itemSpecs.add(new ViewSpec(2131230956)); 
		itemSpecs.add(new ViewSpec(2131230771)); 
		itemSpecs.add(new ViewSpec(2131230734)); 
		itemSpecs.add(new ViewSpec(2131230735)); 	
		
		itemList.scaleViews(2131231633, itemSpecs);
		viewManager.start();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}

	public void onResume()
	{
		super.onResume();
		viewManager.release();
		
		seedState.setBuySeedlistSelectedPosNum(-1);
		seedState.setSellSeedlistSelectedPosNum(-1);
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		viewManager.stop(); 
	}
	
	private void refreshLists() 
	{
		new GetVendorSellListTask(this, this.session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		new GetPlayerSellListTask(this, this.session, session.getCurrentStoreType(), 0).execute(new URL[0]);
	}

	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case 2131230955:
			{
				this.finish();
				break;
			}				
			case 2131230957:
				this.finish();
				break;
		}
	}
	
	@Override
	public final void onTaskStarted()
	{
		viewManager.showBanner("green");
	}
	
	@Override
	public final void onComplete(Object o)
	{		
		String[] from = {"ImageID", "ItemName", "ItemType", "Price", "Amount"}; 
		int seedDialog[] = {2131231630, 2131231638, 2131231639, 2131231642, 2131231643, 2131231640};
		int weedDialog[] = {2131231427, 2131231638, 2131231639, 2131231642, 2131231643, 2131231640};
		
		if(o instanceof GetVendorSellListTask)
		{
			if(session.getCurrentStoreType() == GameMode.SEED_MODE)
			{
				seedState.setSeedDialogType("MERCHANT");
				seedAdapter = new SeedListAdapter(owner, this, seedItems, R.layout.purchaseditem, from, seedDialog);
				seedList.setAdapter(seedAdapter);
				seedList.setOnItemClickListener(new SeedExchangeBuyClickListener(this));
			}
			else if(session.getCurrentStoreType() == GameMode.WEED_MODE)
			{
				session.setCurrentSupplyDialogType("MERCHANT");
				session.setCurrentItemType(GameConstants.SEED_ITEM);
				
				int[] merchantSeedDialog = {2131230871, 2131231732, 2131231733, 2131231642, 2131231643};
				merchantAdapter = new ItemListAdapter(owner, this, seedItems, R.layout.purchaseditem, from, merchantSeedDialog);
				seedList.setAdapter(merchantAdapter);
				seedList.setOnItemClickListener(new SeedExchangeBuyQuantityClickListener(this));
			}
		}
		else if(o instanceof GetPlayerSellListTask || o instanceof BuyItemByNicknameTask || o instanceof SellItemXmlTask)
		{
			if(session.getCurrentStoreType() == GameMode.SEED_MODE)
			{
				seedState.setSeedDialogType("MERCHANT");
				
				weedAdapter = new SeedListAdapter(owner, this, weedItems, R.layout.purchaseditem, from, seedDialog);			
				weedList.setAdapter(weedAdapter);
				weedList.setOnItemClickListener(new SeedExchangeSellClickListener(this));
	
			}
			else if(session.getCurrentStoreType() == GameMode.WEED_MODE)
			{
				weedState.setWeedDialogType("MERCHANT");
				
				merchantWeedAdapter = new WeedListAdapter(owner, this, weedItems, R.layout.purchaseditem, from, weedDialog);
				weedList.setAdapter(merchantWeedAdapter);
				weedList.setOnItemClickListener(new SeedExchangeSellQuantityClickListener(this));
				
			}
		}
		
		// drop code
				if(o instanceof SellItemTask)
				{
					String title = (String) configValues.get("DropTitle");
					if (title.equals("NONE"))
					{
						refreshLists();
					}
					else
					{
						DropItemPrefs dropState = new DropItemPrefs(this);
						dropState.setTitle((String)configValues.get("DropTitle"));
						dropState.setDescription((String)configValues.get("DropDescription"));
						dropState.setCashAwarded((String)configValues.get("CashAward"));
						dropState.setWeedBucks((String)configValues.get("WeedBucksAward"));
						dropState.setActionText((String)configValues.get("ActionText"));
						dropState.setOrganicImageId((String)configValues.get("OrganicImageID"));
						dropState.setOrganicTitle((String)configValues.get("OrganicTitle"));
						dropState.setOrganicAmount((String)configValues.get("OrganicAmount"));
						dropState.setUncommonImageId((String)configValues.get("UncommonImageID"));
						dropState.setUncommonTitle((String)configValues.get("UncommonTitle"));
						dropState.setUncommonAmount((String)configValues.get("UncommonAmount"));
						dropState.setRareImageId((String)configValues.get("RareImageID"));
						dropState.setRareTitle((String)configValues.get("RareTitle"));
						dropState.setRareAmount((String)configValues.get("RareAmount"));
												
						Intent intent;
						// Show the item drop dialog
						intent = new Intent(this, ItemDropDialog.class);
						this.startActivityForResult(intent, 99099);
					}
				}
		
		if(o instanceof BuyItemByNicknameTask)
		{
			new GetVendorSellListTask(this, session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		}
		if(o instanceof SellItemXmlTask)
		{
			new GetPlayerSellListTask(this, session, session.getCurrentStoreType(), 0).execute(new URL[0]);
		}
		
		viewManager.release();
	}

	@Override
	public final void onVendorListResult(ArrayList seedItems) 
	{
		this.seedItems = seedItems;
	}
	
	@Override
	public final void onListResult(ArrayList weedItems) 
	{
		this.weedItems = weedItems;
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle bundle = (data != null) ? data.getExtras() : null;
		switch (requestCode) {
		case 99000: //seed
			if (bundle != null)
				handleDialogResult(bundle,"seed");
			break;
		case 99090: //weed
			if (bundle != null)
				handleDialogResult(bundle,"weed");
			break;
		case 99099:
			refreshLists();
			break;
		}
	}
	
	private void handleDialogResult(Bundle data, String itemType)
	{
		String varietyID = data.getString("VarietyID");
		String quantity = data.getString("ReturnValue");
		int price = Integer.parseInt( data.getString("UnitPrice") );		
		int qty = Integer.parseInt(quantity);
		int total = price * qty;
		String finalCost = String.valueOf(total);
		
		if (qty > 0)
		{		
			for(;;)
			{
	 			if(itemType.equals("seed"))
				{
					if ( seedState.getSeedDialogMerchantType().compareTo("BUY") == 0 ) 
					{ 
						submitBuy(varietyID, quantity, finalCost);
					}
		
					if ( seedState.getSeedDialogMerchantType().compareTo("SELL") == 0 ) 
					{ 
						submitSell(varietyID, quantity, finalCost);
					}
				}
				else if(itemType.equals("weed"))
				{
					if ( weedState.getWeedDialogMerchantType().compareTo("BUY") == 0 ) 
					{ 
						submitBuy(varietyID, quantity, finalCost);
					}
		
					if ( weedState.getWeedDialogMerchantType().compareTo("SELL") == 0 ) 
					{ 
						submitSell(varietyID, quantity, finalCost);
					}
				}
		
				break;
			}
			
			viewManager.release();
		}
	}
	
	private void submitBuy(String varietyID, String quantity, String finalCost) 
	{
		new BuyItemByNicknameTask(
				this, 
				session, 
				session.getCurrentStoreType(), 
				session.getCurrentItemType(), 
				varietyID, 
				quantity, 
				finalCost)
		.execute(new URL[0]);
	}
	
	private void submitSell(String varietyID, String quantity, String finalCost) 
	{
		if (session.getCurrentStoreType() == GameMode.WEED_MODE && session.getCurrentItemType() == GameConstants.WEED_ITEM)
		{
			new SellItemTask(
				this,
				session,
				varietyID,
				quantity,
				finalCost)
			.execute(new URL[0]);
		}
		else
		{
			new SellItemXmlTask(
					this, 
					session, 
					session.getCurrentStoreType(), 
					session.getCurrentItemType(), 
					varietyID, 
					quantity, 
					finalCost)
			.execute(new URL[0]);
		}
	}

	@Override
	public final void onDropLoaded(HashMap configValues) 
	{
		this.configValues = configValues;
	}
}

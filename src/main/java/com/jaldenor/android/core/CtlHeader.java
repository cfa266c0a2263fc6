/*
 * Sets the two header graphics of a screen, the icon strip and the title bar, according to which
 * activity class the header was built for. The constructor creates its own StateManager and
 * NavigationManager over that activity. Init then finds the HeaderIcon layout and the HeaderText
 * view in the activity's current layout and gives each a drawable background through one if/else
 * chain on the activity's runtime type. Two branches also read saved state: the control room reads
 * the farm type, and the store and exchange screens read the current store type, so one activity
 * class can show several headers.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.vending.licensing.R;
import com.jaldenor.android.statemanager.NavigationManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ChatRoom;
import com.jaldenor.android.weedfarmerovergrown.ChatRoomList;
import com.jaldenor.android.weedfarmerovergrown.CoOpMain;
import com.jaldenor.android.weedfarmerovergrown.ContactsList;
import com.jaldenor.android.weedfarmerovergrown.ControlRoomMain;
import com.jaldenor.android.weedfarmerovergrown.ConversionList;
import com.jaldenor.android.weedfarmerovergrown.CraftingMain;
import com.jaldenor.android.weedfarmerovergrown.FarmGearMain;
import com.jaldenor.android.weedfarmerovergrown.GerminationTrayMain;
import com.jaldenor.android.weedfarmerovergrown.GrowClubHub;
import com.jaldenor.android.weedfarmerovergrown.GrowStoreMain;
import com.jaldenor.android.weedfarmerovergrown.LeaderBoardList;
import com.jaldenor.android.weedfarmerovergrown.LeaderBoardViewer;
import com.jaldenor.android.weedfarmerovergrown.LogAndStumpMain;
import com.jaldenor.android.weedfarmerovergrown.MyAccountMain;
import com.jaldenor.android.weedfarmerovergrown.MyFarmMain;
import com.jaldenor.android.weedfarmerovergrown.OptionsMain;
import com.jaldenor.android.weedfarmerovergrown.OutdoorFarmForest;
import com.jaldenor.android.weedfarmerovergrown.PlantDetail;
import com.jaldenor.android.weedfarmerovergrown.PlotMain;
import com.jaldenor.android.weedfarmerovergrown.PlotMainOutdoor;
import com.jaldenor.android.weedfarmerovergrown.PromoCodes;
import com.jaldenor.android.weedfarmerovergrown.RealestateMain;
import com.jaldenor.android.weedfarmerovergrown.Referral;
import com.jaldenor.android.weedfarmerovergrown.SeedBankMain;
import com.jaldenor.android.weedfarmerovergrown.SeedExchangeMain;
import com.jaldenor.android.weedfarmerovergrown.SeedlingTrayMain;
import com.jaldenor.android.weedfarmerovergrown.StreetMain;
import com.jaldenor.android.weedfarmerovergrown.SupplyStorageMain;
import com.jaldenor.android.weedfarmerovergrown.TradeManagement;
import com.jaldenor.android.weedfarmerovergrown.WeedBusMain;
import com.jaldenor.android.weedfarmerovergrown.WeedMarketMain;
import com.jaldenor.android.weedfarmerovergrown.WeedStorageMain;

/**
 * Each instance is bound to the activity passed in, and both managers are built from it, so the
 * state Init reads comes through that activity's context.
 */
public class CtlHeader {

	private Activity mActivity;
	/**
	 * Read only in Init, for the store type that chooses among the store and exchange headers.
	 */
	private StateManager mStateManager;
	/**
	 * Read only in Init, for the farm type that chooses the control room header.
	 */
	private NavigationManager mNavigationManager;
	
	public CtlHeader(Activity activity){
		mActivity = activity;
		mStateManager = new StateManager(mActivity);
		mNavigationManager = new NavigationManager(mActivity);
	}
	
	/**
	 * Initialize the header.
	 */
	public void Init(){

		// Init must run after the activity has set a layout containing HeaderIcon and HeaderText.
		// Otherwise findViewById finds nothing and the first setBackgroundResource call fails.
		LinearLayout headerIcon = (LinearLayout) mActivity.findViewById(R.id.HeaderIcon);
		// Held as a plain View because only its background drawable is changed.
		View view = mActivity.findViewById(R.id.HeaderText);

		// The chain stops at the first class that matches, so if one screen class extends another
		// listed here, the earlier test decides its header. An activity that matches none leaves
		// both views as the layout defined them.
		if (mActivity instanceof MyFarmMain ) {
			headerIcon.setBackgroundResource(R.drawable.header_myfarm_icon);
			view.setBackgroundResource(R.drawable.header_myfarm_title);

		} else if (mActivity instanceof ControlRoomMain){
			
			// Farm type "IN" gives the my farm icon with the control room title; any other value
			// gets the outdoor farm icon with the outdoor shed title.
			if(mNavigationManager.getFarmType().equals("IN")){
				headerIcon.setBackgroundResource(R.drawable.header_myfarm_icon);
				view.setBackgroundResource(R.drawable.header_controlroom_title);
			}else{
				headerIcon.setBackgroundResource(R.drawable.header_outdoorfarm_icon);
				view.setBackgroundResource(R.drawable.header_outdoorshed_title);
			}
			
		} else if (mActivity instanceof FarmGearMain){
			// Several screens reuse one icon: farm gear and the indoor control room use the my
			// farm icon, while options, account, referral and promo codes share the more icon,
			// each with its own title.
			headerIcon.setBackgroundResource(R.drawable.header_myfarm_icon);
			view.setBackgroundResource(R.drawable.header_farmgear_title);

		} else if (mActivity instanceof GerminationTrayMain){
			headerIcon.setBackgroundResource(R.drawable.header_germinationtrays_icon);
			view.setBackgroundResource(R.drawable.header_germinationtrays_title);

		} else if (mActivity instanceof GrowClubHub){
			headerIcon.setBackgroundResource(R.drawable.header_growclub_icon);
			view.setBackgroundResource(R.drawable.header_growclub_title);

		} else if (mActivity instanceof SeedlingTrayMain){
			headerIcon.setBackgroundResource(R.drawable.header_seedlingtrays_icon);
			view.setBackgroundResource(R.drawable.header_seedlingtrays_title);

		} else if (mActivity instanceof SeedBankMain){
			headerIcon.setBackgroundResource(R.drawable.header_seedbank_icon);
			view.setBackgroundResource(R.drawable.header_seedbank_title);

		} else if (mActivity instanceof PlotMain){
			headerIcon.setBackgroundResource(R.drawable.header_growroom_icon);
			view.setBackgroundResource(R.drawable.header_growroom_title);

		} else if (mActivity instanceof PlantDetail){
			headerIcon.setBackgroundResource(R.drawable.header_plantdetail_icon);
			view.setBackgroundResource(R.drawable.header_plantdetail_title);

		} else if (mActivity instanceof PlotMainOutdoor){
			headerIcon.setBackgroundResource(R.drawable.header_outdoorplot_icon);
			view.setBackgroundResource(R.drawable.header_outdoorplot_title);

		} else if (mActivity instanceof OptionsMain){
			headerIcon.setBackgroundResource(R.drawable.header_more_icon);
			view.setBackgroundResource(R.drawable.header_more_title);

		} else if (mActivity instanceof OutdoorFarmForest){
			headerIcon.setBackgroundResource(R.drawable.header_outdoorfarm_icon);
			view.setBackgroundResource(R.drawable.header_outdoorfarm_title);

		} else if (mActivity instanceof MyAccountMain){
			headerIcon.setBackgroundResource(R.drawable.header_more_icon);
			view.setBackgroundResource(R.drawable.header_myaccount_title);

		} else if (mActivity instanceof Referral){
			headerIcon.setBackgroundResource(R.drawable.header_more_icon);
			view.setBackgroundResource(R.drawable.header_referral_title);

		} else if (mActivity instanceof PromoCodes){
			headerIcon.setBackgroundResource(R.drawable.header_more_icon);
			view.setBackgroundResource(R.drawable.header_promocodes_title);

		} else if (mActivity instanceof ChatRoomList){
			// The chat room list, a single chat room and the messages list all use the live chat
			// icon, each with its own title.
			headerIcon.setBackgroundResource(R.drawable.header_livechat_icon);
			view.setBackgroundResource(R.drawable.header_chatrooms_title);

		} else if (mActivity instanceof CoOpMain){
			headerIcon.setBackgroundResource(R.drawable.header_coop_icon);
			view.setBackgroundResource(R.drawable.header_coop_title);

		} else if (mActivity instanceof CraftingMain){
			headerIcon.setBackgroundResource(R.drawable.header_alchemy_icon);
			view.setBackgroundResource(R.drawable.header_alchemy_title);

		} else if (mActivity instanceof LeaderBoardList){
			headerIcon.setBackgroundResource(R.drawable.header_leaderboards_icon);
			view.setBackgroundResource(R.drawable.header_leaderboards_title);

		} else if (mActivity instanceof LogAndStumpMain){
			headerIcon.setBackgroundResource(R.drawable.header_logsstumpsland_icon);
			view.setBackgroundResource(R.drawable.header_logsstumpsland_title);

		} else if (mActivity instanceof ChatRoom){
			headerIcon.setBackgroundResource(R.drawable.header_livechat_icon);
			view.setBackgroundResource(R.drawable.header_livechat_title);

		} else if (mActivity instanceof LeaderBoardViewer){
			// The leader board viewer shows exactly the same header as the leader board list.
			headerIcon.setBackgroundResource(R.drawable.header_leaderboards_icon);
			view.setBackgroundResource(R.drawable.header_leaderboards_title);

		} else if (mActivity instanceof ContactsList){
			headerIcon.setBackgroundResource(R.drawable.header_mycontacts_icon);
			view.setBackgroundResource(R.drawable.header_mycontacts_title);

		} else if (mActivity instanceof TradeManagement){
			headerIcon.setBackgroundResource(R.drawable.header_mytrades_icon);
			view.setBackgroundResource(R.drawable.header_mytrades_title);

		} else if (mActivity instanceof ConversionList){
			headerIcon.setBackgroundResource(R.drawable.header_livechat_icon);
			view.setBackgroundResource(R.drawable.header_mymessages_title);

		} else if (mActivity instanceof GrowStoreMain){
			// The one GrowStoreMain activity serves three stores, and the store type saved in
			// StateManager picks the header. A type outside these three, for example SeedExchange,
			// sets nothing and leaves the layout's own backgrounds.
			if(mStateManager.getCurrentStoreType() == StoreType.GrowStore){
				headerIcon.setBackgroundResource(R.drawable.header_growstore_icon);
				view.setBackgroundResource(R.drawable.header_growstore_title);
			}else if(mStateManager.getCurrentStoreType() == StoreType.SmartStore){
				headerIcon.setBackgroundResource(R.drawable.header_smart_icon);
				view.setBackgroundResource(R.drawable.header_smart_title);
			}else if(mStateManager.getCurrentStoreType() == StoreType.CoopStore){
				headerIcon.setBackgroundResource(R.drawable.header_coopstore_icon);
				view.setBackgroundResource(R.drawable.header_coopstore_title);
			}

		} else if (mActivity instanceof RealestateMain){
			headerIcon.setBackgroundResource(R.drawable.header_realestate_icon);
			view.setBackgroundResource(R.drawable.header_realestate_title);

		} else if (mActivity instanceof SeedExchangeMain){
			// SeedExchangeMain serves both the seed exchange and the weed market, again chosen by
			// the saved store type; any other type sets nothing.
			if(mStateManager.getCurrentStoreType() == StoreType.SeedExchange){
				headerIcon.setBackgroundResource(R.drawable.header_seedexchange_icon);
				view.setBackgroundResource(R.drawable.header_seedexchange_title);
			}else if(mStateManager.getCurrentStoreType() == StoreType.WeedMarket){
				headerIcon.setBackgroundResource(R.drawable.header_weedmarket_icon);
				view.setBackgroundResource(R.drawable.header_weedmarket_title);
			}

		} else if (mActivity instanceof SupplyStorageMain){
			headerIcon.setBackgroundResource(R.drawable.header_supplystorage_icon);
			view.setBackgroundResource(R.drawable.header_supplystorage_title);

		} else if (mActivity instanceof StreetMain){
			headerIcon.setBackgroundResource(R.drawable.header_thestreet_icon);
			view.setBackgroundResource(R.drawable.header_thestreet_title);

		} else if (mActivity instanceof WeedMarketMain){
			// WeedMarketMain gets the same weed market header that SeedExchangeMain shows for the
			// WeedMarket store type.
			headerIcon.setBackgroundResource(R.drawable.header_weedmarket_icon);
			view.setBackgroundResource(R.drawable.header_weedmarket_title);

		} else if (mActivity instanceof WeedStorageMain){
			headerIcon.setBackgroundResource(R.drawable.header_weedstorage_icon);
			view.setBackgroundResource(R.drawable.header_weedstorage_title);

		} else if (mActivity instanceof WeedBusMain){
			headerIcon.setBackgroundResource(R.drawable.header_weedbus_icon);
			view.setBackgroundResource(R.drawable.header_weedbus_title);

		}
		

	}



}

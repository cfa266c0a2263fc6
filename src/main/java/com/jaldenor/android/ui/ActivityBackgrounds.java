/*
 * Sets a pair of drawable backgrounds, one on the outer LinearLayout and one on the inner scroll
 * view, chosen by the concrete class of the Activity this object was built for. The constructor
 * stores the Activity and creates game and farm preference readers from it. applyBackground must
 * run after the Activity's layout is set, because it finds both views by id. Most screens map to a
 * fixed pair. The control room depends on the farm type, and the store and exchange screens depend
 * on the current store type from preferences.
 */
package com.jaldenor.android.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldenor.android.R;
import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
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
 * Preference values are requested inside applyBackground, not in the constructor, so calling
 * applyBackground again uses whatever the preference readers report at that moment.
 */
public final class ActivityBackgrounds {

	/**
	 * The screen whose class selects the branch and whose views receive the backgrounds.
	 */
	private Activity activity;
	/**
	 * Supplies the current store type, which is read only by the GrowStoreMain and
	 * SeedExchangeMain branches.
	 */
	private GamePrefs settings;
	/**
	 * Supplies the farm type, which is read only by the ControlRoomMain branch.
	 */
	private FarmPrefs farmPrefs;

	/**
	 * Both preference readers receive the same Activity that is kept for view lookups.
	 */
	public ActivityBackgrounds(Activity activity) {
		this.activity = activity;
		settings = new GamePrefs(this.activity);
		farmPrefs = new FarmPrefs(this.activity);
	}

	/** Applies the background to the Activity that is using this object. */
	public final void applyBackground() {
		// The cast requires the view with the outerLayout id to be a LinearLayout, or a
		// ClassCastException is thrown. If the id is absent the result is null, and the first
		// branch that matches then fails with a NullPointerException when it sets a background.
		LinearLayout outerLayout = (LinearLayout) this.activity.findViewById(R.id.outerLayout);
		// Kept as a plain View, so the inner container can be any view type as long as it carries
		// the innerScrollView id.
		View scrollView = this.activity.findViewById(R.id.innerScrollView);

		// In this instanceof chain the first matching class wins. If one screen class ever extends
		// another listed here, the subclass must be tested before its parent, or it gets the
		// parent's pair.
		if(this.activity instanceof MyFarmMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_dirt);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_home);

		} else if(this.activity instanceof ControlRoomMain) {
			// The comparison is case-sensitive and exact. "IN" gives the dirt and indoor pair,
			// while "in" or any other value falls to the home pair. A null farm type throws a
			// NullPointerException here.
			if(farmPrefs.getFarmType().equals("IN")) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_dirt);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_indoor);

			} else {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_home);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_home2);
			}

		} else if(this.activity instanceof FarmGearMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_dirt);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_indoor2);

		} else if(this.activity instanceof GerminationTrayMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_germination);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_germination2);

		} else if(this.activity instanceof GrowClubHub) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_growclub);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_black);

		} else if(this.activity instanceof SeedlingTrayMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_greenhousestore);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_greenhousestore2);

		} else if(this.activity instanceof SeedBankMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_seedbank);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_seedbank2);

		} else if(this.activity instanceof PlotMain) {
			// The plot screens each get their own pair: skies for PlotMain, outdoor for
			// PlantDetail and forest maple for PlotMainOutdoor.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_skies);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_skies2);

		} else if(this.activity instanceof PlantDetail) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_outdoor);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_outdoor2);

		} else if(this.activity instanceof PlotMainOutdoor) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_forestmaple);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_forestmaple2);

		} else if(this.activity instanceof OptionsMain) {
			// The blue outer background groups this screen with MyAccountMain, Referral and
			// PromoCodes, and only the inner drawable differs between them.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_blue);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_blue2);

		} else if(this.activity instanceof OutdoorFarmForest) {
			// Reuses the home outer background that ControlRoomMain uses when the farm type is not
			// "IN", paired with a forest inner view.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_home);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_forest);

		} else if(this.activity instanceof MyAccountMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_blue);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_blank);

		} else if(this.activity instanceof Referral) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_blue);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_referral);

		} else if(this.activity instanceof PromoCodes) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_blue);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_promocodes);

		} else if(this.activity instanceof ChatRoomList) {
			// The chat room outer background is shared with ChatRoom and ConversionList, so
			// changing it restyles all three screens.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_chatroom);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_chatroomlist);

		} else if(this.activity instanceof CoOpMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_cave);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_cave2);

		} else if(this.activity instanceof CraftingMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_crafting);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_crafting2);

		} else if(this.activity instanceof LeaderBoardList) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_achievement);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_achievement2);

		} else if(this.activity instanceof LogAndStumpMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_cardboard);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_cardboard2);

		} else if(this.activity instanceof ChatRoom) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_chatroom);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_chatroom2);

		} else if(this.activity instanceof LeaderBoardViewer) {
			// Same pair as LeaderBoardList, so the list and viewer screens match; change both
			// branches together to keep them alike.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_achievement);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_achievement2);

		} else if(this.activity instanceof ContactsList) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_contacts);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_contacts2);

		} else if(this.activity instanceof TradeManagement){
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_tradermanage);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_tradermanage2);

		} else if(this.activity instanceof ConversionList) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_chatroom);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_conversionlist);

		} else if(this.activity instanceof GrowStoreMain) {
			// The store type is fetched once per comparison, up to three times. For example,
			// SUPPLY_STORE fails the first test and matches the second, which gives the supply
			// store pair. Any mode other than the three tested leaves both views as they were.
			if(settings.getCurrentStoreType() == GameMode.GROW_STORE) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_growstore);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_growstore2);

			} else if(settings.getCurrentStoreType() == GameMode.SUPPLY_STORE) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_supplystore);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_supplystore2);

			} else if(settings.getCurrentStoreType() == GameMode.COOP_STORE) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_coopbasic);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_coopbasic2);
			}

		} else if(this.activity instanceof RealestateMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_realestate);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_realestate);

		} else if(this.activity instanceof SeedExchangeMain) {
			// One exchange screen serves two modes. WEED_MARKET gives the same pair as
			// WeedMarketMain below, and any other mode sets nothing.
			if(settings.getCurrentStoreType() == GameMode.SEED_EXCHANGE) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_seedexchange);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_seedexchange2);

			} else if(settings.getCurrentStoreType() == GameMode.WEED_MARKET) {
				outerLayout.setBackgroundResource(R.drawable.outerlayout_background_weedbus);
				scrollView.setBackgroundResource(R.drawable.innerscrollview_background_weedbus);
			}

		} else if(this.activity instanceof SupplyStorageMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_supplystorage);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_supplystorage);

		} else if(this.activity instanceof StreetMain) {
			// StreetMain gets the weedmarket drawables, and WeedBusMain below gets the streetmain
			// ones. The pairing follows the class tested, not the drawable names.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_weedmarket);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_weedmarket);

		} else if(this.activity instanceof WeedMarketMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_weedbus);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_weedbus);

		} else if(this.activity instanceof WeedStorageMain) {
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_weedstorage);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_weedstorage);

		} else if(this.activity instanceof WeedBusMain) {
			// This is the last branch. An Activity matching none of the classes above gets no
			// change, so its views keep whatever backgrounds they already had.
			outerLayout.setBackgroundResource(R.drawable.outerlayout_background_streetmain);
			scrollView.setBackgroundResource(R.drawable.innerscrollview_background_streetmain);

		}
	}
}

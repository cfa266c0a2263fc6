/*
 * Picks a background image for the current screen and puts it on that screen's main table. Init
 * checks the hosting activity's class against a fixed list to choose a file name. It then loads
 * that file from the image archive through ZipImageLoader at a set quality and wraps the bitmap as
 * the table's background drawable. The loader is built with an external-storage path read from
 * string resources. The second constructor can also run the loader's Init.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TableLayout;

import com.android.vending.licensing.R;
import com.jaldenor.android.statemanager.NavigationManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.AdventureList;
import com.jaldenor.android.weedfarmerovergrown.AdventurePick;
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
import com.jaldenor.android.weedfarmerovergrown.HardwareStoreMain;
import com.jaldenor.android.weedfarmerovergrown.LeaderBoardList;
import com.jaldenor.android.weedfarmerovergrown.LeaderBoardViewer;
import com.jaldenor.android.weedfarmerovergrown.LogAndStumpMain;
import com.jaldenor.android.weedfarmerovergrown.MainMenu;
import com.jaldenor.android.weedfarmerovergrown.MyAccountMain;
import com.jaldenor.android.weedfarmerovergrown.MyFarmMain;
import com.jaldenor.android.weedfarmerovergrown.NickNameHome;
import com.jaldenor.android.weedfarmerovergrown.OptionsMain;
import com.jaldenor.android.weedfarmerovergrown.OutdoorFarmForest;
import com.jaldenor.android.weedfarmerovergrown.PlantDetail;
import com.jaldenor.android.weedfarmerovergrown.PlotMain;
import com.jaldenor.android.weedfarmerovergrown.PlotMainOutdoor;
import com.jaldenor.android.weedfarmerovergrown.PrivateMessage;
import com.jaldenor.android.weedfarmerovergrown.PromoCodes;
import com.jaldenor.android.weedfarmerovergrown.RealestateMain;
import com.jaldenor.android.weedfarmerovergrown.Referral;
import com.jaldenor.android.weedfarmerovergrown.SeedBankMain;
import com.jaldenor.android.weedfarmerovergrown.SeedExchangeMain;
import com.jaldenor.android.weedfarmerovergrown.SeedlingTrayMain;
import com.jaldenor.android.weedfarmerovergrown.SmartMain;
import com.jaldenor.android.weedfarmerovergrown.Splash;
import com.jaldenor.android.weedfarmerovergrown.StreetMain;
import com.jaldenor.android.weedfarmerovergrown.SupplyStorageMain;
import com.jaldenor.android.weedfarmerovergrown.TradeManagement;
import com.jaldenor.android.weedfarmerovergrown.WeedBusMain;
import com.jaldenor.android.weedfarmerovergrown.WeedMarketMain;
import com.jaldenor.android.weedfarmerovergrown.WeedStorageMain;

public class BackgroundResource {
	private Activity mActivity;
	private StateManager mStateManager;
	private NavigationManager mNavigationManager;
	/**
	 * Each BackgroundResource builds its own loader, so every screen that creates one gets a
	 * separate instance.
	 */
	private ZipImageLoader mZipImageLoader;
	private String strSDCardPath;
	private String strFilePath;
	/**
	 * Holds the last decoded bitmap after Init has used it for the background.
	 */
	private Bitmap loadedBitmapImage;
	/**
	 * Passed unchanged as the second argument of GetImage on every load.
	 */
	private int ImageQuality = 2;
	
	public BackgroundResource(Activity activity) {
		mActivity = activity;
		mStateManager = new StateManager(mActivity);
		// Read only for PlantDetail, where the farm type picks between two images.
		mNavigationManager = new NavigationManager(mActivity);
		strSDCardPath = mActivity.getString(R.string.path_sdcard_externaldata);
		mZipImageLoader = new ZipImageLoader(activity, strSDCardPath);
		// Folder inside the archive; Init appends the chosen file name, giving e.g.
		// "ziproot/background/bg_store.jpg".
		strFilePath = "ziproot/background/";
	}
	
	/**
	 * The normal constructor runs first, so the loader exists before Init is called on it. With
	 * false, this behaves exactly like the one-argument constructor.
	 */
	public BackgroundResource(Activity activity, boolean forceLoadZipAgain) {
		this(activity);
		if (forceLoadZipAgain) {
			mZipImageLoader.Init();
		}
	}

	public void Init() {
		//attach background to table
		TableLayout mainLayout = (TableLayout) mActivity.findViewById(R.id.MainScreenTable);
		// An activity that matches no branch, or GerminationTrayMain, keeps this value, so the
		// path passed on is just strFilePath.
		String imageName = "";
		// Branches are tested top to bottom and the first match wins, so an activity that is an
		// instance of more than one listed class gets the earlier image. Several screens share a
		// file; for example, ControlRoomMain, GrowStoreMain, LogAndStumpMain and WeedBusMain all
		// use bg_store.jpg.
		if (mActivity instanceof AdventureList) {
			imageName =	"bg_seed_exchange.jpg";
		} else if (mActivity instanceof AdventurePick) {
			imageName =	"screen_street.jpg";
		} else if (mActivity instanceof ChatRoomList) {
			imageName =	"bg_chatroom_list.jpg";
		} else if (mActivity instanceof ChatRoom) {
			imageName =	"bg_livechat.jpg";
		} else if (mActivity instanceof ContactsList) {
			imageName =	"bg_longskinnylist.jpg";
		} else if (mActivity instanceof ControlRoomMain) {
			imageName =	"bg_store.jpg";
		} else if (mActivity instanceof ConversionList) {
			imageName =	"bg_longskinnylist.jpg";
		} else if (mActivity instanceof CoOpMain) {
			imageName =	"bg_coop_main.jpg";
		} else if (mActivity instanceof CraftingMain) {
			imageName =	"bg_crafting_alchemy.jpg";
		} else if (mActivity instanceof FarmGearMain) {
			imageName =	"bg_farmgear_ui.jpg";
		} else if (mActivity instanceof GrowClubHub) {
			imageName =	"bg_myfarm.jpg";
		} else if (mActivity instanceof GrowStoreMain) {
			imageName =	"bg_store.jpg";
		} else if (mActivity instanceof GerminationTrayMain) {
			// image name stays empty for the germination tray
		} else if (mActivity instanceof HardwareStoreMain) {
			imageName =	"screen_growstore.jpg";
		} else if (mActivity instanceof LeaderBoardList) {
			imageName =	"bg_leaderboardlist.jpg";
		} else if (mActivity instanceof LeaderBoardViewer) {
			imageName =	"bg_leaderboard.jpg";
		} else if (mActivity instanceof LogAndStumpMain) {
			imageName =	"bg_store.jpg";
		} else if (mActivity instanceof MyAccountMain) {
			imageName =	"bg_blank_style_two.jpg";
		} else if (mActivity instanceof Referral) {
			imageName =	"bg_blank_style_two.jpg";
		} else if (mActivity instanceof MainMenu) {
			imageName =	"bg_common_logo.jpg";
		} else if (mActivity instanceof MyFarmMain) {
			imageName =	"bg_myfarm.jpg";
		} else if (mActivity instanceof NickNameHome) {
			imageName =	"bg_common_logo.jpg";
		} else if (mActivity instanceof OptionsMain) {
			imageName =	"bg_blank_style_two.jpg";
		} else if (mActivity instanceof OutdoorFarmForest) {
			imageName =	"bg_outdoorfarm_ui.jpg";
		} else if (mActivity instanceof PlantDetail) {
			// Only the exact farm type "IN" picks the indoor plant view; any other value picks the
			// outdoor image.
			if (mNavigationManager.getFarmType().equals("IN")) imageName =	"bg_plantview_main.jpg";
			else imageName =	"bg_outdoorfarm_plantview_ui.jpg";
		} else if (mActivity instanceof PlotMain) {
			imageName =	"bg_growroom.jpg";
		} else if (mActivity instanceof PlotMainOutdoor) {
			imageName =	"bg_outdoorplot_ui.jpg";
		} else if (mActivity instanceof PrivateMessage) {
			imageName =	"growclub_chatroom.jpg";
		} else if (mActivity instanceof PromoCodes) {
			imageName =	"bg_blank_style_two.jpg";
		} else if (mActivity instanceof RealestateMain) {
			imageName =	"bg_realestate_ui.jpg";
		} else if (mActivity instanceof SeedBankMain) {
			imageName =	"bg_seedbank_ui.jpg";
		} else if (mActivity instanceof SeedlingTrayMain) {
			imageName =	"bg_seedlingtray.jpg";
		} else if (mActivity instanceof SmartMain) {
			imageName =	"bg_grow_store.jpg";
		} else if (mActivity instanceof Splash) {
			imageName =	"bg_splash_screen.jpg";
		} else if (mActivity instanceof StreetMain) {
			imageName =	"bg_thestreet_main.jpg";
		} else if (mActivity instanceof SupplyStorageMain) {
			imageName =	"bg_supplystorage_ui.jpg";
		} else if (mActivity instanceof SeedExchangeMain) {
			imageName =	"bg_seed_exchange.jpg";
		} else if (mActivity instanceof TradeManagement) {
			imageName =	"bg_longskinnylist.jpg";
		} else if (mActivity instanceof WeedMarketMain) {
			imageName =	"bg_weedmarket.jpg";
		} else if (mActivity instanceof WeedBusMain) {
			imageName =	"bg_store.jpg";
		} else if (mActivity instanceof WeedStorageMain) {
			imageName =	"bg_weedstorage_ui.jpg";
		}
		// Every call decodes the image again and replaces the held bitmap instead of reusing the
		// earlier one.
		loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + imageName, ImageQuality);
		Resources res = mActivity.getResources();
		// Passing the activity's Resources lets BitmapDrawable take the screen's density into
		// account when it sizes the image.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		mainLayout.setBackgroundDrawable(drawImageResource);
	}

	/**
	 * Has no body; ActivityAssistant still calls it from its own Destory.
	 */
	public void Destory() {
	}

}

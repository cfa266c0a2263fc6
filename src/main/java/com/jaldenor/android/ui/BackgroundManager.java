/*
 * Picks one background image for the activity it was built with and draws it behind that screen.
 * applyBackground tests the activity's class against a fixed chain of screen types. For the plant
 * detail screen it also reads the stored farm type. It then passes the chosen file name, prefixed
 * with the background folder, to an ExpansionBitmapLoader that the constructor created from the
 * app theme name. The loaded bitmap is wrapped in a BitmapDrawable and set on the root
 * TableLayout. The two-argument constructor opens the loader's zip file right after normal
 * construction.
 */
package com.jaldenor.android.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TableLayout;

import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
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
import com.jaldenor.android.weedfarmerovergrown.R;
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

/**
 * Loads the background image of each activity from the zipped assets.
 */
public final class BackgroundManager {

	/**
	 * Screen whose class selects the image and whose view tree receives it; fixed at construction.
	 */
	private Activity activity;
	/**
	 * Read only for the plant detail screen, to tell indoor from outdoor farms.
	 */
	private FarmPrefs farmPrefs;
	/**
	 * Holds the bitmap most recently loaded by applyBackground; replaced on each call.
	 */
	private Bitmap background;
	/**
	 * Folder prefix inside the archive; every file name chosen below is appended to it.
	 */
	private String imagePath;
	/**
	 * Taken from the app_theme_name string resource, so the archive the loader uses depends on the
	 * theme the app is built with.
	 */
	private String expansionFileName;
	
	private int sampleSize = 2;
	/**
	 * Created once per manager and reused by every applyBackground call.
	 */
	private ExpansionBitmapLoader imageLoader;
	
	public BackgroundManager(Activity context) {
		this.activity = context;

		@SuppressWarnings("unused")
		GamePrefs settings = new GamePrefs(activity);
		
		// Built here because applyBackground reads the farm type from it for the plant detail
		// screen.
		farmPrefs = new FarmPrefs(activity);
		expansionFileName = activity.getString(R.string.app_theme_name);
		
		// Built after expansionFileName is read, since the loader receives that name.
		imageLoader = new ExpansionBitmapLoader(context, expansionFileName);
		imagePath = "ziproot/background/";
	}
	
	public BackgroundManager(Activity context, boolean keepZipOpen) {
		// Delegating first makes sure imageLoader exists before its zip file is opened on the next
		// line.
		this(context);
		imageLoader.openZipFile();
	}
	
	/**
	 * Must run after the activity's content view is set, because the root view is looked up by id
	 * and cast to TableLayout; a view of another type makes the cast throw.
	 */
	public final void applyBackground() {
		TableLayout layout = (TableLayout)activity.findViewById(R.id.root_main_layout);
		Resources resources = activity.getResources();
		// Keeps its initial value for the germination tray and for any activity that matches no
		// branch below.
		String imageFileName = "";
	    
		// The chain stops at the first matching type, so if a screen class extended another listed
		// class, the earlier branch would decide its image; put subclasses before their parents
		// when adding screens.
		if (activity instanceof AdventureList) {
			imageFileName = "bg_seed_exchange.jpg";
		}
		else if (activity instanceof AdventurePick) {
			imageFileName = "screen_street.jpg";
		}
		else if (activity instanceof ChatRoomList) {
			imageFileName = "bg_chatroom_list.jpg";
		}
		else if (activity instanceof ChatRoom) {
			imageFileName = "bg_livechat.jpg";	
		}
		else if (activity instanceof ContactsList) {
			// The contact, conversion and trade lists all share this long list image.
			imageFileName = "bg_longskinnylist.jpg";
		}
		else if (activity instanceof ControlRoomMain) {
			// The control room, grow store, log and stump and weed bus screens share this image.
			imageFileName = "bg_store.jpg";
		}
		else if (activity instanceof ConversionList) {
			imageFileName = "bg_longskinnylist.jpg";
		}
		else if (activity instanceof CoOpMain) {
			imageFileName = "bg_coop_main.jpg";
		}
		else if (activity instanceof CraftingMain) {
			imageFileName = "bg_crafting_alchemy.jpg";
		}
		else if (activity instanceof FarmGearMain) {
			imageFileName = "bg_farmgear_ui.jpg";
		}
		else if (activity instanceof GrowClubHub) {
			imageFileName = "bg_myfarm.jpg";
		}
		else if (activity instanceof GrowStoreMain) {
			imageFileName = "bg_store.jpg";
		}
		else if (activity instanceof GerminationTrayMain) {
			// no image file name for the germination tray
		}
		else if (activity instanceof HardwareStoreMain) {
			imageFileName = "screen_growstore.jpg";
		}
		else if (activity instanceof LeaderBoardList) {
			imageFileName = "bg_leaderboardlist.jpg";
		}
		else if (activity instanceof LeaderBoardViewer) {
			imageFileName = "bg_leaderboard.jpg";
		}
		else if (activity instanceof LogAndStumpMain) {
			imageFileName = "bg_store.jpg";
		}
		else if (activity instanceof MyAccountMain) {
			// The account, referral, options and promo code screens share this plain image.
			imageFileName = "bg_blank_style_two.jpg";
		}
		else if (activity instanceof Referral) {
			imageFileName = "bg_blank_style_two.jpg";
		}
		else if (activity instanceof MainMenu) {
			// The main menu and the nickname screen share the logo image.
			imageFileName = "bg_common_logo.jpg";
		}
		else if (activity instanceof MyFarmMain) {
			imageFileName = "bg_myfarm.jpg";
		}
		else if (activity instanceof NickNameHome) {
			imageFileName = "bg_common_logo.jpg";
		}
		else if (activity instanceof OptionsMain) {
			imageFileName = "bg_blank_style_two.jpg";
		}
		else if (activity instanceof OutdoorFarmForest) {
			imageFileName = "bg_outdoorfarm_ui.jpg";
		}
		else if (activity instanceof PlantDetail) {
			// A null farm type would make equals throw here; any value other than exactly "IN"
			// selects the outdoor plant view.
			if (farmPrefs.getFarmType().equals("IN") ) {
				imageFileName = "bg_plantview_main.jpg";
			} 
			else {
				imageFileName = "bg_outdoorfarm_plantview_ui.jpg";
			}
		}
		else if (activity instanceof PlotMain) {
			imageFileName = "bg_growroom.jpg";
		}
		else if (activity instanceof PlotMainOutdoor) {
			imageFileName = "bg_outdoorplot_ui.jpg";
		}
		else if (activity instanceof PrivateMessage) {
			imageFileName = "growclub_chatroom.jpg";
		}
		else if (activity instanceof PromoCodes) {
			imageFileName = "bg_blank_style_two.jpg";
		}
		else if (activity instanceof RealestateMain) {
			imageFileName = "bg_realestate_ui.jpg";
		}
		else if (activity instanceof SeedBankMain) {
			imageFileName = "bg_seedbank_ui.jpg";
		}
		else if (activity instanceof SeedlingTrayMain) {
			imageFileName = "bg_seedlingtray.jpg";
		}
		else if (activity instanceof SmartMain) {
			imageFileName = "bg_grow_store.jpg";
		}
		else if (activity instanceof Splash) {
			imageFileName = "bg_splash_screen.jpg";
		}
		else if (activity instanceof StreetMain) {
			imageFileName = "bg_thestreet_main.jpg";
		}
		else if (activity instanceof SupplyStorageMain) {
			imageFileName = "bg_supplystorage_ui.jpg";
		}
		else if (activity instanceof SeedExchangeMain) {
			imageFileName = "bg_seed_exchange.jpg";
		}
		else if (activity instanceof TradeManagement) {
			imageFileName = "bg_longskinnylist.jpg";
		}
		else if (activity instanceof WeedMarketMain) {
			imageFileName = "bg_weedmarket.jpg";
		}
		else if (activity instanceof WeedBusMain) {
			imageFileName = "bg_store.jpg";
		}
		else if (activity instanceof WeedStorageMain) {
			imageFileName = "bg_weedstorage_ui.jpg";
		}	
			
		// The entry path is the folder prefix plus the chosen name, for example
		// ziproot/background/bg_store.jpg for the grow store.
		background = imageLoader.loadBitmap(imagePath + imageFileName); 
		// Passing the activity's Resources lets BitmapDrawable take the display density into
		// account.
		layout.setBackgroundDrawable(new BitmapDrawable(resources, background));
	}
}

/*
 * Shows the detail screen for one plant in a farming game and drives its server calls. onCreate
 * scales a fixed set of views, wires four click targets, resets images and debuff labels, and
 * requests the supply inventory for the tray and cell held in GamePrefs. Tapping the plant hot
 * spot reads the selected gear-strip supply ID. A negative or zero ID tints the plant and reloads
 * its image; a positive one tints it green and starts a DropTask. DropTask calls back through
 * DropListener: onDropLoaded stores the drop map, and onComplete then reloads the plant details
 * and either reloads the inventory or hands the drop to ItemDropDialog through DropItemPrefs.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.net.sale.DropListener;
import com.jaldenor.android.net.sale.DropTask;
import com.jaldenor.android.prefs.DropItemPrefs;
import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.GearStripPrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own listener for both button clicks and DropTask callbacks, so onClick and
 * the DropListener methods share its fields.
 */
public class PlantDetail extends Activity implements View.OnClickListener,
		DropListener {
	/**
	 * Created in onCreate, started at the end of onCreate and stopped in onDestroy; its banner is
	 * switched green when a task starts and black when it completes.
	 */
	PageManager pageManager;
	/**
	 * Built from the plants_url string resource; showPlantImages asks it for the base stage
	 * drawable and the overlay drawable.
	 */
	PlantImageLoader imageLoader;
	GearStripPrefs gearStripPrefs;
	private int layoutId = 0;
	/**
	 * Set true when a hot-spot tap is accepted, and later taps are ignored while it is true; in
	 * this class only refreshPlantImage sets it back to false.
	 */
	private boolean busy = false;
	/**
	 * Both drawables hold what showPlantImages last put on the HotSpot view; applyStatusColor
	 * tints the view only when the matching field is non-null.
	 */
	Drawable backgroundDrawable;
	Drawable imageDrawable;
	/**
	 * Growth stage from the last showPlantImages call, passed to applyStatusColor when the hot
	 * spot is tapped; it stays 0 until a stage has been shown.
	 */
	int stageNum = 0;
	ListView listView = null;
	private ScreenScaler screenScaler = new ScreenScaler(this);
	ImageResolver imageResolver = new ImageResolver();
	Activity activity = this;
	private GamePrefs gamePrefs;
	private FarmPrefs farmPrefs;
	/**
	 * Raw map delivered by onDropLoaded and read by onComplete under keys such as "DropTitle"; it
	 * holds whatever map was stored last.
	 */
	private HashMap dropData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These helpers must exist before loadSupplyInventory, resetImages and the profile reload
		// below use them.
		pageManager = new PageManager(this);
		imageLoader = new PlantImageLoader(this,
				this.getString(R.string.plants_url));
		gamePrefs = new GamePrefs(this);
		farmPrefs = new FarmPrefs(this);
		gearStripPrefs = new GearStripPrefs(this);

		// set layout
		layoutId = R.layout.plant_detail;

		// Inflate our UI from its XML layout description.
		setContentView(layoutId);

		// scale the screen
		List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();
		// Each id listed here is handed to the scaler together with the MainScreen root, so a view
		// added to the layout is scaled only if its id is added to this list.
		viewSpecs.add(new ViewSpec(R.id.MainScreen));
		viewSpecs.add(new ViewSpec(R.id.Background));
		viewSpecs.add(new ViewSpec(R.id.Plant));
		viewSpecs.add(new ViewSpec(R.id.TopStrip));
		viewSpecs.add(new ViewSpec(R.id.TopStripTextBox));
		viewSpecs.add(new ViewSpec(R.id.AdBanner));
		viewSpecs.add(new ViewSpec(R.id.BottomStrip));
		viewSpecs.add(new ViewSpec(R.id.CashView));
		viewSpecs.add(new ViewSpec(R.id.WeedBucksView));
		viewSpecs.add(new ViewSpec(R.id.PercentFungusBox));
		viewSpecs.add(new ViewSpec(R.id.FungusLabel));
		viewSpecs.add(new ViewSpec(R.id.PercentNutritionBox));
		viewSpecs.add(new ViewSpec(R.id.NutritionLabel));
		viewSpecs.add(new ViewSpec(R.id.PercentInfestedBox));
		viewSpecs.add(new ViewSpec(R.id.InfestedLabel));
		viewSpecs.add(new ViewSpec(R.id.LevelView));
		viewSpecs.add(new ViewSpec(R.id.StatusBox));
		viewSpecs.add(new ViewSpec(R.id.ActionView));
		viewSpecs.add(new ViewSpec(R.id.TopMessage));
		viewSpecs.add(new ViewSpec(R.id.BottomMessage));
		viewSpecs.add(new ViewSpec(R.id.BottomLeftStrip));
		viewSpecs.add(new ViewSpec(R.id.BottomRightStrip));
		viewSpecs.add(new ViewSpec(R.id.GearStripWraper));
		viewSpecs.add(new ViewSpec(R.id.BottomMessage));
		viewSpecs.add(new ViewSpec(R.id.BottomLeftStrip));
		viewSpecs.add(new ViewSpec(R.id.BottomRightStrip));
		viewSpecs.add(new ViewSpec(R.id.GearStrip));
		viewSpecs.add(new ViewSpec(R.id.GearStipShovel));
		viewSpecs.add(new ViewSpec(R.id.GearStipShovelImage));
		viewSpecs.add(new ViewSpec(R.id.GearStipShovelText));
		viewSpecs.add(new ViewSpec(R.id.FungisideStrip));
		viewSpecs.add(new ViewSpec(R.id.SupplyList));
		viewSpecs.add(new ViewSpec(R.id.FungisideText));
		viewSpecs.add(new ViewSpec(R.id.BottomStripImage));
		viewSpecs.add(new ViewSpec(R.id.SeperatorStrip));
		viewSpecs.add(new ViewSpec(R.id.MiteSprayText));
		viewSpecs.add(new ViewSpec(R.id.GearStipWetStrip));
		viewSpecs.add(new ViewSpec(R.id.HotSpot));
		viewSpecs.add(new ViewSpec(R.id.WetImage));
		viewSpecs.add(new ViewSpec(R.id.WetText));
		viewSpecs.add(new ViewSpec(R.id.StatusView));
		viewSpecs.add(new ViewSpec(R.id.FungusTextView));
		viewSpecs.add(new ViewSpec(R.id.ClosePromptText));
		viewSpecs.add(new ViewSpec(R.id.InfestedTextView));
		viewSpecs.add(new ViewSpec(R.id.ImportedImageView));
		viewSpecs.add(new ViewSpec(R.id.NutritionTextView));
		viewSpecs.add(new ViewSpec(R.id.OrganicImageView));
		viewSpecs.add(new ViewSpec(R.id.OrganicView));
		viewSpecs.add(new ViewSpec(R.id.OrganicTextView));
		viewSpecs.add(new ViewSpec(R.id.UncommonImageView));
		viewSpecs.add(new ViewSpec(R.id.UncommonView));
		viewSpecs.add(new ViewSpec(R.id.UncommonTextView));
		viewSpecs.add(new ViewSpec(R.id.StrictlyImageView));
		viewSpecs.add(new ViewSpec(R.id.StrictlyIllegalView));
		viewSpecs.add(new ViewSpec(R.id.StrictlyIllegalTextView));
		viewSpecs.add(new ViewSpec(R.id.LeftDropPlatform));
		viewSpecs.add(new ViewSpec(R.id.OrgDropItem));
		viewSpecs.add(new ViewSpec(R.id.UncDropItem));
		viewSpecs.add(new ViewSpec(R.id.IllDropItem));
		viewSpecs.add(new ViewSpec(R.id.CenterLeftStrip));
		viewSpecs.add(new ViewSpec(R.id.CenterRightStrip));
		viewSpecs.add(new ViewSpec(R.id.RightDropPlatform));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomStrip));
		viewSpecs.add(new ViewSpec(R.id.GearStripImage));
		viewSpecs.add(new ViewSpec(R.id.GearStripIcon));
		viewSpecs.add(new ViewSpec(R.id.TopGearOption1));
		viewSpecs.add(new ViewSpec(R.id.TopGearOption1Text));
		viewSpecs.add(new ViewSpec(R.id.TopGearOption1Image));
		viewSpecs.add(new ViewSpec(R.id.BottomGearOption1));
		viewSpecs.add(new ViewSpec(R.id.BottomGearOption1Text));
		viewSpecs.add(new ViewSpec(R.id.NullCross));
		viewSpecs.add(new ViewSpec(R.id.Seperator));
		viewSpecs.add(new ViewSpec(R.id.FooterStrip));
		viewSpecs.add(new ViewSpec(R.id.FooterImage));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomLeft));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomText));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomCenter));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomImage));
		viewSpecs.add(new ViewSpec(R.id.CloseBottomRight));
		viewSpecs.add(new ViewSpec(R.id.FooterText));

		// Scaling runs before any listeners or images are set, so the later calls work on views
		// already sized for the screen.
		screenScaler.scaleViews(R.id.MainScreen, viewSpecs);

		// init properties
		gearStripPrefs.setStickyPosNum(-1);

		// locate supply list
		listView = (ListView) this.findViewById(R.id.SupplyList);

		// load plant supply list
		loadSupplyInventory();

		// wire image click
		ImageView bgImage = (ImageView) findViewById(R.id.HotSpot);
		// The hot spot, the detail button and both close controls all route to onClick, which
		// dispatches on the view id.
		bgImage.setOnClickListener(this);

		Button nullBtn = (Button) findViewById(R.id.NullCross);
		nullBtn.setOnClickListener(this);

		Button gamePlayBtn = (Button) findViewById(R.id.CloseBottomText);
		gamePlayBtn.setOnClickListener(this);

		Button profileBtn = (Button) findViewById(R.id.CloseBottomImage);
		profileBtn.setOnClickListener(this);

		// The placeholder images and the "0%" labels fill the screen until server data arrives;
		// CLEAR matches no pot type, so the pot falls back to the placeholder background.
		resetImages();
		// Initialize debuffs
		this.setDebuffPercents("0", "0", "0");

		// Initialize pot background
		this.setPotBackground("CLEAR");

		// The profile is reloaded before the gear-strip supply ID is cleared and before the page
		// manager starts.
		pageManager.reloadProfile();

		// clear strip
		gamePrefs.setCurrentGearStipSupplyID(0);

		// start page manager
		pageManager.start();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads the profile on every return to the screen, so values changed elsewhere are shown
		// again.
		pageManager.reloadProfile();
	}

	@Override
	protected void onDestroy() {
		// Stops the page manager that onCreate started.
		super.onDestroy();

		// stop page manager
		pageManager.stop();

		// clear memory
		System.gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs when PlantDetailDialog (99001) or ItemDropDialog (99000) returns; neither the codes
		// nor the result are checked, so both cases reset the images and labels and fetch the
		// inventory again.
		super.onActivityResult(requestCode, resultCode, data);

		// clear images
		resetImages();

		// Initialize debuffs
		this.setDebuffPercents("0", "0", "0");

		// Initialize pot background
		this.setPotBackground("CLEAR");

		// load plant supply list
		loadSupplyInventory();
	}

	// set color variables
	final void applyStatusColor(int stageNum, String statusColor) {

		// init return string
		String returnString = String.valueOf(R.drawable.round_red_plantleaf);
		// This pale yellow tint (255,255,100) applies to any status other than GREEN, RED or NONE,
		// including the "YELLOW" passed by onClick.
		int bgRed = 255;
		int bgGreen = 255;
		int bgBlue = 100;

		// set color
		if (statusColor.compareTo("GREEN") == 0) {
			bgRed = 25;
			bgGreen = 255;
			bgBlue = 25;
		} else if (statusColor.compareTo("RED") == 0) {
			bgRed = 255;
			bgGreen = 25;
			bgBlue = 25;
		} else if (statusColor.compareTo("NONE") == 0) {
			bgRed = 255;
			bgGreen = 255;
			bgBlue = 255;
		}

		// pick icon for stage
		switch (stageNum) {
		// Stages 10 to 17 map to icon keys "2" to "9" (stage minus 8, so stage 12 gives "4"),
		// stages 18 to 25 and 99 map to "10", and 100 maps to "0". Any other stage keeps the
		// round_red_plantleaf id as the result.
		case 10:
			returnString = imageResolver.getDefaultIcon("2");
			break;
		case 11:
			returnString = imageResolver.getDefaultIcon("3");
			break;
		case 12:
			returnString = imageResolver.getDefaultIcon("4");
			break;
		case 13:
			returnString = imageResolver.getDefaultIcon("5");
			break;
		case 14:
			returnString = imageResolver.getDefaultIcon("6");
			break;
		case 15:
			returnString = imageResolver.getDefaultIcon("7");
			break;
		case 16:
			returnString = imageResolver.getDefaultIcon("8");
			break;
		case 17:
			returnString = imageResolver.getDefaultIcon("9");
			break;
		case 18:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 19:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 20:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 21:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 22:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 23:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 24:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 25:
			returnString = imageResolver.getDefaultIcon("10");
			break;

		// harvest
		case 99:
			returnString = imageResolver.getDefaultIcon("10");
			break;
		case 100:
			returnString = imageResolver.getDefaultIcon("0");
			break;

		}

		// pick out icon
		TableRow plantIcon = (TableRow) findViewById(R.id.SeperatorStrip);

		// set plant icon
		Drawable svgImage = getResources().getDrawable(
				Integer.parseInt(returnString));

		// update the background icon color
		svgImage.setColorFilter(Color.rgb(bgRed, bgGreen, bgBlue),
				PorterDuff.Mode.SRC_IN);
		// The chosen string is parsed as a resource id, so getDefaultIcon must return a decimal
		// id. SRC_IN keeps each drawable's alpha and replaces its colour with the tint. The plant
		// itself is recoloured only when the status is not NONE, and only for drawables that
		// showPlantImages has recorded.
		plantIcon.setBackgroundDrawable(svgImage);

		// locate plant image
		ImageView plantImage = (ImageView) findViewById(R.id.HotSpot);

		// update plant status
		if (statusColor.compareTo("NONE") != 0) {

			// do we have a background
			if (backgroundDrawable != null) {

				// get background
				backgroundDrawable = (BitmapDrawable) plantImage
						.getBackground();

				// update the background color
				backgroundDrawable.setColorFilter(
						Color.rgb(bgRed, bgGreen, bgBlue),
						PorterDuff.Mode.SRC_IN);
			}

			// set foreground
			if (imageDrawable != null) {

				// get image drawable
				imageDrawable = plantImage.getDrawable();

				// update color
				imageDrawable.setColorFilter(Color.rgb(bgRed, bgGreen, bgBlue),
						PorterDuff.Mode.SRC_IN);
			}
		}

	}

	// image reset
	final void resetImages() {

		// reset the background image
		TableLayout pot = (TableLayout) findViewById(R.id.BottomStripImage);
		// The ghost pot is shown here. The backgroundDrawable and imageDrawable fields are not
		// cleared, so they still hold the drawables from an earlier showPlantImages call.
		pot.setBackgroundResource(R.drawable.seed_pot_generic_ghost);

		// reset the plant image
		ImageView plantmascot = (ImageView) findViewById(R.id.HotSpot);
		// The same leaf placeholder serves as both the foreground and the background of the plant
		// view.
		plantmascot.setImageResource(R.drawable.round_red_plantleaf);
		plantmascot.setBackgroundResource(R.drawable.round_red_plantleaf);

	}

	// clear all supply icons
	final void clearSupplyIcons() {
		((ImageView) findViewById(R.id.UncommonView))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.StrictlyImageView))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.UncommonImageView))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.UncommonTextView))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.StrictlyIllegalTextView))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.LeftDropPlatform))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.UncDropItem))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.IllDropItem))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.BottomGearOption1))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.BottomGearOption1Text))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.TopGearOption1Text))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.CloseBottomStrip))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.GearStripImage))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.GearStripIcon))
				.setImageResource(R.drawable.round_red_plantleaf);
		((ImageView) findViewById(R.id.TopGearOption1))
				.setImageResource(R.drawable.round_red_plantleaf);
	}

	// load plant details from site
	final void loadPlantDetail() {

		// nickname
		String nickNameStr = gamePrefs.getCurrentNickname();
		// Key, nickname and farm type go through encodeParam, while the tray and cell numbers are
		// appended as they are. The query names used here are traynum and cellnum.
		String keyStr = gamePrefs.getWFKeyV2();
		String trayStr = String.valueOf(gamePrefs.getCurrentPlantTrayNum());
		String cellStr = String.valueOf(gamePrefs.getCurrentPlantPlotNum());
		String farmType = farmPrefs.getFarmType();

		// init URL string
		String serviceURLStr = "https://www.game-service.example/plantingservices/WS_GetPlantDetailInfoV5.aspx?wfkey="
				+ encodeParam(keyStr);

		// append nickname
		serviceURLStr = serviceURLStr + "&nickname=";

		// add nickname to url
		serviceURLStr = serviceURLStr + encodeParam(nickNameStr);

		// append farm
		serviceURLStr = serviceURLStr + "&farm=";

		// add farm type to url
		serviceURLStr = serviceURLStr + encodeParam(farmType);

		// append tray
		serviceURLStr = serviceURLStr + "&traynum=";

		// add tray to url
		serviceURLStr = serviceURLStr + trayStr;

		// append cell
		serviceURLStr = serviceURLStr + "&cellnum=";

		// add cell to url
		serviceURLStr = serviceURLStr + cellStr;

		URL serviceURL = null;

		try {

			serviceURL = new URL(serviceURLStr);
			// The request runs in PlantDetailTask with this activity as its context, so the method
			// returns before any response arrives.
			new PlantDetailTask(this, (byte) 0).execute(serviceURL);

		} catch (MalformedURLException e) {
			// Only an unparseable URL string reaches this branch; the user sees a short toast and
			// nothing is retried.
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

	}

	// stage image
	private void setStageImage(String imageNumStr) {
		// pick out icon
		String returnString = "";

		// A non-numeric argument throws NumberFormatException. IDs 29 to 31 give badge "1", 32
		// gives "2", 33 "5", 36 "8", 37 "6", 38 "4", 39 "7" and 47 "3"; every other value,
		// including the "10" passed by onClick, gives badge "0". For example, gear ID 36 shows
		// badge "8".
		switch (Integer.parseInt(imageNumStr)) {
		case 29:
			returnString = imageResolver.getBadgeIcon("1");
			break;

		case 30:
			returnString = imageResolver.getBadgeIcon("1");
			break;

		case 31:
			returnString = imageResolver.getBadgeIcon("1");
			break;

		case 32:
			returnString = imageResolver.getBadgeIcon("2");
			break;

		case 33:
			returnString = imageResolver.getBadgeIcon("5");
			break;

		case 36:
			returnString = imageResolver.getBadgeIcon("8");
			break;

		case 37:
			returnString = imageResolver.getBadgeIcon("6");
			break;

		case 38:
			returnString = imageResolver.getBadgeIcon("4");
			break;

		case 39:
			returnString = imageResolver.getBadgeIcon("7");
			break;

		case 47:
			returnString = imageResolver.getBadgeIcon("3");
			break;

		default:
			returnString = imageResolver.getBadgeIcon("0");
			break;

		}

		// convert to integer
		int backgroundImage = Integer.parseInt(returnString);

		// update image
		ImageView plantImage = (ImageView) findViewById(R.id.StatusView);
		// The badge id parsed from the resolver string is shown in StatusView.
		plantImage.setImageResource(backgroundImage);

	}

	// update plant images for the given stage
	final void showPlantImages(String detailIconKey, String stageStr,
			String strainStr, String variantStr) {
		Drawable overlayImage = null;
		// All three strings must be integers or a NumberFormatException is thrown before any view
		// is changed.
		int stage = Integer.parseInt(stageStr);
		int strain = Integer.parseInt(strainStr);
		int variant = Integer.parseInt(variantStr);
		// Stores the stage for later tinting on a hot-spot tap.
		stageNum = stage;

		// update detail button
		Button detailBtn = (Button) findViewById(R.id.NullCross);
		// The resolver result is parsed as a drawable id for the detail button's background.
		detailBtn.setBackgroundResource(Integer.parseInt(imageResolver
				.getWeedIcon(detailIconKey)));

		Drawable plantImage;
		// Stage 99 is checked first because the stage >= 12 branch would otherwise ask for overlay
		// "87". Stage 99 uses base "12" with overlay "12". Stages 12 and up use base "12" with
		// overlay stage minus 12, so stage 15 gives overlay "3". Lower stages use only a base
		// image, and the overlay stays null.
		if (stage == 99) {
			plantImage = imageLoader.getStageDrawable(String.valueOf(strain),
					"12");
			overlayImage = imageLoader.createDrawable(
					String.valueOf(strain), String.valueOf(variant), "12");
		} else if (stage >= 12) {
			plantImage = imageLoader.getStageDrawable(String.valueOf(strain),
					"12");
			overlayImage = imageLoader.createDrawable(
					String.valueOf(strain), String.valueOf(variant),
					String.valueOf(stage - 12));
		} else {
			plantImage = imageLoader.getStageDrawable(String.valueOf(strain),
					String.valueOf(stage));
		}

		// locate plant image
		ImageView plantView = (ImageView) findViewById(R.id.HotSpot);

		// When the loader has no image, the placeholder is shown and backgroundDrawable keeps its
		// earlier value.
		if (plantImage == null) {
			plantView.setBackgroundResource(R.drawable.round_red_plantleaf);
		} else {
			backgroundDrawable = plantImage;
			plantView.setBackgroundDrawable(plantImage);
		}

		// The placeholder is used only when both the new overlay and the stored one are null.
		// Otherwise the field and the view both take the new overlay, and passing null to
		// setImageDrawable removes the foreground image.
		if (overlayImage == null && imageDrawable == null) {
			plantView.setImageResource(R.drawable.round_red_plantleaf);
		} else {
			imageDrawable = overlayImage;
			plantView.setImageDrawable(overlayImage);
		}
	}

	// show an icon for each supply in stock
	final void showSupplyIcons(String uncommonViewQty,
			String strictlyImageQty, String uncommonImageQty,
			String uncommonTextQty, String strictlyIllegalTextQty,
			String leftDropPlatformQty, String uncDropItemQty,
			String bottomGearOptionQty, String bottomGearOptionTextQty,
			String topGearOptionTextQty, String closeBottomStripQty,
			String topGearOptionQty, String gearStripImageQty,
			String gearStripIconQty) {

		// Each quantity is parsed as an int; a value above zero shows that slot's stock icon, and
		// zero or a negative value shows the leaf placeholder. A non-numeric value throws
		// NumberFormatException partway through, leaving the earlier slots updated.
		ImageView uncommonView = (ImageView) findViewById(R.id.UncommonView);
		if (Integer.parseInt(uncommonViewQty) > 0) {
			uncommonView.setImageResource(R.drawable.outdoor_tracker_icon_1);
		} else {
			uncommonView.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView strictlyImage = (ImageView) findViewById(R.id.StrictlyImageView);
		if (Integer.parseInt(strictlyImageQty) > 0) {
			strictlyImage.setImageResource(R.drawable.outdoor_tracker_icon_2);
		} else {
			strictlyImage.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView uncommonImage = (ImageView) findViewById(R.id.UncommonImageView);
		if (Integer.parseInt(uncommonImageQty) > 0) {
			uncommonImage.setImageResource(R.drawable.outdoor_tracker_icon_3);
		} else {
			uncommonImage.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView uncommonText = (ImageView) findViewById(R.id.UncommonTextView);
		if (Integer.parseInt(uncommonTextQty) > 0) {
			uncommonText.setImageResource(R.drawable.outdoor_tracker_icon_4);
		} else {
			uncommonText.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView strictlyIllegalText = (ImageView) findViewById(R.id.StrictlyIllegalTextView);
		if (Integer.parseInt(strictlyIllegalTextQty) > 0) {
			strictlyIllegalText.setImageResource(R.drawable.outdoor_tracker_icon_8);
		} else {
			strictlyIllegalText
					.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView leftDropPlatform = (ImageView) findViewById(R.id.LeftDropPlatform);
		if (Integer.parseInt(leftDropPlatformQty) > 0) {
			leftDropPlatform.setImageResource(R.drawable.outdoor_tracker_icon_9);
		} else {
			leftDropPlatform.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView uncDropItem = (ImageView) findViewById(R.id.UncDropItem);
		if (Integer.parseInt(uncDropItemQty) > 0) {
			uncDropItem.setImageResource(R.drawable.outdoor_tracker_icon_10);
		} else {
			uncDropItem.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView bottomGearOption = (ImageView) findViewById(R.id.BottomGearOption1);
		if (Integer.parseInt(bottomGearOptionQty) > 0) {
			bottomGearOption.setImageResource(R.drawable.bottom_gear_option);
		} else {
			bottomGearOption.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView bottomGearOptionText = (ImageView) findViewById(R.id.BottomGearOption1Text);
		if (Integer.parseInt(bottomGearOptionTextQty) > 0) {
			bottomGearOptionText.setImageResource(R.drawable.bottom_gear_option_text);
		} else {
			bottomGearOptionText
					.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView topGearOptionText = (ImageView) findViewById(R.id.TopGearOption1Text);
		if (Integer.parseInt(topGearOptionTextQty) > 0) {
			topGearOptionText.setImageResource(R.drawable.outdoor_tracker_icon_7);
		} else {
			topGearOptionText.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView closeBottomStrip = (ImageView) findViewById(R.id.CloseBottomStrip);
		if (Integer.parseInt(closeBottomStripQty) > 0) {
			closeBottomStrip.setImageResource(R.drawable.close_bottom_strip_icon);
		} else {
			closeBottomStrip.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView gearStripImage = (ImageView) findViewById(R.id.GearStripImage);
		if (Integer.parseInt(gearStripImageQty) > 0) {
			gearStripImage.setImageResource(R.drawable.gear_strip_image);
		} else {
			gearStripImage.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView gearStripIcon = (ImageView) findViewById(R.id.GearStripIcon);
		if (Integer.parseInt(gearStripIconQty) > 0) {
			gearStripIcon.setImageResource(R.drawable.gear_strip_icon);
		} else {
			gearStripIcon.setImageResource(R.drawable.round_red_plantleaf);
		}

		ImageView topGearOption = (ImageView) findViewById(R.id.TopGearOption1);
		if (Integer.parseInt(topGearOptionQty) > 0) {
			topGearOption.setImageResource(R.drawable.top_gear_option);
		} else {
			topGearOption.setImageResource(R.drawable.round_red_plantleaf);
		}
	}

	// set debuff percents
	final void setDebuffPercents(String fungusStr, String nutritionStr,
			String infestedStr) {

		// update fungus
		TextView vbcFungusTextView = (TextView) findViewById(R.id.FungusTextView);

		// Only a positive value is shown as given with "%" appended: "12" shows "12%", while "0"
		// or "-3" both show "0%". Non-numeric text throws NumberFormatException.
		if (Integer.parseInt(fungusStr) > 0) {
			vbcFungusTextView.setText(String.valueOf(fungusStr + "%"));
		} else {
			vbcFungusTextView.setText("0%");
		}

		// update nutrition
		TextView vbcNutritionTextView = (TextView) findViewById(R.id.NutritionTextView);

		if (Integer.parseInt(nutritionStr) > 0) {
			vbcNutritionTextView.setText(String.valueOf(nutritionStr + "%"));
		} else {
			vbcNutritionTextView.setText("0%");
		}

		// update infested
		TextView vbcInfestedTextView = (TextView) findViewById(R.id.InfestedTextView);

		if (Integer.parseInt(infestedStr) > 0) {
			vbcInfestedTextView.setText(String.valueOf(infestedStr + "%"));
		} else {
			vbcInfestedTextView.setText("0%");
		}
	}

	// set pot background
	final void setPotBackground(String potType) {

		// init background type
		int backgroundImage = R.drawable.round_red_plantleaf;

		// compareTo equal to 0 is an exact, case-sensitive match. Any unknown type, such as the
		// "CLEAR" passed from onCreate, leaves the leaf placeholder as the pot background.
		if (potType.compareTo("POTSOIL") == 0) {
			backgroundImage = R.drawable.seed_pot_soil;
		} else if (potType.compareTo("PERLITE") == 0) {
			backgroundImage = R.drawable.seed_pot_perlite;
		} else if (potType.compareTo("ROCKWOOL") == 0) {
			backgroundImage = R.drawable.seed_pot_rockwool;
		} else if (potType.compareTo("SACK") == 0) {
			backgroundImage = R.drawable.seed_pot_generic_ghost;
		}

		// update the background image
		TableLayout pot = (TableLayout) findViewById(R.id.BottomStripImage);
		pot.setBackgroundResource(backgroundImage);
	}

	public final void refreshPlantImage() {
		// busy is cleared as soon as the task is started, not when it finishes, so a new tap can
		// be accepted while the image is still loading.
		new PlantImageTask(this).execute(1);
		busy = false;
	}

	/*
	 * Handles the clicks of the buttons
	 */
	@Override
	public void onClick(View v) {

		// change properties
		switch (v.getId()) {

		// open plant dialog
		case R.id.NullCross:
			// Request code 99001 makes onActivityResult reset the screen and reload the inventory
			// when the dialog closes.
			Intent plantdetailDialog = new Intent(this, PlantDetailDialog.class);
			startActivityForResult(plantdetailDialog, 99001);
			break;

		case R.id.HotSpot:

			// check state
			if (busy == false) {
				// Set before any branch runs, so a second tap is ignored until refreshPlantImage
				// clears the flag.
				busy = true;

				// get strip prefs
				int gearID = gamePrefs.getCurrentGearStipSupplyID();

				// Have no supply... red man
				if (gearID < 0) {

					// A negative supply ID tints the plant red, shows the default badge and
					// reloads the plant image.
					applyStatusColor(stageNum, "RED");
					setStageImage("10");
					refreshPlantImage();

				}
				// yellow man
				else if (gearID == 0) {
					// "YELLOW" matches no colour branch in applyStatusColor, so the pale yellow
					// default tint is used.
					applyStatusColor(stageNum, "YELLOW");
					setStageImage("10");
					refreshPlantImage();
				} else {
					// A positive supply ID doubles as the badge key for setStageImage.
					applyStatusColor(stageNum, "GREEN");
					setStageImage(String.valueOf(gearID));
					// The task gets an empty URL array and the lower-cased farm type; its results
					// arrive through onDropLoaded and then onComplete.
					new DropTask(this, gamePrefs, farmPrefs.getFarmType().toLowerCase(Locale.US)).execute(new URL[0]);

				}
			}
			break;

		// Farm type "IN" (an exact, case-sensitive match) opens PlotMain and any other value opens
		// PlotMainOutdoor; this screen then finishes in both cases.
		case R.id.CloseBottomText:

			// switch to garden plot layout
			String farmType = farmPrefs.getFarmType();

			// select home screen
			if (farmType.equals("IN")) {

				// Launch Activity
				Intent plotMain = new Intent(this, PlotMain.class);
				startActivity(plotMain);

			} else {

				// Launch Activity
				Intent plotMain = new Intent(this, PlotMainOutdoor.class);
				startActivity(plotMain);
			}

			finish();
			break;

		// close activity
		case R.id.CloseBottomImage:
			// Finishing returns to whatever screen started this one, with no result set.
			finish();
			break;

		}

	}

	// load supply list
	private void loadSupplyInventory() {

		// key
		String keyStr = gamePrefs.getWFKeyV2();

		// nickname
		String nickNameStr = gamePrefs.getCurrentNickname();
		// Unlike loadPlantDetail, the farm type here is lower-cased before encoding and is sent as
		// farmtype rather than farm.
		String trayStr = String.valueOf(gamePrefs.getCurrentPlantTrayNum());
		String cellStr = String.valueOf(gamePrefs.getCurrentPlantPlotNum());

		// init URL string
		String serviceURLStr = "https://www.game-service.example/profileservices/WS_GetConsumableSupplyInventoryByNicknameV2.aspx?wfkey="
				+ encodeParam(keyStr);

		// append nickname
		serviceURLStr = serviceURLStr + "&nickname=";

		// add nickname to url
		serviceURLStr = serviceURLStr + encodeParam(nickNameStr);

		// append farm type
		serviceURLStr = serviceURLStr + "&farmtype=";

		// add farm type to url
		serviceURLStr = serviceURLStr
				+ encodeParam(farmPrefs.getFarmType().toLowerCase(Locale.US));

		// append tray
		serviceURLStr = serviceURLStr + "&traynum=";

		// add tray to url
		serviceURLStr = serviceURLStr + trayStr;

		// append cell
		serviceURLStr = serviceURLStr + "&cellnum=";

		// add cell to url
		serviceURLStr = serviceURLStr + cellStr;

		// init
		URL serviceURL = null;

		try {

			serviceURL = new URL(serviceURLStr);
			// The inventory request runs asynchronously in SupplyListTask4, so this method returns
			// right after starting it.
			new SupplyListTask4(this, (byte) 0).execute(serviceURL);

		} catch (MalformedURLException e) {
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onTaskStarted() {
		// The green banner marks a running task until onComplete switches it back to black.
		pageManager.showBanner("green");
	}

	@Override
	public final void onComplete(Object resultObj) {
		pageManager.showBanner("black");

		// Only a DropTask result triggers the reloads; for any other result only the banner
		// changes.
		if (resultObj instanceof DropTask) {
			// load plant details
			loadPlantDetail();
			// refresh plant image
			refreshPlantImage();
			// There is no drop to show when the map is missing, has no DropTitle, or the title is
			// exactly "NONE"; in that case the inventory is simply reloaded.
			if (dropData == null || dropData.get("DropTitle") == null
					|| ((String) dropData.get("DropTitle")).equals("NONE")) {
				loadSupplyInventory();
			} else {
				// Each value is cast to String, so a non-String value throws ClassCastException
				// and a missing key stores null. ItemDropDialog is opened only after every field
				// has been copied.
				DropItemPrefs itemPrefs = new DropItemPrefs(this);
				itemPrefs.setTitle((String) dropData.get("DropTitle"));
				itemPrefs.setDescription((String) dropData
						.get("DropDescription"));
				itemPrefs.setCashAwarded((String) dropData.get("CashAward"));
				itemPrefs.setWeedBucks((String) dropData
						.get("WeedBucksAward"));
				itemPrefs.setActionText((String) dropData.get("ActionText"));
				itemPrefs.setOrganicImageId((String) dropData
						.get("OrganicImageID"));
				itemPrefs.setOrganicTitle((String) dropData
						.get("OrganicTitle"));
				itemPrefs.setOrganicAmount((String) dropData
						.get("OrganicAmount"));
				itemPrefs.setUncommonImageId((String) dropData
						.get("UncommonImageID"));
				itemPrefs.setUncommonTitle((String) dropData
						.get("UncommonTitle"));
				itemPrefs.setUncommonAmount((String) dropData
						.get("UncommonAmount"));
				itemPrefs.setRareImageId((String) dropData.get("RareImageID"));
				itemPrefs.setRareTitle((String) dropData.get("RareTitle"));
				itemPrefs.setRareAmount((String) dropData.get("RareAmount"));
				Intent intent = new Intent(this, ItemDropDialog.class);
				// Request code 99000 means onActivityResult reloads the inventory when the dialog
				// closes, so the inventory is refreshed on both paths.
				startActivityForResult(intent, 99000);
			}

		}

	}

	@Override
	public void onDropLoaded(HashMap dropData) {
		// onComplete reads this field, so the drop map must be delivered before the task reports
		// completion for a dialog to appear.
		this.dropData = dropData;
	}

	// encode a query parameter value
	private static String encodeParam(String value) {
		// String.valueOf turns a null value into the text "null", which is then encoded.
		// URLEncoder uses form encoding, so "Jo Bo" becomes "Jo+Bo". Java always supports UTF-8,
		// so in practice the catch branch returns nothing.
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

}

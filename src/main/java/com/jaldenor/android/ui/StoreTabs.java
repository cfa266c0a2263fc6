package com.jaldenor.android.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldenor.android.R;
import com.jaldenor.android.prefs.CraftingPrefs;

/**
 * Three image tabs, each overlaid by a transparent button. The hosting Activity must implement
 * TabSelectionListener, because the touch listeners cast it on release.
 */
public final class StoreTabs {
	private Bitmap loadedBitmap;
	private int sampleSize = 2;
	/**
	 * Default image names. Each is appended directly to zipRootDir to form the entry path.
	 */
	private String leftPressedImage = "tabstore_lefttab_pressed.png";
	private String leftDepressedImage = "tabstore_lefttab_depressed.png";
	private String middlePressedImage = "tabstore_middletab_pressed.png";
	private String middleDepressedImage = "tabstore_middletab_depressed.png";
	private String rightPressedImage = "tabstore_righttab_pressed.png";
	private String rightDepressedImage = "tabstore_righttab_depressed.png";

	/** The Activity showing the tabs; it is notified of tab selections. */
	Activity activity;

	/** Used to store the type of tab selected. */
	CraftingPrefs craftingPrefs;

	/**
	 * Package-private so the tab touch listeners can swap backgrounds directly.
	 */
	LinearLayout leftTab;
	LinearLayout middleTab;
	LinearLayout rightTab;

	/**
	 * One drawable per tab and state, all decoded once in initTabs.
	 */
	Drawable leftPressedDrawable;
	Drawable leftDepressedDrawable;
	Drawable middlePressedDrawable;
	Drawable middleDepressedDrawable;
	Drawable rightPressedDrawable;
	Drawable rightDepressedDrawable;

	private String expansionFileName;
	private ExpansionBitmapLoader bitmapLoader;
	private String zipRootDir;

	/**
	 * Constructor accepting an Activity, which is required for checks and Drawable retrieval.
	 * @param activity		The Activity using the consumable tabs.
	 */
	public StoreTabs(Activity activity) {
		// pass the screen so that images can be retrieved
		this.activity = activity;
		craftingPrefs = new CraftingPrefs(this.activity);

		// open the expansion file the images are read from
		expansionFileName = this.activity.getString(R.string.expansion_file_name);
		bitmapLoader = new ExpansionBitmapLoader(activity, expansionFileName);
		// The trailing slash is required because image names are concatenated without a separator.
		// A custom zipRootDir needs one too.
		this.zipRootDir = "ziproot/storetabs/";
	}

	/**
	 * Constructor accepting an Activity, which is required for checks and Drawable retrieval. The constructor allows images to be specified for each state of each tab.
	 * @param activity				The Activity using the consumable tabs.
	 * @param zipRootDir			The root directory within the Zip of the image files.
	 * @param leftPressedImage		The image name to be used when the left tab is in the pressed state.
	 * @param leftDepressedImage	The image name to be used when the left tab is in the depressed state.
	 * @param middlePressedImage	The image name to be used when the middle tab is in the pressed state.
	 * @param middleDepressedImage	The image name to be used when the middle tab is in the depressed state.
	 * @param rightPressedImage		The image name to be used when the right tab is in the pressed state.
	 * @param rightDepressedImage	The image name to be used when the right tab is in the depressed state.
	 */
	public StoreTabs(Activity activity, String zipRootDir, String leftPressedImage, String leftDepressedImage, String middlePressedImage, String middleDepressedImage, String rightPressedImage, String rightDepressedImage) {
		// pass the screen so that images can be retrieved
		this.activity = activity;
		craftingPrefs = new CraftingPrefs(this.activity);

		// open the expansion file the images are read from
		expansionFileName = this.activity.getString(R.string.expansion_file_name);
		bitmapLoader = new ExpansionBitmapLoader(activity, expansionFileName);
		this.zipRootDir = zipRootDir;

		// customize the images
		this.leftPressedImage = leftPressedImage;
		this.leftDepressedImage = leftDepressedImage;
		this.middlePressedImage = middlePressedImage;
		this.middleDepressedImage = middleDepressedImage;
		this.rightPressedImage = rightPressedImage;
		this.rightDepressedImage = rightDepressedImage;
	}

	/** Use this method to initialize the tabs. */
	public final void initTabs() {
		// get the tabs from the layout
		rightTab = (LinearLayout) activity.findViewById(R.id.thirdTab);
		middleTab = (LinearLayout) activity.findViewById(R.id.secondTab);
		leftTab = (LinearLayout) activity.findViewById(R.id.firstTab);

		// retrieve the tab Drawables from the expansion file
		Resources res = activity.getResources();
		// A failed decode gives a null Bitmap. loadedBitmap holds only the most recent decode.
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.leftPressedImage);
		leftPressedDrawable = new BitmapDrawable(res, loadedBitmap);
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.leftDepressedImage);
		leftDepressedDrawable = new BitmapDrawable(res, loadedBitmap);
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.middlePressedImage);
		middlePressedDrawable = new BitmapDrawable(res, loadedBitmap);
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.middleDepressedImage);
		middleDepressedDrawable = new BitmapDrawable(res, loadedBitmap);
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.rightPressedImage);
		rightPressedDrawable = new BitmapDrawable(res, loadedBitmap);
		loadedBitmap = bitmapLoader.decodeBitmap(this.zipRootDir + this.rightDepressedImage);
		rightDepressedDrawable = new BitmapDrawable(res, loadedBitmap);

		// This must follow both the view lookups and the decoding, since it uses tabs and
		// drawables.
		showDefaultTabs();

		// get the transparent Buttons from the layout
		Button leftButton = (Button) activity.findViewById(R.id.leftButton);
		Button middleButton = (Button) activity.findViewById(R.id.centerButton);
		Button rightButton = (Button) activity.findViewById(R.id.rightButton);

		// create the listeners and assign
		LeftTabTouchListener leftTabTouchListener = new LeftTabTouchListener(this);
		leftButton.setOnTouchListener(leftTabTouchListener);
		MiddleTabTouchListener middleTabTouchListener = new MiddleTabTouchListener(this);
		middleButton.setOnTouchListener(middleTabTouchListener);
		RightTabTouchListener rightTabTouchListener = new RightTabTouchListener(this);
		rightButton.setOnTouchListener(rightTabTouchListener);
	}

	/** Method to apply the default depressed tab images. */
	final void showDefaultTabs() {
		leftTab.setBackgroundDrawable(leftDepressedDrawable);
		middleTab.setBackgroundDrawable(middleDepressedDrawable);
		rightTab.setBackgroundDrawable(rightDepressedDrawable);
	}
}

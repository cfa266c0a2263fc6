package com.jaldenor.android.ui;

/**
 * Store codes, the same values as core.StoreType, under the names the screens use. Compared with ==
 * against GamePrefs.getCurrentStoreType() and sent as the store type (st) of the market tasks.
 */
public class GameMode {

	// seed exchange (StoreType.SeedExchange)
	public static int SEED			= 1;
	public static int SEEDS			= 1;
	public static int SEED_MODE		= 1;
	public static int SEED_EXCHANGE	= 1;
	public static int SEED_STORE	= 1;
	// grow store (StoreType.GrowStore)
	public static int SUPPLY		= 2;
	public static int GROW_STORE	= 2;
	// weed market (StoreType.WeedMarket)
	public static int WEED			= 3;
	public static int WEED_MODE		= 3;
	public static int WEED_MARKET	= 3;
	public static int STORAGE		= 3;
	// co-op store (StoreType.CoopStore)
	public static int COOP			= 4;
	public static int COOP_STORE	= 4;
	// smart (gear) store (StoreType.SmartStore)
	public static int SMART			= 5;
	public static int SUPPLY_STORE	= 5;
	public static int GEAR_STORE	= 5;
}

package com.jaldenor.android.ui;

/**
 * Item category codes, the same values as core.ItemType, under the names the screens use. Compared
 * with == against GamePrefs.getCurrentItemType() and sent as the item category (ic) of the market
 * tasks. The three store tabs are supplies, components and recipes, in that order.
 */
public class GameConstants {

	// components (ItemType.Component)
	public static int COMPONENT				= 1;
	public static int ITEM_TYPE_COMPONENT	= 1;
	public static int MODE_TWO				= 1;
	public static int MODE_SECOND			= 1;
	// supplies (ItemType.Supply)
	public static int SUPPLY				= 2;
	public static int ITEM_TYPE_SUPPLY		= 2;
	public static int MODE_ONE				= 2;
	public static int MODE_DEFAULT			= 2;
	// recipes (ItemType.Recipe)
	public static int RECIPE				= 3;
	public static int ITEM_TYPE_RECIPE		= 3;
	public static int MODE_THREE			= 3;
	public static int MODE_THIRD			= 3;
	// weed (ItemType.Weed)
	public static int WEED					= 4;
	public static int WEED_ITEM				= 4;
	public static int WEED_ITEM_TYPE		= 4;
	public static int STORAGE_PAGE			= 4;
	// seeds (ItemType.Seed)
	public static int SEED					= 5;
	public static int SEEDS					= 5;
	public static int SEED_ITEM				= 5;
	public static int SEED_ITEM_TYPE		= 5;
	public static int SEED_SECTION			= 5;
	public static int EXCHANGE_ITEMS		= 5;
	public static int STORE_ITEMS			= 5;
}

/*
 * Saves and restores small pieces of game and screen state in one private SharedPreferences file,
 * with a getter and a setter for each key. The only state the object keeps is the Activity given
 * to the constructor. Each call reopens the preferences through that Activity. A getter reads one
 * key and returns a fixed default when the key is absent. A setter writes one key through an
 * Editor and commits it before returning. Because nothing is cached in the object, separate
 * StateManager instances built on the same app read and write the same values, and no call order
 * is required; a get that comes before any set simply yields its default.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class StateManager {

	/**
	 * This name and every key string below are the stored identity of the data. Editing a string
	 * value orphans whatever was saved under the old one, and the matching getter silently falls
	 * back to its default.
	 */
	final public static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	/**
	 * Read with getString and written with putString, like every key here; a key must keep one
	 * type, because SharedPreferences throws ClassCastException when, for example, getInt meets a
	 * value stored as a String.
	 */
	final public static String PRESET_WFKEY = "WFKeyV2";
	final public static String PRESET_CURRENT_NICKNAME = "CurrentNickname";
	/**
	 * Only the string on the right reaches storage, so renaming this constant is harmless as long
	 * as the literal stays the same.
	 */
	final public static String PRESET_CURENT_NICKNAME_ID = "CurrentNicknameID";
	final public static String PRESET_CURRENT_REALESTATE_LEVEL = "RealEstateLevel";
	final public static String PRESET_CURRENT_OUTDOOR_LEVEL = "OutdoorLevel";
	final public static String PRESET_CURRENT_GROW_SKILL = "GrowSkill";
	final public static String PRESET_CURRENT_CASH = "Cash";
	/**
	 * Like the other list-position keys further down, this one is read with a default of -1, not
	 * 0, so a stored position 0 can be told apart from "nothing stored".
	 */
	final public static String PRESET_GERMSEEDLIST_SELECTED_POS_NUM = "GermSeedlistSelectedPosNum";
	final public static String PRESET_CURRENT_SEED_VARIETY_NAME = "CurrentSeedName";
	final public static String PRESET_CURRENT_SEED_VARIETY_ID = "CurrentVarietyID";
	final public static String PRESET_CURRENT_SUPPLY_ID = "CurrentSupplyID";
	final public static String PRESET_CURRENT_SUPPLY_NAME = "CurrentSupplyName";
	final public static String PRESET_CURRENT_SEEDLING_VARIETY_NAME = "CurrentSeedlingName";
	final public static String PRESET_CURRENT_SEEDLING_VARIETY_ID = "CurrentSeedlingVarietyID";
	final public static String PRESET_CURRENT_SPROUT_VARIETY_NAME = "CurrentSproutName";
	final public static String PRESET_CURRENT_SPROUT_VARIETY_ID = "CurrentSproutVarietyID";
	final public static String PRESET_CURRENT_SPROUT_SLOT_NUM = "CurrentSproutSlotNum";
	final public static String PRESET_CURRENT_SPROUT_TRAY_NUM = "CurrentSproutTrayNum";
	final public static String PRESET_CURRENT_SEEDLING_TRAY_NUM = "CurrentSeedlingTrayNum";
	final public static String PRESET_CURRENT_SEEDLING_CELL_NUM = "CurrentSeedlingCellNum";
	/**
	 * The plant tray, plant plot, plain plot and outdoor plot numbers below are four separate
	 * keys. Writing one never changes the others, even though their names are close.
	 */
	final public static String PRESET_CURRENT_PLANT_TRAY_NUM = "CurrentPlantTrayNum";
	final public static String PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM = "CurrentOutdoorPlotCellNum";
	final public static String PRESET_CURRENT_PLANT_PLOT_NUM = "CurrentPlantPlotNum";
	
	/**
	 * The general, buy and sell supply list positions are kept under three distinct keys, so a
	 * selection made in one list is not carried over to the others.
	 */
	final public static String PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM = "CurrentSupplylistSelectedPosNum";
	final public static String PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM = "CurrentBuySupplylistSelectedPosNum";
	final public static String PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM = "CurrentSellSupplylistSelectedPosNum";
	final public static String PRESET_CURRENT_GERM_TRAY_NUM = "GermTrayNum";
	final public static String PRESET_CURRENT_SEED_TRAY_NUM = "SeedTrayNum";
	final public static String PRESET_CURRENT_PLOT_NUM = "PlotNum";
	final public static String PRESET_CURRENT_OUTDOOR_PLOT_NUM = "OutdoorPlotNum";
	final public static String PRESET_CURRENT_SUPPLYDIALOG_TYPE = "CurrentSupplyDialogType";
	final public static String PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE = "CurrentSupplyDialogMerchantType";
	/**
	 * Stored as a String, not an int, and read back with the literal "NONE" when it is absent.
	 */
	final public static String PRESET_CURRENT_GIZMO_PLOT_POSITION = "CurrentGizmoPlotPosition";
	
	final public static String PRESET_CURRENT_GEARSUPPLY_TYPE = "CurrentGearSupplyType";
	/**
	 * As with every key, the stored identity is this literal, not the constant's name; the two do
	 * not have to match for lookups to work.
	 */
	final public static String PRESET_CURRENT_GEARSTRIPSUPPLYID = "CurrentGearStipSupplyID";
	final public static String PRESET_CURRENT_GEARSELECTOR_SUPPLYID = "CurrentGearSelectorSupplyID";
	final public static String PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM = "CurrentGearSelectorListSelectedPosNum";
	
	/**
	 * The farm gear keys are separate from the gear selector keys above, so each pair of selector
	 * ID and list position is saved and restored on its own.
	 */
	final public static String PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID = "CurrentFarmGearSelectorSupplyID";
	final public static String PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM = "CurrentFarmGearSelectorListSelectedPosNum";
	final public static String PRESET_CURRENT_FARMGEAR_SLOT_POSITION = "CurrentFarmGearSlotPosition";
	
	final public static String PRESET_CURRENT_LOCATIONID = "CurrentLocationID";
	/**
	 * The plot-plants factors and the plot factors on the following lines are four different keys;
	 * all are ints that default to -1.
	 */
	final public static String PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR = "CurrentPlotPlantsHydroFactor";
	final public static String PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR = "CurrentPlotPlantsLightFactor";
	
	final public static String PRESET_CURRENT_PLOT_HYDRO_FACTOR = "CurrentPlotHydroFactor";
	
	final public static String PRESET_CURRENT_PLOT_LIGHT_FACTOR = "CurrentPlotLightFactor";
	final public static String PRESET_CURRENT_NUMBER_DIALOG_INVOKER = "CurrentNumberDialogInvoker";
	final public static String PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE = "CurrentSproutSeedlingDialogType";
	
	final public static String VIEW_PROFILE_TYPE = "ViewProfileType";
	
	/**
	 * Download sizes are stored as 32-bit ints, so the largest value that fits is 2147483647,
	 * which is just under 2 GiB when the unit is bytes.
	 */
	final public static String NEED_DOWNLOAD_CURRENT_FILE_SIZE = "NeedDownloadCurrentFileSize";
	final public static String NEED_DOWNLOAD_TOTLA_FILE_SIZE = "NeedDownloadTotalFileSize";
	
	final public static String CURRENT_SOTRE_TYPE = "CurrentStoreType";
	final public static String CURRENT_ITEM_TYPE= "CurrentItemType";
	/**
	 * This key string is written in upper case with underscores, unlike most keys here.
	 * SharedPreferences keys are case-sensitive, so it must be used exactly as written.
	 */
	final public static String CURRENT_CONTROL_ROOM_SUPPLY_TYPE= "CURRENT_CONTROL_ROOM_SUPPLY_TYPE";
	
	/**
	 * It is the only int key whose getter falls back to 2 rather than to 0 or -1.
	 */
	final public static String IMAGE_QUALITY_LEVEL = "IMAGE_QUALITY_LEVEL";
	
	/**
	 * The URL is kept as an opaque String; nothing here checks its format before storing it.
	 */
	final public static String WEB_VIEWER_URL = "web_viewer_url";
	
	final public static String APPLICATION_STATE = "application_state";
	
	/**
	 * This is the only field. It is package-private and not final, so code in the same package
	 * could replace it, and every later accessor would then go through the new Activity.
	 */
	Activity mContext;
	
	/**
	 * Only the reference is stored; no preferences are opened here. A null Activity is therefore
	 * accepted at this point and fails with a NullPointerException only on the first getter or
	 * setter call.
	 */
	public StateManager(Activity parentContext)
	{
		
		mContext = parentContext;
		
	}
	
	/**
	 * On a fresh install, or after the key has been removed, this returns the empty string rather
	 * than null.
	 */
	public String getCurrentNickname()
	{
		
		// Every accessor uses the same name and mode. A different name would open a separate, empty
		// file rather than failing.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_NICKNAME, "");
		
	}
	
	/**
	 * Passing null to putString removes the key, so after setCurrentNickname(null) the getter
	 * falls back to "".
	 */
	public void setCurrentNickname(String strNickname)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_NICKNAME, strNickname);
		// commit writes to disk on the calling thread and returns only after the write has
		// finished. Its boolean result is not passed on, so a caller learns nothing about whether
		// the write succeeded.
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns "" when no key has been saved. The empty string is also what a caller gets if ""
	 * itself was stored, so the two cases look the same.
	 */
	public String getWFKey()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WFKEY, "");
	}
	
	/**
	 * There is a single slot for this value, so each call replaces the previous one entirely.
	 */
	public void setWFKey(String strWFKey)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WFKEY, strWFKey);
		prefsEditor.commit();	
	}
	
	/**
	 * The default is 0, so an ID of 0 that was actually saved and an ID that was never saved read
	 * back the same.
	 */
	public int getCurrentNicknameID()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURENT_NICKNAME_ID, 0);
		
		
	}
	
	/**
	 * The ID lives under its own key, apart from the nickname string. Writing one leaves the other
	 * at whatever value it had before.
	 */
	public void setCurrentNicknameID(int intCurrentNicknameID)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURENT_NICKNAME_ID, intCurrentNicknameID);
		prefsEditor.commit();
		
		
	}
	
	/**
	 * A player for whom nothing has been saved reads level 0.
	 */
	public int getRealEstateLevel()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_REALESTATE_LEVEL, 0);
		
		
	}
	
	/**
	 * No range check is done here; any int, negative ones included, is stored as given and
	 * returned unchanged.
	 */
	public void setRealEstateLevel(int intRealEstateLevel)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_REALESTATE_LEVEL, intRealEstateLevel);
		prefsEditor.commit();
		
	}
	
	/**
	 * This level is stored separately from the real estate level, so each must be saved on its
	 * own.
	 */
	public int getOutdoorLevel()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_LEVEL, 0);
		
	}
	
	/**
	 * For example, setOutdoorLevel(3) followed by getRealEstateLevel() still returns whatever real
	 * estate level was stored earlier, or 0.
	 */
	public void setOutdoorLevel(int intOutdoorLevel)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_LEVEL, intOutdoorLevel);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns 0 until setGrowSkill has been called once.
	 */
	public int getGrowSkill()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_GROW_SKILL, 0);
		
	}
	
	/**
	 * The value overwrites the stored one and is not added to it; to raise the skill, a caller
	 * reads it, changes it and writes it back.
	 */
	public void setGrowSkill(int intGrowSkill)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_GROW_SKILL, intGrowSkill);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns 0 when nothing is stored. For example, after setCash(1200), every getCash() call
	 * returns 1200 until the next set.
	 */
	public int getCash()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_CASH, 0);
		
	}
	
	/**
	 * The amount is an int, so cash above 2147483647 cannot be held under this key.
	 */
	public void setCash(int intCash)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_CASH, intCash);
		prefsEditor.commit();
		
	}
	
	/**
	 * For example, on a fresh install this returns -1; after setGermSeedlistSelectedPosNum(0) it
	 * returns 0.
	 */
	public int getGermSeedlistSelectedPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_GERMSEEDLIST_SELECTED_POS_NUM, -1);
		
	}

	/**
	 * Storing -1 makes the getter's result identical to "no selection saved".
	 */
	public void setGermSeedlistSelectedPosNum(int intCurrentPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_GERMSEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Unlike the list positions, a missing tray number reads as 0, which cannot be told apart from
	 * a saved tray 0.
	 */
	public int getGermTrayNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_GERM_TRAY_NUM, 0);
		
	}
	
	/**
	 * Overwrites only the germ tray key; the seed tray number below is independent.
	 */
	public void setGermTrayNum(int intGermTrayNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_GERM_TRAY_NUM, intGermTrayNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to 0 when no seed tray number has been saved.
	 */
	public int getSeedTrayNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SEED_TRAY_NUM, 0);
		
	}
	
	/**
	 * The value is stored as given; nothing checks it against a tray count.
	 */
	public void setSeedTrayNum(int intSeedTrayNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SEED_TRAY_NUM, intSeedTrayNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Uses the "PlotNum" key, which is a different key from the "CurrentPlantPlotNum" key used by
	 * getCurrentPlantPlotNum.
	 */
	public int getPlotNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLOT_NUM, 0);
		
	}
	
	/**
	 * After setPlotNum(4), getCurrentPlantPlotNum() still returns its own stored value or 0, not
	 * 4.
	 */
	public void setPlotNum(int intPlotNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLOT_NUM, intPlotNum);
		prefsEditor.commit();
		
	}
	
	// MARK: Outdoor plot number
	public int getOutdoorPlotNum()
	{
		
		// Reads "OutdoorPlotNum", which is separate from the "PlotNum" key read by getPlotNum, so
		// the two plot selections never overwrite each other.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_PLOT_NUM, 0);
		
	}
	
	/**
	 * The parameter name matches setPlotNum's, but the write goes to the outdoor plot key.
	 */
	public void setOutdoorPlotNum(int intPlotNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_PLOT_NUM, intPlotNum);
		prefsEditor.commit();
		
	}
	
	//Current Seed Variety
	public String getCurrentSeedVarietyName()
	{
		
		// The name and the variety ID are independent keys. Nothing keeps them consistent, so a
		// caller that changes one usually needs to set the other too.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SEED_VARIETY_NAME, "");
		
	}
		
	/**
	 * A null name removes the key, and the getter then returns "".
	 */
	public void setCurrentSeedVarietyName(String strCurrentSeedName)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SEED_VARIETY_NAME, strCurrentSeedName);
		prefsEditor.commit();
		
	}
	
	/**
	 * Reads the "CurrentVarietyID" key, the seed variety ID, and returns 0 when it is absent.
	 */
	public int getCurrentVarietyID()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SEED_VARIETY_ID, 0);
		
	}
	
	/**
	 * Writes only the ID; the stored seed variety name keeps its earlier value.
	 */
	public void setCurrentVarietyID(int intCurrentVarietyID)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SEED_VARIETY_ID, intCurrentVarietyID);
		prefsEditor.commit();
		
	}
	
	//Current Sprout Variety
	public String getCurrentSproutVarietyName()
	{
		
		// Sprout keys are separate from the seed and seedling keys, so each growth stage keeps its
		// own current variety.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SPROUT_VARIETY_NAME, "");
		
	}
		
	/**
	 * Storing a sprout name does not touch the sprout variety ID, tray or slot keys.
	 */
	public void setCurrentSproutVarietyName(String strCurrentSproutName)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SPROUT_VARIETY_NAME, strCurrentSproutName);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns 0 when no sprout variety ID has been stored.
	 */
	public int getCurrentSproutVarietyID()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SPROUT_VARIETY_ID, 0);
		
	}
	
	/**
	 * The ID is written as given, with no lookup against any list of varieties.
	 */
	public void setCurrentSproutVarietyID(int intCurrentSproutVarietyID)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SPROUT_VARIETY_ID, intCurrentSproutVarietyID);
		prefsEditor.commit();
		
	}
	
	/**
	 * The sprout tray and sprout slot are two keys. Selecting a position normally takes two setter
	 * calls, each with its own commit.
	 */
	public int getCurrentSproutTrayNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SPROUT_TRAY_NUM, 0);
		
	}
	
	/**
	 * Each call commits on its own, so setting the tray and then the slot performs two separate
	 * disk writes.
	 */
	public void setCurrentSproutTrayNum(int intCurrentSproutTrayNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SPROUT_TRAY_NUM, intCurrentSproutTrayNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to 0, the same value a saved slot 0 would give.
	 */
	public int getCurrentSproutSlotNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SPROUT_SLOT_NUM, 0);
		
	}
	
	/**
	 * Stores the slot only; the sprout tray number is left unchanged.
	 */
	public void setCurrentSproutSlotNum(int intCurrentSproutSlotNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SPROUT_SLOT_NUM, intCurrentSproutSlotNum);
		prefsEditor.commit();
		
	}
	
	//Current Seedling Variety
	public String getCurrentSeedlingVarietyName()
	{
		
		// Returns "" until a seedling name has been stored.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SEEDLING_VARIETY_NAME, "");
		
	}
		
	/**
	 * Overwrites only the seedling name key; the seed and sprout names are unaffected.
	 */
	public void setCurrentSeedlingVarietyName(String strCurrentSeedlingName)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SEEDLING_VARIETY_NAME, strCurrentSeedlingName);
		prefsEditor.commit();
		
	}
	
	/**
	 * Defaults to 0 when nothing is stored.
	 */
	public int getCurrentSeedlingVarietyID()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_VARIETY_ID, 0);
		
	}
	
	/**
	 * The seedling variety ID is kept under its own key and is not copied from the sprout ID.
	 */
	public void setCurrentSeedlingVarietyID(int intCurrentSeedlingVarietyID)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_VARIETY_ID, intCurrentSeedlingVarietyID);
		prefsEditor.commit();
		
	}
	
	/**
	 * The seedling tray and cell are stored as two independent ints, each defaulting to 0.
	 */
	public int getCurrentSeedlingTrayNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_TRAY_NUM, 0);
		
	}
	
	/**
	 * Commits the tray number on its own; the cell number keeps its earlier value.
	 */
	public void setCurrentSeedlingTrayNum(int intCurrentSeedlingTrayNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_TRAY_NUM, intCurrentSeedlingTrayNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns 0 when no cell has been saved.
	 */
	public int getCurrentSeedlingCellNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_CELL_NUM, 0);
		
	}
	
	/**
	 * The cell number is stored without checking it against the tray's size.
	 */
	public void setCurrentSeedlingCellNum(int intCurrentSeedlingCellNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_CELL_NUM, intCurrentSeedlingCellNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Separate from the germ, seed and seedling tray keys; its default is 0.
	 */
	public int getCurrentPlantTrayNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLANT_TRAY_NUM, 0);
		
	}
	
	/**
	 * Stores only the plant tray; the plant plot number is a different key.
	 */
	public void setCurrentPlantTrayNum(int intCurrentPlantTrayNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLANT_TRAY_NUM, intCurrentPlantTrayNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * The outdoor plot cell is its own key, distinct from the outdoor plot number, and defaults to
	 * 0.
	 */
	public int getCurrentOutdoorPlotCellNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM, 0);
		
	}
	
	/**
	 * Writes the cell only; choosing a plot and a cell therefore takes two setter calls.
	 */
	public void setCurrentOutdoorPlotCellNum(int cellNumber)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM, cellNumber);
		prefsEditor.commit();
		
	}
	
	/**
	 * Reads "CurrentPlantPlotNum", not the "PlotNum" key behind getPlotNum.
	 */
	public int getCurrentPlantPlotNum()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLANT_PLOT_NUM, 0);
		
	}
	
	/**
	 * After this call only this key has changed; getPlotNum still returns its own stored value.
	 */
	public void setCurrentPlantPlotNum(int intCurrentPlantPlotNum)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLANT_PLOT_NUM, intCurrentPlantPlotNum);
		prefsEditor.commit();
	}
	
	//Current Suppply Name
	public String getCurrentSupplyName()
	{
		
		// Returns "" when no supply name has been stored; the name is not derived from the supply
		// ID.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SUPPLY_NAME, "");
		
	}
	
	/**
	 * A null argument removes the key, so the next read returns "".
	 */
	public void setCurrentSupplyName(String strCurrentSupplyName)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SUPPLY_NAME, strCurrentSupplyName);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns 0 when no supply ID has been stored, unlike the gear supply IDs further down, which
	 * return -1.
	 */
	public int getCurrentSupplyID()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SUPPLY_ID, 0);
		
	}
	
	/**
	 * The ID and the name are written by separate calls and are not kept in step automatically.
	 */
	public void setCurrentSupplyID(int intCurrentSupplyID)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SUPPLY_ID, intCurrentSupplyID);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no position has been saved, keeping position 0 distinct.
	 */
	public int getCurrentSupplylistSelectedPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM, -1);
		
	}

	/**
	 * The general list position is independent of the buy and sell list positions.
	 */
	public void setCurrentSupplylistSelectedPosNum(int intCurrentPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 until a buy list position has been saved.
	 */
	public int getCurrentBuySupplylistSelectedPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM, -1);
		
	}

	/**
	 * Only the buy list position key is written.
	 */
	public void setCurrentBuySupplylistSelectedPosNum(int intCurrentPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 until a sell list position has been saved.
	 */
	public int getCurrentSellSupplylistSelectedPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM, -1);
		
	}

	/**
	 * Only the sell list position key is written; the buy list position keeps its value.
	 */
	public void setCurrentSellSupplylistSelectedPosNum(int intCurrentPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * The fallback is the literal "INFO", so "never set" and an explicitly stored "INFO" read back
	 * the same.
	 */
	public String getCurrentSupplyDialogType()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SUPPLYDIALOG_TYPE, "INFO");
		
		
	}
	
	/**
	 * Any string is accepted. A value other than the ones callers compare against is stored and
	 * returned unchanged.
	 */
	public void setCurrentSupplyDialogType(String strCurrentSupplyDialogType)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SUPPLYDIALOG_TYPE, strCurrentSupplyDialogType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to "SELL" when nothing is stored.
	 */
	public String getCurrentSupplyDialogMerchantType()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE, "SELL");
		
		
	}
	
	/**
	 * A null argument removes the key, so the getter returns to "SELL" rather than null.
	 */
	public void setCurrentSupplyDialogMerchantType(String strCurrentSupplyDialogMerchantType)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE, strCurrentSupplyDialogMerchantType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to "NONE".
	 */
	public String getCurrentGearSupplyType()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_GEARSUPPLY_TYPE, "NONE");
		
	}
	
	/**
	 * Overwrites the gear supply type in a single committed write.
	 */
	public void setCurrentGearSupplyType(String strCurrentGearSupplyType)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_GEARSUPPLY_TYPE, strCurrentGearSupplyType);
		prefsEditor.commit();
		
	}
	
	
	/**
	 * The plot position is kept as a String and falls back to "NONE".
	 */
	public String getCurrentGizmoPlotPosition()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_GIZMO_PLOT_POSITION, "NONE");
		
	}
	
	/**
	 * The value is stored exactly as given; nothing parses it here.
	 */
	public void setCurrentGizmoPlotPosition(String strCurrentGizmoPlotPosition)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_GIZMO_PLOT_POSITION, strCurrentGizmoPlotPosition);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no strip supply ID has been stored, unlike getCurrentSupplyID, whose default
	 * is 0.
	 */
	public int getCurrentGearStripSupplyID() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_GEARSTRIPSUPPLYID, -1);
		
	}

	/**
	 * Only the strip supply key changes; the gear selector IDs are separate.
	 */
	public void setCurrentGearStripSupplyID(int intCurrentGearStripSupplyID) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_GEARSTRIPSUPPLYID, intCurrentGearStripSupplyID);
		prefsEditor.commit();
		
	}
	
	
	
	/**
	 * Returns -1 until a gear selector supply ID has been saved.
	 */
	public int getCurrentGearSelectorSupplyID() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_GEARSELECTOR_SUPPLYID, -1);
		
	}

	/**
	 * Each selector ID write commits on its own, separate from the list position.
	 */
	public void setCurrentGearSelectorSupplyID(int intCurrentGearSelectorSupplyID) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_GEARSELECTOR_SUPPLYID, intCurrentGearSelectorSupplyID);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no selector list position has been saved.
	 */
	public int getCurrentGearSelectorSelectPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM, -1);
		
	}

	/**
	 * Storing -1 makes the result the same as "never set".
	 */
	public void setCurrentGearSelectorSelectPosNum(int intCurrentGearSelectorSelectPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM, intCurrentGearSelectorSelectPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when absent. This plot factor is separate from the plot-plants hydro factor.
	 */
	public int getCurrentPlotHydroFactor() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLOT_HYDRO_FACTOR, -1);
		
	}

	/**
	 * The value is stored as given; no range is enforced.
	 */
	public void setCurrentPlotHydroFactor(int intCurrentPlotHydroFactor) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLOT_HYDRO_FACTOR, intCurrentPlotHydroFactor);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no plot light factor has been stored.
	 */
	public int getCurrentPlotLightFactor() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLOT_LIGHT_FACTOR, -1);
		
	}

	/**
	 * Writes only the plot light factor; the plot-plants light factor is another key.
	 */
	public void setCurrentPlotLightFactor(int intCurrentPlotLightFactor) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLOT_LIGHT_FACTOR, intCurrentPlotLightFactor);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when absent, independent of the plot hydro factor.
	 */
	public int getCurrentPlotPlantsHydroFactor() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR, -1);
		
	}

	/**
	 * Stores the plot-plants hydro factor alone.
	 */
	public void setCurrentPlotPlantsHydroFactor(int intCurrentPlotPlantsHydroFactor) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR, intCurrentPlotPlantsHydroFactor);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no plot-plants light factor has been stored.
	 */
	public int getCurrentPlotPlantsLightFactor() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR, -1);
		
	}

	/**
	 * Writes the value unchanged under its own key.
	 */
	public void setCurrentPlotPlantsLightFactor(int intCurrentPlotPlantsLightFactor) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR, intCurrentPlotPlantsLightFactor);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to "NONE" when no dialog type has been stored.
	 */
	public String getCurrentSproutSeedlingDialogType()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE, "NONE");
		
	}
	
	/**
	 * A null argument removes the key, so the getter returns "NONE" afterwards.
	 */
	public void setCurrentSproutSeedlingDialogType(String strCurrentSproutSeedlingDialogType)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE, strCurrentSproutSeedlingDialogType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no location has been stored.
	 */
	public int getCurrentLocationID() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_LOCATIONID, -1);
		
	}

	/**
	 * The location is a single int; each call replaces the previous one.
	 */
	public void setCurrentLocationID(int intCurrentLocationID) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_LOCATIONID, intCurrentLocationID);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 until a farm gear selector supply ID has been saved; this is separate from the
	 * plain gear selector.
	 */
	public int getCurrentFarmGearSelectorSupplyID() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID, -1);
		
	}

	/**
	 * Only the farm gear supply ID key changes.
	 */
	public void setCurrentFarmGearSelectorSupplyID(int intCurrentFarmGearSelectorSupplyID) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID, intCurrentFarmGearSelectorSupplyID);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no farm gear list position has been saved.
	 */
	public int getCurrentFarmGearSelectorSelectPosNum() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM, -1);
		
	}

	/**
	 * Independent of the gear selector list position key.
	 */
	public void setCurrentFarmGearSelectorSelectPosNum(int intCurrentFarmGearSelectorSelectPosNum) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM, intCurrentFarmGearSelectorSelectPosNum);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no slot position has been saved; unlike the gizmo plot position, it is
	 * stored as an int.
	 */
	public int getCurrentFarmGearSlotPosition() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_FARMGEAR_SLOT_POSITION, -1);
		
	}

	/**
	 * Any int is accepted and stored unchanged.
	 */
	public void setCurrentFarmGearSlotPosition(int intCurrentFarmGearSlotPosition) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_FARMGEAR_SLOT_POSITION, intCurrentFarmGearSlotPosition);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no invoker has been recorded.
	 */
	public int getCurrentNumberDialogInvoker() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CURRENT_NUMBER_DIALOG_INVOKER, -1);
		
	}

	/**
	 * The value is stored as given under one shared key, so the last caller to set it wins.
	 */
	public void setCurrentNumberDialogInvoker(int innovker) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CURRENT_NUMBER_DIALOG_INVOKER, innovker);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 until a profile type has been stored.
	 */
	public int getViewProfileType() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(VIEW_PROFILE_TYPE, -1);
		
	}

	/**
	 * Overwrites the stored profile type with a single commit.
	 */
	public void setViewProfileType(int intViewProfileType) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(VIEW_PROFILE_TYPE, intViewProfileType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 before any size has been stored, so "unknown" is distinct from a stored size of
	 * 0.
	 */
	public int getCurrentDownloadFileSize() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(NEED_DOWNLOAD_CURRENT_FILE_SIZE, -1);
		
	}

	/**
	 * Sizes larger than the int range cannot be passed in, because the parameter is an int.
	 */
	public void setCurrentDownloadFileSize(int intCurrentDownloadFileSize) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(NEED_DOWNLOAD_CURRENT_FILE_SIZE, intCurrentDownloadFileSize);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 until a total size has been stored; a caller that divides by this value gets -1
	 * as the divisor when it is unset.
	 */
	public int getTotalDownloadFileSize() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(NEED_DOWNLOAD_TOTLA_FILE_SIZE, -1);
		
	}

	/**
	 * The key string is spelled correctly; only the Java constant name carries the odd spelling.
	 */
	public void setTotalDownloadFileSize(int intTotalDownloadFileSize) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(NEED_DOWNLOAD_TOTLA_FILE_SIZE, intTotalDownloadFileSize);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no store type has been stored.
	 */
	public int getCurrentStoreType() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(CURRENT_SOTRE_TYPE, -1);
		
	}

	/**
	 * The store type is an int, written exactly as passed.
	 */
	public void setCurrentStoreType(int intCurrentStoreType) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(CURRENT_SOTRE_TYPE, intCurrentStoreType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Returns -1 when no item type has been stored.
	 */
	public int getCurrentItemType() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(CURRENT_ITEM_TYPE, -1);
		
	}

	/**
	 * Replaces the stored item type with a single commit.
	 */
	public void setCurrentItemType(int intCurrentItemType) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(CURRENT_ITEM_TYPE, intCurrentItemType);
		prefsEditor.commit();
		
	}
	
	/**
	 * The key string here is the upper-case literal; the default is "NONE".
	 */
	public String getControlRoomSupplyType()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(CURRENT_CONTROL_ROOM_SUPPLY_TYPE, "NONE");
		
	}
	
	/**
	 * A null argument removes the key, so the next read returns "NONE".
	 */
	public void setControlRoomSupplyType(String controlRoomSupplyType)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(CURRENT_CONTROL_ROOM_SUPPLY_TYPE, controlRoomSupplyType);
		prefsEditor.commit();
		
	}
	
	/**
	 * Falls back to "NONE", so a caller cannot tell an unset URL from one stored as "NONE".
	 */
	public String getWebViwerURL()
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(WEB_VIEWER_URL, "NONE");
		
	}
	
	/**
	 * The string is stored verbatim, with no check that it is a URL.
	 */
	public void setWebViwerURL(String strUrl)
	{
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WEB_VIEWER_URL, strUrl);
		prefsEditor.commit();
		
	}

	
	/**
	 * Returns -1 until an application state has been stored.
	 */
	public int getApplicationState() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(APPLICATION_STATE, -1);
		
	}

	/**
	 * Each call replaces the stored state.
	 */
	public void setApplicationState(int appState) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(APPLICATION_STATE, appState);
		prefsEditor.commit();
		
	}
	
	/**
	 * On a fresh install this returns 2, not 0 or -1.
	 */
	public int getImageQualityLevel() {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(IMAGE_QUALITY_LEVEL, 2);
		
	}

	/**
	 * Storing 2 makes the result the same as having stored nothing.
	 */
	public void setImageQualityLevel(int imageQuality) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(IMAGE_QUALITY_LEVEL, imageQuality);
		prefsEditor.commit();
		
	}
	
	
}

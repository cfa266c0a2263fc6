/*
 * Persists the weed list screens' selections and dialog state in the app's private shared
 * preferences. Int keys hold list positions and the variety ID, and String keys hold the dialog
 * type, merchant type and variety name. Each getter reopens the preferences file through the
 * stored Activity and returns a fixed default when its key is absent: -1 for list positions, 0 for
 * the variety ID, and preset strings for the text values. Each setter writes a single key and
 * commits it synchronously. The preferences file is shared with TradeStateManager, and nothing is
 * cached in the object.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class WeedStateManager {
	/**
	 * Every method reads preferences through this Activity, so it must be non-null.
	 */
	Activity mContext;
	
	/**
	 * TradeStateManager uses the same file name, so the key strings of both classes share one
	 * namespace.
	 */
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	/**
	 * The position keys and the variety ID key hold ints, while the dialog type, merchant type and
	 * name keys hold Strings. Reading a key with the other type's getter throws
	 * ClassCastException.
	 */
	public static final String PRESET_WEEDLIST_SELECTED_POS_NUM = "WeedlistSelectedPosNum";
	public static final String PRESET_BUYWEEDLIST_SELECT_POS_NUM = "BuyWeedlistSelectedPosNum";
	public static final String PRESET_SELLWEEDLIST_SELECTED_POS_NUM = "SellWeedlistSelectedPosNum";
	public static final String PRESET_WEEDDIALOG_TYPE = "WeedDialogType";
	public static final String PRESET_WEEDDIALOG_MERCHANT_TYPE = "WeedDialogMerchantType";
	public static final String PRESET_WEED_VARIETY_NAME = "WeedName";
	public static final String PRESET_WEED_VARIETY_ID = "WeedVarietyID";
	public static final String PRESET_WEEDGEARSELECTORLIST_SELECT_POS_NUM = "WeedGearSelectorListSelectedPosNum";
	public static final String PRESET_WEEDGEAR_MERCHANT_TYPE = "WeedGearMerchantType";
	
    public WeedStateManager(Activity parentContext) {
    	this.mContext = parentContext;
    }
	
    /**
     * -1 means no row has been remembered.
     */
    public int getWeedlistSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(PRESET_WEEDLIST_SELECTED_POS_NUM, -1);
    }

    public void setWeedlistSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt(PRESET_WEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
        // commit writes synchronously on the calling thread before this method returns.
        prefsEditor.commit();
    }

    public int getBuyWeedlistSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(PRESET_BUYWEEDLIST_SELECT_POS_NUM, -1);
    }
    public void setBuyWeedlistSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(PRESET_BUYWEEDLIST_SELECT_POS_NUM, intCurrentPosNum);
        prefsEditor.commit();
    }

    public int getSellWeedlistSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(PRESET_SELLWEEDLIST_SELECTED_POS_NUM, -1);
    }

    public void setSellWeedlistSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt(PRESET_SELLWEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
        prefsEditor.commit();
    }
    /**
     * Falls back to INFO until a type is stored. The setter does not check its argument, so any
     * string may come back here.
     */
    public String getWeedDialogType()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getString(PRESET_WEEDDIALOG_TYPE, "INFO");
    }

    /**
     * Passing null to putString is equivalent to removing the key, after which the getter returns
     * INFO again.
     */
    public void setWeedDialogType(String strCurrentWeedDialogType)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putString(PRESET_WEEDDIALOG_TYPE, strCurrentWeedDialogType);
        prefsEditor.commit();
    }

    /**
     * Defaults to SELL when no merchant type has been stored.
     */
    public String getWeedDialogMerchantType()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getString(PRESET_WEEDDIALOG_MERCHANT_TYPE, "SELL");
    }

    public void setWeedDialogMerchantType(String strCurrentWeedDialogMerchantType)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putString(PRESET_WEEDDIALOG_MERCHANT_TYPE, strCurrentWeedDialogMerchantType);
        prefsEditor.commit();
    }
    
    /**
     * Returns an empty string, not null, when no name has been stored.
     */
    public String getWeedVarietyName()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getString(PRESET_WEED_VARIETY_NAME, "");
    }

    public void setWeedVarietyName(String strCurrentWeedName)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putString(PRESET_WEED_VARIETY_NAME, strCurrentWeedName);
        prefsEditor.commit();
    }
    
    /**
     * Unlike the position getters, the unset default here is 0, so a stored 0 and a missing value
     * read the same.
     */
    public int getWeedVarietyID()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(PRESET_WEED_VARIETY_ID, 0);
    }

    public void setWeedVarietyID(int intCurrentVarietyID)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(PRESET_WEED_VARIETY_ID, intCurrentVarietyID);
        // Like the other setters, this commits immediately, one disk write per call.
        prefsEditor.commit();
    }
}

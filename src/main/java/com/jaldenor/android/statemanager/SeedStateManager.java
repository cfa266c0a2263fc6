/*
 * Holds seed-related state in the shared preferences file: the chosen variety's name and ID, the
 * selected positions in three separate seed lists, and two dialog mode strings. Every accessor
 * reopens the file through the held Activity, and each setter commits one key. The name and ID of
 * a variety are therefore two independent writes that the caller must keep matched. When unset,
 * positions default to -1, the ID to 0, and the mode strings to "INFO" and "SELL".
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SeedStateManager {

	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";

    /**
     * The key string "SeedSeedName" does not follow the constant's wording. Saved names are found
     * by this string, so changing it would leave them unread.
     */
    public static final String PRESET_SEED_VARIETY_NAME = "SeedSeedName";
    public static final String PRESET_SEED_VARIETY_ID = "SeedVarietyID";    
	public static final String PRESET_SEEDLIST_SELECTED_POS_NUM = "SeedlistSelectedPosNum";
	/**
	 * The constant says SELECT while its key string says Selected. Both the getter and the setter
	 * go through this constant, so they agree.
	 */
	public static final String PRESET_BUYSEEDLIST_SELECT_POS_NUM = "BuySeedlistSelectedPosNum";
	public static final String PRESET_SELLSEEDLIST_SELECTED_POS_NUM = "SellSeedlistSelectedPosNum";
	public static final String PRESET_SEEDDIALOG_TYPE = "SeedDialogType";
	public static final String PRESET_SEEDDIALOG_MERCHANT_TYPE = "SeedDialogMerchantType";
	
	Activity mContext;
	
	public SeedStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	
	public String getSeedVarietyName() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(PRESET_SEED_VARIETY_NAME, "");
	}
	
	/**
	 * Passing null removes the key, after which the getter returns "".
	 */
	public void setSeedVarietyName(String strCurrentSeedName) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(PRESET_SEED_VARIETY_NAME, strCurrentSeedName);
        prefsEditor.commit();
	}
	
	public int getSeedVarietyID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		// Defaults to 0 when unset, unlike the list positions, which use -1.
		int intCurrentVarietyID = myPrefs.getInt(PRESET_SEED_VARIETY_ID, 0);
		return intCurrentVarietyID;
	}

	public void setSeedVarietyID(int intCurrentVarietyID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_SEED_VARIETY_ID, intCurrentVarietyID);
		prefsEditor.commit();
	}
	
	/**
	 * Returns -1 when no selection is saved, since list positions start at 0. Each of the three
	 * lists has its own key, so a selection in one leaves the others unchanged.
	 */
	public int getSeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intSeedlistSelectedPosNum = myPrefs.getInt(PRESET_SEEDLIST_SELECTED_POS_NUM, -1);
		return intSeedlistSelectedPosNum;
	}

	public void setSeedlistSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_SEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getBuySeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intBuySeedlistSelectedPosNum = myPrefs.getInt(PRESET_BUYSEEDLIST_SELECT_POS_NUM, -1);
		return intBuySeedlistSelectedPosNum;
	}

	public void setBuySeedlistSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_BUYSEEDLIST_SELECT_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getSellSeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intSellSeedlistSelectedPosNum = myPrefs.getInt(PRESET_SELLSEEDLIST_SELECTED_POS_NUM, -1);
		return intSellSeedlistSelectedPosNum;
	}

	public void setSellSeedlistSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_SELLSEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public String getSeedDialogType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	// Any string is stored and returned unchanged, and "INFO" comes back whenever nothing has
    	// been set.
    	return myPrefs.getString(PRESET_SEEDDIALOG_TYPE, "INFO");
	}
	
	public void setSeedDialogType(String strCurrentSeedDialogType) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(PRESET_SEEDDIALOG_TYPE, strCurrentSeedDialogType);
        prefsEditor.commit();
	}
	
	public String getSeedDialogMerchantType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	// Defaults to "SELL". Setting null removes the key, so the next read returns "SELL" again.
    	return myPrefs.getString(PRESET_SEEDDIALOG_MERCHANT_TYPE, "SELL");
	}
	
	public void setSeedDialogMerchantType(String strCurrentSeedDialogMerchantType) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(PRESET_SEEDDIALOG_MERCHANT_TYPE, strCurrentSeedDialogMerchantType);
        prefsEditor.commit();
	}

}

/*
 * Keeps seed-related state in the shared "WeedFarmerPrefs" file: seed name, variety id, separate
 * buy and sell list positions, and the dialog type and merchant type strings. Int positions
 * default to -1, the variety id defaults to 0, and the dialog strings default to "INFO" and
 * "SELL". Buy and sell positions use different keys, so each list's selection is kept apart from
 * the other's.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class SeedPrefs {
	
	private Activity activity;
	
	public SeedPrefs(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Written under "SeedSeedName"; this class has no getter for that key.
	 */
	public final void setSeedName(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putString("SeedSeedName", prefValue);
	    editor.commit();
	}
	
	/**
	 * Returns 0 rather than -1 when unset, so an unset value cannot be told apart from a stored
	 * variety id of 0.
	 */
	public final int getSeedVarietyId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("SeedVarietyID", 0);
	}
    public final void setSeedVarietyId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("SeedVarietyID", prefValue);
        editor.commit();
    }
    
    //  Always stores -1; the argument is ignored.
    public final void resetSeedlistSelectedPosNum(int prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
	    // Writes the plain "SeedlistSelectedPosNum" key, which is separate from the buy and sell
	    // position keys, so those two are left untouched.
	    editor.putInt("SeedlistSelectedPosNum", -1);
	    editor.commit();
    }

	public final int getBuySeedlistSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("BuySeedlistSelectedPosNum", -1);
	}
    public final void setBuySeedlistSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("BuySeedlistSelectedPosNum", prefValue);
        editor.commit();
    }
    
	public final int getSellSeedlistSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("SellSeedlistSelectedPosNum", -1);
	}
    public final void setSellSeedlistSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("SellSeedlistSelectedPosNum", prefValue);
        editor.commit();
    }
    
	/**
	 * Defaults to "INFO"; the string is stored as given, with no case folding or checking, so
	 * readers must match it exactly.
	 */
	public final String getSeedDialogType() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("SeedDialogType", "INFO");
	}
    public final void setSeedDialogType(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SeedDialogType", prefValue);
        editor.commit();
    }
    
	/**
	 * Defaults to "SELL", so before any merchant type is written this reads as "SELL".
	 */
	public final String getSeedDialogMerchantType() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("SeedDialogMerchantType", "SELL");
	}
    /**
     * Passing null removes the key, and reads go back to "SELL".
     */
    public final void setSeedDialogMerchantType(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SeedDialogMerchantType", prefValue);
        editor.commit();
    }
}

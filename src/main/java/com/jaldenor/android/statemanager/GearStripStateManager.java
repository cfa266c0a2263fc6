/*
 * Saves one integer, the gear strip's sticky position, in the shared preferences file. The getter
 * returns -1 when it was never set, and the setter commits the value synchronously.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class GearStripStateManager {

	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	public final static String PRESET_GEARSTRIP_STICKY_POS_NUM = "GearStripStickyPosNum";

	Activity mContext;

	public GearStripStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public int getGearStripStickyPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// A stored -1 and an absent key read back the same.
		return myPrefs.getInt(PRESET_GEARSTRIP_STICKY_POS_NUM, -1);
	}

	/**
	 * The value is not range-checked; any int, negative ones included, is stored as given.
	 */
	public void setGearStripStickyPosNum(int intGearStripStickyPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_GEARSTRIP_STICKY_POS_NUM,
				intGearStripStickyPosNum);
		prefsEditor.commit();
	}

}

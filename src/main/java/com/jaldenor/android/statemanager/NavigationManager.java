/*
 * Remembers the current plot number and farm type in the shared preferences file, reading and
 * committing each value through the held Activity on every call.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class NavigationManager {

	
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	public static final String  CURRENT_PLOT_NUM = "CurrentPlotNum";
    public static final String  FARM_TYPE = "FarmType";
	
	Activity mContext;
	
	public NavigationManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	
	public int getCurrentPlotNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		// Defaults to 0 when unset, so a fresh install starts on plot 0, and a saved 0 reads the
		// same as none.
		int intCurrentPotNum = myPrefs.getInt(CURRENT_PLOT_NUM, 0);
		return intCurrentPotNum;
	}

	public void setCurrentPlotNum(int intPlotNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(CURRENT_PLOT_NUM, intPlotNum);
		prefsEditor.commit();
	}
	
	public String getFarmType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	// Returns "IN" when no farm type has been stored. Setting null removes the key and brings
    	// this default back.
    	return myPrefs.getString(FARM_TYPE, "IN");
	}
	
	public void setFarmType(String strFarmType) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();	
        prefsEditor.putString(FARM_TYPE, strFarmType);
        
        prefsEditor.commit();
	}

}

/*
 * Keeps three pieces of leaderboard state (a selected list position, a type ID and a type name) in
 * the shared preferences file, opening it on each call through the held Activity.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class LeaderBoardStateManager {

	
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	public static final String PRESET_LEADERBOARD_SELECTED_POS_NUM = "LBListSelectedPosNum";
    public static final String PRESET_LB_TYPE_ID = "LBTypeID";
    public static final String PRESET_LB_TYPE_NAME = "LBTypeName";
	
	Activity mContext;
	
	public LeaderBoardStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	
	public int getLeaderBoardSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 when nothing has been saved. That value lies outside any list index, which
		// starts at 0, so callers can tell "no selection" from the first row.
		int intCurrentLeaderBoardSelectedPosNum = myPrefs.getInt(PRESET_LEADERBOARD_SELECTED_POS_NUM, -1);
		return intCurrentLeaderBoardSelectedPosNum;
	}

	public void setLeaderBoardSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_LEADERBOARD_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getLeaderBoardTypeID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Also returns -1 when unset, so a stored ID of -1 cannot be told apart from no ID.
		int intLeaderBoardTypeID = myPrefs.getInt(PRESET_LB_TYPE_ID, -1);
		return intLeaderBoardTypeID;
	}

	public void setLeaderBoardTypeID(int intLeaderBoardTypeID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_LB_TYPE_ID, intLeaderBoardTypeID);
		prefsEditor.commit();
	}

	public String getLeaderBoardTypeName() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	// Falls back to "INFO" when unset, the same default string that SeedStateManager and
    	// SocialStateManager use for their own keys. A stored "INFO" therefore reads the same as
    	// no value.
    	return myPrefs.getString(PRESET_LB_TYPE_NAME, "INFO");
	}
	
	public void setLeaderBoardTypeName(String strLeaderBoardTypeName) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();	
        prefsEditor.putString(PRESET_LB_TYPE_NAME, strLeaderBoardTypeName);
        
        prefsEditor.commit();
	}

}

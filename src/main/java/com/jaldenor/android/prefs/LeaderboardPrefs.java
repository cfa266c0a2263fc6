/*
 * Holds leaderboard screen state in the shared "WeedFarmerPrefs" file: the selected list position
 * and the type id as ints defaulting to -1, and the type name as a string defaulting to "INFO".
 * Keys carry an "LB" prefix, which separates them from the similar list-position keys other
 * classes write to the same file.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class LeaderboardPrefs {
	
	private Activity activity;
	
	public LeaderboardPrefs(Activity _activity) {
		activity = _activity;
	}
	
	public final int getListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("LBListSelectedPosNum", -1);
	}
    public final void setListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("LBListSelectedPosNum", prefValue);
        editor.commit();
    }
    
	/**
	 * The id and name are stored separately, and setting one does not update the other, so both
	 * must be set to keep them matched.
	 */
	public final int getTypeId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("LBTypeID", -1);
	}
    public final void setTypeId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("LBTypeID", prefValue);
        editor.commit();
    }
    
	public final String getTypeName() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getString("LBTypeName", "INFO");
	}
    public final void setTypeName(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LBTypeName", prefValue);
        editor.commit();
    }
}

/*
 * Remembers one int position for the gear strip in the shared "WeedFarmerPrefs" file under
 * "GearStripStickyPosNum". The getter returns -1 until a position is stored, and the setter
 * commits synchronously, so a later read from any activity sees the new value.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class GearStripPrefs {

    private Activity activity;
	
	public GearStripPrefs(Activity _activity) {
		activity = _activity;
	}
	
	public final int getStickyPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("GearStripStickyPosNum", -1);
	}
    public final void setStickyPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("GearStripStickyPosNum", prefValue);
        editor.commit();
    }
}

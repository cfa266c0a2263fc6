/*
 * Stores a single farm type string in the shared "WeedFarmerPrefs" file. The getter returns "IN"
 * when nothing, or a null, has been stored, so it gives a non-empty value unless "" was written
 * explicitly.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class FarmPrefs {

	private Activity activity;

	public FarmPrefs(Activity _activity) {
		activity = _activity;
	}
	
	public final String getFarmType() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("FarmType", "IN");
	}
    public final void setFarmType(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("FarmType", prefValue);
        editor.commit();
    }
}

/*
 * Persists the selected adventure list position and the selected adventure id as ints in the
 * shared "WeedFarmerPrefs" file, under keys prefixed "Adventure_". Both getters return -1 when
 * nothing has been stored, so -1 reads as no selection.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class AdventurePrefs {
	
	private Activity activity;
	
	public AdventurePrefs(Activity _activity) {
		activity = _activity;
	}
	/**
	 * Returns -1 if the key is absent; a value of another type stored under this key makes getInt
	 * throw ClassCastException.
	 */
	public final int getCurrentAdventureListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Adventure_CurrentAdventureListSelectedPosNum", -1);
	}
	public final void setCurrentAdventureListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Adventure_CurrentAdventureListSelectedPosNum", prefValue);
        editor.commit();
	}


	public final int getSelectedAdventureId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Adventure_SelectedAdventureID", -1);
	}
	public final void setSelectedAdventureId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Adventure_SelectedAdventureID", prefValue);
        editor.commit();
	}
	
}

/*
 * Persists three integers for adventure state: a type, a selected list position and a selected ID.
 * They go into the shared preferences file used by the other state managers. Each getter returns
 * -1 for a key that is absent. Each setter writes and commits one key on its own, so no call order
 * is needed.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AdventureStateManager {

	/**
	 * Keys written into the shared file; changing a key string leaves any value already stored
	 * under the old key unreachable.
	 */
	public final static String Adventure_TYPE = "AdventureType";
	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	public final static String Adventure_LIST_SELECTED_POS_NUM = "Adventure_CurrentAdventureListSelectedPosNum";
	public final static String SELECTED_Adventure_ID = "Adventure_SelectedAdventureID";

	Activity mContext;

	public AdventureStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public int getAdventureType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Because -1 is the default, a stored -1 and a never-set key read back the same.
		return myPrefs.getInt(Adventure_TYPE, -1);
	}

	public void setAdventureType(int adventureType) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(Adventure_TYPE, adventureType);
		// commit() saves synchronously, so calling a setter on the main thread blocks it until the
		// write finishes.
		prefsEditor.commit();
	}

	
	public int getAdventureListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(Adventure_LIST_SELECTED_POS_NUM, -1);
	}

	public void setAdventureListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(Adventure_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	
	public int getSelectedAdventureID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(SELECTED_Adventure_ID, -1);
	}

	/**
	 * Stored on its own commit, separate from the list position, so a reader between the two
	 * setter calls sees one new value beside one old one.
	 */
	public void setSelectedAdventureID(int AdventureID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SELECTED_Adventure_ID, AdventureID);
		prefsEditor.commit();
	}
}

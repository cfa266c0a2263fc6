/*
 * Persists crafting screen state in the shared preferences file: a crafting type plus a selected
 * list position and a selected ID for each of recipes, components and supplies. Every integer
 * getter returns -1 for a key never written. Each setter opens an editor, writes exactly one key
 * and commits it. Nothing here links a position to its ID, so the caller decides which pairs to
 * update together.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class CraftingStateManager {

	/**
	 * Key for the crafting type, stored as an int like every other value in this class.
	 */
	public final static String CRAFTING_TYPE = "CraftingType";
	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	/**
	 * The key strings are used exactly as spelled, "Recipse" included; editing any of them makes
	 * values saved under the old spelling unreadable.
	 */
	public final static String RECIPSE_LIST_SELECTED_POS_NUM = "Crafting_CurrentRecipeListSelectedPosNum";
	/**
	 * The stored key string differs in case and wording from the position key above; only exact
	 * matches find a stored value.
	 */
	public final static String SELECTED_RECIPSE_ID = "Crafting_SelectedRecipseID";
	public final static String COMPONENT_LIST_SELECTED_POS_NUM = "Crafting_CurrentComponentListSelectedPosNum";
	public final static String SELECTED_COMPONENT_ID = "Crafting_SelectedComponentID";
	public final static String SUPPLY_LIST_SELECTED_POS_NUM = "Crafting_CurrentSupplyListSelectedPosNum";
	public final static String SELECTED_SUPPLY_ID = "Crafting_SelectedSupplyID";

	Activity mContext;

	public CraftingStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public int getCraftingType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// -1 means no type was ever stored, or that -1 itself was stored.
		return myPrefs.getInt(CRAFTING_TYPE, -1);
	}

	/**
	 * The parameter is named creatingType but is written under CRAFTING_TYPE.
	 */
	public void setCraftingType(int creatingType) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(CRAFTING_TYPE, creatingType);
		prefsEditor.commit();
	}

	
	public int getRecipseListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Read independently of the recipe ID, so it may refer to a different selection if the two
		// setters were not both called.
		return myPrefs.getInt(RECIPSE_LIST_SELECTED_POS_NUM, -1);
	}

	public void setRecipseListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(RECIPSE_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	
	public int getSelectedRecipseID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(SELECTED_RECIPSE_ID, -1);
	}

	/**
	 * Its own commit; a reader between setRecipseListSelectedPosNum(3) and this call sees position
	 * 3 with the previous recipe ID.
	 */
	public void setSelectedRecipseID(int recipseID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SELECTED_RECIPSE_ID, recipseID);
		prefsEditor.commit();
	}
	
	public int getComponentListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Same -1 fallback and same pairing caveat as the recipe position, with the component ID.
		return myPrefs.getInt(COMPONENT_LIST_SELECTED_POS_NUM, -1);
	}

	public void setComponentListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(COMPONENT_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getSelectedComponentID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(SELECTED_COMPONENT_ID, -1);
	}

	/**
	 * Overwrites only the component ID; recipe and supply selections stay as they were.
	 */
	public void setSelectedComponentID(int componentID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SELECTED_COMPONENT_ID, componentID);
		prefsEditor.commit();
	}
	
	
	public int getSupplyListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 until a supply position has been saved.
		return myPrefs.getInt(SUPPLY_LIST_SELECTED_POS_NUM, -1);
	}

	public void setSupplyListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SUPPLY_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getSelectedSupplyID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(SELECTED_SUPPLY_ID, -1);
	}

	/**
	 * The last setter here; like the others it commits one key synchronously on the calling
	 * thread.
	 */
	public void setSelectedSupplyID(int supplyID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SELECTED_SUPPLY_ID, supplyID);
		prefsEditor.commit();
	}
	
	
}

/*
 * Holds the content of one item drop in the shared preferences file so another screen can read it
 * back later. A drop has a title, a description, cash and weed-bucks values and an action text,
 * plus three tiers (organic, uncommon, rare) that each have an image ID, a title and an amount.
 * Every value is stored as a string, and every getter returns an empty string for an absent key.
 * Each setter commits its own key. A drop written field by field is therefore not saved at once,
 * and a reader in between sees old and new fields mixed. Nothing clears the fields, so a tier left
 * unwritten for a new drop still returns the previous drop's values.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class DropItemStateManager {

	/**
	 * Shared file name; the upper-case key strings below must not match any key used by the other
	 * state managers.
	 */
	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	/**
	 * Each key string equals its constant's name, and changing it strands values already stored
	 * under the old string.
	 */
	public final static String DROP_ITEM_TITLE = "DROP_ITEM_TITLE";
	public final static String DROP_ITEM_DESCRIPTION = "DROP_ITEM_DESCRIPTION";
	public final static String DROP_ITEM_CASH_AWARDED = "DROP_ITEM_CASH_AWARDED";
	public final static String DROP_ITEM_WEED_BUCKS = "DROP_ITEM_WEED_BUCKS";
	public final static String DROP_ITEM_ACTION_TEXT = "DROP_ITEM_ACTION_TEXT";
	
	/**
	 * Keys for the organic tier; the uncommon and rare groups below follow the same image, title
	 * and amount pattern.
	 */
	public final static String DROP_ITEM_ORGANIC_IMAGEID = "DROP_ITEM_ORGANIC_IMAGEID";
	public final static String DROP_ITEM_ORGANIC_TITLE = "DROP_ITEM_ORGANIC_TITLE";
	public final static String DROP_ITEM_ORGANIC_AMOUNT = "DROP_ITEM_ORGANIC_AMOUNT";
	
	/**
	 * Keys for the uncommon tier.
	 */
	public final static String DROP_ITEM_UNCOMMON_IMAGEID = "DROP_ITEM_UNCOMMON_IMAGEID";
	public final static String DROP_ITEM_UNCOMMON_TITLE = "DROP_ITEM_UNCOMMON_TITLE";
	public final static String DROP_ITEM_UNCOMMON_AMOUNT = "DROP_ITEM_UNCOMMON_AMOUNT";
	
	/**
	 * Keys for the rare tier.
	 */
	public final static String DROP_ITEM_RARE_IMAGEID = "DROP_ITEM_RARE_IMAGEID";
	public final static String DROP_ITEM_RARE_TITLE = "DROP_ITEM_RARE_TITLE";
	public final static String DROP_ITEM_RARE_AMOUNT = "DROP_ITEM_RARE_AMOUNT";
	
	Activity mContext;

	public DropItemStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public String getDropTitle() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns the last title committed, even one from an earlier drop, since no method removes
		// keys.
		return myPrefs.getString(DROP_ITEM_TITLE, "");
	}

	public void setDropTitle(String strDropTitle) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_TITLE, strDropTitle);
		// Committed alone; a reader before setDropDescription runs sees this new title with the
		// old description.
		prefsEditor.commit();
	}
	
	public String getDropDescription() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_DESCRIPTION, "");
	}

	public void setDropDescription(String strDropDescription) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_DESCRIPTION, strDropDescription);
		prefsEditor.commit();
	}
	
	/**
	 * The cash value is kept as text; a caller that converts it with Integer.parseInt gets
	 * NumberFormatException when the key is unset and "" comes back.
	 */
	public String getCashAwarded() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_CASH_AWARDED, "");
	}

	/**
	 * Any string is accepted unchecked; passing null removes the key, so the next getCashAwarded
	 * returns "".
	 */
	public void setCashAwarded(String strCashAwarded) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_CASH_AWARDED, strCashAwarded);
		prefsEditor.commit();
	}
	
	/**
	 * Stored and returned as a string just like the cash value, with the same "" fallback.
	 */
	public String getWeedBucks() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_WEED_BUCKS, "");
	}

	public void setWeedBucks(String strWeedBucks) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_WEED_BUCKS, strWeedBucks);
		prefsEditor.commit();
	}
	
	/**
	 * Returns "" when no action text was saved for any drop.
	 */
	public String getActionText() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_ACTION_TEXT, "");
	}

	public void setActionText(String strActionText) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_ACTION_TEXT, strActionText);
		prefsEditor.commit();
	}
	
	/**
	 * Even though it is an image ID, it is stored as text, so callers must parse it back into a
	 * number before use.
	 */
	public String getItemOrganicImageID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_ORGANIC_IMAGEID, "");
	}

	/**
	 * Writes only the organic image key; the organic title and amount need their own calls.
	 */
	public void setItemOrganicImageID(String strItemOrganicImageID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_ORGANIC_IMAGEID, strItemOrganicImageID);
		prefsEditor.commit();
	}
	
	public String getItemOrganicTitle() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_ORGANIC_TITLE, "");
	}

	public void setItemOrganicTitle(String strItemOrganicTitle) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_ORGANIC_TITLE, strItemOrganicTitle);
		prefsEditor.commit();
	}
	
	/**
	 * Amount kept as a string; "" when unset, so numeric parsing must handle that case.
	 */
	public String getItemOrganicAmount() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_ORGANIC_AMOUNT, "");
	}

	public void setItemOrganicAmount(String strItemOrganicAmount) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_ORGANIC_AMOUNT, strItemOrganicAmount);
		prefsEditor.commit();
	}
	
	/**
	 * Same string storage and "" fallback as the organic image ID.
	 */
	public String getItemUncommonImageID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_UNCOMMON_IMAGEID, "");
	}

	public void setItemUncommonImageID(String strItemUncommonImageID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_UNCOMMON_IMAGEID, strItemUncommonImageID);
		prefsEditor.commit();
	}
	
	public String getItemUncommonTitle() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_UNCOMMON_TITLE, "");
	}

	public void setItemUncommonTitle(String strItemUncommonTitle) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_UNCOMMON_TITLE, strItemUncommonTitle);
		prefsEditor.commit();
	}
	
	/**
	 * Returns the uncommon amount from whichever drop last wrote it.
	 */
	public String getItemUncommonAmount() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_UNCOMMON_AMOUNT, "");
	}

	public void setItemUncommonAmount(String strItemUncommonAmount) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_UNCOMMON_AMOUNT, strItemUncommonAmount);
		prefsEditor.commit();
	}
	
	/**
	 * Rare image ID as text; read independently of the rare title and amount.
	 */
	public String getItemRareImageID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_RARE_IMAGEID, "");
	}

	public void setItemRareImageID(String strItemRareImageID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_RARE_IMAGEID, strItemRareImageID);
		prefsEditor.commit();
	}
	
	/**
	 * Returns "" until a rare title has been committed.
	 */
	public String getItemRareTitle() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_RARE_TITLE, "");
	}

	public void setItemRareTitle(String strItemRareTitle) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_RARE_TITLE, strItemRareTitle);
		prefsEditor.commit();
	}
	
	/**
	 * Like the other amounts, returned as a string that callers convert themselves.
	 */
	public String getItemRareAmount() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(DROP_ITEM_RARE_AMOUNT, "");
	}

	/**
	 * The last setter here; each call commits synchronously before returning.
	 */
	public void setItemRareAmount(String strItemRareAmount) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(DROP_ITEM_RARE_AMOUNT, strItemRareAmount);
		prefsEditor.commit();
	}
	
}

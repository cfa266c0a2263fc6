/*
 * Keeps the contents of one item drop as strings in the shared "WeedFarmerPrefs" file: title,
 * description, cash and "weed bucks" amounts, action text, and an image id, title and amount for
 * each of three tiers (organic, uncommon and rare). All keys start with "DROP_ITEM_", and every
 * getter returns an empty string when its key is unset. Each setter commits separately, so a new
 * drop replaces fields one at a time, and any field not rewritten keeps the previous drop's value.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class DropItemPrefs {
	
	/**
	 * Held strongly, which keeps the activity reachable for as long as this object is.
	 */
	private Activity activity;
	
	public DropItemPrefs(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Returns "" when no title was stored, including after a null was written, because putString
	 * with null removes the key.
	 */
	public final String getTitle() {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

	    return settings.getString("DROP_ITEM_TITLE", "");
	}
	public final void setTitle(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("DROP_ITEM_TITLE", prefValue);
	    editor.commit();
	}
	
	public final String getDescription() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_DESCRIPTION", "");
	}
	/**
	 * Each setter opens its own editor and commits one key, so setting all fifteen fields costs
	 * fifteen separate synchronous writes.
	 */
	public final void setDescription(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_DESCRIPTION", prefValue);
		editor.commit();
	}
	
	/**
	 * Amounts are stored as strings, not numbers, so a caller doing arithmetic must parse them,
	 * and the "" returned for an unset key will not parse as a number.
	 */
	public final String getCashAwarded() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_CASH_AWARDED", "");
	}
	public final void setCashAwarded(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_CASH_AWARDED", prefValue);
		editor.commit();
	}
	
	/**
	 * Stored as a string like the cash amount; an empty result means the key was never written or
	 * was removed.
	 */
	public final String getWeedBucks() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_WEED_BUCKS", "");
	}
	public final void setWeedBucks(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_WEED_BUCKS", prefValue);
		editor.commit();
	}
	
	/**
	 * The text is stored verbatim, with no trimming or checking on either write or read.
	 */
	public final String getActionText() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_ACTION_TEXT", "");
	}
	public final void setActionText(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_ACTION_TEXT", prefValue);
		editor.commit();
	}
	
	/**
	 * Kept as a string, so any conversion to a numeric id happens in the caller, which must handle
	 * the empty default before converting.
	 */
	public final String getOrganicImageId() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_ORGANIC_IMAGEID", "");
	}
	public final void setOrganicImageId(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_ORGANIC_IMAGEID", prefValue);
		editor.commit();
	}
	
	/**
	 * The organic, uncommon and rare tiers each use the same three suffixes, _IMAGEID, _TITLE and
	 * _AMOUNT, so a new tier needs six matching methods under its own key prefix.
	 */
	public final String getOrganicTitle() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_ORGANIC_TITLE", "");
	}
	public final void setOrganicTitle(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_ORGANIC_TITLE", prefValue);
		editor.commit();
	}
	
	public final String getOrganicAmount() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_ORGANIC_AMOUNT", "");
	}
	public final void setOrganicAmount(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_ORGANIC_AMOUNT", prefValue);
		editor.commit();
	}
	
	/**
	 * Uncommon tier keys mirror the organic ones, and the getter and setter of each pair must use
	 * an identical key string.
	 */
	public final String getUncommonImageId() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_UNCOMMON_IMAGEID", "");
	}
	public final void setUncommonImageId(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_UNCOMMON_IMAGEID", prefValue);
		editor.commit();
	}
	
	public final String getUncommonTitle() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_UNCOMMON_TITLE", "");
	}
	public final void setUncommonTitle(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_UNCOMMON_TITLE", prefValue);
		editor.commit();
	}
	
	/**
	 * The amount is a string like the cash fields, and reads as "" when unset.
	 */
	public final String getUncommonAmount() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_UNCOMMON_AMOUNT", "");
	}
	public final void setUncommonAmount(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_UNCOMMON_AMOUNT", prefValue);
		editor.commit();
	}
	
	/**
	 * Rare tier fields are read and written on their own, so writing one tier leaves the other
	 * tiers' keys unchanged.
	 */
	public final String getRareImageId() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_RARE_IMAGEID", "");
	}
	public final void setRareImageId(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_RARE_IMAGEID", prefValue);
		editor.commit();
	}
	
	public final String getRareTitle() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_RARE_TITLE", "");
	}
	public final void setRareTitle(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_RARE_TITLE", prefValue);
		editor.commit();
	}
	
	public final String getRareAmount() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("DROP_ITEM_RARE_AMOUNT", "");
	}
	public final void setRareAmount(String prefValue) {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("DROP_ITEM_RARE_AMOUNT", prefValue);
		editor.commit();
	}
}

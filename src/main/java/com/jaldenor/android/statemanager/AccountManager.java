/*
 * Keeps three account strings (name, password, email) in a private shared preferences file and
 * reads them back. Every state manager in this package opens that file under the same name. Each
 * getter opens the file through the held activity and returns an empty string for a key that was
 * never written. Each setter opens an editor, writes one key and commits it, so the calls can come
 * in any order.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AccountManager {

	/**
	 * The same file name is used by every state manager here, so all their keys share one file and
	 * must stay distinct across classes.
	 */
	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	public final static String PRESET_ACCOUNT_NAME = "AccountName";
	public final static String PRESET_PASSWORD = "Password";
	public final static String PRESET_EMAIL = "Email";

	/**
	 * Held for the object's lifetime and used only to reach getSharedPreferences.
	 */
	Activity mContext;

	public AccountManager(Activity parentContext) {
		mContext = parentContext;
	}

	public String getAccountName() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_ACCOUNT_NAME, "");
	}

	public void setAccountName(String strAccountName) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_ACCOUNT_NAME, strAccountName);
		// commit() writes to storage on the calling thread before it returns.
		prefsEditor.commit();
	}

	public String getPassword() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_PASSWORD, "");
	}

	public void setPassword(String strPassword) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_PASSWORD, strPassword);
		prefsEditor.commit();
	}

	public String getEmail() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_EMAIL, "");
	}

	public void setEmail(String strEmail) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_EMAIL, strEmail);
		prefsEditor.commit();
	}

}

/*
 * Reads and writes three account strings, the account name, password and email, in the app-private
 * "WeedFarmerPrefs" preferences file, opened through the activity given at construction. Each
 * method fetches the preferences anew, so a value written here is seen by any other instance or
 * prefs class that uses the same file. Getters return an empty string for a key that was never
 * set.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class AccountPrefs {
	
	/**
	 * Used for every lookup, so it must be non-null before any getter or setter runs.
	 */
	private Activity activity;
	
	public AccountPrefs(Activity _activity) {
		activity = _activity;
	}
	
	public final String getAccountName() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("AccountName", "");
	}
    public final void setAccountName(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("AccountName", prefValue);
        // commit writes synchronously and returns a success flag that is not checked here, so a
        // failed write is not reported to the caller.
        editor.commit();
    }
    
	public final String getPassword() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("Password", "");
	}
    public final void setPassword(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Password", prefValue);
        editor.commit();
    }
    
	public final String getEmail() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getString("Email", "");
	}
    public final void setEmail(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Email", prefValue);
        editor.commit();
    }
}

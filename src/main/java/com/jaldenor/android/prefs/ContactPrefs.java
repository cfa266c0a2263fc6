/*
 * Stores and reads three contact and chat list UI values in the app's private SharedPreferences
 * file, with one getter and one setter per key. Each call reopens the same named file through the
 * held Activity, so the key strings here must not clash with keys written by the other prefs
 * classes that use that file.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ContactPrefs {

	private Activity activity;
		
	public ContactPrefs(Activity activity) {
		this.activity = activity;		
	}
	
	/**
	 * Returns -1 when no mode was ever stored, so callers can tell an unset mode from a stored
	 * one.
	 */
	public final int getContactListDisplayMode() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("ContactListDisplayMode", -1); }
	public final void setContactListDisplayMode(int pContactListDisplayMode) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("ContactListDisplayMode", pContactListDisplayMode); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * Reads -1 until a position is committed; commit() writes synchronously, so a stored position
	 * survives a restart.
	 */
	public final int getCurrentContactListSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentContactListSelectedPosNum", -1); }
	public final void setCurrentContactListSelectedPosNum(int pCurrentListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentContactListSelectedPosNum", pCurrentListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * Falls back to the literal "INFO", not an empty string or null, when no nickname was saved.
	 */
	public final String getChatListSelectedNickname() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("ChatListSelectedNickname", "INFO"); }
	public final void setChatListSelectedNickname(String pChatListSelectedNickname) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("ChatListSelectedNickname", pChatListSelectedNickname); 
		sharedPrefsEdit.commit();	
	}

}

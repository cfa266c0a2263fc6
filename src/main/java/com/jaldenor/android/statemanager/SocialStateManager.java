/*
 * Keeps contact list state (display mode, selected position and selected nickname) in the shared
 * preferences file, reading and committing through the held Activity on each call.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SocialStateManager {
	
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	public static final String CONTACT_LIST_SELECTED_POS_NUM = "CurrentContactListSelectedPosNum";
	/**
	 * The constant says CONTACT_LIST but its key string says ChatList, which matches the getter
	 * and setter names. The string is what gets stored.
	 */
	public static final String CONTACT_LIST_SELECTED_NICKNAME = "ChatListSelectedNickname";
	public static final String CONTACT_LIST_DISPLAY_MODE = "ContactListDisplayMode";
	
	Activity mContext;
	
	public SocialStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	
	public int getContactListDisplayMode() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 when no mode has been saved. What each stored int means is left to the
		// callers.
		int intContactListDisplayMode = myPrefs.getInt(CONTACT_LIST_DISPLAY_MODE, -1);
		
		return intContactListDisplayMode;
	}
	
	public void setContactListDisplayMode(int contactListDisplayMode) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(CONTACT_LIST_DISPLAY_MODE, contactListDisplayMode);
		prefsEditor.commit();
	}
	
	public int getContactListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 when unset, which is outside the 0-based range of list rows.
		int intCurrentContactListSelectedPosNum = myPrefs.getInt(CONTACT_LIST_SELECTED_POS_NUM, -1);
		return intCurrentContactListSelectedPosNum;
	}
	
	public void setContactListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(CONTACT_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public String getChatListSelectedNickname() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	// Falls back to "INFO" rather than "", so an unset selection reads as "INFO". A nickname
    	// actually equal to "INFO" reads the same as no selection.
    	return myPrefs.getString(CONTACT_LIST_SELECTED_NICKNAME, "INFO");
	}
	
	public void setChatListSelectedNickname(String strChatNickname) {
		
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor prefsEditor = myPrefs.edit();	
        prefsEditor.putString(CONTACT_LIST_SELECTED_NICKNAME, strChatNickname);
        
        prefsEditor.commit();
		
	}

}

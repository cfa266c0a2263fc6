/*
 * Persists the player profile in the shared preferences file: nickname and its numeric ID, a key
 * string, two levels, four float skills and cash. Each accessor opens the file by name through the
 * held Activity, so values live only in that store and any manager instance sees another's commits
 * at once. Strings default to "" and ints and floats to 0 when unset, so a new profile reads as
 * all zeros. Fields are written one commit at a time, so an update spanning several fields is not
 * atomic.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ProfileStateManager {
	
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
    public static final String PRESET_NICKNAME = "Nickname";
    public static final String PRESET_NICKNAME_ID = "NicknameID";
    /**
     * The stored key string differs from the constant's name. Saved data is found by the string,
     * so any other code reading this value must use exactly that string.
     */
    public static final String PRESET_WFKEY = "WFKeyV2";
    public static final String PRESET_REALESTATE_LEVEL = "RealEstateLevel";
    public static final String PRESET_OUTDOOR_LEVEL = "OutdoorLevel";
    public static final String PRESET_GROW_SKILL = "GrowSkill";
    public static final String PRESET_ALCHEMY_SKILL = "AlchemySkill";
    public static final String PRESET_COOKING_SKILL = "CookingSkill";
    public static final String PRESET_ENGINEERING_SKILL = "EngineeringSkill";
    public static final String PRESET_CASH = "Cash";
	
	Activity mContext;
	
	public ProfileStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	
	public String getCurrentNickname() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    return myPrefs.getString(PRESET_NICKNAME, "");
	}
	
	public void setCurrentNickname(String strNickname) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_NICKNAME, strNickname);
		prefsEditor.commit();
	}
	
	/**
	 * Returns "" when unset, so an empty result can mean either that no key was saved or that an
	 * empty one was.
	 */
	public String getWFKey() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WFKEY, "");
	}
	
	public void setWFKey(String strWFKey) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WFKEY, strWFKey);
		prefsEditor.commit();
	}
	
	/**
	 * Reads 0 when no ID is saved, so a real ID of 0 would read the same as none.
	 */
	public int getCurrentNicknameID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		int intCurrentNicknameID = myPrefs.getInt(PRESET_NICKNAME_ID, 0);
		return intCurrentNicknameID;
	}

	public void setCurrentNicknameID(int intCurrentNicknameID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_NICKNAME_ID, intCurrentNicknameID);
		prefsEditor.commit();
	}
	
	/**
	 * Levels default to 0, not 1, when unset.
	 */
	public int getRealEstateLevel() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intRealEstateLevel = myPrefs.getInt(PRESET_REALESTATE_LEVEL, 0);
		return intRealEstateLevel;
	}

	public void setRealEstateLevel(int intRealEstateLevel) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_REALESTATE_LEVEL, intRealEstateLevel);
		prefsEditor.commit();
	}
	
	public int getOutdoorLevel() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intOutdoorLevel = myPrefs.getInt(PRESET_OUTDOOR_LEVEL, 0);
		return intOutdoorLevel;
	}

	public void setOutdoorLevel(int intOutdoorLevel) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_OUTDOOR_LEVEL, intOutdoorLevel);
		prefsEditor.commit();
	}
	
	/**
	 * The skills use getFloat and putFloat. Reading a key that holds another type throws
	 * ClassCastException, so each key must keep the float type wherever it is written.
	 */
	public float getGrowSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// The int literal 0 widens to 0.0f here as the default.
		float fltGrowSkill = myPrefs.getFloat(PRESET_GROW_SKILL, 0);
		return fltGrowSkill;
	}

	public void setGrowSkill(float fltGrowSkill) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putFloat(PRESET_GROW_SKILL, fltGrowSkill);
		prefsEditor.commit();
	}
	
	public float getAlchemySkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		float fltAlchemySkill = myPrefs.getFloat(PRESET_ALCHEMY_SKILL, 0);
		return fltAlchemySkill;
	}

	public void setAlchemySkill(float fltAlchemySkill) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putFloat(PRESET_ALCHEMY_SKILL, fltAlchemySkill);
		prefsEditor.commit();
	}
	
	public float getCookingSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		float fltCookingSkill = myPrefs.getFloat(PRESET_COOKING_SKILL, 0);
		return fltCookingSkill;
	}

	public void setCookingSkill(float fltCookingSkill) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putFloat(PRESET_COOKING_SKILL, fltCookingSkill);
		prefsEditor.commit();
	}
	
	public float getEngineeringSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		float fltEngineeringSkill = myPrefs.getFloat(PRESET_ENGINEERING_SKILL, 0);
		return fltEngineeringSkill;
	}

	public void setEngineeringSkill(float fltEngineeringSkill) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putFloat(PRESET_ENGINEERING_SKILL, fltEngineeringSkill);
		prefsEditor.commit();
	}
	
	/**
	 * Cash is a 32-bit int, so it holds at most 2147483647. Any sum above that wraps to a negative
	 * number before it reaches setCash.
	 */
	public int getCash() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		int intCash = myPrefs.getInt(PRESET_CASH, 0);
		return intCash;
	}

	/**
	 * commit() blocks until its write finishes, and each setter does its own write, so setting
	 * several fields costs one write apiece.
	 */
	public void setCash(int intCash) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();	
		prefsEditor.putInt(PRESET_CASH, intCash);
		prefsEditor.commit();
	}
}

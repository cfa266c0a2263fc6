/*
 * Stores the fields of one item record (name, ID, image, description and three title/value pairs)
 * as strings in the private preferences file named by PREFS_SETTING_NAME, which the other managers
 * in this package also open. Every getter and setter opens that file afresh through the held
 * Activity, so the object caches nothing and two instances read and write the same values. Each
 * setter commits one field by itself, so writing a whole item takes ten separate writes. A read
 * made between two setter calls can see a mix of old and new fields. Only one item is held at a
 * time, because a new set overwrites the value under the same key.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ItemStateManager {
	
	/**
	 * The other managers in this package use the same file name, so all their keys share one
	 * namespace. A key string reused with a different value type would make the typed getter throw
	 * ClassCastException.
	 */
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	/**
	 * These string values are the keys on disk. Changing a value leaves data saved under the old
	 * key unread.
	 */
	public static final String WF_ITEM_NAME = "WF_ITEM_NAME";
	public static final String WF_ITEM_ID = "WF_ITEM_ID";
	public static final String WF_ITEM_IMAGE = "WF_ITEM_IMAGE";
	public static final String WF_ITEM_DESC = "WF_ITEM_DESC";
	public static final String WF_ITEM_INFO1_TITLE = "WF_ITEM_INFO1_TITLE";
	public static final String WF_ITEM_INFO1_VALUE = "WF_ITEM_INFO1_VALUE";
	public static final String WF_ITEM_INFO2_TITLE = "WF_ITEM_INFO2_TITLE";
	public static final String WF_ITEM_INFO2_VALUE = "WF_ITEM_INFO2_VALUE";
	public static final String WF_ITEM_INFO3_TITLE = "WF_ITEM_INFO3_TITLE";
	public static final String WF_ITEM_INFO3_VALUE = "WF_ITEM_INFO3_VALUE";
	
	/**
	 * Held only to reach getSharedPreferences, which keeps the Activity referenced for as long as
	 * this object lives.
	 */
	Activity mContext;
	
	public ItemStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	public String getItemName()
	{
		// A missing key reads back as an empty string, so an unset field looks the same as one set
		// to empty.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_NAME, "");
	}
	
	/**
	 * Passing null to putString removes the key, so the matching getter then returns the empty
	 * default. commit() writes on the calling thread before it returns, so a later get on any
	 * manager sees the new value.
	 */
	public void setItemName(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_NAME, value);
		prefsEditor.commit();
	}
	
	/**
	 * The ID is stored as text rather than as an int, so a numeric ID must be converted by the
	 * caller. When unset it reads as "" rather than 0.
	 */
	public String getItemID()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_ID, "");
	}
	
	public void setItemID(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_ID, value);
		prefsEditor.commit();
	}
	
	public String getItemImage()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_IMAGE, "");
	}
	
	public void setItemImage(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_IMAGE, value);
		prefsEditor.commit();
	}
	
	public String getItemDesc()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_DESC, "");
	}
	
	public void setItemDesc(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_DESC, value);
		prefsEditor.commit();
	}
	
	/**
	 * The info fields come in three numbered title/value pairs, each with its own key. A title and
	 * its value are set and committed independently, so both setters must be called to keep a pair
	 * in step.
	 */
	public String getItemInfo1Title()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO1_TITLE, "");
	}
	
	public void setItemInfo1Title(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO1_TITLE, value);
		prefsEditor.commit();
	}
	
	public String getItemInfo1Value()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO1_VALUE, "");
	}
	
	public void setItemInfo1Value(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO1_VALUE, value);
		prefsEditor.commit();
	}
	
	public String getItemInfo2Title()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO2_TITLE, "");
	}
	
	public void setItemInfo2Title(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO2_TITLE, value);
		prefsEditor.commit();
	}
	
	public String getItemInfo2Value()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO2_VALUE, "");
	}
	
	public void setItemInfo2Value(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO2_VALUE, value);
		prefsEditor.commit();
	}
	
	public String getItemInfo3Title()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO3_TITLE, "");
	}
	
	public void setItemInfo3Title(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO3_TITLE, value);
		prefsEditor.commit();
	}
	
	public String getItemInfo3Value()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
    	return myPrefs.getString(WF_ITEM_INFO3_VALUE, "");
	}
	
	/**
	 * This is the last of the ten item keys. A new field needs a new key constant and a
	 * getter/setter pair in this same pattern, using a key string that no other manager writes
	 * into the shared file.
	 */
	public void setItemInfo3Value(String value)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(WF_ITEM_INFO3_VALUE, value);
		prefsEditor.commit();
	}

}

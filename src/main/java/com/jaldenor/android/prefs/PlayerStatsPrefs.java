/*
 * Saves player statistics to the shared "WeedFarmerPrefs" file: the nickname id and the real
 * estate and outdoor levels as ints, and the grow, alchemy, cooking and engineering skills as
 * floats. Only the outdoor level has a getter here, which returns 0 when unset; the other values
 * are write-only through this class.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class PlayerStatsPrefs {
	
	private Activity activity;
	
	public PlayerStatsPrefs(Activity _activity) {
		activity = _activity;
	}
	
	public final void setNicknameId(int prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putInt("NicknameID", prefValue);
		editor.commit();
	}
	
	public final void setRealEstateLevel(int prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putInt("RealEstateLevel", prefValue);
		editor.commit();
	}
	
	/**
	 * The default is 0, unlike the -1 used for list positions elsewhere, so an unset level reads
	 * as level zero.
	 */
	public final int getOutdoorLevel() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
		return settings.getInt("OutdoorLevel", 0);
	}
	
	public final void setOutdoorLevel(int prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putInt("OutdoorLevel", prefValue);
		editor.commit();
	}
	
	/**
	 * Skills are written with putFloat, so reading them back needs getFloat; getInt or getString
	 * on these keys throws ClassCastException.
	 */
	public final void setGrowSkill(float prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putFloat("GrowSkill", prefValue);
		editor.commit();
	}
	
	public final void setAlchemySkill(float prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putFloat("AlchemySkill", prefValue);
		editor.commit();
	}
	
	public final void setCookingSkill(float prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putFloat("CookingSkill", prefValue);
		editor.commit();
	}
	
	/**
	 * Last of the four skill setters; each one writes and commits one key, so updating all four
	 * skills means four separate synchronous commits.
	 */
	public final void setEngineeringSkill(float prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	    
	    SharedPreferences.Editor editor = settings.edit();
		editor.putFloat("EngineeringSkill", prefValue);
		editor.commit();
		
	}
}

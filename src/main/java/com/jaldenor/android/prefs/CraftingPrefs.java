/*
 * Holds crafting screen state in the shared "WeedFarmerPrefs" file: a crafting type and, for the
 * recipe, component and supply lists, the selected list position and the selected id. Each value
 * is an int under its own key, most of them prefixed "Crafting_". Every getter returns -1 when its
 * key is unset. Setters commit at once, so a position saved by one screen is there for whichever
 * screen reads it next.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class CraftingPrefs {
	
	private Activity activity;
	
	public CraftingPrefs(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Returns -1 when no type is stored; this key has no "Crafting_" prefix, so any other class
	 * writing "CraftingType" to the same file shares it.
	 */
	public final int getCraftingType () {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        return settings.getInt("CraftingType", -1);
	}
    public final void setCraftingType(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("CraftingType", prefValue);
        editor.commit();
    }
    
	public final int getCurrentRecipeListSelectedPosNum () {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Crafting_CurrentRecipeListSelectedPosNum", -1);
	}
	/**
	 * Like every setter here, commit runs on the calling thread and blocks until the write
	 * finishes, so frequent calls from the UI thread add disk latency.
	 */
	public final void setCurrentRecipeListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_CurrentRecipeListSelectedPosNum", prefValue);
        editor.commit();
	}
	
	/**
	 * Reads the exact key string the matching setter writes; the two literals must stay identical,
	 * or reads fall back to -1.
	 */
	public final int getSelectedRecipeId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Crafting_SelectedRecipseID", -1);
	}
	public final void setSelectedRecipeId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_SelectedRecipseID", prefValue);
        editor.commit();
	}
	
	
	
	/**
	 * Position and id are kept under separate keys, so updating one leaves the other at its
	 * previous value until it is set as well.
	 */
	public final int getCurrentComponentListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Crafting_CurrentComponentListSelectedPosNum", -1);
	}
	public final void setCurrentComponentListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_CurrentComponentListSelectedPosNum", prefValue);
        editor.commit();
	}
	
	public final int getSelectedComponentId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Crafting_SelectedComponentID", -1);
	}
	public final void setSelectedComponentId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_SelectedComponentID", prefValue);
        editor.commit();
	}


	public final int getCurrentSupplyListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("Crafting_CurrentSupplyListSelectedPosNum", -1);
	}
	
	public final void setCurrentSupplyListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_CurrentSupplyListSelectedPosNum", prefValue);
        editor.commit();
	}



	/**
	 * Overwrites any earlier supply id under "Crafting_SelectedSupplyID"; commit returns only once
	 * the value has been written.
	 */
	public final void setSelectedSupplyId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("Crafting_SelectedSupplyID", prefValue);
        editor.commit();
	}

}

/*
 * Stores the details of one item as strings in the shared "WeedFarmerPrefs" file: name, id, image,
 * description and three title/value info pairs, all under keys starting with "WF_ITEM_". Every
 * getter returns "" when its key is unset, and each setter commits its single key immediately.
 * Because fields are written one by one, a new item needs every field rewritten, or values from
 * the previous item remain.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class WfItemPrefs {
	
	/**
	 * Opens the preferences file on each call, so a null here surfaces as a NullPointerException
	 * on first use.
	 */
	private Activity activity;
	
	public WfItemPrefs(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Returns "" for an unset name; a null written through setName also yields "" because the key
	 * is removed.
	 */
	public final String getName() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_NAME", "");
	}
    public final void setName(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("WF_ITEM_NAME", prefValue);
        editor.commit();
    }
    
	/**
	 * The id is stored as a string under "WF_ITEM_ID" and is not read back anywhere in this class;
	 * any reader must use getString, since getInt on this key throws ClassCastException.
	 */
	public final void setId(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_ID", prefValue);
	    editor.commit();
	}
	
	/**
	 * The image is kept as text and interpreting it is left to the caller, with "" meaning none is
	 * stored.
	 */
	public final String getImage() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_IMAGE", "");
	}
    public final void setImage(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("WF_ITEM_IMAGE", prefValue);
        editor.commit();
    }
    
	public final String getDesc() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_DESC", "");
	}
    public final void setDesc(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("WF_ITEM_DESC", prefValue);
        editor.commit();
    }
    
	/**
	 * Info slots 1 to 3 follow one pattern, WF_ITEM_INFOn_TITLE and WF_ITEM_INFOn_VALUE, so each
	 * title pairs with the value of the same number, and adding a slot means adding both keys.
	 */
	public final String getInfo1Title() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_INFO1_TITLE", "");
	}
	public final void setInfo1Title(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO1_TITLE", prefValue);
	    editor.commit();
	}
	
	/**
	 * The value for slot 1 is independent of its title, so either can be set while the other stays
	 * empty.
	 */
	public final String getInfo1Value() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
		return settings.getString("WF_ITEM_INFO1_VALUE", "");
	}
	public final void setInfo1Value(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO1_VALUE", prefValue);
	    editor.commit();
	}
	
	public final String getInfo2Title() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_INFO2_TITLE", "");
	}
	public final void setInfo2Title(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO2_TITLE", prefValue);
	    editor.commit();
	}
	
	/**
	 * Like every getter here, this never returns null: an absent key gives "", and a null write
	 * removes the key.
	 */
	public final String getInfo2Value() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
		return settings.getString("WF_ITEM_INFO2_VALUE", "");
	}
	public final void setInfo2Value(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO2_VALUE", prefValue);
	    editor.commit();
	}
	
	public final String getInfo3Title() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

		return settings.getString("WF_ITEM_INFO3_TITLE", "");
	}
	public final void setInfo3Title(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO3_TITLE", prefValue);
	    editor.commit();
	}
	
	public final String getInfo3Value() {
		SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
		return settings.getString("WF_ITEM_INFO3_VALUE", "");
	}
	/**
	 * Commits slot 3's value on its own, synchronously on the calling thread.
	 */
	public final void setInfo3Value(String prefValue) {
	    SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
	
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("WF_ITEM_INFO3_VALUE", prefValue);
	    editor.commit();
	}

}

/*
 * Keeps chat screen state across activities: list positions and the room id as ints, and the room
 * name and selected nickname as strings, all in the shared "WeedFarmerPrefs" file. Integer getters
 * fall back to -1 and string getters to "INFO" when a key is unset. Setters commit immediately, so
 * a value written by one screen can be read by the next one that builds its own ChatPrefs.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class ChatPrefs {
	
	private Activity activity;
	
	public ChatPrefs(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * -1 means no row is stored, so a caller that indexes a list with this value has to check for
	 * it first.
	 */
	public final int getChatRoomListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("ChatRoomListSelectedPosNum", -1);
	}
	public final void setChatRoomListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("ChatRoomListSelectedPosNum", prefValue);
        editor.commit();
	}
	
	public final int getChatRoomId() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("ChatRoomID", -1);
	}
	public final void setChatRoomId(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("ChatRoomID", prefValue);
        editor.commit();
	}
	
	/**
	 * The default is "INFO", not an empty string, so an unset room name cannot be told apart from
	 * a room actually stored as "INFO".
	 */
	public final String getChatRoomName() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getString("ChatRoomName", "INFO");
	}
	/**
	 * Under Android's editor rules, passing null removes the key, after which the getter returns
	 * "INFO" again.
	 */
	public final void setChatRoomName(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("ChatRoomName", prefValue);
        editor.commit();
	}

	public final String getChatListSelectedNickname() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getString("ChatListSelectedNickname", "INFO");
	}
	public final void setChatListSelectedNickname(String prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("ChatListSelectedNickname", prefValue);
        editor.commit();
	}

	
	/**
	 * Uses its own key, separate from the room list position, so the two selections never
	 * overwrite each other.
	 */
	public final int getChatMessageListSelectedPosNum() {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);
        return settings.getInt("ChatMessageListSelectedPosNum", -1);
	}
	public final void setChatMessageListSelectedPosNum(int prefValue) {
        SharedPreferences settings = activity.getSharedPreferences("WeedFarmerPrefs", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("ChatMessageListSelectedPosNum", prefValue);
        editor.commit();
	}
}

/*
 * Remembers chat screen state in the shared preferences file: the selected room-list position, the
 * current room ID and name, the selected nickname and the selected message-list position. Integer
 * getters fall back to -1 and string getters fall back to "INFO" when a key is missing. Every
 * setter commits its one key on its own. Room ID and room name are therefore written separately,
 * and callers must set both to keep them matching.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ChatStateManager {

	public final static String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	/**
	 * Each key must always be written with the same type; getInt on a key that holds a string
	 * throws ClassCastException.
	 */
	public final static String PRESET_CHATROOMLIST_SELECTED_POS_NUM = "ChatRoomListSelectedPosNum";
	public final static String PRESET_CHAT_ROOM_ID = "ChatRoomID";
	public final static String PRESET_CHAT_ROOM_NAME = "ChatRoomName";
	public final static String PRESET_CHAT_LIST_SELECTED_NICKNAME = "ChatListSelectedNickname";
	public final static String PRESET_CHAT_MESSAGE_LIST_SELECTED_POS_NUM = "ChatMessageListSelectedPosNum";

	Activity mContext;

	public ChatStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public int getChatRoomListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 when nothing was stored, which a caller cannot tell apart from an explicitly
		// stored -1.
		return myPrefs.getInt(PRESET_CHATROOMLIST_SELECTED_POS_NUM, -1);
	}

	public void setChatRoomListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CHATROOMLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
	public int getChatRoomID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CHAT_ROOM_ID, -1);
	}

	public void setChatRoomID(int intChatRoomID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// Committed apart from the room name, so setChatRoomID(5) followed by a read before
		// setChatRoomName would pair ID 5 with the previous room's name.
		prefsEditor.putInt(PRESET_CHAT_ROOM_ID, intChatRoomID);
		prefsEditor.commit();
	}
	
	public String getChatRoomName() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Putting null for a string key removes it, so setChatRoomName(null) followed by
		// getChatRoomName() yields "INFO".
		return myPrefs.getString(PRESET_CHAT_ROOM_NAME, "INFO");
	}

	public void setChatRoomName(String strChatRoomName) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CHAT_ROOM_NAME, strChatRoomName);
		prefsEditor.commit();
	}
	
	public String getChatListSelectedNickname() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Shares the "INFO" fallback with the room name, so an unset nickname and a nickname
		// literally equal to "INFO" read back the same.
		return myPrefs.getString(PRESET_CHAT_LIST_SELECTED_NICKNAME, "INFO");
	}

	public void setChatListSelectedNickname(String strChatNickname) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_CHAT_LIST_SELECTED_NICKNAME, strChatNickname);
		prefsEditor.commit();
	}
	
	public int getChatMessageListSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to -1 like the room-list position; the two positions are kept under separate
		// keys and do not affect each other.
		return myPrefs.getInt(PRESET_CHAT_MESSAGE_LIST_SELECTED_POS_NUM, -1);
	}

	public void setChatMessageListSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(
				PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CHAT_MESSAGE_LIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}
	
}

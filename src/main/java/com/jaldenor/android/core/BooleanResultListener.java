/*
 * Receives whether a requested nickname is available, from NicknameCheckTask.
 */
package com.jaldenor.android.core;

public interface BooleanResultListener extends TaskListener {
	public void onNicknameChecked(boolean isAvailable);
}

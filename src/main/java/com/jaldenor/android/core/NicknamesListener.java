/*
 * Receives up to three nicknames, keyed NicknameOne to NicknameThree, from NicknamesTask.
 */
package com.jaldenor.android.core;

import java.util.HashMap;

public interface NicknamesListener extends TaskListener {
	public void onNicknames(HashMap nicknames);
}

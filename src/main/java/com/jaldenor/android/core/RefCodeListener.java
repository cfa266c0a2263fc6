/*
 * Receives the StatusMsg and ReturnMsg map produced by RefCodeSubmitTask.
 */
package com.jaldenor.android.core;

import java.util.HashMap;

public interface RefCodeListener extends TaskListener {
	public void onRefCodeResult(HashMap result);
}

/*
 * Holds no state: its constructor accepts an Activity and keeps no reference to it.
 */
package com.jaldenor.android.ui;

import android.app.Activity;

public final class ActivityHolder {

	public ActivityHolder(Activity activity) {
	}
}

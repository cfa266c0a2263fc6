/*
 * TaskListener extension delivering a raw HashMap through the onProfileLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.HashMap;

import com.jaldenor.android.core.TaskListener;

public interface ProfileListener extends TaskListener {
	void onProfileLoaded(HashMap profile);
}

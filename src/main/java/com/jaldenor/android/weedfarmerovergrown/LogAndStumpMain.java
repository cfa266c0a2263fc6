package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;

import com.jaldenor.android.ui.BackgroundManager;

/**
 * The logs and stumps screen: its layout and background.
 */
public class LogAndStumpMain extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.log_and_stump_main);
		new BackgroundManager(this).applyBackground();
	}
}

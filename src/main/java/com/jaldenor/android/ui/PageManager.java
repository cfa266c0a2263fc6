package com.jaldenor.android.ui;

import android.app.Activity;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ProfileInfoController;

/**
 * Bundles the per-activity helpers: backgrounds, profile info and analytics tracking.
 */
public final class PageManager {
	private ActivityBackgrounds 	activityBackgrounds;
	private ProfileInfoController 	profileInfo;
	private AnalyticsTracker 		analytics;
	private BackgroundManager 		background;
	
	private Activity activity;

	/**
	 * Each helper is built once per activity. The GamePrefs instance is created and then dropped
	 * without being read.
	 */
	public PageManager(Activity parent) {
		this.activity = parent;

		@SuppressWarnings("unused")
		GamePrefs settings = new GamePrefs(activity);

		activityBackgrounds = new ActivityBackgrounds(activity);
		profileInfo = new ProfileInfoController(activity);
		analytics = new AnalyticsTracker(activity);
		background = new BackgroundManager(activity);
	}

	/**
	 * Sets up backgrounds and profile info, then tracks the page view.
	 */
	public final void start() {
		// Both background helpers run before the page view is tracked, so tracking comes only
		// after the screen's backgrounds are set.
		activityBackgrounds.applyBackground();
		profileInfo.setupListeners();
		background.applyBackground();
		analytics.trackPageView();
	}
	
	/**
	 * Stops analytics tracking.
	 */
	public final void stop() {
		// Only analytics needs stopping. The other helpers hold nothing that is released here.
		analytics.stopTracking();
	}
	
	/**
	 * Passes the status on to the profile info controller.
	 */
	public final void showBanner(String status) {
		profileInfo.setStatusColor(status);
	}
	
	/**
	 * Reloads the profile info.
	 */
	public final void reloadProfile() {
		profileInfo.reload();
	}
}

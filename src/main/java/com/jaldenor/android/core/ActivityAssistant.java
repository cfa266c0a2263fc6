/*
 * Gives an activity its per-screen helpers. The constructor builds them all for that activity.
 * Init sets up the header, the info bar and the background, then records a page view. Destory
 * releases the background and stops analytics, and the two Update methods pass straight to the
 * info bar.
 */
package com.jaldenor.android.core;

import android.app.Activity;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.TopInfoBar;

public class ActivityAssistant {
	private Activity mActivity;
	private StateManager mStateManager;
	private CtlHeader mCtlHeader;
	private TopInfoBar mTopInfoBar;
	private AnalyticsManager	mAnalyticsManager;
	private BackgroundResource mBackgroundResource;
	
	public ActivityAssistant(Activity activity) {
		mActivity = activity;
		mStateManager = new StateManager(mActivity);
		mCtlHeader = new CtlHeader(mActivity);
		mTopInfoBar = new TopInfoBar(mActivity);
		mAnalyticsManager = new AnalyticsManager(mActivity);
		mBackgroundResource = new BackgroundResource(mActivity);
	}
	
	/**
	 * Call this only after the activity's layout is set, because the background step looks up the
	 * main table view by id.
	 */
	public void Init() {
		mCtlHeader.Init();
		mTopInfoBar.Init();
		mBackgroundResource.Init();
		mAnalyticsManager.TrackPage();
	}
	public void Destory() {
		mBackgroundResource.Destory();
		mAnalyticsManager.Destory();
	}
	public void UpdateTrafficMonitor(String strColor) {
		mTopInfoBar.UpdateTrafficMonitor(strColor);
	}
	public void UpdateTopStats() {
		mTopInfoBar.UpdateTopStats();
	}	
}

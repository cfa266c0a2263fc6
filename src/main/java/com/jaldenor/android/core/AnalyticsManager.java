package com.jaldenor.android.core;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class AnalyticsManager {
	private Activity mActivity;
	private String appCode = "UA-XXXXXXXX-X";
	private String mPageName;
	private GoogleAnalyticsTracker tracker;
	

	public AnalyticsManager(Activity activity) {
		mActivity = activity;
		mPageName = activity.getClass().getName();
	}
	public AnalyticsManager(Activity activity, String pageName) {
		mActivity = activity;
		mPageName = pageName;
	}

	/**
	 * The tracker session starts only on the first call, and later calls reuse it. The default
	 * page path is "/" plus the class name, e.g.
	 * "/com.jaldenor.android.weedfarmerovergrown.MainMenu".
	 */
	public void TrackPage() {
		if (tracker == null)
		{
			// Create the Analytics Session and store the singleton instance
			tracker = GoogleAnalyticsTracker.getInstance();
			// Start the tracker with a dispatch interval of 10 seconds
			tracker.startNewSession(appCode, 10, mActivity);
		}
		
		tracker.trackPageView("/" + mPageName);
		tracker.dispatch();
	}
	
	/**
	 * Does nothing if TrackPage never ran.
	 */
	public void Destory() {
		if (tracker != null) tracker.stopSession();
	}
	
	
}

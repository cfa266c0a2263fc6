package com.jaldenor.android.ui;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Provides analytics page tracking per activity.
 */
public final class AnalyticsTracker {
    private GoogleAnalyticsTracker tracker;

    private Activity activity;
    private String  pageName;

    private String  accountId = "UA-00000000-0";

	/**
	 * Constructor uses default activity class name on instantiation.
	 *
	 * @param	context	Activity to be analyzed
	 */
    public AnalyticsTracker(Activity context) {
        this.activity   = context;
        // The default page name is the fully qualified activity class name.
        this.pageName   = activity.getClass().getName();
    }

    /**
     * Constructor uses custom name on instantiation.
	 * @param	context	Window content provider
	 * @param	title	Page name for reporting
     */
    public AnalyticsTracker(Activity context, String title) {
        this.activity   = context;
        this.pageName   = title;
    }

    /**
    * Track a page view.
    * Start the tracker when it is not running.
    */
    public final void trackPageView() {
        // The tracker is created lazily on the first page view. Calling stopTracking before any
        // trackPageView therefore does nothing.
        if (tracker == null) {
           tracker = GoogleAnalyticsTracker.getInstance();
           tracker.startNewSession(accountId, 10, activity);
        }

        // A "/" is put in front of the page name to form the tracked path.
        tracker.trackPageView("/" + pageName);
        tracker.dispatch();
    }
    
    /**
     * Stop tracking if the tracker was started.
     */
    public final void stopTracking() {
    	if (tracker != null) {
    	    tracker.stopSession();
    	}
    }
}

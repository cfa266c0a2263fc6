// Plain stand-in for the analytics service's tracker (an outside service, not rebuilt): it keeps
// the session state its callers drive and sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();
	private String accountId;
	private String lastPage;

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		this.accountId = accountId;
	}

	public void trackPageView(String page) {
		if (accountId != null) lastPage = page;
	}

	public boolean dispatch() {
		return accountId != null && lastPage != null;
	}

	public void stopSession() {
		accountId = null;
	}
}

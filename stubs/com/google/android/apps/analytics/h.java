// Plain stand-in for the analytics tracker under its other name (an outside service, not
// rebuilt): a() getInstance, a(id, period, context) startNewSession, a(page) trackPageView,
// b() dispatch, d() stopSession.
package com.google.android.apps.analytics;

import android.content.Context;

public class h {
	private static final h INSTANCE = new h();

	public static h a() {
		return INSTANCE;
	}

	public void a(String accountId, int dispatchPeriod, Context context) {
		GoogleAnalyticsTracker.getInstance().startNewSession(accountId, dispatchPeriod, context);
	}

	public void a(String page) {
		GoogleAnalyticsTracker.getInstance().trackPageView(page);
	}

	public boolean b() {
		return GoogleAnalyticsTracker.getInstance().dispatch();
	}

	public void d() {
		GoogleAnalyticsTracker.getInstance().stopSession();
	}
}

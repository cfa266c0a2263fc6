// Plain stand-in for the Play licensing checker (a licence server, not rebuilt): it always refuses.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
	/** The reason code given with a refusal. */
	public static final int NOT_LICENSED = 0x0231;

	public LicenseChecker(Context context, String publicKey) {
	}

	public void checkAccess(LicenseCheckerCallback callback) {
		callback.dontAllow(NOT_LICENSED);
	}

	public void onDestroy() {
	}
}

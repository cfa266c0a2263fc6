// Stand-in for an outside platform helper (not served by a registry): it hands on to the
// platform call of the same name.
package com.google.android.vending.licensing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class S {
	private S() {
	}

	public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, flags);
	}
}

// Stand-in for an outside platform helper (not served by a registry): it hands on to the
// platform call of the same name.
package com.android.vending.expansion.zipfile;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class c {
	private c() {
	}

	public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, flags);
	}
}

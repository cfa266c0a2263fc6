// Stand-in for an outside platform helper (not served by a registry): each call hands on to
// the platform call of the same name.
package com.google.android.vending.licensing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public final class S {
	private S() {
	}

	public static long length(File file) {
		return file.length();
	}

	public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, flags);
	}
}

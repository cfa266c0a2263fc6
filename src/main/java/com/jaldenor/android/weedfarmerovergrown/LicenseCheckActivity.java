package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Launcher: runs the Play licence check and starts <code>Splash</code> only when it is allowed.
 * A refusal shows a dialog that closes the game.
 */
public class LicenseCheckActivity extends Activity implements LicenseCheckerCallback {
	private LicenseChecker checker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checker = new LicenseChecker(this, "");
		checker.checkAccess(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		checker.onDestroy();
	}

	@Override
	public final void allow(int reason) {
		startActivity(new Intent(this, Splash.class));
		finish();
	}

	@Override
	public final void dontAllow(int reason) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Application Not Licensed");
		dialog.setMessage("This application is not licensed. Please purchase it from the Market.");
		dialog.setPositiveButton("Exit", new LicenseFinishClickListener(this));
		dialog.setOnKeyListener(new LicenseKeyListener(this));
		dialog.setCancelable(false);
		dialog.create().show();
	}

	@Override
	public final void applicationError(int errorCode) {
		dontAllow(errorCode);
	}
}

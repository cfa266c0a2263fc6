package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

/**
* This class offers network connectivity checker.
*/
public final class ConnectivityChecker {

	/**
	* Activity that will be used to open dialogs.
	*/
	Activity activity;

	/**
	* Constructor.
	*/
	public ConnectivityChecker(Activity parent) {
		activity = parent;
	}

	/**
	* Tries to determine if device is currently connected to any network.
	* If can't determine this, considers internet available.
	*
	* @return true if connected; otherwise false.
	*/
	private boolean isConnected() {
		try {
			ConnectivityManager connectivity = (ConnectivityManager)
				activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Either the mobile or the WiFi network being CONNECTED counts as online.
			if (connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
				.getState() == NetworkInfo.State.CONNECTED ||
				connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState() == NetworkInfo.State.CONNECTED) {
				return true;
			} else if (connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
				.getState() == NetworkInfo.State.DISCONNECTED ||
				connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState() == NetworkInfo.State.DISCONNECTED) {
				return false;
			}
			// Any other state on both types, such as CONNECTING, is treated as offline.
			return false;
		} catch (Exception ex) {
			// A failed lookup, such as missing info for a network type, is treated as connected
			// and shows no dialog.
			return true;
		}
	}

	/**
	* Checks for network connectivity. If network is unavailable,
	* will show error dialog.
	*
	* @return true if connected; otherwise false.
	*/
	public boolean checkConnection() {
		try {
			// A false result shows a dialog whose only button finishes the activity.
			if (!isConnected()) {
				showConnectionError();
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			showConnectionError();
			return false;
		}
	}


	/**
	 * Returns the first 18 characters of the app's signing certificate
	 * as hex chars, or "NOTFOUND_NS_EX" if the package is not found.
	 */
	public String getPackageSignature() {
		String returnSig="NOTFOUND_NS_EX";
		PackageManager pManager = activity.getPackageManager();
		String myPackageName = activity.getPackageName();
		try {
			// Only NameNotFoundException is caught. In that case the "NOTFOUND_NS_EX" default is
			// returned.
			PackageInfo signInfo=com.android.vending.expansion.zipfile.c.getPackageInfo(pManager, myPackageName, PackageManager.GET_SIGNATURES);
			Signature[] sigs = signInfo.signatures;
			// toChars gives the hex form of the first signer's certificate, so 18 chars cover its
			// first 9 bytes.
			char[] certChars = sigs[0].toChars();
			returnSig=new String(certChars);
			returnSig=returnSig.substring(0,18);
		} catch (NameNotFoundException e) {
		}
		return returnSig;
	}
	
	
	/**
	* Displays "network connectivity error" dialog with application exit.
	*/
	private void showConnectionError() {
		TextView title = new TextView(activity);
		title.setText("Network Connectivity Error");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);

		TextView spc = new TextView(activity);
		spc.setBackgroundColor(Color.WHITE);
		spc.setTextSize(8);
		
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setCustomTitle(title);
		dialogBuilder.setInverseBackgroundForced(true);
		dialogBuilder.setMessage(Html.fromHtml(
				"<font size=6>" +
				"<p>Weed Famer has encountered a network connectivity error." +
				"</p>" +
				"<p>Weed Farmer requires either Phone Network or WiFi Internet " +
				"Connectivity. Please check your connection settings and try again." +
				"</p><p> </p><p>If this error persists, please contact your mobile " +
				"carrier provider.</p></font>"));
		dialogBuilder.setPositiveButton("OK",
				new ConnectivityErrorListener(this));
		// The dialog is not cancelable, so it closes only through OK, which finishes the activity.
		dialogBuilder.setCancelable(false);
		dialogBuilder.create().show();
	}
}

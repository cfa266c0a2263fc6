package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
* Listens for "OK" button on error and closes the activity.
*/
final class ConnectivityErrorListener implements DialogInterface.OnClickListener {
	/**
	* Checker whose activity gets closed.
	*/
	private ConnectivityChecker connectionChecker;
	
	/**
	* Constructor.
	*/
	ConnectivityErrorListener(ConnectivityChecker checker) {
		connectionChecker = checker;
	}

	/**
	* Finishes the checker's activity.
	*/
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Finishes the activity whatever button index i is passed. It reads the checker's
		// package-private field directly.
		connectionChecker.activity.finish();
	}
	
}

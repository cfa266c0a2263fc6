package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Start screen: asks the server for its status (SplashStatusTask, retried once as a load), then
 * checks the reply (SplashErrorTask) and goes on to the download, account or nickname screen.
 */
public class Splash extends Activity {
	private static final String STATUS_URL = "http://www.game-services.example/infoservices/WS_GetPropertyInfoByLocation.aspx?locationid=1";

	Activity activity;
	// 1 while a load is running
	int loadState = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.splash);
		new BackgroundManager(this).applyBackground();
		new SplashStatusTask(this).execute(new URL[]{statusUrl()});
	}

	/**
	 * Ending a load checks its result.
	 */
	final void setLoadState(int state) {
		boolean loadEnded = loadState == 1 && state == 0;
		loadState = state;
		if (loadEnded) new SplashErrorTask(this).execute(new URL[]{statusUrl()});
	}

	/**
	 * Runs the status request again, as a load.
	 */
	final void retryLoad() {
		setLoadState(1);
		new SplashStatusTask(this).execute(new URL[]{statusUrl()});
	}

	final void showServerError() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Server Problem");
		dialog.setMessage("The game server is down. Please try again later.");
		dialog.setPositiveButton("OK", new SplashCloseListener(this));
		dialog.setNegativeButton("Close", new SplashDismissListener(this));
		dialog.setOnKeyListener(new SplashKeyListener(this));
		dialog.setCancelable(false);
		dialog.create().show();
	}

	/**
	 * Nothing wrong: without the expansion file the download comes first, else the same routing
	 * DownloadMessageHandler does after a download.
	 */
	final void handleNoData() {
		Intent intent;
		if (!ExpansionBitmapLoader.isExpansionAvailable()) {
			intent = new Intent(this, FileDownloadDialog.class);
		} else if (new GamePrefs(this).getCurrentNickname().length() > 0) {
			intent = new Intent(this, NickNameHome.class);
		} else {
			intent = new Intent(this, MyAccountMain.class);
		}
		startActivity(intent);
		finish();
	}

	final void finishWithError() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Error");
		dialog.setMessage(getString(R.string.general_error));
		dialog.setPositiveButton("OK", new SplashFinishListener(this));
		dialog.setCancelable(false);
		dialog.create().show();
	}

	private static URL statusUrl() {
		URL url = null;
		try {
			url = new URL(STATUS_URL);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return url;
	}
}

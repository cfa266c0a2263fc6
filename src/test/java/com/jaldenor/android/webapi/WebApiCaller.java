package com.jaldenor.android.webapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;

import com.jaldenor.android.StandInServer;
import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller of the webapi calls, as a screen would be: it holds the prefs a signed-in device has
 * (WFKeyV2, CurrentNickname), hands itself in as the callback and runs each call against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WebApiCaller implements IWebApiCallback {
	protected StandInServer server;
	protected Activity activity;
	protected StateManager stateManager;
	protected final List<Object> finished = new ArrayList<>();

	@Before
	public void signIn() throws IOException {
		server = new StandInServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.getSharedPreferences(StateManager.PREFS_SETTING_NAME, 0).edit()
				.putString("WFKeyV2", "KEY1").putString("CurrentNickname", "Grower").commit();
		stateManager = new StateManager(activity);
	}

	@After
	public void stopServer() throws IOException {
		server.close();
	}

	/** Runs the call as a caller does and checks that it reported back to this callback. */
	protected void run(AsyncTask<URL, String, String> call) {
		call.execute();
		StandInServer.idle();
		assertTrue(call.getClass().getSimpleName() + " did not report back", finished.contains(call));
	}

	/** The query the stand-in server received at the endpoint. */
	protected String query(String endpoint) {
		String line = server.requestTo(endpoint);
		assertNotNull(endpoint + " was not asked", line);
		return line.substring(line.indexOf('?') + 1, line.lastIndexOf(" HTTP/"));
	}

	@Override
	public void PreUpdate(Object sender) {
	}

	@Override
	public void PostUpdate(Object sender) {
		finished.add(sender);
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The program's start: licence check, splash routing and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
	private static final String STATUS = "WS_GetPropertyInfoByLocation";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		// A new process: no expansion zip opened yet.
		ReflectionHelpers.setStaticField(ExpansionBitmapLoader.class, "expansionFile", null);
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String code(String returnCode) {
		return "<Results><ReturnCode>" + returnCode + "</ReturnCode></Results>";
	}

	private static Splash startSplash() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		StandInServer.idle();
		return splash;
	}

	@Test
	public void launcherShowsTheLicenceRefusalAndItsButtonFinishes() {
		Activity launcher = Robolectric.buildActivity(LicenseCheckActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Application Not Licensed", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		assertNull(shadowOf(launcher).getNextStartedActivity());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandInServer.idle();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void splashStatusNoDataShowsTheServerError() {
		server.reply(STATUS, code("NODATA"));
		Splash splash = startSplash();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Server Problem", shadowOf(dialog).getTitle());
		assertEquals(1, server.requests().size());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		StandInServer.idle();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashRetriesThenGoesOnToTheDownloadWithoutExpansionFile() {
		new File(RuntimeEnvironment.getApplication().getString(R.string.app_theme_name)).delete();
		server.reply(STATUS, code("1"), code("1"), code("NODATA"));
		Splash splash = startSplash();
		assertEquals(3, server.requests().size());
		assertEquals(FileDownloadDialog.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashRetriesAnEmptyReturnCodeAndTheCheckTakesItAsAnError() {
		server.reply(STATUS, code(""), code("1"), code(""));
		Splash splash = startSplash();
		assertEquals(3, server.requests().size());
		assertEquals(splash.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void splashGoesOnToTheAccountWithTheExpansionFile() throws Exception {
		OutdoorForestJobsTest.writeExpansionZip("ziproot/background/bg_splash_screen.jpg");
		server.reply(STATUS, code("1"), code("1"), code("NODATA"));
		Splash splash = startSplash();
		assertEquals(MyAccountMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashCheckWithAnotherCodeShowsTheGeneralErrorAndFinishes() {
		server.reply(STATUS, code("1"));
		Splash splash = startSplash();
		String error = splash.getString(R.string.general_error);
		assertEquals(error, ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(error, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandInServer.idle();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainMenuShowsTheMotdWithItsSourceAndOpensItsScreens() {
		server.reply("WS_getMOTD", "<MOTD><MOTDID>1</MOTDID><MOTDText>Harvest day</MOTDText><MOTDSource>Admin</MOTDSource></MOTD>");
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		StandInServer.idle();
		assertEquals("Harvest day", ((TextView) menu.findViewById(R.id.main_menu_motd_text)).getText().toString());
		assertEquals("Admin", ((TextView) menu.findViewById(R.id.main_menu_motd_source)).getText().toString());

		int[] buttons = {R.id.main_menu_play_button, R.id.main_menu_options_button, R.id.main_menu_help_button};
		Class<?>[] screens = {NickNameHome.class, OptionsMain.class, WebSupportViewer.class};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
}

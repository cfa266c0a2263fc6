package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in on MyAccountMain, and the key check behind it. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginJobsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		Context app = RuntimeEnvironment.getApplication();
		// A device answers Settings.System's android_id from Settings.Secure; Robolectric keeps two tables.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
		Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "dev1");
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		info.signatures = new Signature[] { new Signature("0a0b0c0d0e0f") };
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private void answerTheKeyCheck() {
		server.reply("WS_GetLoadBalList", "<Bal><UptimeMetric>1</UptimeMetric><UptimeRatio>1</UptimeRatio>"
				+ "<LoadPreference>1</LoadPreference><LoadRatio>2</LoadRatio><SVR0>2,5</SVR0></Bal>");
		server.reply("WS_SubmitWFKey", "<Key><ReturnCode>DENIED</ReturnCode></Key>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static MyAccountMain logIn(String name, String password) {
		MyAccountMain account = Robolectric.buildActivity(MyAccountMain.class).setup().get();
		((EditText) account.findViewById(R.id.AccountNameInput)).setText(name);
		((EditText) account.findViewById(R.id.PasswordInput)).setText(password);
		account.findViewById(R.id.MyAccountSubmitButton).performClick();
		StandInServer.idle();
		return account;
	}

	private static String title(AlertDialog dialog) {
		return ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString();
	}

	@Test
	public void loginStoresTheAccountAndEndsInTheLicensingDialog() {
		server.reply("WS_SubmitAccountLoginV2", "<Login><WFKey>key9</WFKey><InviteCode>INV1</InviteCode>"
				+ "<StatusMsg>FOUND</StatusMsg><Email>me@mail.example</Email></Login>");
		answerTheKeyCheck();

		MyAccountMain account = logIn("me@mail.example", "pw1");

		assertTrue(server.requestTo("WS_SubmitAccountLoginV2")
				.contains("phoneid=dev1&joincode=XYXYXYXY&accountname=me@mail.example&password=pw1"));
		assertEquals("Successful Login", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requestTo("WS_GetLoadBalList").contains("wfkey=key9&phoneid=dev1"));
		// The key sent is the server's key, with the characters 2..5 of the signing certificate.
		assertTrue(server.requestTo("WS_SubmitWFKey").contains("wfkey=key9&phoneid=dev1&sessionid=0b0c"));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Acme Games Licensing Server Problem", title(dialog));
		assertNull(shadowOf(account).getNextStartedActivity());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandInServer.idle();
		assertTrue(account.isFinishing());

		SharedPreferences prefs = account.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		assertEquals("key9", prefs.getString("WFKeyV2", ""));
		assertEquals("me@mail.example", prefs.getString("Email", ""));

		// Reopened, the screen shows the stored account and locks it.
		MyAccountMain again = Robolectric.buildActivity(MyAccountMain.class).setup().get();
		EditText name = again.findViewById(R.id.AccountNameInput);
		assertEquals("me@mail.example", name.getText().toString());
		assertEquals("pw1", ((EditText) again.findViewById(R.id.PasswordInput)).getText().toString());
		assertFalse(again.findViewById(R.id.MyAccountSubmitButton).isEnabled());
		name.getText().insert(0, "other");
		assertEquals("me@mail.example", name.getText().toString());
	}

	@Test
	public void newAccountIsAnnounced() {
		server.reply("WS_SubmitAccountLoginV2", "<Login><WFKey>key2</WFKey><StatusMsg>NEW</StatusMsg></Login>");
		answerTheKeyCheck();
		logIn("new@mail.example", "pw2");
		assertEquals("New Account Created", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requestTo("WS_GetLoadBalList").contains("wfkey=key2"));
	}

	@Test
	public void wrongPasswordShowsTheAccountNameError() {
		server.reply("WS_SubmitAccountLoginV2", "<Login><StatusMsg>BADPASS</StatusMsg></Login>");
		logIn("me@mail.example", "bad");
		assertEquals("Weed Farmer Accountname Error", title(ShadowAlertDialog.getLatestAlertDialog()));
		assertNull(server.requestTo("WS_GetLoadBalList"));
	}

	@Test
	public void anInvalidEmailOrAMissingPasswordSendsNothing() {
		logIn("not-an-email", "pw");
		assertEquals("Invalid e-mail address", ShadowToast.getTextOfLatestToast());
		logIn("me@mail.example", "");
		assertEquals("Password required", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requests().isEmpty());
	}
}

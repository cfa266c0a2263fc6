package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

/** NickNameHome: listing, creating, deleting and playing a nickname. */
@RunWith(RobolectricTestRunner.class)
public class NicknameJobsTest {
	private static final String SIG = "0a0b0c0d0e0f1a1b1c";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		Context app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
		Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "dev1");
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		info.signatures = new Signature[] { new Signature(SIG + "1d1e1f") };
		shadowOf(app.getPackageManager()).installPackage(info);
		app.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit().putString("WFKeyV2", "key1").commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String list(String... names) {
		StringBuilder xml = new StringBuilder("<Nicknames>");
		for (String name : names) xml.append("<Nickname>").append(name).append("</Nickname>");
		return xml.append("</Nicknames>").toString();
	}

	private static NickNameHome open(Intent intent) {
		NickNameHome home = Robolectric.buildActivity(NickNameHome.class, intent).setup().get();
		StandInServer.idle();
		return home;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void listFillsTheSlotsWithTheAccountsNicknames() {
		server.reply("WS_GetNicknamesByWFKeyV2", list("grower", "sprout"));
		NickNameHome home = open(null);

		assertTrue(server.requestTo("WS_GetNicknamesByWFKeyV2").contains("wfkey=key1&sig=" + SIG));
		assertEquals("grower", text(home, R.id.nickOneEditText));
		assertEquals("Delete", text(home, R.id.nickSaveButtonOne));
		assertTrue(home.findViewById(R.id.nickProsButtonOne).isEnabled());
		assertEquals("sprout", text(home, R.id.nickTwoEditText));
		assertEquals("Delete", text(home, R.id.nickSaveButtonTwo));
		assertEquals("", text(home, R.id.nickThreeEditText));
		assertEquals("Save", text(home, R.id.nickSaveButtonThree));
		assertFalse(home.findViewById(R.id.nickProsButtonThree).isEnabled());
	}

	@Test
	public void savingAFreeNameLocksTheSlot() {
		server.reply("WS_GetNicknamesByWFKeyV2", list("grower"));
		server.reply("WS_GetNewNicknameV4", "<Result><NicknameOK>TRUE</NicknameOK></Result>");
		NickNameHome home = open(null);
		EditText two = home.findViewById(R.id.nickTwoEditText);
		two.setText(" new one& ");
		home.findViewById(R.id.nickSaveButtonTwo).performClick();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetNewNicknameV4")
				.contains("phoneid=dev1&wfkey=key1&nickname=newone&sig=" + SIG));
		assertEquals("Delete", text(home, R.id.nickSaveButtonTwo));
		assertTrue(home.findViewById(R.id.nickProsButtonTwo).isEnabled());
		two.getText().insert(0, "x");
		assertEquals("newone", two.getText().toString());
	}

	@Test
	public void aTakenNameShowsTheNicknameError() {
		server.reply("WS_GetNicknamesByWFKeyV2", list());
		server.reply("WS_GetNewNicknameV4", "<Result><NicknameOK>FALSE</NicknameOK></Result>");
		NickNameHome home = open(null);
		((EditText) home.findViewById(R.id.nickOneEditText)).setText("grower");
		home.findViewById(R.id.nickSaveButtonOne).performClick();
		StandInServer.idle();

		TextView title = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getCustomTitleView();
		assertEquals("Weed Farmer Nickname Error", title.getText().toString());
		assertEquals("Save", text(home, R.id.nickSaveButtonOne));
		assertFalse(home.findViewById(R.id.nickProsButtonOne).isEnabled());
	}

	@Test
	public void playingANicknameStoresItAndOpensTheStreet() {
		server.reply("WS_GetNicknamesByWFKeyV2", list("grower"));
		NickNameHome home = open(null);
		home.findViewById(R.id.nickProsButtonOne).performClick();

		assertEquals("grower", home.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE)
				.getString("CurrentNickname", ""));
		assertEquals(StreetMain.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deletingAfterConfirmationReloadsTheListWithoutTheName() throws Exception {
		server.reply("WS_GetNicknamesByWFKeyV2", list("grower"), list());
		server.reply("WS_DeleteNickname", "<Result><ReturnCode>OK</ReturnCode></Result>");
		NickNameHome home = open(null);
		home.findViewById(R.id.nickSaveButtonOne).performClick();
		Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(ConfirmDelete.class.getName(), ask.getComponent().getClassName());

		ConfirmDelete confirm = Robolectric.buildActivity(ConfirmDelete.class, ask).setup().get();
		confirm.findViewById(R.id.confirm_delete_ok_btn).performClick();
		assertTrue(confirm.isFinishing());

		shadowOf(home).receiveResult(ask, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
		StandInServer.idle();

		assertTrue(server.requestTo("WS_DeleteNickname").contains("wfkey=key1&nickname=grower"));
		assertTrue(home.isFinishing());
		NickNameHome reloaded = open(shadowOf(home).getNextStartedActivity());
		assertEquals("", text(reloaded, R.id.nickOneEditText));
		assertEquals("Save", text(reloaded, R.id.nickSaveButtonOne));
	}

	@Test
	public void cancellingTheConfirmationDeletesNothing() {
		server.reply("WS_GetNicknamesByWFKeyV2", list("grower"));
		NickNameHome home = open(null);
		home.findViewById(R.id.nickSaveButtonOne).performClick();
		Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
		ConfirmDelete confirm = Robolectric.buildActivity(ConfirmDelete.class, ask).setup().get();
		confirm.findViewById(R.id.return_swap_action_btn).performClick();
		shadowOf(home).receiveResult(ask, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
		StandInServer.idle();

		assertNull(server.requestTo("WS_DeleteNickname"));
		assertFalse(home.isFinishing());
	}
}

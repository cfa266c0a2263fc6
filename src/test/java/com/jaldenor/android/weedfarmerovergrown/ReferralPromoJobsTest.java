package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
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

/** Referral stats and code, and promo codes. */
@RunWith(RobolectricTestRunner.class)
public class ReferralPromoJobsTest {
	private static final String ACCOUNT = "<Account><PhoneID>dev1</PhoneID><JoinCode>1</JoinCode>"
			+ "<InviteCode>INV7</InviteCode><AccountName>me@mail.example</AccountName><NumReferrals>3</NumReferrals>"
			+ "<WeedBucksEarned>150</WeedBucksEarned><Referrer_Level>2</Referrer_Level>"
			+ "<Referrer_Title>Recruiter</Referrer_Title></Account>";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		Context app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
		Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "dev1");
		app.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit().putString("WFKeyV2", "key1")
				.putString("AccountName", "me@mail.example").putString("Password", "pw1").commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Referral openReferral() {
		Referral referral = Robolectric.buildActivity(Referral.class).setup().get();
		StandInServer.idle();
		return referral;
	}

	private static String dialogTitle() {
		return ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getCustomTitleView()).getText().toString();
	}

	@Test
	public void referralShowsTheAccountsInviteCodeAndRank() {
		server.reply("WS_GetAccountInfoByWFKey", ACCOUNT);
		Referral referral = openReferral();

		assertTrue(server.requestTo("WS_GetAccountInfoByWFKey").contains("wfkey=key1"));
		assertEquals("Invite Code: INV7", text(referral, R.id.ref_invite_code));
		assertEquals("Recruits: 3, Weed Bucks earned: 150", text(referral, R.id.ref_recruit_text));
		assertEquals(R.drawable.referrer_rank_2,
				shadowOf(((ImageView) referral.findViewById(R.id.ref_level_img)).getDrawable()).getCreatedFromResId());
		assertEquals("Recruiter", text(referral, R.id.ref_level_text));
		assertTrue(referral.findViewById(R.id.ref_code_text).isEnabled());
	}

	@Test
	public void anAccountThatJoinedByCodeShowsItLocked() {
		server.reply("WS_GetAccountInfoByWFKey", ACCOUNT.replace("<JoinCode>1</JoinCode>", "<JoinCode>FRIEND1</JoinCode>"));
		Referral referral = openReferral();
		assertEquals("FRIEND1", text(referral, R.id.ref_code_text));
		assertFalse(referral.findViewById(R.id.ref_code_text).isEnabled());
	}

	@Test
	public void anAcceptedReferralCodeClosesTheScreen() {
		server.reply("WS_GetAccountInfoByWFKey", ACCOUNT);
		server.reply("WS_SubmitRefCode", "<Ref><StatusMsg>CODEOK</StatusMsg><ReturnMsg>Welcome aboard</ReturnMsg></Ref>");
		Referral referral = openReferral();
		((EditText) referral.findViewById(R.id.ref_code_text)).setText(" FRIEND1 ");
		referral.findViewById(R.id.ref_submit_btn).performClick();
		StandInServer.idle();

		String sent = server.requestTo("WS_SubmitRefCode");
		assertTrue(sent.contains("acct=me@mail.example&pwd=pw1&wfkey=key1&phoneid="));
		assertTrue(sent.contains("&refcode=FRIEND1 "));
		assertEquals("Welcome aboard", ShadowToast.getTextOfLatestToast());
		assertTrue(referral.isFinishing());
	}

	private PromoCodes submitPromo(String status) {
		server.reply("WS_SubmitPromoCode", "<Promo><StatusMsg>" + status + "</StatusMsg><ReturnMsg>Code checked</ReturnMsg>"
				+ "<ReturnCode>1</ReturnCode></Promo>");
		PromoCodes promo = Robolectric.buildActivity(PromoCodes.class).setup().get();
		((EditText) promo.findViewById(R.id.prmoCodeTxtBox)).setText("SPRING 1");
		promo.findViewById(R.id.promoSubmit).performClick();
		StandInServer.idle();
		return promo;
	}

	@Test
	public void promoCodeResultsShowTheirDialogs() {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("Email", "me@mail.example").commit();

		submitPromo("CODEBAD");
		assertTrue(server.requestTo("WS_SubmitPromoCode").contains("phoneid=dev1&wfkey=key1&promocode=SPRING%201"));
		assertEquals("Code checked", ShadowToast.getTextOfLatestToast());
		assertEquals("Weed Farmer Promo Code Error", dialogTitle());
		submitPromo("CODEEXP");
		assertEquals("Weed Farmer Promo Code Expired", dialogTitle());
		submitPromo("CODEUSED");
		assertEquals("Weed Farmer Promo Code Used", dialogTitle());

		PromoCodes accepted = submitPromo("CODEOK");
		assertEquals(OptionsMain.class.getName(), shadowOf(accepted).getNextStartedActivity().getComponent().getClassName());
		assertTrue(accepted.isFinishing());
	}

	@Test
	public void promoCodeWithoutAnEmailSendsThePlayerToReferral() {
		PromoCodes promo = Robolectric.buildActivity(PromoCodes.class).setup().get();
		promo.findViewById(R.id.promoSubmit).performClick();

		assertNull(server.requestTo("WS_SubmitPromoCode"));
		assertEquals("No Email Account Found in Profile", ShadowToast.getTextOfLatestToast());
		assertEquals(Referral.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
	}
}

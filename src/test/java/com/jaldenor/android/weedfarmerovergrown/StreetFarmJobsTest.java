package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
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

/** Street (tray buttons, stores) and the farm overview behind the key check. */
@RunWith(RobolectricTestRunner.class)
public class StreetFarmJobsTest {

	private StandInServer server;

	/** The player's prefs as a device holds them after login. */
	static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("CurrentNickname", "grower").putString("WFKeyV2", "key1");
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	@Test
	public void streetWiresTheFarmButtonOfTheTrayCount() {
		server.reply("WS_GetNumPlantTraysByNickname", "<Trays><NumTrays>4</NumTrays></Trays>");

		StreetMain street = Robolectric.buildActivity(StreetMain.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetNumPlantTraysByNickname").contains("wfkey=key1&nickname=grower"));
		assertFalse(street.findViewById(R.id.btn_street_main).isClickable());
		assertTrue(street.findViewById(R.id.btn5).performClick());
		assertEquals(MyFarmMain.class.getName(), next(street));
		street.findViewById(R.id.btn13).performClick();
		assertEquals(RealestateMain.class.getName(), next(street));
	}

	@Test
	public void farmShowsCountersAndTrackersWhileTheKeyCheckRefuses() throws Exception {
		// The key check reads the package's signing certificate, as a device has one.
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
		info.signatures = new Signature[] { new Signature("0a0b0c0d0e0f") };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		server.reply("WS_GetNumPlantTraysByNickname", "<Trays><NumTrays>2</NumTrays></Trays>");
		server.reply("WS_GetMyFarmStatsByNicknameV2", "<Stats><SeedsGerminating>3</SeedsGerminating>"
				+ "<SeedlingsGrowing>2</SeedlingsGrowing><VegetativePlants>1</VegetativePlants><FloweringPlants>4</FloweringPlants>"
				+ "<TotalPlants>10</TotalPlants><FungusFlag>1</FungusFlag><NutrientsFlag>0</NutrientsFlag><BugsFlag>0</BugsFlag>"
				+ "<HydrationFlag>0</HydrationFlag><FasterBuffFlag>0</FasterBuffFlag><QualityBuffFlag>0</QualityBuffFlag>"
				+ "<YieldBuffFlag>0</YieldBuffFlag><OvertrimFlag>0</OvertrimFlag><BurnFlag>0</BurnFlag><SoggyFlag>1</SoggyFlag></Stats>");
		server.reply("WS_SubmitWFKey", "<Key><ReturnCode>DENIED</ReturnCode></Key>");

		MyFarmMain farm = Robolectric.buildActivity(MyFarmMain.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetMyFarmStatsByNicknameV2").contains("wfkey=key1&nickname=grower&farmtype=in"));
		assertEquals("3", text(farm, R.id.myfarm_main_health_green_text));
		assertEquals("10", text(farm, R.id.myfarm_main_supply_stored_text));
		assertEquals(R.drawable.outdoor_tracker_icon_1, background(farm.findViewById(R.id.myfarm_main_seed_bank_twenty_percent_img)));
		// the soggy flag lights the sixty-percent supply tracker, not the plant storage one
		assertEquals(R.drawable.outdoor_tracker_icon_10, background(farm.findViewById(R.id.myfarm_main_supply_storage_sixty_percent_img)));
		assertEquals(R.drawable.tracker_empty_img, background(farm.findViewById(R.id.myfarm_main_plant_storage_twenty_percent_img)));

		AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(licence.isShowing());
		assertFalse(farm.findViewById(R.id.myfarm_main_germ_tray_count_img).hasOnClickListeners());
	}
}

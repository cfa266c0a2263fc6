package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Outdoor plot: gizmos, planting a seedling and opening a planted slot. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorPlotJobsTest {

	private static final String NO_PLANTS = "<Plants><ReturnCode>NODATA</ReturnCode></Plants>";

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		OutdoorForestJobsTest.writeExpansionZip("ziproot/overhead/indica3/indica_3_topview_12.png",
				"ziproot/overhead/indica3/indica_3_budtop_02.png");
		OutdoorForestJobsTest.prefs().putInt("OutdoorPlotNum", 3).commit();
		server.reply("WS_GetNumOutdoorPlantTraysByNickname", "<Trays><NumTrays>5</NumTrays></Trays>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String gizmos(String one, String two, String three, String four) {
		return "<Tray><TrayNum>3</TrayNum><GizmoOne>" + one + "</GizmoOne><GizmoTwo>" + two + "</GizmoTwo><GizmoThree>"
				+ three + "</GizmoThree><GizmoFour>" + four + "</GizmoFour></Tray>";
	}

	private static SharedPreferences prefs(Activity a) {
		return a.getSharedPreferences("WeedFarmerPrefs", 0);
	}

	@Test
	public void gizmoIsFittedFromTheGearSelector() {
		server.reply("WS_GetOutdoorPlantsByNickname", NO_PLANTS);
		server.reply("WS_GetOutdoorPlantTrayInfo", gizmos("1", "0", "0", "0"));
		server.reply("WS_SetGearSlotByOutdoorTrayNickname", gizmos("1", "2", "0", "0"));

		ActivityController<PlotMainOutdoor> controller = Robolectric.buildActivity(PlotMainOutdoor.class).setup();
		PlotMainOutdoor plot = controller.get();
		StandInServer.idle();
		assertEquals("PLOT 3 / 5", ((TextView) plot.findViewById(R.id.PMO_PLOT_INDICATOR_TEXT)).getText().toString());
		assertTrue(server.requestTo("WS_GetOutdoorPlantsByNickname").contains("traynum=3"));
		assertEquals(R.drawable.outline_crop_wheat, shadowOf(plot.findViewById(R.id.PMO_BUT_GIZMO_1).getBackground()).getCreatedFromResId());

		plot.findViewById(R.id.PMO_BUT_GIZMO_2).performClick();
		ShadowActivity.IntentForResult selector = shadowOf(plot).getNextStartedActivityForResult();
		assertEquals(GearSelectorDialog.class.getName(), selector.intent.getComponent().getClassName());
		assertEquals("GIZMO_TWO", prefs(plot).getString("CurrentGizmoPlotPosition", ""));
		assertEquals("GIZMO", prefs(plot).getString("CurrentGearSupplyType", ""));

		shadowOf(plot).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putExtra("SupplyID", "41"));
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SetGearSlotByOutdoorTrayNickname")
				.contains("wfkey=key1&nickname=grower&traynum=3&position=GIZMO_TWO&supplyid=41"));
		assertEquals(R.drawable.outline_crop_barley, shadowOf(plot.findViewById(R.id.PMO_BUT_GIZMO_2).getBackground()).getCreatedFromResId());

		// a fitting whose reply breaks off midway leaves the gizmos as they were
		server.reply("WS_SetGearSlotByOutdoorTrayNickname", "<Tray><GizmoOne>1</Tray>");
		shadowOf(plot).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putExtra("SupplyID", "42"));
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SetGearSlotByOutdoorTrayNickname").contains("supplyid=42"));
		assertEquals(R.drawable.outline_crop_barley, shadowOf(plot.findViewById(R.id.PMO_BUT_GIZMO_2).getBackground()).getCreatedFromResId());

		// a plot count that fails to load on return keeps the count it had
		server.reply("WS_GetNumOutdoorPlantTraysByNickname", "<Trays></NumTrays>");
		controller.pause().resume();
		StandInServer.idle();
		assertEquals("PLOT 3 / 5", ((TextView) plot.findViewById(R.id.PMO_PLOT_INDICATOR_TEXT)).getText().toString());
	}

	@Test
	public void seedlingIsPlantedAndOpensItsPlantDetail() {
		server.reply("WS_GetOutdoorPlantsByNickname", NO_PLANTS, "<Plants><Plant><CellNum>2</CellNum><VarietyID>7</VarietyID>"
				+ "<StageNum>14</StageNum><PlantType>3</PlantType><PlagueFlag>0</PlagueFlag></Plant></Plants>");
		server.reply("WS_GetOutdoorPlantTrayInfo", gizmos("1", "2", "3", "4"));
		server.reply("WS_GetSeedlingInventoryByNickname", "<Seedlings><Seedling><VarietyID>7</VarietyID>"
				+ "<VarietyName>Skunk</VarietyName><DifficultyLevel>2</DifficultyLevel><PotencyLevel>3</PotencyLevel>"
				+ "<TrayNum>4</TrayNum><CellNum>6</CellNum><HydrationFactor>1</HydrationFactor><LightFactor>2</LightFactor>"
				+ "<PlantType>3</PlantType></Seedling></Seedlings>");
		server.reply("WS_PlantOutdoorPlantByNickname", "<Plants><ReturnCode>OK</ReturnCode></Plants>");

		ActivityController<PlotMainOutdoor> controller = Robolectric.buildActivity(PlotMainOutdoor.class).setup();
		PlotMainOutdoor plot = controller.get();
		StandInServer.idle();

		// an empty slot opens the seedling selector
		plot.findViewById(R.id.PMO_BUT_GEAR_SLOT_TWO).performClick();
		ShadowActivity.IntentForResult selector = shadowOf(plot).getNextStartedActivityForResult();
		assertEquals(SeedlingSelectorDialog.class.getName(), selector.intent.getComponent().getClassName());

		SeedlingSelectorDialog dialog = Robolectric.buildActivity(SeedlingSelectorDialog.class).setup().get();
		StandInServer.idle();
		ListView seedlings = (ListView) dialog.findViewById(R.id.list_ownedseed);
		assertTrue(shadowOf(seedlings).performItemClick(0));
		seedlings.getAdapter().getView(0, null, seedlings);
		assertTrue(dialog.isFinishing());
		assertEquals(99078, shadowOf(dialog).getResultCode());

		controller.pause();
		shadowOf(plot).receiveResult(selector.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
		controller.resume();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_PlantOutdoorPlantByNickname")
				.contains("traynum=3&cellnum=2&varietyid=7&seedtraynum=4&seedcellnum=6"));
		// the reloaded plot draws the plant from the zip's overhead images
		assertEquals(20, ((BitmapDrawable) plot.findViewById(R.id.PMO_SLOT_TWO_WRAP).getBackground()).getBitmap().getWidth());
		assertEquals(20, ((BitmapDrawable) plot.findViewById(R.id.PMO_BUT_GEAR_SLOT_TWO).getBackground()).getBitmap().getWidth());

		plot.findViewById(R.id.PMO_BUT_GEAR_SLOT_TWO).performClick();
		assertEquals(PlantDetail.class.getName(), shadowOf(plot).getNextStartedActivity().getComponent().getClassName());
		assertEquals(3, prefs(plot).getInt("CurrentPlantTrayNum", 0));
		assertEquals(2, prefs(plot).getInt("CurrentPlantPlotNum", 0));
	}

	@Test
	public void unfittedPlotAfterAFittedOneKeepsItsSlotsShut() {
		server.reply("WS_GetOutdoorPlantsByNickname", NO_PLANTS);
		server.reply("WS_GetOutdoorPlantTrayInfo", gizmos("1", "2", "3", "4"), gizmos("1", "0", "3", "4"));

		PlotMainOutdoor plot = Robolectric.buildActivity(PlotMainOutdoor.class).setup().get();
		StandInServer.idle();
		// right from plot 3 of 5
		plot.findViewById(R.id.PMO_PLOT_RIGHT_BUTTON).performClick();
		StandInServer.idle();
		assertEquals("PLOT 4 / 5", ((TextView) plot.findViewById(R.id.PMO_PLOT_INDICATOR_TEXT)).getText().toString());
		assertTrue(server.requestTo("WS_GetOutdoorPlantTrayInfo").contains("traynum=4"));

		plot.findViewById(R.id.PMO_BUT_GEAR_SLOT_ONE).performClick();
		assertNull(shadowOf(plot).getNextStartedActivity());
	}
}

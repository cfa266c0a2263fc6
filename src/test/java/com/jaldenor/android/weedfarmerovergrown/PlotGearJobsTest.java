package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.background;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.next;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.prefs;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Indoor plant trays (planting, gear) and the farm gear shed. */
@RunWith(RobolectricTestRunner.class)
public class PlotGearJobsTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().putInt("CurrentPlantTrayNum", 1).commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String trayInfo(String light, String pump, String reservoir) {
		return "<Tray><TrayNum>1</TrayNum><GizmoOne>0</GizmoOne><GizmoTwo>0</GizmoTwo><GizmoThree>0</GizmoThree>"
				+ "<GizmoLight>" + light + "</GizmoLight><GizmoPump>" + pump + "</GizmoPump><GizmoReservoir>" + reservoir
				+ "</GizmoReservoir><LightFactor>8</LightFactor><HydroFactor>6</HydroFactor></Tray>";
	}

	private static String plant(String cell) {
		return "<Plant><CellNum>" + cell + "</CellNum><VarietyID>9</VarietyID><LightFactor>2</LightFactor>"
				+ "<HydrationFactor>1</HydrationFactor><PlantType>3</PlantType><StageNum>5</StageNum><PlagueFlag>0</PlagueFlag></Plant>";
	}

	private static String gear(String id, String name) {
		return "<Gear><SupplyID>" + id + "</SupplyID><SupplyName>" + name + "</SupplyName><BuyPrice>5</BuyPrice>"
				+ "<Amount>1</Amount><SupplyTypeCategory>LIGHT</SupplyTypeCategory><ImageID>14</ImageID></Gear>";
	}

	private static void tapRow(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		list.getAdapter().getView(position, null, list);
	}

	@Test
	public void pickedSeedlingIsPlantedInAPoweredTray() {
		server.reply("WS_GetNumPlantTraysByNickname", "<Trays><NumTrays>2</NumTrays></Trays>");
		server.reply("WS_GetPlantsByNicknameV2", "<Plants>" + plant("1") + "</Plants>");
		server.reply("WS_GetPlantTrayInfo", trayInfo("14", "15", "16"));
		server.reply("WS_GetSeedlingInventoryByNickname", "<Seedlings><Seedling><VarietyID>9</VarietyID><VarietyName>Kush</VarietyName>"
				+ "<DifficultyLevel>1</DifficultyLevel><PotencyLevel>2</PotencyLevel><TrayNum>2</TrayNum><CellNum>4</CellNum>"
				+ "<HydrationFactor>1</HydrationFactor><LightFactor>2</LightFactor><PlantType>3</PlantType></Seedling></Seedlings>");
		server.reply("WS_PlantPlantByNicknameV2", "<Plants>" + plant("1") + plant("3") + "</Plants>");

		PlotMain plot = Robolectric.buildActivity(PlotMain.class).setup().get();
		StandInServer.idle();
		assertEquals("PLOT 1 / 2", text(plot, R.id.plantplotnumtext));
		assertEquals("2/8", text(plot, R.id.counttextone));
		assertEquals("1/6", text(plot, R.id.counttexttwo));

		tapRow((ListView) plot.findViewById(R.id.plotlist), 0);
		plot.findViewById(R.id.left_body).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_PlantPlantByNicknameV2")
				.contains("traynum=1&cellnum=3&varietyid=9&seedtraynum=2&seedcellnum=4"));
		// cell 3 now holds a plant: a tap opens it
		plot.findViewById(R.id.left_body).performClick();
		assertEquals(PlantDetail.class.getName(), next(plot));
	}

	@Test
	public void gearFittedInAnEmptyTrayPowersIt() {
		server.reply("WS_GetNumPlantTraysByNickname", "<Trays><NumTrays>1</NumTrays></Trays>");
		server.reply("WS_GetPlantsByNicknameV2", "<Plants><ReturnCode>NODATA</ReturnCode></Plants>");
		server.reply("WS_GetPlantTrayInfo", trayInfo("0", "15", "16"));
		server.reply("WS_GetSeedlingInventoryByNickname", "<Seedlings/>");
		server.reply("WS_SetGearSlotByTrayNickname", trayInfo("14", "15", "16"));

		PlotMain plot = Robolectric.buildActivity(PlotMain.class).setup().get();
		StandInServer.idle();
		assertEquals(R.drawable.slot_inactive, shadowOf(((ImageView) plot.findViewById(R.id.cellone)).getDrawable()).getCreatedFromResId());

		plot.findViewById(R.id.buttonpowerlight).performClick();
		Intent selector = shadowOf(plot).getNextStartedActivityForResult().intent;
		assertEquals(GearSelectorDialog.class.getName(), selector.getComponent().getClassName());
		shadowOf(plot).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("SupplyID", "14"));
		StandInServer.idle();

		assertTrue(server.requestTo("WS_SetGearSlotByTrayNickname").contains("traynum=1&position=GIZMO_LIGHT&supplyid=14"));
		assertEquals(Integer.parseInt(ImageResolver.getCropIcon("14")), background(plot.findViewById(R.id.buttonpowerlight)));
		assertEquals(R.drawable.slot_active, shadowOf(((ImageView) plot.findViewById(R.id.cellone)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void gearSelectorReturnsTheRowTappedTwice() {
		prefs().putString("CurrentGizmoPlotPosition", "GIZMO_RESERVOIR").putString("CurrentGearSupplyType", "RESERVOIR").commit();
		server.reply("WS_GetGearByTypeNickname", "<List>" + gear("31", "Tank") + gear("32", "Barrel") + "</List>");

		GearSelectorDialog dialog = Robolectric.buildActivity(GearSelectorDialog.class).setup().get();
		StandInServer.idle();
		assertEquals("Gear Selector - Plot Reservoir", dialog.getTitle().toString());
		assertTrue(server.requestTo("WS_GetGearByTypeNickname").contains("&nickname=grower&geartype=RESERVOIR"));

		tapRow(dialog.gearList, 1);
		assertFalse(dialog.isFinishing());
		tapRow(dialog.gearList, 1);
		assertTrue(dialog.isFinishing());
		assertEquals("32", shadowOf(dialog).getResultIntent().getStringExtra("SupplyID"));
	}

	@Test
	public void farmGearSlotTakesTheChosenGear() {
		server.reply("WS_GetFarmInfoByNickname", "<Farm><FarmGearOne>3</FarmGearOne><FarmGearTwo>0</FarmGearTwo>"
				+ "<FarmGearThree>0</FarmGearThree><FarmGearFour>0</FarmGearFour></Farm>");
		server.reply("WS_GetFarmGearInventoryByNickname", "<List>" + gear("21", "Fan") + "</List>");
		server.reply("WS_SetFarmGearSlotByNickname", "<Farm><FarmGearOne>3</FarmGearOne><FarmGearTwo>7</FarmGearTwo>"
				+ "<FarmGearThree>0</FarmGearThree><FarmGearFour>0</FarmGearFour></Farm>");

		FarmGearMain shed = Robolectric.buildActivity(FarmGearMain.class).setup().get();
		StandInServer.idle();
		assertEquals(Integer.parseInt(ImageResolver.getCropIcon("3")), background(shed.findViewById(R.id.FarmGearMainSlot1Image)));
		assertEquals(1, shed.gearList.getAdapter().getCount());
		// a second tap on a gear row opens its info
		tapRow(shed.gearList, 0);
		tapRow(shed.gearList, 0);
		assertEquals(SupplyInfoDialog.class.getName(), next(shed));

		shed.findViewById(R.id.FarmGearMainSlot2Image).performClick();
		Intent selector = shadowOf(shed).getNextStartedActivityForResult().intent;
		assertEquals(FarmGearSelectorDialog.class.getName(), selector.getComponent().getClassName());
		shadowOf(shed).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("SupplyID", "21"));
		StandInServer.idle();

		assertTrue(server.requestTo("WS_SetFarmGearSlotByNickname").contains("wfkey=key1&nickname=grower&position=2&supplyid=21"));
		assertEquals(Integer.parseInt(ImageResolver.getCropIcon("7")), background(shed.findViewById(R.id.FarmGearMainSlot2Image)));
	}

	@Test
	public void farmGearSelectorIgnoresAStaleSelection() {
		// a selection left from an earlier gear dialog must not count as the first tap
		prefs().putInt("CurrentGearSelectorListSelectedPosNum", 0).putInt("CurrentFarmGearSlotPosition", 2).commit();
		server.reply("WS_GetGearByTypeNickname", "<List>" + gear("21", "Fan") + "</List>");

		FarmGearSelectorDialog dialog = Robolectric.buildActivity(FarmGearSelectorDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetGearByTypeNickname").contains("geartype=FARMGEAR"));

		tapRow(dialog.gearList, 0);
		assertFalse(dialog.isFinishing());
		tapRow(dialog.gearList, 0);
		assertEquals("21", shadowOf(dialog).getResultIntent().getStringExtra("SupplyID"));
	}
}

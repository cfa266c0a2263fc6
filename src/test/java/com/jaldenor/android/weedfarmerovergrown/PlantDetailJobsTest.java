package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.background;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.next;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.prefs;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A plant's detail screen: its state, a treatment, its detail dialog and trashing it. */
@RunWith(RobolectricTestRunner.class)
public class PlantDetailJobsTest {

	private static final String PLANT = "<Plant><VarietyID>12</VarietyID><DifficultyLevel>2</DifficultyLevel>"
			+ "<FungusDebuff>1</FungusDebuff><NutritionDebuff>0</NutritionDebuff><InfestedDebuff>0</InfestedDebuff>"
			+ "<HydroDebuff>0</HydroDebuff><PercentageComplete>45</PercentageComplete><QualityPercent>60</QualityPercent>"
			+ "<YieldPercent>70</YieldPercent><Grow_Medium>POTSOIL</Grow_Medium><StageNum>5</StageNum>"
			+ "<PlantType>2</PlantType><FlowerType>1</FlowerType></Plant>";

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().putInt("CurrentPlantTrayNum", 1).putInt("CurrentPlantPlotNum", 3).putString("FarmType", "IN").commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	@Test
	public void openedPlantShowsItsStateAndATreatmentDropsAnItem() {
		server.reply("WS_GetConsumableSupplyInventoryByNicknameV2", "<Supplies><Supply><SupplyID>44</SupplyID>"
				+ "<Amount>2</Amount><ImageID>5</ImageID><BorderColor>GREEN</BorderColor></Supply></Supplies>");
		server.reply("WS_GetPlantDetailInfoV5", PLANT);
		server.reply("WS_UseConsumableOnPlantV3", "<Drop><DropTitle>Lucky</DropTitle><DropDescription>A seed fell out</DropDescription>"
				+ "<CashAward>5</CashAward><WeedBucksAward>0</WeedBucksAward><ActionText>OK</ActionText></Drop>");

		PlantDetail detail = Robolectric.buildActivity(PlantDetail.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetPlantDetailInfoV5").contains("nickname=grower&farm=IN&traynum=1&cellnum=3"));
		assertEquals("45%", text(detail, R.id.FungusTextView));
		assertEquals("70%", text(detail, R.id.InfestedTextView));
		assertEquals(R.drawable.seed_pot_soil, background(detail.findViewById(R.id.BottomStripImage)));
		assertEquals(Integer.parseInt(ImageResolver.getWeedIcon("12")), background(detail.findViewById(R.id.NullCross)));
		assertEquals(R.drawable.outdoor_tracker_icon_1, shadowOf(((ImageView) detail.findViewById(R.id.UncommonView)).getDrawable()).getCreatedFromResId());

		ListView supplies = (ListView) detail.findViewById(R.id.SupplyList);
		shadowOf(supplies).performItemClick(0);
		supplies.getAdapter().getView(0, null, supplies);
		detail.findViewById(R.id.HotSpot).performClick();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_UseConsumableOnPlantV3").contains("farmtype=in&traynum=1&cellnum=3&supplyid=44"));
		assertEquals(ItemDropDialog.class.getName(), next(detail));

		// a treatment whose reply breaks off midway shows no drop
		server.reply("WS_UseConsumableOnPlantV3", "<Drop><DropTitle>Lucky</DropTitle><DropDescription>A seed</Drop>");
		detail.findViewById(R.id.HotSpot).performClick();
		StandInServer.idle();
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void anOutdoorPlantAsksForOutdoorSuppliesAndStillShowsWhenTheyFailToLoad() {
		prefs().putString("FarmType", "OUT").commit();
		server.reply("WS_GetPlantDetailInfoV5", PLANT);
		PlantDetail detail = Robolectric.buildActivity(PlantDetail.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetConsumableSupplyInventoryByNicknameV2").contains("&farmtype=out&traynum=1&cellnum=3"));
		assertEquals("45%", text(detail, R.id.FungusTextView));

		// a treatment goes to the outdoor plant
		prefs().putInt("CurrentGearStipSupplyID", 44).commit();
		detail.findViewById(R.id.HotSpot).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_UseConsumableOnPlantV3").contains("&farmtype=out&traynum=1&cellnum=3&supplyid=44"));
	}

	@Test
	public void detailDialogShowsTheValuesInTheTasksOrderAndTrashCloses() {
		server.reply("WS_GetPlantDetailInfoV5", "<Plant><VarietyID>12</VarietyID><VarietyName>Kush</VarietyName>"
				+ "<PlantGroupName>Indica</PlantGroupName><DifficultyLevel>2</DifficultyLevel><WeedSellPrice>25</WeedSellPrice>"
				+ "<HydrationFactor>3</HydrationFactor><LightFactor>4</LightFactor><FungusDebuff>1</FungusDebuff>"
				+ "<InfestedDebuff>2</InfestedDebuff></Plant>");
		server.reply("WS_TrashPlant", "<Plant><ReturnCode>NODATA</ReturnCode></Plant>");

		PlantDetailDialog dialog = Robolectric.buildActivity(PlantDetailDialog.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetPlantDetailInfoV5").contains("nickname=grower&farm=in&traynum=1&cellnum=3"));
		assertEquals("Kush", text(dialog, R.id.plantName_text));
		assertEquals("Indica", text(dialog, R.id.thirdDetail_text));
		assertEquals("25", text(dialog, R.id.soilType_text));
		assertEquals("4 / 3", text(dialog, R.id.yieldText_text));
		assertEquals("2", text(dialog, R.id.plantedTime_text));

		dialog.findViewById(R.id.btnTrash).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_TrashPlant").contains("nickname=grower&traynum=1&cellnum=3"));
		assertTrue(dialog.isFinishing());
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.next;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.prefs;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Germination tray, the sprout/seedling detail dialog and the seedling tray. */
@RunWith(RobolectricTestRunner.class)
public class GerminationJobsTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String germSlot(String slot, String type) {
		return "<Seed><SlotNum>" + slot + "</SlotNum><VarietyID>7</VarietyID><GermSeedType>" + type
				+ "</GermSeedType><SeedRotationAngle>0</SeedRotationAngle><StageNum>2</StageNum></Seed>";
	}

	@Test
	public void pickedSeedIsPlantedInTheTappedSlot() {
		server.reply("WS_GetNumGermTraysByNickname", "<Trays><NumTrays>3</NumTrays></Trays>");
		server.reply("WS_GetGerminatingByNicknameV2", "<Tray>" + germSlot("2", "0") + "</Tray>");
		server.reply("WS_GetSeedInventoryByNickname", "<Seeds><Seed><VarietyID>5</VarietyID><VarietyName>Kush</VarietyName>"
				+ "<SeedCount>4</SeedCount><DifficultyLevel>2</DifficultyLevel><PotencyLevel>3</PotencyLevel>"
				+ "<SeedBuyPrice>10</SeedBuyPrice><BaseSeedType>1</BaseSeedType></Seed></Seeds>");
		server.reply("WS_PlantSeedByNickname", "<Tray>" + germSlot("2", "0") + germSlot("5", "-1") + "</Tray>");

		GerminationTrayMain tray = Robolectric.buildActivity(GerminationTrayMain.class).setup().get();
		StandInServer.idle();
		assertEquals("TRAY 1 / 3", text(tray, R.id.TRAY_text));
		assertTrue(server.requestTo("WS_GetGerminatingByNicknameV2").contains("nickname=grower&traynum=1"));

		ListView seeds = (ListView) tray.findViewById(R.id.D_LEFT_SPROUTLIST_GridView);
		shadowOf(seeds).performItemClick(0);
		View row = seeds.getAdapter().getView(0, null, seeds);
		assertEquals("Kush", ((TextView) row.findViewById(R.id.SLIDE_VARIETY_NAME)).getText().toString());

		tray.findViewById(R.id.SPROUT_slot_05_ImageButton).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_PlantSeedByNickname").contains("traynum=1&slotnum=5&varietyid=5"));
		// slot 5 is drawn as planted: a tap now opens its details
		tray.findViewById(R.id.SPROUT_slot_05_ImageButton).performClick();
		assertEquals(SproutSeedlingDetailDialog.class.getName(), next(tray));
	}

	@Test
	public void sproutDetailsShowTheSlotOfTheTappedTray() {
		prefs().putString("CurrentSproutSeedlingDialogType", "SPROUT").putInt("CurrentSproutTrayNum", 2)
				.putInt("CurrentSproutSlotNum", 5).commit();
		server.reply("WS_GetPlantDetailInfoV5", "<Plant><VarietyID>3</VarietyID><VarietyName>Haze</VarietyName>"
				+ "<PlantGroupName>Sativa</PlantGroupName><DifficultyLevel>2</DifficultyLevel><YieldOunces>6</YieldOunces>"
				+ "<PotencyLevel>4</PotencyLevel><WeedSellPrice>30</WeedSellPrice><HydrationFactor>2</HydrationFactor>"
				+ "<LightFactor>3</LightFactor><PercentageComplete>40</PercentageComplete><StageNum>2</StageNum></Plant>");

		SproutSeedlingDetailDialog dialog = Robolectric.buildActivity(SproutSeedlingDetailDialog.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetPlantDetailInfoV5").contains("nickname=grower&farm=SPROUT&traynum=2&cellnum=5"));
		assertEquals("Haze", text(dialog, R.id.sprout_detail_variety_name));
		assertEquals("40", text(dialog, R.id.sprout_detail_percent_complete));
		assertEquals("30", text(dialog, R.id.sprout_detail_sell_price));
		dialog.findViewById(R.id.btnCancel).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void seedlingDetailsCloseOnNoData() {
		prefs().putString("CurrentSproutSeedlingDialogType", "SEEDLING").putInt("CurrentSeedlingTrayNum", 1)
				.putInt("CurrentSeedlingCellNum", 4).commit();
		server.reply("WS_GetPlantDetailInfoV5", "<Plant><ReturnCode>NODATA</ReturnCode></Plant>");

		SproutSeedlingDetailDialog dialog = Robolectric.buildActivity(SproutSeedlingDetailDialog.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetPlantDetailInfoV5").contains("farm=SEEDLING&traynum=1&cellnum=4"));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void pickedSproutIsTransplantedIntoTheTappedCell() {
		String sprout = "<Sprouts><Sprout><VarietyID>8</VarietyID><VarietyName>Widow</VarietyName><DifficultyLevel>1</DifficultyLevel>"
				+ "<PotencyLevel>2</PotencyLevel><TrayNum>2</TrayNum><CellNum>6</CellNum><HydrationFactor>1</HydrationFactor>"
				+ "<LightFactor>2</LightFactor></Sprout></Sprouts>";
		server.reply("WS_GetSeedlingsByNickname", "<Cells><ReturnCode>NODATA</ReturnCode></Cells>");
		server.reply("WS_GetSproutInventoryByNickname", sprout);
		server.reply("WS_GetNumSeedlingTraysByNickname", "<Trays><NumTrays>2</NumTrays></Trays>");
		server.reply("WS_PlantSeedlingByNickname", "<Cells><Cell><CellNum>3</CellNum><VarietyID>8</VarietyID>"
				+ "<PlantType>2</PlantType><StageNum>1</StageNum></Cell></Cells>");

		SeedlingTrayMain tray = Robolectric.buildActivity(SeedlingTrayMain.class).setup().get();
		StandInServer.idle();
		assertEquals("TRAY 1 / 2", text(tray, R.id.txtTray));

		ListView sprouts = (ListView) tray.findViewById(R.id.listViewSeedlingTray);
		shadowOf(sprouts).performItemClick(0);
		View row = sprouts.getAdapter().getView(0, null, sprouts);
		assertEquals("2", ((TextView) row.findViewById(R.id.sprout_traynum)).getText().toString());
		assertEquals("6", ((TextView) row.findViewById(R.id.sprout_slot)).getText().toString());

		tray.findViewById(R.id.img3C).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_PlantSeedlingByNickname")
				.contains("traynum=1&cellnum=3&varietyid=8&germtraynum=2&germslotnum=6"));
		int sproutLoads = 0;
		for (String line : server.requests()) {
			if (line.contains("WS_GetSproutInventoryByNickname")) sproutLoads++;
		}
		assertEquals(2, sproutLoads);
		tray.findViewById(R.id.img3C).performClick();
		assertEquals(SproutSeedlingDetailDialog.class.getName(), next(tray));
	}
}

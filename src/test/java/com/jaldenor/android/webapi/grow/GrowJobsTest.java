package com.jaldenor.android.webapi.grow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jaldenor.android.statemanager.SeedStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;
import com.jaldenor.android.webapi.WebApiCaller;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class GrowJobsTest extends WebApiCaller implements IGrowGetNumGermTraysCallBack,
		IGrowGetGermTrayListCallBack, IGrowGetSeedInventoryListCallBack, IGrowGetSeedCallBack,
		IGrowGetWeedInventoryListCallBack, IGrowGetWeedCallBack, IOutdoorGrowGetNumPlantTrayCallBack,
		IOutdoorGrowGetPlantTrayInfoCallBack, IOutdoorGrowSetGearCallBack, IOutdoorGrowGetPlantsCallBack,
		IOutdoorGrowPlantPlantCallBack {
	private int numTrays;
	private String[][] slots, cells;
	private String returnCode;
	private int water, light;
	private ArrayList<HashMap<String, String>> seeds, weeds;
	private HashMap<String, String> seed, weed, trayInfo;

	@Test
	public void germTraysSeedsAndWeedReachTheCaller() {
		server.reply("WS_GetNumGermTraysByNickname", "<R><NumTrays>3</NumTrays></R>");
		run(new XMLGrowGetNumGermTrays(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetNumGermTraysByNickname"));
		assertEquals(3, numTrays);

		stateManager.setGermTrayNum(2);
		String tray = "<Tray><ReturnCode>OK</ReturnCode><Slot><SlotNum>1</SlotNum><VarietyID>17</VarietyID>"
				+ "<GermSeedType>2</GermSeedType><SeedRotationAngle>45</SeedRotationAngle><StageNum>3</StageNum></Slot></Tray>";
		// the planting reply ends with its ReturnCode, which stores no second copy of the last slot
		server.reply("WS_GetGerminatingByNicknameV2", tray).reply("WS_PlantSeedByNickname",
				tray.replace("<ReturnCode>OK</ReturnCode>", "").replace("</Tray>", "<ReturnCode>OK</ReturnCode></Tray>"));
		run(new XMLGrowGetGermTrayList(this, stateManager, -1, 0));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=2", query("WS_GetGerminatingByNicknameV2"));
		assertEquals("OK", returnCode);
		assertArrayEquals(new String[] {"1", "3", "17", "2", "45"}, slots[0]);
		assertNull(slots[1][0]);
		run(new XMLGrowGetGermTrayList(this, stateManager, 4, 17));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=2&slotnum=4&varietyid=17", query("WS_PlantSeedByNickname"));
		assertArrayEquals(new String[] {"1", "3", "17", "2", "45"}, slots[0]);
		assertNull(slots[1][0]);

		server.reply("WS_GetSeedInventoryByNickname", "<List><S><VarietyID>17</VarietyID><VarietyName>Indica One</VarietyName>"
				+ "<SeedCount>6</SeedCount><DifficultyLevel>3</DifficultyLevel><PotencyLevel>4</PotencyLevel>"
				+ "<SeedBuyPrice>20</SeedBuyPrice><BaseSeedType>2</BaseSeedType></S></List>");
		run(new XMLGrowGetSeedInventoryList(this, stateManager, new ImageSwitchBox()));
		assertEquals("nickname=Grower", query("WS_GetSeedInventoryByNickname"));
		assertEquals(1, seeds.size());
		assertEquals("6", seeds.get(0).get("Available"));
		assertEquals("L3", seeds.get(0).get("DifficultyLevel"));
		assertEquals(String.valueOf(R.drawable.stars_white_2), seeds.get(0).get("QualityStarImage"));
		assertEquals(String.valueOf(R.drawable.seed_icon_002), seeds.get(0).get("SeedImage"));

		new SeedStateManager(activity).setSeedVarietyID(17);
		server.reply("WS_GetSeedInfoByNicknameVariety", "<S><VarietyID>17</VarietyID><VarietyName>Indica One</VarietyName>"
				+ "<SeedCount>6</SeedCount><WeedSellPrice>12</WeedSellPrice><PlantGroupName>Indica</PlantGroupName></S>");
		run(new XMLGrowGetSeed(this, stateManager, new SeedStateManager(activity)));
		assertEquals("nickname=Grower&varietyid=17", query("WS_GetSeedInfoByNicknameVariety"));
		assertEquals("$12 /oz", seed.get("WeedSellPrice"));
		assertEquals("Indica", seed.get("PlantGroupName"));

		server.reply("WS_GetWeedInventoryByNickname", "<List><W><VarietyID>21</VarietyID><VarietyName>Haze</VarietyName>"
				+ "<QuantityOz>5</QuantityOz><DifficultyLevel>2</DifficultyLevel><FinalPotencyLevel>4</FinalPotencyLevel>"
				+ "<WeedSellPrice>30</WeedSellPrice><BaseBudType>1</BaseBudType></W></List>");
		run(new XMLGrowGetWeedInventoryList(this, stateManager, new ImageSwitchBox()));
		assertEquals("nickname=Grower", query("WS_GetWeedInventoryByNickname"));
		assertEquals(1, weeds.size());
		assertEquals("5/oz", weeds.get(0).get("Available"));
		assertEquals(String.valueOf(R.drawable.bud_icon_001), weeds.get(0).get("WeedImage"));

		WeedStateManager weedState = new WeedStateManager(activity);
		weedState.setWeedVarietyID(21);
		server.reply("WS_GetWeedInfoByNicknameVariety", "<W><VarietyID>21</VarietyID><VarietyName>Haze</VarietyName>"
				+ "<QuantityOz>5</QuantityOz><BaseBudType>1</BaseBudType></W>");
		run(new XMLGrowGetWeed(this, stateManager, weedState));
		assertEquals("nickname=Grower&varietyid=21", query("WS_GetWeedInfoByNicknameVariety"));
		assertEquals("Haze", weed.get("VarietyName"));
		assertEquals("5", weed.get("QuantityOz"));
	}

	@Test
	public void outdoorTraysGearAndPlantsReachTheCaller() {
		server.reply("WS_GetNumOutdoorPlantTraysByNickname", "<R><NumTrays>2</NumTrays></R>");
		run(new XMLOutdoorGrowGetNumPlantTray(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetNumOutdoorPlantTraysByNickname"));
		assertEquals(2, numTrays);

		String gear = "<Tray><TrayNum>1</TrayNum><GizmoOne>14</GizmoOne><GizmoTwo>0</GizmoTwo>"
				+ "<GizmoThree>0</GizmoThree><GizmoFour>9</GizmoFour></Tray>";
		server.reply("WS_GetOutdoorPlantTrayInfo", gear).reply("WS_SetGearSlotByOutdoorTrayNickname", gear);
		run(new XMLOutdoorGrowGetPlantTrayinfo(this, stateManager, 1));
		assertEquals("nickname=Grower&traynum=1", query("WS_GetOutdoorPlantTrayInfo"));
		assertEquals("14", trayInfo.get("GizmoOne"));
		trayInfo = null;
		run(new XMLOutdoorGrowSetGear(this, stateManager, 1, "4", "9"));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=1&position=4&supplyid=9",
				query("WS_SetGearSlotByOutdoorTrayNickname"));
		assertEquals("9", trayInfo.get("GizmoFour"));

		String plants = "<Plants><Plant><CellNum>1</CellNum><VarietyID>17</VarietyID><LightFactor>3</LightFactor>"
				+ "<HydrationFactor>2</HydrationFactor><PlantType>1</PlantType><StageNum>5</StageNum><PlagueFlag>0</PlagueFlag></Plant>"
				+ "<Plant><CellNum>2</CellNum><VarietyID>21</VarietyID><LightFactor>4</LightFactor>"
				+ "<HydrationFactor>1</HydrationFactor><PlantType>2</PlantType><StageNum>1</StageNum><PlagueFlag>1</PlagueFlag></Plant></Plants>";
		server.reply("WS_GetOutdoorPlantsByNickname", plants).reply("WS_PlantOutdoorPlantByNickname", plants);
		run(new XMLOutdoorGrowGetPlants(this, stateManager, 1));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=1", query("WS_GetOutdoorPlantsByNickname"));
		assertArrayEquals(new String[] {"2", "1", "21", "1", "2"}, cells[1]);
		assertEquals(3, water);
		assertEquals(7, light);
		cells = null;
		run(new XMLOutdoorGrowPlantPlant(this, stateManager, 1, 2, 21, 3, 4));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=1&cellnum=2&varietyid=21&seedtraynum=3&seedcellnum=4",
				query("WS_PlantOutdoorPlantByNickname"));
		assertArrayEquals(new String[] {"1", "5", "17", "0", "1"}, cells[0]);

		// a nickname holding a character that ends a query value still reaches the server whole
		activity.getSharedPreferences(StateManager.PREFS_SETTING_NAME, 0).edit().putString("CurrentNickname", "Bud#1").commit();
		run(new XMLOutdoorGrowPlantPlant(this, new StateManager(activity), 1, 2, 21, 3, 4));
		assertEquals("wfkey=KEY1&nickname=Bud%231&traynum=1&cellnum=2&varietyid=21&seedtraynum=3&seedcellnum=4",
				query("WS_PlantOutdoorPlantByNickname"));
	}

	@Override
	public void SetNumGermTrays(int intNumTrays) {
		numTrays = intNumTrays;
	}

	@Override
	public int GetSeedNumGermTrays() {
		return numTrays;
	}

	@Override
	public void SetNumPlantTrays(int intNumTrays) {
		numTrays = intNumTrays;
	}

	@Override
	public int GetSeedNumPlantTrays() {
		return numTrays;
	}

	@Override
	public void SetGermTraySlotList(String[][] germTraySlotList, String strReturnCode) {
		slots = germTraySlotList;
		returnCode = strReturnCode;
	}

	@Override
	public String[][] GetGermTraySlotList() {
		return slots;
	}

	@Override
	public void SetSeedInventoryList(ArrayList<HashMap<String, String>> mylist) {
		seeds = mylist;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetSeedInventoryList() {
		return seeds;
	}

	@Override
	public void SetSeed(HashMap<String, String> seedmap) {
		seed = seedmap;
	}

	@Override
	public HashMap<String, String> GetSeed() {
		return seed;
	}

	@Override
	public void SetWeedInventoryList(ArrayList<HashMap<String, String>> mylist) {
		weeds = mylist;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetWeedInventoryList() {
		return weeds;
	}

	@Override
	public void SetWeed(HashMap<String, String> weedmap) {
		weed = weedmap;
	}

	@Override
	public HashMap<String, String> GetWeed() {
		return weed;
	}

	@Override
	public void SetTrayInfo(HashMap<String, String> trayInfomap) {
		trayInfo = trayInfomap;
	}

	@Override
	public HashMap<String, String> GetTrayinfo() {
		return trayInfo;
	}

	@Override
	public void SetPlantCellArray(String[][] plantCellArray, int intWaterTotal, int intLightTotal,
			String strReturnCode) {
		cells = plantCellArray;
		water = intWaterTotal;
		light = intLightTotal;
		returnCode = strReturnCode;
	}

	@Override
	public String[][] GetPlantCellArray() {
		return cells;
	}
}

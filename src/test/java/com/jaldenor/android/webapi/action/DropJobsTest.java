package com.jaldenor.android.webapi.action;

import static org.junit.Assert.assertEquals;

import com.jaldenor.android.webapi.WebApiCaller;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.HashMap;

import org.junit.Test;

public class DropJobsTest extends WebApiCaller implements IConsumableUseCallBack, IWeedSellCallBack {
	private HashMap<String, String> drop;

	@Test
	public void usingASupplyAndSellingWeedDeliverTheDrop() {
		stateManager.setCurrentPlantTrayNum(2);
		stateManager.setCurrentPlantPlotNum(3);
		stateManager.setCurrentGearStripSupplyID(14);
		server.reply("WS_UseConsumableOnPlantV2", "<Drop><DropTitle>Lucky find</DropTitle><CashAward>25</CashAward>"
				+ "<OrganicType>SUPP</OrganicType><OrganicImageID>1</OrganicImageID><OrganicTitle>Lamp</OrganicTitle>"
				+ "<OrganicAmount>1</OrganicAmount><UncommonType>COMP</UncommonType><UncommonImageID>9</UncommonImageID>"
				+ "<RareType>SEED</RareType><RareImageID>2</RareImageID><RareAmount>3</RareAmount></Drop>");
		run(new XMLConsumableUse(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower&traynum=2&cellnum=3&supplyid=14", query("WS_UseConsumableOnPlantV2"));
		assertEquals("Lucky find", drop.get("DropTitle"));
		assertEquals("25", drop.get("CashAward"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), drop.get("OrganicImageID"));
		assertEquals(String.valueOf(R.drawable.cooking_cheapalcohol), drop.get("UncommonImageID"));
		assertEquals(String.valueOf(R.drawable.seed_icon_002), drop.get("RareImageID"));
		assertEquals("3", drop.get("RareAmount"));

		server.reply("WS_SellItemByNicknameV2", "<Drop><DropTitle>Sold</DropTitle><WeedBucksAward>2</WeedBucksAward>"
				+ "<OrganicType>WEED</OrganicType><OrganicImageID>1</OrganicImageID><OrganicAmount>1</OrganicAmount>"
				+ "<UncommonType>RECP</UncommonType><UncommonImageID>1</UncommonImageID></Drop>");
		run(new XMLWeedSell(this, stateManager, "12", "5", "40"));
		assertEquals("wfkey=KEY1&nickname=Grower&stype=WEED&itemtype=WEED&itemid=12&amount=5&price=40",
				query("WS_SellItemByNicknameV2"));
		assertEquals("Sold", drop.get("DropTitle"));
		assertEquals("2", drop.get("WeedBucksAward"));
		assertEquals(String.valueOf(R.drawable.bud_icon_001), drop.get("OrganicImageID"));
		assertEquals(String.valueOf(R.drawable.icon_cook_recipe_d), drop.get("UncommonImageID"));
	}

	@Override
	public void SetDropResult(HashMap<String, String> mylist) {
		drop = mylist;
	}

	@Override
	public HashMap<String, String> GetDropResult() {
		return drop;
	}
}

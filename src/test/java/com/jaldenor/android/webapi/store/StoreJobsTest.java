package com.jaldenor.android.webapi.store;

import static org.junit.Assert.assertEquals;

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.webapi.WebApiCaller;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class StoreJobsTest extends WebApiCaller implements IStoreGetVenderSellListCallBack,
		IStoreGetPlayerSellListCallBack, IStoreBuyItemCallBack, IStoreSellItemCallBack,
		IOutdoorGetUpgradeInfoCallBack, IOutdoorBuyUpgradeCallBack {
	private static final String ITEM = "<Item><ItemID>%s</ItemID><ImageID>%s</ImageID><ItemName>%s</ItemName>"
			+ "<ItemType>X</ItemType><DifficultyLevel>1</DifficultyLevel><QualityLevel>4</QualityLevel>"
			+ "<Price>%s</Price><AmountAvailable>%s</AmountAvailable></Item>";
	private static final String UPGRADE = "<U><OutdoorID>2</OutdoorID><OutdoorName>Back yard</OutdoorName>"
			+ "<NumPlots>2</NumPlots><MaxPlants>8</MaxPlants><PurchasePrice>5000</PurchasePrice></U>";
	private ArrayList<HashMap<String, String>> items;
	private HashMap<String, String> upgrade;

	@Test
	public void storesListSellAndBuyItemsAndOutdoorUpgrades() {
		server.reply("WS_GetVendorSellList", "<List>" + String.format(ITEM, "14", "1", "MH lamp", "90", "50") + "</List>");
		run(new XMLStoreGetVenderSellList(this, stateManager, StoreType.GrowStore, ItemType.Supply));
		assertEquals("wfkey=KEY1&nickname=Grower&st=2&ic=2", query("WS_GetVendorSellList"));
		assertEquals(1, items.size());
		assertEquals("90", items.get(0).get("Price"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), items.get(0).get("ImageID"));
		assertEquals(String.valueOf(R.drawable.stars_white_2), items.get(0).get("QualityLevelImage"));

		server.reply("WS_GetPlayerSellList", "<List>" + String.format(ITEM, "17", "2", "Indica One", "20", "6")
				+ String.format(ITEM, "18", "1", "Sativa One", "25", "3") + "</List>");
		run(new XMLStoreGetPlayerSellList(this, stateManager, StoreType.SeedExchange, ItemType.Seed));
		assertEquals("wfkey=KEY1&nickname=Grower&st=1&ic=5", query("WS_GetPlayerSellList"));
		assertEquals(2, items.size());
		assertEquals(String.valueOf(R.drawable.seed_icon_002), items.get(0).get("ImageID"));
		assertEquals("3", items.get(1).get("AmountAvailable"));

		server.reply("WS_BuyItemByNicknameV2", "<List>" + String.format(ITEM, "14", "1", "MH lamp", "90", "48") + "</List>");
		run(new XMLStoreBuyItem(this, stateManager, StoreType.GrowStore, ItemType.Supply, "14", "2", "90"));
		assertEquals("wfkey=KEY1&nickname=Grower&stype=SUPPLY&itemtype=SUPPLY&itemid=14&amount=2&price=90",
				query("WS_BuyItemByNicknameV2"));
		assertEquals("48", items.get(0).get("AmountAvailable"));

		server.reply("WS_SellItemByNicknameV2", "<List>" + String.format(ITEM, "21", "1", "Haze", "30", "4") + "</List>");
		run(new XMLStoreSellItem(this, stateManager, StoreType.WeedMarket, ItemType.Weed, "21", "1", "30"));
		assertEquals("wfkey=KEY1&nickname=Grower&stype=WEED&itemtype=WEED&itemid=21&amount=1&price=30",
				query("WS_SellItemByNicknameV2"));
		assertEquals(String.valueOf(R.drawable.bud_icon_001), items.get(0).get("ImageID"));

		server.reply("WS_GetNextOutdoorUpgradeInfo", UPGRADE).reply("WS_BuyNextOutdoorUpgrade", UPGRADE);
		run(new XMLOutdoorGetUpgradeInfo(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetNextOutdoorUpgradeInfo"));
		assertEquals("5000", upgrade.get("PurchasePrice"));
		upgrade = null;
		run(new XMLOutdoorBuyUpgrade(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_BuyNextOutdoorUpgrade"));
		assertEquals("Back yard", upgrade.get("OutdoorName"));
	}

	@Override
	public void SetVenderSellList(ArrayList<HashMap<String, String>> mylist) {
		items = mylist;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetVenderSellList() {
		return items;
	}

	@Override
	public void SetPlayerSellList(ArrayList<HashMap<String, String>> mylist) {
		items = mylist;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetPlayerItemList() {
		return items;
	}

	@Override
	public void SetOutdoorUpgradeInfo(HashMap<String, String> map) {
		upgrade = map;
	}

	@Override
	public HashMap<String, String> GetOutdoorUpgradeInfo() {
		return upgrade;
	}
}

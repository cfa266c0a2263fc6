package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Stores and storage: buying and selling at each store, the storages and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StoresJobsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().putString("CurrentNickname", "bud").putString("WFKeyV2", "k2").putInt("Cash", 1000).commit();
		server.reply("WS_GetProfileInfoByNicknameV3", "<Profile><Cash>900</Cash><GrowSkill>4</GrowSkill></Profile>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit();
	}

	private static String item(String id, String name, String price, String amount) {
		return "<Item><ItemID>" + id + "</ItemID><ImageID>2</ImageID><ItemName>" + name + "</ItemName><ItemType>Gear</ItemType>"
				+ "<DifficultyLevel>1</DifficultyLevel><QualityLevel>2</QualityLevel><Price>" + price + "</Price>"
				+ "<AmountAvailable>" + amount + "</AmountAvailable></Item>";
	}

	private static String items(String... rows) {
		return "<Items>" + String.join("", rows) + "</Items>";
	}

	private static String supply(String id, String name, String amount) {
		return "<Supply><SupplyID>" + id + "</SupplyID><SupplyName>" + name + "</SupplyName><BuyPrice>20</BuyPrice>"
				+ "<Amount>" + amount + "</Amount><SupplyTypeName>Feed</SupplyTypeName><SupplyTypeCategory>Food</SupplyTypeCategory>"
				+ "<ImageID>2</ImageID><CraftedBy>none</CraftedBy></Supply>";
	}

	private static String weed(String qty) {
		return "<Weeds><Weed><VarietyID>21</VarietyID><VarietyName>Kush</VarietyName><QuantityOz>" + qty + "</QuantityOz>"
				+ "<DifficultyLevel>3</DifficultyLevel><PotencyLevel>4</PotencyLevel><WeedSellPrice>30</WeedSellPrice>"
				+ "<PlantGroupName>Indica</PlantGroupName><BaseBudType>2</BaseBudType></Weed></Weeds>";
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private int count(String endpoint) {
		int n = 0;
		for (String line : server.requests()) {
			if (line.toLowerCase().contains("/" + endpoint.toLowerCase() + ".aspx")) n++;
		}
		return n;
	}

	private static void click(Activity a, int id, int times) {
		for (int i = 0; i < times; i++) a.findViewById(id).performClick();
		StandInServer.idle();
	}

	/** First tap selects a row, the second opens its dialog. */
	private static void tapTwice(ListView list, int position) {
		for (int i = 0; i < 2; i++) {
			list.performItemClick(null, position, position);
			StandInServer.idle();
		}
	}

	private static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		StandInServer.idle();
		return activity;
	}

	/** Runs the dialog the screen started for a result, presses its buttons (or Back) and hands its answer back. */
	private static <T extends Activity> T answer(Activity screen, Class<T> dialogType, int requestCode, int... presses) {
		IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(dialogType.getName(), started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		T dialog = Robolectric.buildActivity(dialogType, started.intent).setup().get();
		StandInServer.idle();
		for (int id : presses) {
			if (id == KeyEvent.KEYCODE_BACK) dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, id));
			else click(dialog, id, 1);
		}
		shadowOf(screen).receiveResult(started.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
		StandInServer.idle();
		return dialog;
	}

	private static final int SUPPLY_NAME = R.id.name_text, SUPPLY_ONES_UP = R.id.imgBtn3, SUPPLY_TOTAL = R.id.total_cost_text, SUPPLY_OK = R.id.submitBtn;

	@Test
	public void growStoreBuysTheChosenSupplyThenReloadsListsAndCash() {
		prefs().putInt("CurrentStoreType", 2).commit();
		server.reply("WS_GetVendorSellList", items(item("3", "Grow Lamp", "50", "99")));
		server.reply("WS_GetPlayerSellList", items());
		server.reply("WS_GetSupplyInfoBySupplyV2", "<Supply><SupplyName>Grow Lamp</SupplyName><BuyPrice>50</BuyPrice><Amount>99</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_BuyItemByNicknameV2", items(item("3", "Grow Lamp", "50", "2")));
		GrowStoreMain store = start(GrowStoreMain.class);
		assertTrue(server.requestTo("WS_GetVendorSellList").contains("wfkey=k2&nickname=bud&st=2&ic=2"));
		ListView buy = (ListView) store.findViewById(R.id.Supply_BuyList);
		assertEquals("Grow Lamp", rowText(buy, 0, R.id.ItemNameLabel));

		tapTwice(buy, 0);
		int profiles = count("WS_GetProfileInfoByNicknameV3");
		SupplyMerchantDialog dialog = answer(store, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_GetSupplyInfoBySupplyV2").contains("supplyid=3"));
		assertEquals("Grow Lamp", text(dialog, SUPPLY_NAME));
		assertEquals("$100", text(dialog, SUPPLY_TOTAL));

		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("wfkey=k2&nickname=bud&stype=SUPPLY&itemtype=SUPPLY&itemid=3&amount=2&price=100"));
		assertEquals("2", rowText((ListView) store.findViewById(R.id.supplyitemlist_bottom), 0, R.id.ItemAmountLabel));
		assertEquals(2, count("WS_GetVendorSellList"));
		assertTrue(count("WS_GetProfileInfoByNicknameV3") > profiles);
		assertEquals("900", text(store, R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_DATA_MONEY));
	}

	@Test
	public void supplyMerchantBuysWithCashEqualToTheCostAndNothingBeyondIt() {
		prefs().putInt("CurrentStoreType", 2).commit();
		server.reply("WS_GetProfileInfoByNicknameV3", "<Profile><Cash>100</Cash><GrowSkill>4</GrowSkill></Profile>");
		server.reply("WS_GetVendorSellList", items(item("3", "Grow Lamp", "50", "99")));
		server.reply("WS_GetPlayerSellList", items());
		server.reply("WS_GetSupplyInfoBySupplyV2", "<Supply><SupplyName>Grow Lamp</SupplyName><BuyPrice>50</BuyPrice><Amount>99</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_BuyItemByNicknameV2", items());
		GrowStoreMain store = start(GrowStoreMain.class);

		tapTwice((ListView) store.findViewById(R.id.Supply_BuyList), 0);
		SupplyMerchantDialog dialog = answer(store, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_OK);
		assertEquals("0", shadowOf(dialog).getResultIntent().getStringExtra("ReturnValue"));
		assertNull(server.requestTo("WS_BuyItemByNicknameV2"));

		tapTwice((ListView) store.findViewById(R.id.Supply_BuyList), 0);
		answer(store, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("&amount=2&price=100"));
	}

	@Test
	public void aDialogClosedWithoutAResultLeavesEachStoreAsItWas() {
		prefs().putInt("CurrentStoreType", 2).commit();
		start(GrowStoreMain.class).onActivityResult(99001, Activity.RESULT_CANCELED, null);
		start(HardwareStoreMain.class).onActivityResult(99001, Activity.RESULT_CANCELED, null);
		start(SeedExchangeMain.class).onActivityResult(99000, Activity.RESULT_CANCELED, null);
		start(WeedMarketMain.class).onActivityResult(99090, Activity.RESULT_CANCELED, null);
		start(WeedBusMain.class).onActivityResult(99001, Activity.RESULT_CANCELED, null);
		start(SmartMain.class).onActivityResult(99001, Activity.RESULT_CANCELED, null);
		assertNull(server.requestTo("WS_BuyItemByNickname"));
	}

	@Test
	public void growStoreSellsFromTheLowerListThenReloadsBothLists() {
		prefs().putInt("CurrentStoreType", 2).commit();
		server.reply("WS_GetVendorSellList", items());
		server.reply("WS_GetPlayerSellList", items(item("5", "Pot", "8", "4")));
		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<Supply><SupplyName>Pot</SupplyName><BuyPrice>8</BuyPrice><Amount>4</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_SellItemByNicknameV3", items());
		GrowStoreMain store = start(GrowStoreMain.class);

		tapTwice((ListView) store.findViewById(R.id.supplyitemlist_bottom), 0);
		answer(store, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_GetSupplyInfoByNicknameSupplyV2").contains("nickname=bud&supplyid=5"));
		assertTrue(server.requestTo("WS_SellItemByNicknameV3").contains("wfkey=k2&nickname=bud&stype=SUPPLY&itemtype=SUPPLY&itemid=5&amount=3&price=24"));
		assertEquals(2, count("WS_GetVendorSellList"));
		assertEquals(2, count("WS_GetPlayerSellList"));
	}

	@Test
	public void growStoreRecipeTabBuysOneRecipeAtItsPriceAndNothingOnCancelOrBack() {
		prefs().putInt("CurrentStoreType", 2).commit();
		server.reply("WS_GetVendorSellList", items(item("7", "Hash Oil", "250", "1")));
		server.reply("WS_GetPlayerSellList", items());
		StringBuilder recipe = new StringBuilder("<Recipe><RecipeID>7</RecipeID><RecipeName>Hash Oil</RecipeName><ImageID>8</ImageID>"
				+ "<DifficultyLevel>3</DifficultyLevel><RecipeDescription>Thick</RecipeDescription><ForSale>1</ForSale>");
		for (int i = 1; i <= 5; i++) {
			String slot = "Slot" + i;
			recipe.append("<" + slot + "ComponentID>1" + i + "</" + slot + "ComponentID><" + slot + "ImageID>1" + i + "</" + slot
					+ "ImageID><" + slot + "Qty>" + i + "</" + slot + "Qty>");
		}
		server.reply("WS_GetRecipeByRecipeID", recipe.append("</Recipe>").toString());
		server.reply("WS_BuyItemByNicknameV2", items());
		GrowStoreMain store = start(GrowStoreMain.class);
		View tab = store.findViewById(R.id.rightButton);
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetVendorSellList").contains("st=2&ic=3"));

		ListView buy = (ListView) store.findViewById(R.id.Supply_BuyList);
		for (int press : new int[] { R.id.RecipeCancelBtn, KeyEvent.KEYCODE_BACK }) {
			tapTwice(buy, 0);
			answer(store, RecipeMerchantDialog.class, 99001, press);
		}
		assertFalse(store.isFinishing());
		assertNull(server.requestTo("WS_BuyItemByNicknameV2"));
		tapTwice(buy, 0);
		answer(store, RecipeMerchantDialog.class, 99001, R.id.BuyRecipeBtn);
		assertTrue(server.requestTo("WS_GetRecipeByRecipeID").contains("rid=7"));
		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("stype=SUPPLY&itemtype=RECIPE&itemid=7&amount=1&price=250"));
	}

	@Test
	public void unlimitedSupplyStoreSellsAndBuysAndShowsThePlayersListFromTheReply() {
		server.reply("WS_GetSupplyBuyListV2", "<Supplies><Supply><SupplyID>8</SupplyID><SupplyName>Nutrients</SupplyName>"
				+ "<SupplyTypeCategory>Food</SupplyTypeCategory><BuyPrice>20</BuyPrice><ImageID>2</ImageID></Supply></Supplies>");
		server.reply("WS_GetSupplyInventoryByNicknameV3", "<Supplies>" + supply("8", "Nutrients", "3") + "</Supplies>");
		server.reply("WS_GetSupplyInfoBySupplyV2", "<Supply><SupplyName>Nutrients</SupplyName><BuyPrice>20</BuyPrice><ImageID>2</ImageID></Supply>");
		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<Supply><SupplyName>Nutrients</SupplyName><BuyPrice>20</BuyPrice><Amount>3</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_SellItemByNickname", "<Supplies>" + supply("8", "Nutrients", "2") + "</Supplies>");
		server.reply("WS_BuyItemByNickname", "<Supplies>" + supply("8", "Nutrients", "4") + "</Supplies>");
		SmartMain smart = start(SmartMain.class);
		ListView upper = (ListView) smart.findViewById(R.id.listViewBuy);
		ListView lower = (ListView) smart.findViewById(R.id.listViewSell);
		assertEquals("UNLIMITED", rowText(upper, 0, R.id.supplyOwnedAmount));
		assertTrue(server.requestTo("WS_GetSupplyInventoryByNicknameV3").contains("wfkey=k2&nickname=bud&lt=1"));
		assertEquals("3", rowText(lower, 0, R.id.txtQuantity));

		tapTwice(lower, 0);
		answer(smart, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_SellItemByNickname").contains("wfkey=k2&nickname=bud&itemtype=SUPPLY&itemid=8&amount=1&price=20"));
		tapTwice(upper, 0);
		answer(smart, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_BuyItemByNickname").contains("wfkey=k2&nickname=bud&itemtype=SUPPLY&itemid=8&amount=1&price=20"));
		assertEquals("4", rowText(lower, 0, R.id.supplyOwnedAmount));
	}

	@Test
	public void hardwareStoreSellsFromTheBottomListAndItsButtonsOpenTheirScreens() {
		server.reply("WS_GetSupplyBuyListV2", "<Supplies><Supply><SupplyID>8</SupplyID><SupplyName>Nutrients</SupplyName>"
				+ "<SupplyTypeCategory>Food</SupplyTypeCategory><BuyPrice>20</BuyPrice><ImageID>2</ImageID></Supply></Supplies>");
		server.reply("WS_GetSupplyInventoryByNicknameV2", "<Supplies><Supply><SupplyID>9</SupplyID><SupplyName>Shovel</SupplyName>"
				+ "<BuyPrice>7</BuyPrice><Amount>5</Amount><SupplyTypeCategory>Tool</SupplyTypeCategory><ImageID>2</ImageID></Supply></Supplies>");
		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<Supply><SupplyName>Shovel</SupplyName><BuyPrice>7</BuyPrice><Amount>5</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_SellItemByNickname", "<Supplies><Supply><SupplyID>9</SupplyID><SupplyName>Shovel</SupplyName>"
				+ "<BuyPrice>7</BuyPrice><Amount>4</Amount><SupplyTypeCategory>Tool</SupplyTypeCategory><ImageID>2</ImageID></Supply></Supplies>");
		HardwareStoreMain store = start(HardwareStoreMain.class);
		assertEquals("Nutrients", rowText((ListView) store.findViewById(R.id.Supply_BuyList), 0, R.id.list_item_row1));
		assertTrue(server.requestTo("WS_GetSupplyInventoryByNicknameV2").contains("nickname=bud"));
		ListView bottom = (ListView) store.findViewById(R.id.supplyitemlist_bottom);
		assertEquals("5", rowText(bottom, 0, R.id.item_amount_text));

		tapTwice(bottom, 0);
		answer(store, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_SellItemByNickname").contains("wfkey=k2&nickname=bud&itemtype=SUPPLY&itemid=9&amount=1&price=7"));
		assertEquals("4", rowText(bottom, 0, R.id.item_amount_text));

		int[] buttons = { R.id.BtnNavMyFarm, R.id.BtnNavWeedMarket, R.id.BtnNavGrowStore, R.id.BtnNavSeedExchange, R.id.BtnNavClubHub, R.id.BtnNavRealestate };
		Class<?>[] screens = { MyFarmMain.class, WeedMarketMain.class, GrowStoreMain.class, SeedExchangeMain.class, GrowClubHub.class, RealestateMain.class };
		for (int i = 0; i < buttons.length; i++) {
			click(store, buttons[i], 1);
			assertEquals(screens[i].getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void seedExchangeBuysAndSellsSeedsAndRefreshesItsLists() {
		prefs().putInt("CurrentStoreType", 1).putInt("CurrentItemType", 5).commit();
		server.reply("WS_GetVendorSellList", items(item("12", "Haze", "15", "500")));
		server.reply("WS_GetPlayerSellList", items());
		server.reply("WS_GetSeedInfoByVariety", "<Seed><VarietyID>12</VarietyID><VarietyName>Haze</VarietyName><SeedCount>0</SeedCount>"
				+ "<DifficultyLevel>2</DifficultyLevel><PotencyLevel>3</PotencyLevel><SeedBuyPrice>15</SeedBuyPrice>"
				+ "<WeedSellPrice>40</WeedSellPrice><PlantGroupName>Sativa</PlantGroupName></Seed>");
		server.reply("WS_BuyItemByNicknameV2", items(item("12", "Haze", "15", "10")));
		server.reply("WS_GetSeedInfoByNicknameVariety", "<Seed><VarietyID>12</VarietyID><VarietyName>Haze</VarietyName><SeedCount>10</SeedCount>"
				+ "<SeedBuyPrice>15</SeedBuyPrice></Seed>");
		server.reply("WS_SellItemByNicknameV3", items());
		SeedExchangeMain exchange = start(SeedExchangeMain.class);
		assertTrue(server.requestTo("WS_GetVendorSellList").contains("st=1"));
		ListView seeds = (ListView) exchange.findViewById(R.id.trade_seeds_list);
		assertEquals("Haze", rowText(seeds, 0, R.id.merchant_item_name_text));

		tapTwice(seeds, 0);
		SeedMerchantDialog dialog = answer(exchange, SeedMerchantDialog.class, 99000, R.id.seed_dialog_tensup_arrow, R.id.ok_button);
		assertTrue(server.requestTo("WS_GetSeedInfoByVariety").contains("varietyid=12"));
		assertEquals("$150", text(dialog, R.id.seed_dialog_total));
		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("stype=SEED&itemtype=SEED&itemid=12&amount=10&price=150"));
		ListView owned = (ListView) exchange.findViewById(R.id.trade_weed_list);
		assertEquals("10", rowText(owned, 0, R.id.item_amount_text));
		assertEquals(2, count("WS_GetVendorSellList"));

		tapTwice(owned, 0);
		answer(exchange, SeedMerchantDialog.class, 99000, R.id.seed_dialog_onesup_arrow, R.id.ok_button);
		assertTrue(server.requestTo("WS_GetSeedInfoByNicknameVariety").contains("nickname=bud&varietyid=12"));
		assertTrue(server.requestTo("WS_SellItemByNicknameV3").contains("stype=SEED&itemtype=SEED&itemid=12&amount=1&price=15"));
	}

	@Test
	public void weedExchangeBuysSeedsFromTheVendorRowTappedTwice() {
		prefs().putInt("CurrentStoreType", 3).commit();
		server.reply("WS_GetVendorSellList", items(item("12", "Haze", "15", "500"), item("14", "Skunk", "9", "300")));
		server.reply("WS_GetPlayerSellList", items());
		server.reply("WS_GetSeedInfoByVariety", "<Seed><VarietyID>14</VarietyID><VarietyName>Skunk</VarietyName><SeedBuyPrice>9</SeedBuyPrice></Seed>");
		server.reply("WS_BuyItemByNicknameV2", items());
		SeedExchangeMain exchange = start(SeedExchangeMain.class);

		tapTwice((ListView) exchange.findViewById(R.id.trade_seeds_list), 1);
		answer(exchange, SeedMerchantDialog.class, 99000, R.id.seed_dialog_onesup_arrow, R.id.ok_button);
		assertTrue(server.requestTo("WS_GetSeedInfoByVariety").contains("varietyid=14"));
		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("stype=WEED&itemtype=SEED&itemid=14&amount=1&price=9"));
	}

	@Test
	public void weedExchangeSellsWeedAndShowsTheDropThenReloads() {
		prefs().putInt("CurrentStoreType", 3).putInt("CurrentItemType", 4).commit();
		server.reply("WS_GetVendorSellList", items());
		server.reply("WS_GetPlayerSellList", items(item("21", "Kush", "30", "12")));
		server.reply("WS_GetWeedInfoByNicknameVariety", weed("12"));
		server.reply("WS_SellItemByNicknameV2", "<Drop><DropTitle>Lucky Find</DropTitle><DropDescription>A bag</DropDescription>"
				+ "<CashAward>10</CashAward><WeedBucksAward>0</WeedBucksAward><ActionText>Keep it</ActionText>"
				+ "<OrganicType>SEED</OrganicType><OrganicImageID>2</OrganicImageID><OrganicTitle>Seed pack</OrganicTitle><OrganicAmount>1</OrganicAmount>"
				+ "<UncommonType>NONE</UncommonType><UncommonImageID>0</UncommonImageID><UncommonTitle>NONE</UncommonTitle><UncommonAmount>0</UncommonAmount>"
				+ "<RareType>NONE</RareType><RareImageID>0</RareImageID><RareTitle>NONE</RareTitle><RareAmount>0</RareAmount></Drop>");
		SeedExchangeMain exchange = start(SeedExchangeMain.class);
		ListView weed = (ListView) exchange.findViewById(R.id.trade_weed_list);
		assertEquals("Kush", rowText(weed, 0, R.id.merchant_item_name_text));

		tapTwice(weed, 0);
		answer(exchange, WeedMerchantDialog.class, 99090, R.id.wm_btnOnesUp, R.id.wm_btnOnesUp, R.id.wm_ok);
		assertTrue(server.requestTo("WS_GetWeedInfoByNicknameVariety").contains("nickname=bud&varietyid=21"));
		assertTrue(server.requestTo("WS_SellItemByNicknameV2").contains("wfkey=k2&nickname=bud&stype=WEED&itemtype=WEED&itemid=21&amount=2&price=60"));

		ItemDropDialog drop = answer(exchange, ItemDropDialog.class, 99099, R.id.OK_BUTTON);
		assertEquals("Lucky Find", drop.getTitle().toString());
		assertEquals("10", text(drop, R.id.ITEM_DROP_CASH_VALUE_TEXT));
		assertEquals(View.GONE, drop.findViewById(R.id.ITEM_DROP_WEED_BUCKS_ROW).getVisibility());
		assertEquals("Seed pack", text(drop, R.id.ITEM_DROP_ORGANIC_TITLE));
		assertEquals("AMOUNT: 1", text(drop, R.id.ITEM_DROP_ORGANIC_AMOUNT_TEXT));
		assertEquals(View.GONE, drop.findViewById(R.id.ITEM_DROP_RARE_ROW).getVisibility());
		assertEquals(2, count("WS_GetPlayerSellList"));

		// a sale whose reply breaks off midway shows no drop and reloads the lists
		server.reply("WS_SellItemByNicknameV2", "<Drop><DropTitle>Lucky Find</DropTitle><DropDescription>A bag</Drop>");
		tapTwice(weed, 0);
		answer(exchange, WeedMerchantDialog.class, 99090, R.id.wm_btnOnesUp, R.id.wm_ok);
		assertNull(shadowOf(exchange).getNextStartedActivityForResult());
		assertEquals(3, count("WS_GetPlayerSellList"));
	}

	@Test
	public void weedMarketSellsTheChosenVarietyAndShowsTheReply() {
		server.reply("WS_GetWeedInventoryByNickname", weed("12"));
		server.reply("WS_GetWeedInfoByNicknameVariety", weed("12"));
		server.reply("WS_SellItemByNickname", weed("10"));
		WeedMarketMain market = start(WeedMarketMain.class);
		assertTrue(server.requestTo("WS_GetWeedInventoryByNickname").contains("nickname=bud"));
		ListView list = (ListView) market.findViewById(R.id.listmarket);
		assertEquals("Kush", rowText(list, 0, R.id.weed_name));
		assertEquals("12/oz", rowText(list, 0, R.id.weed_amount));

		tapTwice(list, 0);
		answer(market, WeedMerchantDialog.class, 99090, R.id.wm_btnOnesUp, R.id.wm_btnOnesUp, R.id.wm_ok);
		assertTrue(server.requestTo("WS_SellItemByNickname").contains("wfkey=k2&nickname=bud&itemtype=WEED&itemid=21&amount=2&price=60"));
		assertEquals("10/oz", rowText((ListView) market.findViewById(R.id.listmarket), 0, R.id.weed_amount));
	}

	@Test
	public void weedBusListsEachTabAndSendsTheChosenPurchase() {
		prefs().putInt("CurrentStoreType", 2).commit();
		server.reply("WS_GetVendorSellList", items(item("3", "Grow Lamp", "50", "99")));
		server.reply("WS_GetSupplyInfoBySupplyV2", "<Supply><SupplyName>Grow Lamp</SupplyName><BuyPrice>50</BuyPrice><Amount>99</Amount><ImageID>2</ImageID></Supply>");
		server.reply("WS_BuyItemByNicknameV2", items());
		WeedBusMain bus = start(WeedBusMain.class);
		assertTrue(server.requestTo("WS_GetVendorSellList").contains("st=2&ic=2"));
		View tab = bus.findViewById(R.id.centerButton);
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetVendorSellList").contains("st=2&ic=1"));
		tab = bus.findViewById(R.id.leftButton);
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		StandInServer.idle();

		ListView list = (ListView) bus.findViewById(R.id.storelistview);
		assertEquals("Grow Lamp", rowText(list, 0, R.id.list_cell_item_text_name));
		tapTwice(list, 0);
		answer(bus, SupplyMerchantDialog.class, 99001, SUPPLY_ONES_UP, SUPPLY_OK);
		assertTrue(server.requestTo("WS_BuyItemByNicknameV2").contains("stype=SUPPLY&itemtype=SUPPLY&itemid=3&amount=1&price=50"));
	}

	@Test
	public void weedStorageListsTheStockOpensItsInfoAndGoesToTheExchange() {
		server.reply("WS_GetWeedInventoryByNickname", weed("12"));
		server.reply("WS_GetWeedInfoByNicknameVariety", weed("12"));
		WeedStorageMain storage = start(WeedStorageMain.class);
		ListView list = (ListView) storage.findViewById(R.id.listWeed);
		assertEquals("Kush", rowText(list, 0, R.id.weed_wl_txt));
		assertEquals("12/oz", rowText(list, 0, R.id.AvailVal));

		tapTwice(list, 0);
		Intent info = shadowOf(storage).getNextStartedActivity();
		assertEquals(WeedInfoDialog.class.getName(), info.getComponent().getClassName());
		WeedInfoDialog dialog = Robolectric.buildActivity(WeedInfoDialog.class, info).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetWeedInfoByNicknameVariety").contains("varietyid=21"));
		assertEquals("Kush", text(dialog, R.id.text_wifinishtitle));

		click(storage, R.id.wsBtn, 1);
		assertEquals(SeedExchangeMain.class.getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
		assertModes(3, 4);
		click(storage, R.id.fmsBtn, 1);
		assertEquals(MyFarmMain.class.getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void supplyStorageOpensTheSupplyInfoAndItsStoreButtonOpensTheGrowStore() {
		server.reply("WS_GetSupplyInventoryByNicknameV3", "<Supplies>" + supply("8", "Nutrients", "3") + "</Supplies>");
		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<Supply><SupplyName>Nutrients</SupplyName><BuyPrice>20</BuyPrice><Amount>3</Amount><ImageID>2</ImageID></Supply>");
		SupplyStorageMain storage = start(SupplyStorageMain.class);
		ListView list = (ListView) storage.findViewById(R.id.inventory);
		assertEquals("Nutrients", rowText(list, 0, R.id.supply_counts));

		tapTwice(list, 0);
		Intent info = shadowOf(storage).getNextStartedActivity();
		assertEquals(SupplyInfoDialog.class.getName(), info.getComponent().getClassName());
		SupplyInfoDialog dialog = Robolectric.buildActivity(SupplyInfoDialog.class, info).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetSupplyInfoByNicknameSupplyV2").contains("nickname=bud&supplyid=8"));
		assertEquals("Nutrients", text(dialog, SUPPLY_NAME));

		click(storage, R.id.my_grow_store_supply, 1);
		assertEquals(GrowStoreMain.class.getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
		assertModes(2, -1);
	}

	@Test
	public void seedBankOpensTheSeedInfoAndItsExchangeButtonOpensTheSeedExchange() {
		server.reply("WS_GetSeedInventoryByNickname", "<Seeds><Seed><VarietyID>12</VarietyID><VarietyName>Haze</VarietyName>"
				+ "<SeedCount>7</SeedCount><DifficultyLevel>2</DifficultyLevel><PotencyLevel>3</PotencyLevel><SeedBuyPrice>15</SeedBuyPrice>"
				+ "<BaseSeedType>3</BaseSeedType></Seed></Seeds>");
		server.reply("WS_GetSeedInfoByNicknameVariety", "<Seed><VarietyID>12</VarietyID><VarietyName>Haze</VarietyName><SeedCount>7</SeedCount>"
				+ "<DifficultyLevel>2</DifficultyLevel><PotencyLevel>Strong</PotencyLevel><WeedSellPrice>40</WeedSellPrice>"
				+ "<PlantGroupName>Sativa</PlantGroupName></Seed>");
		SeedBankMain bank = start(SeedBankMain.class);
		ListView list = (ListView) bank.findViewById(R.id.seedbank_list);
		assertEquals("Haze", rowText(list, 0, R.id.seedbank_list_title));

		tapTwice(list, 0);
		Intent info = shadowOf(bank).getNextStartedActivity();
		assertEquals(SeedInfoDialog.class.getName(), info.getComponent().getClassName());
		SeedInfoDialog dialog = Robolectric.buildActivity(SeedInfoDialog.class, info).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetSeedInfoByNicknameVariety").contains("varietyid=12"));
		assertEquals("Strong", text(dialog, R.id.seed_dialog_potlabel));

		click(bank, R.id.seedbank_button_exchange, 1);
		assertEquals(SeedExchangeMain.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
		assertModes(1, 5);
	}

	@Test
	public void coopButtonsShowTheirHelpPages() {
		CoOpMain coop = start(CoOpMain.class);
		int[] buttons = { R.id.coop_world_adventure_button, R.id.coop_logs_and_stumps_button, R.id.coop_smoke_out_button,
				R.id.coop_store_button, R.id.coop_auction_house_button };
		String[] pages = { "World Adventure", "Logs And Stumps", "Smoke Out", "Coop Store", "Auction House" };
		for (int i = 0; i < buttons.length; i++) {
			click(coop, buttons[i], 1);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains(pages[i]));
			dialog.dismiss();
		}
	}

	@Test
	public void numberPickerReturnsTheTypedNumber() {
		NumberPickerDialog picker = start(NumberPickerDialog.class);
		click(picker, R.id.np4Button, 1);
		click(picker, R.id.np2Button, 1);
		assertEquals("42", text(picker, R.id.npOutput));
		click(picker, R.id.npOkButton, 1);
		assertEquals("42", shadowOf(picker).getResultIntent().getStringExtra("inputNumber"));
	}

	/** The store mode and item page a screen leaves in "WeedFarmerPrefs" for the next one. */
	private static void assertModes(int store, int item) {
		SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0);
		assertEquals(store, p.getInt("CurrentStoreType", -1));
		if (item != -1) assertEquals(item, p.getInt("CurrentItemType", -1));
	}
}

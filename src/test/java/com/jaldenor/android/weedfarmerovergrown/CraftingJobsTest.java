package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Crafting: the three lists, picking and crafting a recipe, component and recipe dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CraftingJobsTest {
	private static final int LIST = R.id.listView_crafting_main;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit()
				.putString("CurrentNickname", "bud").putString("WFKeyV2", "k2").putInt("CraftingType", 2)
				.putInt("Cash", 1000).commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String recipe() {
		StringBuilder xml = new StringBuilder("<Recipes><Recipe><RecipeID>7</RecipeID><RecipeName>Hash Oil</RecipeName>"
				+ "<RecipeTypeDescription>Oil</RecipeTypeDescription><ImageID>8</ImageID><DifficultyLevel>3</DifficultyLevel>"
				+ "<RecipeDescription>Thick</RecipeDescription><CraftingTypeDescription>Alchemy</CraftingTypeDescription>"
				+ "<ResultTypeDescription>Supply</ResultTypeDescription><ResultID>40</ResultID><ResultName>Oil Jar</ResultName>"
				+ "<ForSale>1</ForSale><TradableFlag>1</TradableFlag>");
		for (int i = 1; i <= 5; i++) {
			String s = "Slot" + i;
			xml.append("<" + s + "ComponentID>" + (10 + i) + "</" + s + "ComponentID><" + s + "ImageID>1" + i + "</" + s + "ImageID><"
					+ s + "ComponentName>C" + i + "</" + s + "ComponentName><" + s + "Qty>" + i + "</" + s + "Qty><" + s
					+ "ConsumeFlag>1</" + s + "ConsumeFlag><" + s + "PlayerQty>" + (i - 1) + "</" + s + "PlayerQty>");
		}
		return xml.append("</Recipe></Recipes>").toString();
	}

	private static final String COMPONENT = "<Component><ComponentID>12</ComponentID><ComponentName>Fine Screen</ComponentName>"
			+ "<ComponentDesc>Sifts</ComponentDesc><TradeableFlag>Yes</TradeableFlag><CraftingType>Alchemy</CraftingType>"
			+ "<QualityLevel>2</QualityLevel><ImageID>12</ImageID><BuyPrice>5</BuyPrice><Amount>50</Amount></Component>";

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void touch(View v, int action) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
		StandInServer.idle();
	}

	/** A row tapped twice (first tap highlights, second opens its dialog). */
	private static void tapTwice(ListView list, int position) {
		for (int i = 0; i < 2; i++) {
			list.performItemClick(null, position, position);
			StandInServer.idle();
		}
	}

	private CraftingMain startCrafting() {
		server.reply("WS_GetCraftingRecipesByNickname", recipe());
		CraftingMain main = Robolectric.buildActivity(CraftingMain.class).setup().get();
		StandInServer.idle();
		return main;
	}

	@Test
	public void craftingShowsRecipesThenComponentsThenCraftedItemsByTab() {
		CraftingMain main = startCrafting();
		assertTrue(server.requestTo("WS_GetCraftingRecipesByNickname").contains("wfkey=k2&snick=bud&type=2"));
		ListView list = (ListView) main.findViewById(LIST);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Hash Oil", ((TextView) row.findViewById(R.id.item_name_text)).getText().toString());
		assertNotNull(row.findViewById(R.id.item_image).getBackground());

		server.reply("WS_GetComponentInventoryByNickname", "<Components><Component><ComponentID>12</ComponentID>"
				+ "<ComponentName>Fine Screen</ComponentName><ComponentCount>4</ComponentCount><ImageID>12</ImageID></Component></Components>");
		touch(main.findViewById(R.id.resetBtn), MotionEvent.ACTION_DOWN);
		assertSame(main.componentTabOn, main.componentTab.getBackground());
		touch(main.findViewById(R.id.resetBtn), MotionEvent.ACTION_UP);
		assertSame(main.componentTabOff, main.componentTab.getBackground());
		assertTrue(server.requestTo("WS_GetComponentInventoryByNickname").contains("wfkey=k2&snick=bud&type=1"));
		row = list.getAdapter().getView(0, null, list);
		assertEquals("Fine Screen", ((TextView) row.findViewById(R.id.item_name_text)).getText().toString());
		assertEquals("4", ((TextView) row.findViewById(R.id.item_amount_text)).getText().toString());

		server.reply("WS_GetSupplyInventoryByNicknameV3", "<Supplies><Supply><SupplyID>40</SupplyID><SupplyName>Oil Jar</SupplyName>"
				+ "<Amount>2</Amount><SupplyTypeName>Jar</SupplyTypeName><SupplyTypeCategory>Oil</SupplyTypeCategory>"
				+ "<BuyPrice>90</BuyPrice><ImageID>1</ImageID><CraftedBy>bud</CraftedBy></Supply></Supplies>");
		touch(main.findViewById(R.id.startBtn), MotionEvent.ACTION_DOWN);
		assertSame(main.craftedTabOn, main.craftedTab.getBackground());
		touch(main.findViewById(R.id.startBtn), MotionEvent.ACTION_UP);
		assertTrue(server.requestTo("WS_GetSupplyInventoryByNicknameV3").contains("wfkey=k2&nickname=bud&lt=1"));
		row = list.getAdapter().getView(0, null, list);
		assertEquals("Oil Jar", ((TextView) row.findViewById(R.id.item_name_text)).getText().toString());

		touch(main.findViewById(R.id.sendBtn), MotionEvent.ACTION_DOWN);
		assertSame(main.recipeTabOn, main.recipeTab.getBackground());
		touch(main.findViewById(R.id.sendBtn), MotionEvent.ACTION_UP);
		assertSame(main.recipeTabOff, main.recipeTab.getBackground());
		row = list.getAdapter().getView(0, null, list);
		assertEquals("Hash Oil", ((TextView) row.findViewById(R.id.item_name_text)).getText().toString());
	}

	@Test
	public void recipePickedInItsDialogFillsTheSlotsAndCraftReportsFailures() {
		CraftingMain main = startCrafting();
		tapTwice((ListView) main.findViewById(LIST), 0);
		ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RecipeInfoDialog.class.getName(), opened.intent.getComponent().getClassName());

		server.reply("WS_GetRecipeByRecipeID", recipe());
		RecipeInfoDialog dialog = Robolectric.buildActivity(RecipeInfoDialog.class, opened.intent).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetRecipeByRecipeID").contains("rid=7"));
		assertEquals("Hash Oil", text(dialog, R.id.recipeHeadingTxt));
		assertEquals("Thick", text(dialog, R.id.buildingTypeTxtBox));
		assertEquals("Oil Jar", text(dialog, R.id.ResultTxt));
		assertEquals("3", text(dialog, R.id.Slot3));
		dialog.findViewById(R.id.submitBtn).performClick();
		assertTrue(dialog.isFinishing());
		Intent result = shadowOf(dialog).getResultIntent();
		assertEquals("yes", result.getStringExtra("yes"));

		shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, result);
		assertEquals("Hash Oil", text(main, R.id.r));
		assertEquals("1/0", text(main, R.id.recipe_slot1_qty_text));
		assertEquals("5/4", text(main, R.id.recipe_slot5_qty_text));

		server.reply("WS_SubmitRecipeForCrafting", "<Craft><CraftOK>0</CraftOK><ReturnID>-2</ReturnID></Craft>");
		main.findViewById(R.id.btnImplements).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SubmitRecipeForCrafting").contains("wfkey=k2&nick=bud&rid=7&s1cid=11&s1qty=1&s2cid=12"));
		assertEquals("You don't have enough component", ShadowToast.getTextOfLatestToast());

		server.reply("WS_SubmitRecipeForCrafting", "<Craft><CraftOK>0</CraftOK><ReturnID>-1</ReturnID></Craft>");
		main.findViewById(R.id.btnImplements).performClick();
		StandInServer.idle();
		assertEquals("Failed to Craft!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancellingTheRecipeDialogLeavesTheSlotsEmpty() {
		CraftingMain main = startCrafting();
		tapTwice((ListView) main.findViewById(LIST), 0);
		ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
		server.reply("WS_GetRecipeByRecipeID", recipe());
		RecipeInfoDialog dialog = Robolectric.buildActivity(RecipeInfoDialog.class, opened.intent).setup().get();
		StandInServer.idle();
		dialog.findViewById(R.id.btn).performClick();
		assertTrue(dialog.isFinishing());

		shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
		assertEquals("", text(main, R.id.r));
		main.findViewById(R.id.btnImplements).performClick();
		StandInServer.idle();
		assertEquals(null, server.requestTo("WS_SubmitRecipeForCrafting"));
	}

	@Test
	public void componentSecondTapShowsItsInfoWhateverAnEarlierVisitStored() {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit()
				.putInt("Crafting_CurrentComponentListSelectedPosNum", 0).commit();
		CraftingMain main = startCrafting();
		server.reply("WS_GetComponentInventoryByNickname", "<Components><Component><ComponentID>12</ComponentID>"
				+ "<ComponentName>Fine Screen</ComponentName><ComponentCount>4</ComponentCount><ImageID>12</ImageID></Component></Components>");
		touch(main.findViewById(R.id.resetBtn), MotionEvent.ACTION_UP);
		ListView list = (ListView) main.findViewById(LIST);
		list.performItemClick(null, 0, 0);
		StandInServer.idle();
		assertNull(shadowOf(main).getNextStartedActivity());
		list.performItemClick(null, 0, 0);
		StandInServer.idle();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(ComponentInfoDialog.class.getName(), opened.getComponent().getClassName());

		server.reply("WS_GetComponentInfoByComponent", COMPONENT);
		ComponentInfoDialog info = Robolectric.buildActivity(ComponentInfoDialog.class, opened).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetComponentInfoByComponent").contains("componentid=12"));
		assertEquals("Fine Screen", text(info, R.id.component_info_main_title_txt_view));
		assertEquals("Sifts", text(info, R.id.component_info_desc_txt_view));
		assertEquals("50", text(info, R.id.component_info_crafting_cost_txt_view));
		assertEquals("Yes", text(info, R.id.component_info_tradable_txt_view));
		assertEquals("Alchemy", text(info, R.id.component_info_category_txt_view));
		assertNotNull(info.findViewById(R.id.component_row_icon).getBackground());
	}

	private ComponentMerchantDialog startMerchant(String mode, String endpoint) {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit()
				.putString("CurrentSupplyDialogMerchantType", mode).putInt("Crafting_SelectedComponentID", 12).commit();
		server.reply(endpoint, COMPONENT);
		ComponentMerchantDialog dialog = Robolectric.buildActivity(ComponentMerchantDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(endpoint).contains("componentid=12"));
		assertEquals("Fine Screen", text(dialog, R.id.component_name));
		return dialog;
	}

	@Test
	public void componentMerchantBuysTheQuantityItsDigitsShow() {
		ComponentMerchantDialog dialog = startMerchant("BUY", "WS_GetComponentInfoByComponent");
		dialog.findViewById(R.id.ones_up_btn).performClick();
		dialog.findViewById(R.id.ones_up_btn).performClick();
		dialog.findViewById(R.id.tens_up_btn).performClick();
		assertEquals("2", text(dialog, R.id.ones_entry));
		assertEquals("$60", text(dialog, R.id.swap_cost_amount));
		dialog.findViewById(R.id.ok_btn).performClick();

		Intent result = shadowOf(dialog).getResultIntent();
		assertEquals("12", result.getStringExtra("ReturnValue"));
		assertEquals("5", result.getStringExtra("UnitPrice"));
		assertEquals("12", result.getStringExtra("SupplyID"));
	}

	@Test
	public void componentMerchantSellsNoMoreThanTheStock() {
		ComponentMerchantDialog dialog = startMerchant("SELL", "WS_GetComponentInfoByNickname");
		assertTrue(server.requestTo("WS_GetComponentInfoByNickname").contains("nickname=bud"));
		dialog.findViewById(R.id.hundreds_up_btn).performClick();
		assertEquals("$500", text(dialog, R.id.swap_cost_amount));
		dialog.findViewById(R.id.ok_btn).performClick();
		assertEquals("0", shadowOf(dialog).getResultIntent().getStringExtra("ReturnValue"));
	}

	@Test
	public void recipeMerchantShowsTheRecipeAndReturnsWhatTheStoreBuys() {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit()
				.putInt("Crafting_SelectedRecipseID", 7).commit();
		server.reply("WS_GetRecipeByRecipeID", recipe());
		Intent fromRow = new Intent(RuntimeEnvironment.getApplication(), RecipeMerchantDialog.class).putExtra("UnitPrice", "250");
		RecipeMerchantDialog dialog = Robolectric.buildActivity(RecipeMerchantDialog.class, fromRow).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetRecipeByRecipeID").contains("rid=7"));
		assertEquals("Hash Oil", text(dialog, R.id.RecipeName_txt));
		assertEquals("Alchemy", text(dialog, R.id.CraftingType_txt));
		assertEquals("4", text(dialog, R.id.Qty4_text));

		dialog.findViewById(R.id.BuyRecipeBtn).performClick();
		assertTrue(dialog.isFinishing());
		Intent result = shadowOf(dialog).getResultIntent();
		assertEquals("7", result.getStringExtra("SupplyID"));
		assertEquals("1", result.getStringExtra("ReturnValue"));
		assertEquals("250", result.getStringExtra("UnitPrice"));
	}
}

package com.jaldenor.android.webapi.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.webapi.WebApiCaller;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class CraftingJobsTest extends WebApiCaller implements ICraftingGetComponentListCallBack,
		ICraftingGetComponentCallBack, ICraftingGetRecipseCallBack, ICraftingSubmitRecipeCallBack,
		ICraftingGetSupplyListCallBack {
	private ArrayList<HashMap<String, String>> components, supplies;
	private HashMap<String, String> component, recipe;
	private int resultID;

	@Test
	public void componentsRecipesAndSuppliesForCraftingReachTheCaller() {
		CraftingStateManager crafting = new CraftingStateManager(activity);
		crafting.setCraftingType(1);

		server.reply("WS_GetComponentInventoryByNickname", "<List><C><ComponentID>9</ComponentID><ComponentName>Alcohol</ComponentName>"
				+ "<ComponentDescription>d</ComponentDescription><ComponentCount>4</ComponentCount><ImageID>9</ImageID></C></List>");
		run(new XMLCraftingGetComponentList(this, stateManager, crafting));
		assertEquals("wfkey=KEY1&snick=Grower&type=1", query("WS_GetComponentInventoryByNickname"));
		assertEquals(1, components.size());
		assertEquals("4", components.get(0).get("ComponentCount"));
		assertEquals(String.valueOf(R.drawable.cooking_cheapalcohol), components.get(0).get("ImageID"));

		String componentXml = "<C><ComponentID>9</ComponentID><ComponentName>Alcohol</ComponentName><BuyPrice>15</BuyPrice>"
				+ "<Amount>4</Amount><ImageID>9</ImageID></C>";
		server.reply("WS_GetComponentInfoByComponent", componentXml).reply("WS_GetComponentInfoByNickname", componentXml);
		run(new XMLCraftingGetComponent(this, "vender", stateManager, crafting, 9));
		assertEquals("componentid=9", query("WS_GetComponentInfoByComponent"));
		assertEquals("15", component.get("BuyPrice"));
		run(new XMLCraftingGetComponent(this, "inventory", stateManager, crafting, 9));
		assertEquals("nickname=Grower&componentid=9", query("WS_GetComponentInfoByNickname"));
		assertEquals("4", component.get("Amount"));

		StringBuilder slots = new StringBuilder();
		for (int slot = 1; slot <= 5; slot++) {
			slots.append("<Slot" + slot + "ComponentID>" + (20 + slot) + "</Slot" + slot + "ComponentID>")
					.append("<Slot" + slot + "Qty>" + slot + "</Slot" + slot + "Qty>");
		}
		server.reply("WS_GetRecipeByRecipeID", "<Recipe><RecipeID>5</RecipeID><RecipeName>Brownies</RecipeName>"
				+ "<ImageID>1</ImageID><Slot1ImageID>9</Slot1ImageID>" + slots + "</Recipe>");
		run(new XMLCraftingGetRecipse(this, crafting, 5));
		assertEquals("rid=5", query("WS_GetRecipeByRecipeID"));
		assertEquals("Brownies", recipe.get("RecipeName"));
		assertEquals(String.valueOf(R.drawable.icon_cook_recipe_d), recipe.get("ImageID"));
		assertEquals(String.valueOf(R.drawable.cooking_cheapalcohol), recipe.get("Slot1ImageID"));

		server.reply("WS_SubmitRecipeForCrafting", "<R><CraftOK>1</CraftOK><ReturnID>88</ReturnID></R>");
		run(new XMLCraftingSubmitRecipe(this, stateManager, recipe));
		assertEquals("wfkey=KEY1&nick=Grower&rid=5&s1cid=21&s1qty=1&s2cid=22&s2qty=2&s3cid=23&s3qty=3"
				+ "&s4cid=24&s4qty=4&s5cid=25&s5qty=5", query("WS_SubmitRecipeForCrafting"));
		assertEquals(88, resultID);

		server.reply("WS_GetSupplyInventoryByNicknameV3", "<List><S><SupplyID>14</SupplyID><SupplyName>MH lamp</SupplyName>"
				+ "<Amount>2</Amount><SupplyTypeName>Light</SupplyTypeName><SupplyTypeCategory>GEAR</SupplyTypeCategory>"
				+ "<BuyPrice>90</BuyPrice><ImageID>1</ImageID><CraftedBy>Grower</CraftedBy></S></List>");
		run(new XMLCraftingGetSupplyList(this, stateManager, 2));
		assertEquals("wfkey=KEY1&nickname=Grower&lt=2", query("WS_GetSupplyInventoryByNicknameV3"));
		assertEquals(1, supplies.size());
		assertEquals("Grower", supplies.get(0).get("CraftedBy"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), supplies.get(0).get("ImageID"));
	}

	@Test
	public void aFailedCallHandsTheCallerNothing() {
		CraftingStateManager crafting = new CraftingStateManager(activity);
		run(new XMLCraftingGetComponentList(this, stateManager, crafting));
		run(new XMLCraftingGetComponent(this, "vender", stateManager, crafting, 9));
		run(new XMLCraftingGetRecipse(this, crafting, 5));
		run(new XMLCraftingGetSupplyList(this, stateManager, 2));
		assertNull(components);
		assertNull(component);
		assertNull(recipe);
		assertNull(supplies);
	}

	@Override
	public ArrayList<HashMap<String, String>> GetCraftingComponentList() {
		return components;
	}

	@Override
	public void SetCraftingComponentList(ArrayList<HashMap<String, String>> CraftingComponentList) {
		components = CraftingComponentList;
	}

	@Override
	public HashMap<String, String> GetCraftingComponent() {
		return component;
	}

	@Override
	public void SetCraftingComponent(HashMap<String, String> CraftingComponent) {
		component = CraftingComponent;
	}

	@Override
	public HashMap<String, String> GetCraftingRecipse() {
		return recipe;
	}

	@Override
	public void SetCraftingRecipse(HashMap<String, String> CraftingList) {
		recipe = CraftingList;
	}

	@Override
	public int GetResultID() {
		return resultID;
	}

	@Override
	public void SetResultID(int resultID) {
		this.resultID = resultID;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetSupplyList() {
		return supplies;
	}

	@Override
	public void SetSupplyList(ArrayList<HashMap<String, String>> SupplyList) {
		supplies = SupplyList;
	}
}

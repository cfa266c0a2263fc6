package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jaldenor.android.net.callback.ComponentListCallback;
import com.jaldenor.android.net.callback.CountCallback;
import com.jaldenor.android.net.callback.InventoryCallback;
import com.jaldenor.android.net.callback.InventoryTask;
import com.jaldenor.android.net.callback.ListCallback;
import com.jaldenor.android.net.callback.RecipeCraftTask;
import com.jaldenor.android.net.callback.RecipeListTask;
import com.jaldenor.android.net.callback.SupplyInventoryTask;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ExpansionBitmapLoader;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

/**
 * Crafting screen with three list tabs: recipes, components and crafted items. The list data
 * arrives through the loader callbacks, and each finished task then binds its list to the single
 * shared ListView.
 */
public class CraftingMain extends Activity implements View.OnClickListener, ListCallback, InventoryCallback, ComponentListCallback, CountCallback {
	GamePrefs urlLoader;
	private ArrayList recipes;
	private ArrayList components;
	private ArrayList craftedItems;
	RecipeListAdapter recipeAdapter;
	ComponentListAdapter2 componentAdapter;
	SupplyListAdapter3 craftedAdapter;
	private HashMap selectedRecipe;
	LinearLayout recipeTab;
	LinearLayout componentTab;
	LinearLayout craftedTab;
	Drawable recipeTabOn;
	Drawable recipeTabOff;
	Drawable componentTabOn;
	Drawable componentTabOff;
	Drawable craftedTabOn;
	Drawable craftedTabOff;
	private String title;
	private ExpansionBitmapLoader imageLoader;
	private String imageRootPath;
	private Bitmap tabBitmap;
	private int layoutResId = 0;
	private ListView listView = null;
	private ProfileInfoController statusUpdater = new ProfileInfoController(this);
	CraftingPrefs gameState = new CraftingPrefs(this);
	private ScreenScaler dataHelper = new ScreenScaler(this);
	private AnalyticsTracker lifecycleHelper = new AnalyticsTracker(this, "CraftingMain");
	private ActivityBackgrounds themeHelper;
	
	
	private int tabMode = 2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		themeHelper = new ActivityBackgrounds(this);
		title = getString(2131034148);
		imageLoader = new ExpansionBitmapLoader(this, title);
		
		// Folder prefix for the tab images, e.g. "ziproot/craftingtabs/" +
		// "tab_cooking_recipe_on.png".
		imageRootPath = "ziproot/craftingtabs/";
		
		BackgroundManager mgr = new BackgroundManager(this);
		getWindowManager().getDefaultDisplay();
		urlLoader = new GamePrefs(this);
		layoutResId = 2130903061;
		this.setContentView(layoutResId);
		
		// views that get scaled to the screen size
        List list = new ArrayList();
        list.add(new ViewSpec(2131230721));
        list.add(new ViewSpec(2131230722));
        list.add(new ViewSpec(2131230723));
        list.add(new ViewSpec(2131230758));
        list.add(new ViewSpec(2131230727));
        list.add(new ViewSpec(2131231160));
        list.add(new ViewSpec(2131231741));
        list.add(new ViewSpec(2131231742));
        list.add(new ViewSpec(2131231532));
        list.add(new ViewSpec(2131231529));
        list.add(new ViewSpec(2131231530));
        list.add(new ViewSpec(2131231531));
        list.add(new ViewSpec(2131231533));
        list.add(new ViewSpec(2131231534));
        list.add(new ViewSpec(2131231535));
        list.add(new ViewSpec(2131231162));
        list.add(new ViewSpec(2131231161));
        list.add(new ViewSpec(2131231743));
        list.add(new ViewSpec(2131230760));
        list.add(new ViewSpec(2131230958));
        list.add(new ViewSpec(2131230959));
        list.add(new ViewSpec(2131230760));
        list.add(new ViewSpec(2131230958));
        list.add(new ViewSpec(2131230959));
        list.add(new ViewSpec(2131230729));
        list.add(new ViewSpec(2131230936));
        list.add(new ViewSpec(2131230906));
        list.add(new ViewSpec(2131230907));
        list.add(new ViewSpec(2131230909));
        list.add(new ViewSpec(2131230911));
        list.add(new ViewSpec(2131230913));
        list.add(new ViewSpec(2131230915));
        list.add(new ViewSpec(2131230917));
        list.add(new ViewSpec(2131230908));
        list.add(new ViewSpec(2131230910));
        list.add(new ViewSpec(2131230912));
        list.add(new ViewSpec(2131230914));
        list.add(new ViewSpec(2131230916));
        list.add(new ViewSpec(2131230730));
        list.add(new ViewSpec(2131230918));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230919));
        list.add(new ViewSpec(2131230920));
        list.add(new ViewSpec(2131230922));
        list.add(new ViewSpec(2131230924));
        list.add(new ViewSpec(2131230926));
        list.add(new ViewSpec(2131230928));
        list.add(new ViewSpec(2131230731));
        list.add(new ViewSpec(2131230930));
        list.add(new ViewSpec(2131230931));
        list.add(new ViewSpec(2131230932));
        list.add(new ViewSpec(2131230933));
        list.add(new ViewSpec(2131230934));
        list.add(new ViewSpec(2131230935));
        list.add(new ViewSpec(2131230732));
        list.add(new ViewSpec(2131230937));
        list.add(new ViewSpec(2131230938));
        list.add(new ViewSpec(2131230939));
        list.add(new ViewSpec(2131230940));
        list.add(new ViewSpec(2131230941));
        list.add(new ViewSpec(2131230851));
        list.add(new ViewSpec(2131230852));
        list.add(new ViewSpec(2131230853));
        list.add(new ViewSpec(2131230942));
        list.add(new ViewSpec(2131230943));
        list.add(new ViewSpec(2131230944));
        list.add(new ViewSpec(2131230733));
        list.add(new ViewSpec(2131230945));
        list.add(new ViewSpec(2131230866));
        list.add(new ViewSpec(2131230946));
        list.add(new ViewSpec(2131230947));
        list.add(new ViewSpec(2131230948));
        list.add(new ViewSpec(2131230949));
        list.add(new ViewSpec(2131230950));
        list.add(new ViewSpec(2131230952));
        list.add(new ViewSpec(2131230955));
        list.add(new ViewSpec(2131230954));
        list.add(new ViewSpec(2131230957));
        list.add(new ViewSpec(2131230956));
        list.add(new ViewSpec(2131230951));
		
		// Sizes every listed view relative to the first argument's view.
		dataHelper.scaleViews(2131230721, list);
		
		listView = (ListView) findViewById(2131230733);
		recipeTab = (LinearLayout) findViewById(2131230851);
		componentTab = (LinearLayout) findViewById(2131230852);
		craftedTab = (LinearLayout) findViewById(2131230853);
		Button btnImplements = (Button) findViewById(2131230939);
		Button btnFarm = (Button) findViewById(2131230955);
		Button btnLab = (Button) findViewById(2131230957);
		// Crafting types 1, 2 and 3 choose the themed button backgrounds and tab images. Any other
		// value leaves the six tab drawables null and the buttons keep their layout backgrounds.
		if (gameState.getCraftingType()==1){
			btnImplements.setBackgroundResource(2130837579);
			btnFarm.setBackgroundResource(2130837573);
			btnLab.setBackgroundResource(2130837576);
			recipeTabOn = loadTabImage("tab_cooking_recipe_on.png");
			recipeTabOff =loadTabImage("tab_cooking_recipe_off.png");
			componentTabOn = loadTabImage("tab_cooking_comp_on.png");
			componentTabOff = loadTabImage("tab_cooking_comp_off.png");
			craftedTabOn = loadTabImage("tab_cooking_crafted_on.png");
			craftedTabOff = loadTabImage("tab_cooking_crafted_off.png");
			
		} else if (gameState.getCraftingType()==2){
			btnImplements.setBackgroundResource(2130837550);
			btnFarm.setBackgroundResource(2130837544);
			btnLab.setBackgroundResource(2130837547);
			recipeTabOn = loadTabImage("tab_alchemy_recipe_on.png");
			recipeTabOff =loadTabImage("tab_alchemy_recipe_off.png");
			componentTabOn = loadTabImage("tab_alchemy_comp_on.png");
			componentTabOff = loadTabImage("tab_alchemy_comp_off.png");
			craftedTabOn = loadTabImage("tab_alchemy_crafted_on.png");
			craftedTabOff = loadTabImage("tab_alchemy_crafted_off.png");
			
		} else if (gameState.getCraftingType()==3){
			btnImplements.setBackgroundResource(2130837588);
			btnFarm.setBackgroundResource(2130837582);
			btnLab.setBackgroundResource(2130837585);
			recipeTabOn = loadTabImage("tab_engineering_recipe_on.png");
			recipeTabOff =loadTabImage("tab_engineering_recipe_off.png");
			componentTabOn = loadTabImage("tab_engineering_comp_on.png");
			componentTabOff = loadTabImage("tab_engineering_comp_off.png");
			craftedTabOn = loadTabImage("tab_engineering_crafted_on.png");
			craftedTabOff = loadTabImage("tab_engineering_crafted_off.png");
			
		}
		
		// Must come after the tab drawables are loaded above, since it applies them.
		resetTabBackgrounds();
		
		mgr.applyBackground();
		themeHelper.applyBackground();
		lifecycleHelper.trackPageView();
		
		Button sendBtn = (Button) findViewById(2131230946);
		sendBtn.setOnTouchListener(new CraftingSendTouchListener(this));
		Button resetBtn = (Button) findViewById(2131230947);
		resetBtn.setOnTouchListener(new CraftingResetTouchListener(this));
		Button startBtn = (Button) findViewById(2131230948);
		startBtn.setOnTouchListener(new CraftingStartTouchListener(this));
		
		btnImplements.setOnClickListener(this);
		btnFarm.setOnClickListener(this);
		btnLab.setOnClickListener(this);
			
		
		// Started last, once the list view and listeners exist, because its completion sets the
		// list's adapter.
		RecipeListTask getRecipeList = new RecipeListTask(this, urlLoader, gameState);
		getRecipeList.execute(new URL[0]);
		
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Reloads the profile every time the screen returns to the foreground.
		statusUpdater.loadProfile();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	   super.onActivityResult(requestCode, resultCode, data);
	   if (data == null) return;
	   String result=data.getExtras().getString("yes");
	   // Acts only when the returned extra "yes" holds "yes". It then looks in the loaded recipes
	   // for the id stored in CraftingPrefs.
	   if (result.equals("yes")){
		  int selectedId = gameState.getSelectedRecipeId();
		  // Stops at the first recipe whose "RecipeID" matches. If none matches, the slots keep
		  // their current contents.
		  for (int i = 0; i < this.recipes.size(); i++) {
			  int currItemId = Integer.parseInt((String)((HashMap)recipes.get(i)).get("RecipeID"));
			  if (selectedId==currItemId){
				  selectedRecipe = (HashMap) recipes.get(i);
				  TextView r = (TextView) findViewById(2131230934);
				  r.setText((CharSequence)selectedRecipe.get("RecipeName"));
				  bindSlot(selectedRecipe, 2131230908, 2131230920, "Slot1ComponentID", "Slot1ImageID", "Slot1Qty", "Slot1PlayerQty");
				  bindSlot(selectedRecipe, 2131230910, 2131230922, "Slot2ComponentID", "Slot2ImageID", "Slot2Qty", "Slot2PlayerQty");
				  bindSlot(selectedRecipe, 2131230912, 2131230924, "Slot3ComponentID", "Slot3ImageID", "Slot3Qty", "Slot3PlayerQty");
				  bindSlot(selectedRecipe, 2131230914, 2131230926, "Slot4ComponentID", "Slot4ImageID", "Slot4Qty", "Slot4PlayerQty");
				  bindSlot(selectedRecipe, 2131230916, 2131230928, "Slot5ComponentID", "Slot5ImageID", "Slot5Qty", "Slot5PlayerQty");
				  
				  break;
			  }
			  
		  }
	   }
	}
	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		lifecycleHelper.stopTracking();
	}
	
	static void showRecipeTabPressed(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOn);
		main.componentTab.setBackgroundDrawable(main.componentTabOff);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOff);
	}
	
	/**
	 * Puts all three tabs back in their "off" images.
	 */
	final void resetTabBackgrounds(){
		
		recipeTab.setBackgroundDrawable(recipeTabOff);
		componentTab.setBackgroundDrawable(componentTabOff);
		craftedTab.setBackgroundDrawable(craftedTabOff);
		
		
		
	}
	
	static void showComponentTabPressed(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOff);
		main.componentTab.setBackgroundDrawable(main.componentTabOn);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOff);
	}
	
	static void showComponentTabReleased(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOff);
		main.componentTab.setBackgroundDrawable(main.componentTabOff);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOff);
	}
	
	static void showCraftedTabPressed(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOff);
		main.componentTab.setBackgroundDrawable(main.componentTabOff);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOn);
	}
	
	static void showCraftedTabReleased(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOff);
		main.componentTab.setBackgroundDrawable(main.componentTabOff);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOff);
	}

	/**
	 * Only the crafting button sends a request, and only after a recipe has been picked. The other
	 * two buttons just close this screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case 2131230939: 
				if (selectedRecipe != null){
					RecipeCraftTask task = new RecipeCraftTask(this, urlLoader, selectedRecipe);
					task.execute(new URL[0]);
					
				}
				
				break;
			case 2131230955: finish();break;
			case 2131230957: finish();break;
			default: break;
		}
	}
	
	

	/**
	 * Decodes the named image from under imageRootPath. tabBitmap keeps only the most recently
	 * decoded bitmap.
	 */
	private Drawable loadTabImage(String fileName) {
		Bitmap b = imageLoader.decodeBitmap(imageRootPath + fileName);
		tabBitmap = b;
		Drawable result = new BitmapDrawable(getResources(), b);
		return result;
	}
	
	/**
	 * The list mode is written first, so it is already stored when the inventory task starts.
	 */
	static void loadComponentList(CraftingMain main) {
		main.gameState.setCraftingType(1);
		new InventoryTask(main, main.urlLoader, main.gameState).execute(new URL[0]);
	}
	
	/**
	 * Fills one component slot from the recipe map. A non-positive image id keeps the layout's
	 * background. The label shows needed/held, e.g. Qty "3" and PlayerQty "1" show "3/1".
	 */
	private void bindSlot(HashMap selectedRecipe, int viewId, int textViewId, String idCodeKey, String imageIdKey, String textNeededKey, String textCurrentKey){
		 Button slot8 = (Button) findViewById(viewId);
		 selectedRecipe.get(idCodeKey);
		 // Throws if the image id value is not a numeric string.
		 int imageId = Integer.parseInt((String)selectedRecipe.get(imageIdKey));
		 if (imageId>0){
			 slot8.setBackgroundResource(imageId); 
		 }
		 TextView result = (TextView) findViewById(textViewId);
		 result.setText((String)selectedRecipe.get(textNeededKey) + "/" + (String)selectedRecipe.get(textCurrentKey));
	}
	
	@Override
	public final void onTaskStarted() {
		// Green marks a task in progress. onComplete sets it back to black.
		statusUpdater.setStatusColor("green");
	}
	
	@Override
	public final void onComplete(Object result) {
		statusUpdater.setStatusColor("black");
			if (result instanceof RecipeListTask){
				// Keys are matched to views by position. lineData[i] is shown in
				// lineDisplayViews[i], so both arrays must stay the same length and order.
				String[] lineData = new String[] {
					"ItemImage",
					"SupplyName",
			    	"SupplyTypeCategory",
					"BuyPrice",
					"Amount"
 				};
 				
 				int[] lineDisplayViews = new int[]{
			    	2131230871,
			    	2131231732,
			    	2131231733,
			    	2131231642,
			    	2131231643
			    };    
			    recipeAdapter = new RecipeListAdapter(this, this, recipes,
			            2130903122, lineData, lineDisplayViews);
				listView.setAdapter(recipeAdapter);
    			listView.setOnItemClickListener(new CraftingListClickListener(this));
			} else if (result instanceof InventoryTask){
				String[] lineData = new String[] {
    				"ItemImage",
    				"SupplyName",
    			    "SupplyTypeCategory",
    				"BuyPrice",
    				"Amount"
     			};
     				
     			int[] lineDisplayViews = new int[]{
    			    2131230871,
    			    2131231732,
    			    2131231733,
    			    2131231642,
    			    2131231643
    			};    
    				
    			componentAdapter = new ComponentListAdapter2(this, this, components,
    			            2130903122, lineData, lineDisplayViews);
    			listView.setAdapter(componentAdapter);
    			listView.setOnItemClickListener(new CraftingItemClickListener(this));
			} else if (result instanceof SupplyInventoryTask){
				// The crafted list reads its image from "ImageID", while the other two lists use
				// "ItemImage".
				String[] lineData = new String[] {
	 				"ImageID",
	 			    "SupplyName",
	 			    "SupplyTypeCategory",
	 			    "BuyPrice",
	 			    "Amount"
	  			};
	  				
	  			int[] lineDisplayViews = new int[]{
	 			    2131230871,
	 			    2131231732,
	 			    2131231733,
	 			    2131231642,
	 			    2131231643
	 			};    
	 				
	 			craftedAdapter = new SupplyListAdapter3(this, this, craftedItems,
	 			            2130903122, lineData, lineDisplayViews);
	 			listView.setAdapter(craftedAdapter);
	 			listView.setOnItemClickListener(new CraftingPanelClickListener(this));
			}
	}



	@Override
	public final void onInventoryLoaded(ArrayList inventory) {
		// The list passed in here becomes the recipe list.
		this.recipes = inventory;	
	}

	@Override
	public final void onListLoaded(ArrayList recipes) {
	// This one becomes the component list.
	this.components = recipes;	
	}

	@Override
	public final void onCountReceived(int count) {
		// -2 means too few components. Any other negative value is reported as a general failure.
		// Zero or more shows nothing.
		if (count == -2){
			Toast.makeText(getBaseContext(), "You don't have enough component", Toast.LENGTH_SHORT).show();
		} else if (count < 0){
			Toast.makeText(getBaseContext(), "Failed to Craft!", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public final void onComponentsLoaded(ArrayList items) {
		// Stores the crafted-items list.
		this.craftedItems = items;
	}

	
}

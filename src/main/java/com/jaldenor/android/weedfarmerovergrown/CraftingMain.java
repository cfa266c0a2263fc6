/*
 * Runs the crafting screen: it scales and wires the layout, picks one of three tab image sets from
 * the stored crafting type, and starts a recipe-list task. Background tasks report back through
 * the callback methods, which store a list in a field; onComplete then builds the matching adapter
 * from that field and attaches it to the one shared list view, so each load callback has to arrive
 * before onComplete. A recipe chosen on another screen comes back through onActivityResult, which
 * finds it in the recipe list and fills the name and five slot views. The implements button then
 * starts a craft task for that recipe, and onCountReceived reports failures as toasts.
 */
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
 * Serves as the click listener for the three header buttons and as the callback target for tasks,
 * passing itself to each task it starts.
 */
public class CraftingMain extends Activity implements View.OnClickListener, ListCallback, InventoryCallback, ComponentListCallback, CountCallback {
	GamePrefs gamePrefs;
	/**
	 * Filled by onInventoryLoaded; each element is a HashMap of string fields such as RecipeID,
	 * RecipeName and the per-slot keys that bindSlot reads.
	 */
	private ArrayList recipes;
	/**
	 * Filled by onListLoaded and shown through ComponentListAdapter2 in the InventoryTask branch
	 * of onComplete.
	 */
	private ArrayList components;
	/**
	 * Filled by onComponentsLoaded and shown through SupplyListAdapter3 in the SupplyInventoryTask
	 * branch of onComplete.
	 */
	private ArrayList craftedItems;
	RecipeListAdapter recipeAdapter;
	ComponentListAdapter2 componentAdapter;
	SupplyListAdapter3 craftedAdapter;
	/**
	 * Set only by onActivityResult and read by onClick; it stays null until a returned recipe id
	 * matches an entry in recipes.
	 */
	private HashMap selectedRecipe;
	LinearLayout recipeTab;
	LinearLayout componentTab;
	LinearLayout craftedTab;
	/**
	 * On and off images for each of the three tabs, loaded in onCreate for the stored crafting
	 * type; all six stay null when that type is not 1, 2 or 3.
	 */
	Drawable recipeTabOn;
	Drawable recipeTabOff;
	Drawable componentTabOn;
	Drawable componentTabOff;
	Drawable craftedTabOn;
	Drawable craftedTabOff;
	private String expansionFileName;
	private ExpansionBitmapLoader imageLoader;
	private String imageRootPath;
	/**
	 * Holds the bitmap from the latest loadTabImage call, which after onCreate is the crafted-tab
	 * off image.
	 */
	private Bitmap tabBitmap;
	private int layoutResId = 0;
	private ListView listView = null;
	/**
	 * onResume asks this to reload the profile, and the task callbacks set its status colour.
	 */
	private ProfileInfoController statusUpdater = new ProfileInfoController(this);
	/**
	 * Shared with the tasks started here; its crafting type chooses the tab images in onCreate,
	 * and loadComponentList sets it to 1.
	 */
	CraftingPrefs craftingPrefs = new CraftingPrefs(this);
	private ScreenScaler screenScaler = new ScreenScaler(this);
	/**
	 * Created with the page name; onCreate records a page view and onDestroy stops tracking.
	 */
	private AnalyticsTracker tracker = new AnalyticsTracker(this, "CraftingMain");
	private ActivityBackgrounds themeHelper;
	
	
	private int tabMode = 2;
	
	/**
	 * The steps below depend on their order: views are looked up only after the layout is set and
	 * scaled, tab images are loaded only after the loader and path exist, and the recipe task
	 * starts last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		themeHelper = new ActivityBackgrounds(this);
		expansionFileName = getString(R.string.expansion_file_name);
		// The loader reads images from the expansion file whose name comes from the string
		// resources.
		imageLoader = new ExpansionBitmapLoader(this, expansionFileName);
		
		// Prefix inside the expansion file for every tab image; loadTabImage prepends it to each
		// file name.
		imageRootPath = "ziproot/craftingtabs/";
		
		BackgroundManager mgr = new BackgroundManager(this);
		getWindowManager().getDefaultDisplay();
		gamePrefs = new GamePrefs(this);
		layoutResId = R.layout.crafting_main;
		// The layout must be set before the scaler and the findViewById calls below, since both
		// look views up in it.
		this.setContentView(layoutResId);
		
		// views that get scaled to the screen size
        List list = new ArrayList();
        list.add(new ViewSpec(R.id.crafting_main_root));
        list.add(new ViewSpec(R.id.header_container));
        list.add(new ViewSpec(R.id.header_banner));
        list.add(new ViewSpec(R.id.header_bar));
        list.add(new ViewSpec(R.id.crafting_header_panel));
        list.add(new ViewSpec(R.id.status_bar_frame));
        list.add(new ViewSpec(R.id.header_profile_button_frame));
        list.add(new ViewSpec(R.id.header_profile_button));
        list.add(new ViewSpec(R.id.status_bar_slot_1));
        list.add(new ViewSpec(R.id.status_bar_slot_2));
        list.add(new ViewSpec(R.id.status_bar_slot_3));
        list.add(new ViewSpec(R.id.status_bar_slot_4));
        list.add(new ViewSpec(R.id.status_bar_slot_5));
        list.add(new ViewSpec(R.id.status_bar_slot_6));
        list.add(new ViewSpec(R.id.status_bar_slot_7));
        list.add(new ViewSpec(R.id.status_bar_slot_8));
        list.add(new ViewSpec(R.id.status_bar_slot_9));
        list.add(new ViewSpec(R.id.status_bar_end));
        list.add(new ViewSpec(R.id.header_actions_left));
        list.add(new ViewSpec(R.id.header_actions_center));
        list.add(new ViewSpec(R.id.header_actions_right));
        list.add(new ViewSpec(R.id.header_actions_left));
        list.add(new ViewSpec(R.id.header_actions_center));
        list.add(new ViewSpec(R.id.header_actions_right));
        list.add(new ViewSpec(R.id.market_panel));
        list.add(new ViewSpec(R.id.crafting_recipe_panel));
        list.add(new ViewSpec(R.id.crafting_recipe_header));
        list.add(new ViewSpec(R.id.market_panel_header));
        list.add(new ViewSpec(R.id.market_panel_frame));
        list.add(new ViewSpec(R.id.crafting_slot_divider_1));
        list.add(new ViewSpec(R.id.crafting_slot_divider_2));
        list.add(new ViewSpec(R.id.crafting_slot_divider_3));
        list.add(new ViewSpec(R.id.crafting_slot_divider_4));
        list.add(new ViewSpec(R.id.recipe_slot1_button));
        list.add(new ViewSpec(R.id.recipe_slot2_button));
        list.add(new ViewSpec(R.id.recipe_slot3_button));
        list.add(new ViewSpec(R.id.recipe_slot4_button));
        list.add(new ViewSpec(R.id.recipe_slot5_button));
        list.add(new ViewSpec(R.id.market_panel_end));
        list.add(new ViewSpec(R.id.crafting_slot_panel_end));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.crafting_slot_spacer));
        list.add(new ViewSpec(R.id.recipe_slot1_qty_text));
        list.add(new ViewSpec(R.id.recipe_slot2_qty_text));
        list.add(new ViewSpec(R.id.recipe_slot3_qty_text));
        list.add(new ViewSpec(R.id.recipe_slot4_qty_text));
        list.add(new ViewSpec(R.id.recipe_slot5_qty_text));
        list.add(new ViewSpec(R.id.crafting_detail_panel));
        list.add(new ViewSpec(R.id.crafting_detail_header));
        list.add(new ViewSpec(R.id.crafting_detail_frame));
        list.add(new ViewSpec(R.id.crafting_detail_inner));
        list.add(new ViewSpec(R.id.recipe_name_frame));
        list.add(new ViewSpec(R.id.r));
        list.add(new ViewSpec(R.id.recipe_name_frame_end));
        list.add(new ViewSpec(R.id.crafting_tools_panel));
        list.add(new ViewSpec(R.id.crafting_tools_header));
        list.add(new ViewSpec(R.id.implements_button_frame));
        list.add(new ViewSpec(R.id.btnImplements));
        list.add(new ViewSpec(R.id.implements_button_frame_end));
        list.add(new ViewSpec(R.id.crafting_tab_row));
        list.add(new ViewSpec(R.id.recipeTab));
        list.add(new ViewSpec(R.id.componentTab));
        list.add(new ViewSpec(R.id.craftedTab));
        list.add(new ViewSpec(R.id.crafting_tab_row_end));
        list.add(new ViewSpec(R.id.crafting_list_panel));
        list.add(new ViewSpec(R.id.crafting_list_frame));
        list.add(new ViewSpec(R.id.listView_crafting_main));
        list.add(new ViewSpec(R.id.crafting_list_frame_end));
        list.add(new ViewSpec(R.id.action_button_row));
        list.add(new ViewSpec(R.id.sendBtn));
        list.add(new ViewSpec(R.id.resetBtn));
        list.add(new ViewSpec(R.id.startBtn));
        list.add(new ViewSpec(R.id.action_button_row_end));
        list.add(new ViewSpec(R.id.crafting_menu_panel));
        list.add(new ViewSpec(R.id.menu_farm_button_frame));
        list.add(new ViewSpec(R.id.farmBackIcon));
        list.add(new ViewSpec(R.id.menu_second_button_frame));
        list.add(new ViewSpec(R.id.controlRoomIcon));
        list.add(new ViewSpec(R.id.menu_third_button_frame));
        list.add(new ViewSpec(R.id.crafting_bottom_edge));
		
		// Scales each listed view relative to the root view before any backgrounds or listeners
		// are applied.
		screenScaler.scaleViews(R.id.crafting_main_root, list);
		
		listView = (ListView) findViewById(R.id.listView_crafting_main);
		recipeTab = (LinearLayout) findViewById(R.id.recipeTab);
		componentTab = (LinearLayout) findViewById(R.id.componentTab);
		craftedTab = (LinearLayout) findViewById(R.id.craftedTab);
		Button btnImplements = (Button) findViewById(R.id.btnImplements);
		Button btnFarm = (Button) findViewById(R.id.farmBackIcon);
		Button btnLab = (Button) findViewById(R.id.controlRoomIcon);
		// The stored crafting type selects the button backgrounds and the tab image set: 1 uses
		// the cooking images, 2 alchemy and 3 engineering, while any other value leaves the
		// buttons as laid out.
		if (craftingPrefs.getCraftingType()==1){
			btnImplements.setBackgroundResource(R.drawable.crafting_implements_tab_type1);
			btnFarm.setBackgroundResource(R.drawable.crafting_farm_tab_type1);
			btnLab.setBackgroundResource(R.drawable.crafting_lab_tab_type1);
			recipeTabOn = loadTabImage("tab_cooking_recipe_on.png");
			recipeTabOff =loadTabImage("tab_cooking_recipe_off.png");
			componentTabOn = loadTabImage("tab_cooking_comp_on.png");
			componentTabOff = loadTabImage("tab_cooking_comp_off.png");
			craftedTabOn = loadTabImage("tab_cooking_crafted_on.png");
			craftedTabOff = loadTabImage("tab_cooking_crafted_off.png");
			
		} else if (craftingPrefs.getCraftingType()==2){
			btnImplements.setBackgroundResource(R.drawable.crafting_implements_tab_type2);
			btnFarm.setBackgroundResource(R.drawable.crafting_farm_tab_type2);
			btnLab.setBackgroundResource(R.drawable.crafting_lab_tab_type2);
			recipeTabOn = loadTabImage("tab_alchemy_recipe_on.png");
			recipeTabOff =loadTabImage("tab_alchemy_recipe_off.png");
			componentTabOn = loadTabImage("tab_alchemy_comp_on.png");
			componentTabOff = loadTabImage("tab_alchemy_comp_off.png");
			craftedTabOn = loadTabImage("tab_alchemy_crafted_on.png");
			craftedTabOff = loadTabImage("tab_alchemy_crafted_off.png");
			
		} else if (craftingPrefs.getCraftingType()==3){
			btnImplements.setBackgroundResource(R.drawable.crafting_implements_tab_type3);
			btnFarm.setBackgroundResource(R.drawable.crafting_farm_tab_type3);
			btnLab.setBackgroundResource(R.drawable.crafting_lab_tab_type3);
			recipeTabOn = loadTabImage("tab_engineering_recipe_on.png");
			recipeTabOff =loadTabImage("tab_engineering_recipe_off.png");
			componentTabOn = loadTabImage("tab_engineering_comp_on.png");
			componentTabOff = loadTabImage("tab_engineering_comp_off.png");
			craftedTabOn = loadTabImage("tab_engineering_crafted_on.png");
			craftedTabOff = loadTabImage("tab_engineering_crafted_off.png");
			
		}
		
		// Every tab starts out showing its off image.
		resetTabBackgrounds();
		
		mgr.applyBackground();
		themeHelper.applyBackground();
		tracker.trackPageView();
		
		Button sendBtn = (Button) findViewById(R.id.sendBtn);
		// The three action buttons get touch listeners that are handed this activity, rather than
		// click listeners.
		sendBtn.setOnTouchListener(new CraftingSendTouchListener(this));
		Button resetBtn = (Button) findViewById(R.id.resetBtn);
		resetBtn.setOnTouchListener(new CraftingResetTouchListener(this));
		Button startBtn = (Button) findViewById(R.id.startBtn);
		startBtn.setOnTouchListener(new CraftingStartTouchListener(this));
		
		// The header buttons share onClick, which tells them apart by view id.
		btnImplements.setOnClickListener(this);
		btnFarm.setOnClickListener(this);
		btnLab.setOnClickListener(this);
			
		
		// Started last, once listView and the listeners exist, because the recipe branch of
		// onComplete sets the adapter and item-click listener on listView.
		RecipeListTask getRecipeList = new RecipeListTask(this, gamePrefs, craftingPrefs);
		getRecipeList.execute(new URL[0]);
		
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Reloads the profile each time the screen returns to the foreground.
		statusUpdater.loadProfile();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	   super.onActivityResult(requestCode, resultCode, data);
	   // A result without an Intent is ignored; otherwise the selection is applied only when the
	   // "yes" extra equals "yes".
	   if (data == null) return;
	   String result=data.getExtras().getString("yes");
	   if (result.equals("yes")){
		  int selectedId = craftingPrefs.getSelectedRecipeId();
		  // Finds the saved recipe id among the loaded recipes by parsing each RecipeID string.
		  // For a saved id of 12, the entry whose RecipeID is "12" is bound to the name view and
		  // the five slots, and the loop stops at the first match. With no match, neither the
		  // screen nor selectedRecipe changes.
		  for (int i = 0; i < this.recipes.size(); i++) {
			  int currItemId = Integer.parseInt((String)((HashMap)recipes.get(i)).get("RecipeID"));
			  if (selectedId==currItemId){
				  selectedRecipe = (HashMap) recipes.get(i);
				  TextView r = (TextView) findViewById(R.id.r);
				  r.setText((CharSequence)selectedRecipe.get("RecipeName"));
				  bindSlot(selectedRecipe, R.id.recipe_slot1_button, R.id.recipe_slot1_qty_text, "Slot1ComponentID", "Slot1ImageID", "Slot1Qty", "Slot1PlayerQty");
				  bindSlot(selectedRecipe, R.id.recipe_slot2_button, R.id.recipe_slot2_qty_text, "Slot2ComponentID", "Slot2ImageID", "Slot2Qty", "Slot2PlayerQty");
				  bindSlot(selectedRecipe, R.id.recipe_slot3_button, R.id.recipe_slot3_qty_text, "Slot3ComponentID", "Slot3ImageID", "Slot3Qty", "Slot3PlayerQty");
				  bindSlot(selectedRecipe, R.id.recipe_slot4_button, R.id.recipe_slot4_qty_text, "Slot4ComponentID", "Slot4ImageID", "Slot4Qty", "Slot4PlayerQty");
				  bindSlot(selectedRecipe, R.id.recipe_slot5_button, R.id.recipe_slot5_qty_text, "Slot5ComponentID", "Slot5ImageID", "Slot5Qty", "Slot5PlayerQty");
				  
				  break;
			  }
			  
		  }
	   }
	}
	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		tracker.stopTracking();
	}
	
	/**
	 * The static tab helpers take the activity as a parameter. Each pressed helper sets exactly
	 * one tab to its on image and the other two to off, and each released helper sets all three to
	 * off, just as resetTabBackgrounds does.
	 */
	static void showRecipeTabPressed(CraftingMain main) {
		main.recipeTab.setBackgroundDrawable(main.recipeTabOn);
		main.componentTab.setBackgroundDrawable(main.componentTabOff);
		main.craftedTab.setBackgroundDrawable(main.craftedTabOff);
	}
	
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

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnImplements: 
				// A click before any recipe has been selected does nothing.
				if (selectedRecipe != null){
					RecipeCraftTask task = new RecipeCraftTask(this, gamePrefs, selectedRecipe);
					task.execute(new URL[0]);
					
				}
				
				break;
			// The farm and lab buttons both close this activity, returning to the screen that
			// started it.
			case R.id.farmBackIcon: finish();break;
			case R.id.controlRoomIcon: finish();break;
			default: break;
		}
	}
	
	

	/**
	 * Decodes the named image from the expansion file under imageRootPath and wraps it in a
	 * BitmapDrawable built with the activity's resources, so it is sized for the screen density;
	 * imageLoader and imageRootPath must be set first.
	 */
	private Drawable loadTabImage(String fileName) {
		Bitmap b = imageLoader.decodeBitmap(imageRootPath + fileName);
		tabBitmap = b;
		Drawable result = new BitmapDrawable(getResources(), b);
		return result;
	}
	
	/**
	 * Stores crafting type 1 in the shared preferences before starting the inventory task with
	 * them, so a later onCreate picks the type 1 images unless the type is changed again.
	 */
	static void loadComponentList(CraftingMain main) {
		main.craftingPrefs.setCraftingType(1);
		new InventoryTask(main, main.gamePrefs, main.craftingPrefs).execute(new URL[0]);
	}
	
	/**
	 * Fills one recipe slot. The image key must hold a numeric string, and a value of 0 or less
	 * keeps the button's current background. The label reads needed/current, so Slot1Qty "3" and
	 * Slot1PlayerQty "1" show "3/1".
	 */
	private void bindSlot(HashMap selectedRecipe, int viewId, int textViewId, String idCodeKey, String imageIdKey, String textNeededKey, String textCurrentKey){
		 Button slotButton = (Button) findViewById(viewId);
		 selectedRecipe.get(idCodeKey);
		 int imageId = Integer.parseInt((String)selectedRecipe.get(imageIdKey));
		 if (imageId>0){
			 slotButton.setBackgroundResource(imageId); 
		 }
		 TextView result = (TextView) findViewById(textViewId);
		 result.setText((String)selectedRecipe.get(textNeededKey) + "/" + (String)selectedRecipe.get(textCurrentKey));
	}
	
	@Override
	public final void onTaskStarted() {
		// The status colour turns green while a task runs and goes back to black in onComplete.
		statusUpdater.setStatusColor("green");
	}
	
	@Override
	public final void onComplete(Object result) {
		statusUpdater.setStatusColor("black");
			// The branch is chosen by the runtime type of the result object, and any other type
			// only resets the colour. Each branch maps lineData keys pairwise onto
			// lineDisplayViews ids in the same row layout, then replaces both the adapter and the
			// item-click listener on the single list view.
			if (result instanceof RecipeListTask){
				String[] lineData = new String[] {
					"ItemImage",
					"SupplyName",
			    	"SupplyTypeCategory",
					"BuyPrice",
					"Amount"
 				};
 				
 				int[] lineDisplayViews = new int[]{
			    	R.id.item_image,
			    	R.id.item_name_text,
			    	R.id.item_type_text,
			    	R.id.item_price_text,
			    	R.id.item_amount_text
			    };    
			    // Built from the recipes field, which onInventoryLoaded must have filled before
			    // this runs.
			    recipeAdapter = new RecipeListAdapter(this, this, recipes,
			            R.layout.supply_list_row2, lineData, lineDisplayViews);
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
    			    R.id.item_image,
    			    R.id.item_name_text,
    			    R.id.item_type_text,
    			    R.id.item_price_text,
    			    R.id.item_amount_text
    			};    
    				
    			// Built from the components field stored by onListLoaded.
    			componentAdapter = new ComponentListAdapter2(this, this, components,
    			            R.layout.supply_list_row2, lineData, lineDisplayViews);
    			listView.setAdapter(componentAdapter);
    			listView.setOnItemClickListener(new CraftingItemClickListener(this));
			} else if (result instanceof SupplyInventoryTask){
				// Crafted items read their image from the ImageID key, while the other two lists
				// use ItemImage.
				String[] lineData = new String[] {
	 				"ImageID",
	 			    "SupplyName",
	 			    "SupplyTypeCategory",
	 			    "BuyPrice",
	 			    "Amount"
	  			};
	  				
	  			int[] lineDisplayViews = new int[]{
	 			    R.id.item_image,
	 			    R.id.item_name_text,
	 			    R.id.item_type_text,
	 			    R.id.item_price_text,
	 			    R.id.item_amount_text
	 			};    
	 				
	 			craftedAdapter = new SupplyListAdapter3(this, this, craftedItems,
	 			            R.layout.supply_list_row2, lineData, lineDisplayViews);
	 			listView.setAdapter(craftedAdapter);
	 			listView.setOnItemClickListener(new CraftingPanelClickListener(this));
			}
	}



	@Override
	public final void onInventoryLoaded(ArrayList recipes) {
		this.recipes = recipes;	
	}

	@Override
	public final void onListLoaded(ArrayList components) {
	this.components = components;	
	}

	@Override
	public final void onCountReceived(int count) {
		// A count of -2 means too few components, and any other negative count means a failed
		// craft; zero or positive counts show nothing. For example, -1 shows the "Failed to
		// Craft!" toast.
		if (count == -2){
			Toast.makeText(getBaseContext(), "You don't have enough component", Toast.LENGTH_SHORT).show();
		} else if (count < 0){
			Toast.makeText(getBaseContext(), "Failed to Craft!", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public final void onComponentsLoaded(ArrayList items) {
		this.craftedItems = items;
	}

	
}

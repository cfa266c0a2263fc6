/*
 * Shows the details of one recipe and returns a buy or cancel result to the screen that opened it.
 * onCreate reads the selected recipe id from craftingPrefs and starts a RecipeTask with this
 * dialog as its callback. onDetailLoaded stores the loaded map in recipeData, and onComplete then
 * fills the recipe image, the five component slots and the text fields from it. Buy stays inert
 * until recipeData is set; after that it returns ReturnValue "1" with the recipe id and the
 * caller's unit price.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.callback.DetailCallback;
import com.jaldenor.android.net.callback.RecipeTask;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.net.URL;
import java.util.HashMap;

public class RecipeMerchantDialog extends Activity implements OnClickListener, DetailCallback {
	
	/* Local objects */
	private ImageResolver imageResolver = new ImageResolver();
	/**
	 * Holds the loaded recipe map. It stays null until onDetailLoaded runs, and both onClick and
	 * onComplete read from it.
	 */
	private HashMap recipeData;
	/**
	 * Built in a field initializer with this activity. The same instance is later handed to the
	 * recipe task.
	 */
	private CraftingPrefs craftingPrefs = new CraftingPrefs(this);
	private GamePrefs gamePrefs;

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    gamePrefs = new GamePrefs(this);
        setContentView(R.layout.popup_buy_merchant_recipe);

        Button confirmBtn = (Button)findViewById(R.id.BuyRecipeBtn);
    	confirmBtn.setOnClickListener(this);
    	
    	Button cancelBtn = (Button)findViewById(R.id.RecipeCancelBtn);
    	cancelBtn.setOnClickListener(this);

    	int recipeID = 0;

        //Get RecipeID from the CraftingPrefs
        craftingPrefs.setCraftingType(1);		
        // The crafting type is set on craftingPrefs before the selected id is read, and the same craftingPrefs
        // is passed to the task.
        recipeID = craftingPrefs.getSelectedRecipeId();        
        
        // The dialog passes itself as the task's callback, so the task reports back through
        // onDetailLoaded, onComplete and onTaskStarted.
        RecipeTask task = new RecipeTask(this, craftingPrefs, recipeID);
		// No URL is passed in, so the task must work out its own source from craftingPrefs and the
		// recipe id.
		task.execute(new URL[0]);
	}
	
	/**
	 * Both buttons end with RESULT_OK. The caller tells a buy from a cancel only by the
	 * ReturnValue extra, "1" or "0".
	 */
	public void onClick(View v) {
		Intent resultIntent = new Intent();

	    switch (v.getId())
    	{
	    case R.id.BuyRecipeBtn:
	    	// The list selection is cleared before the result is set, so buying and closing happen
	    	// in one tap. The store buys one of the recipe, at the price its row handed in (the
	    	// recipe task reads none).
	    	if (recipeData == null) {
	    		// A tap that comes before the recipe has loaded does nothing, and the dialog stays
	    		// open.
	    		break;
	    	}
	    	gamePrefs.setCurrentSupplylistSelectedPosNum(-1);
	    	
	    	resultIntent.putExtra("yes", "yes");
	    	// The recipe's id travels under the key SupplyID.
	    	resultIntent.putExtra("SupplyID", (String) recipeData.get("RecipeID"));
	    	resultIntent.putExtra("ReturnValue", "1");
	    	// The price is passed through unchanged from the launching intent. If that intent had
	    	// no UnitPrice, the value is null.
	    	resultIntent.putExtra("UnitPrice", getIntent().getStringExtra("UnitPrice"));
	    	setResult(RESULT_OK, resultIntent);
	    	finish();
	    	break;
	    case R.id.RecipeCancelBtn:
	    	// A cancel reports zero, which the stores take as no purchase.
	    	resultIntent.putExtra("ReturnValue", "0");
	    	resultIntent.putExtra("UnitPrice", "0");
	    	resultIntent.putExtra("SupplyID", "0");
	    	setResult(RESULT_OK, resultIntent);
	    	finish();
	    }
	}

	/**
	 * Returns false for every key and never calls super. Back is routed through the cancel branch,
	 * which finishes the dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Leaving with back is a cancel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClick(findViewById(R.id.RecipeCancelBtn));
		}
		return false;
	}
	
	/**
	 * Fills one slot. The image is set only when the slot's component id parses above zero;
	 * otherwise the layout's own background stays. The quantity text is set in every case. A
	 * component or image value that is not numeric makes parseInt throw.
	 */
	private void setupComponentSlots(int compID, int compTextViewID, String componentKey, String imageKey, String qtyKey)
	{
		Button componentBtn;
		TextView qtyText;
		componentBtn = (Button)findViewById(compID);
		// only slots holding a component get its image
		if (Integer.parseInt((String) recipeData.get(componentKey)) > 0)
		{
			// The image value is used directly as a drawable resource id.
			componentBtn.setBackgroundResource(Integer.parseInt((String) recipeData.get(imageKey)));
		}
		
		String componentVal = (String) recipeData.get(qtyKey);
		qtyText = (TextView) findViewById(compTextViewID);
		qtyText.setText(componentVal);
	}
	
	/**
	 * Stores the task's map. onComplete reads it, so it must arrive before onComplete.
	 */
	@Override
	public final void onDetailLoaded(HashMap loadedData) {
		recipeData = loadedData;
	}

	/**
	 * The result argument is ignored, and all data comes from recipeData. For example, an ImageID
	 * value of "2130837504" is parsed and set as the recipe image's background resource.
	 */
	@Override
	public final void onComplete(Object result) {
		//Setting up Image icons and Quantity for each slot (1 to 5)
		String sImageResourceID = (String) recipeData.get("ImageID");
        int imageID = Integer.parseInt(sImageResourceID);
        
        ImageView i = (ImageView) findViewById(R.id.RecipeImage);
    	i.setBackgroundResource(imageID);
        
        // Every slot uses the same key pattern SlotN..., with N running from 1 to 5 and matched to
        // ComponentN_btn and QtyN_text.
        setupComponentSlots(R.id.Component1_btn, R.id.Qty1_text, "Slot1ComponentID", "Slot1ImageID", "Slot1Qty");
		setupComponentSlots(R.id.Component2_btn, R.id.Qty2_text, "Slot2ComponentID", "Slot2ImageID", "Slot2Qty");
		setupComponentSlots(R.id.Component3_btn, R.id.Qty3_text, "Slot3ComponentID", "Slot3ImageID", "Slot3Qty");
		setupComponentSlots(R.id.Component4_btn, R.id.Qty4_text, "Slot4ComponentID", "Slot4ImageID", "Slot4Qty");
		setupComponentSlots(R.id.Component5_btn, R.id.Qty5_text, "Slot5ComponentID", "Slot5ImageID", "Slot5Qty");
		
		String sRecipeName = (String) recipeData.get("RecipeName");
        String sRecipeDesc = (String) recipeData.get("RecipeDescription");
        String sRecipeType = (String) recipeData.get("RecipeTypeDescription");
        String sRecipeDiff = (String) recipeData.get("DifficultyLevel");
        String sCraftingType = (String) recipeData.get("CraftingTypeDescription");
        String sResultName = (String) recipeData.get("ResultName");
        String sResultType = (String) recipeData.get("ResultTypeDescription");
        
        //Setting up text values on dialogbox
        TextView recipeName = (TextView)findViewById(R.id.RecipeName_txt);
    	recipeName.setText(sRecipeName);
    	TextView recipeDescription = (TextView)findViewById(R.id.Description_txt);
    	recipeDescription.setText(sRecipeDesc);
    	TextView recipeType = (TextView)findViewById(R.id.RecipeType_txt);
    	recipeType.setText(sRecipeType);
    	TextView difficulty = (TextView)findViewById(R.id.RecipeDifficulty_txt);
    	difficulty.setText(sRecipeDiff);
    	TextView craftType = (TextView)findViewById(R.id.CraftingType_txt);
    	craftType.setText(sCraftingType);			
    	TextView resultName = (TextView)findViewById(R.id.RecipeResultName_txt);
    	resultName.setText(sResultName);
    	TextView resultType = (TextView)findViewById(R.id.RecipeResultType_txt);
    	resultType.setText(sResultType);		
	}

	/**
	 * Nothing is shown while the task runs.
	 */
	@Override
	public final void onTaskStarted() {
	}

}

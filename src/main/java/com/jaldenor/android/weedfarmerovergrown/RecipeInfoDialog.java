/*
 * Screen showing one crafting recipe, chosen by the selected recipe ID in CraftingPrefs. onCreate
 * sets the crafting type to 1, reads the selected recipe, and starts a RecipeTask with this
 * activity as its DetailCallback. onDetailLoaded stores the detail map, and onComplete then reads
 * it to fill the result image, the five component slots and the text labels. Submit clears the
 * supply list selection and returns a "yes" result before closing. Cancel just closes.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.callback.DetailCallback;
import com.jaldenor.android.net.callback.RecipeTask;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;

public class RecipeInfoDialog extends Activity implements OnClickListener, DetailCallback {

	private GamePrefs profile;
	/**
	 * String values keyed by names such as "Slot1ComponentID". It stays null until onDetailLoaded,
	 * so onComplete must come after it.
	 */
	private HashMap recipeData;
    /**
     * Created in the constructor with this activity, and the same instance is handed to
     * RecipeTask.
     */
    private CraftingPrefs craftingPrefs;
    
    public RecipeInfoDialog()
    {
    	new ImageResolver();
    	craftingPrefs = new CraftingPrefs(this);
    }

	@Override
    public void onCreate(Bundle savedInstanceState)
    {	
    	//setup the screen
        super.onCreate(savedInstanceState);
        
        profile = new GamePrefs(this);
		
        setContentView(R.layout.recipeinfodialog);
        
        //wire up button click listeners
    	Button buyButton = (Button) findViewById(R.id.submitBtn);
    	buyButton.setOnClickListener(this);
    	Button cancelButton = (Button) findViewById(R.id.btn);
    	cancelButton.setOnClickListener(this);

		//load the recipe information
    	this.craftingPrefs.setCraftingType(1);
		int recipeId = this.craftingPrefs.getSelectedRecipeId();

		RecipeTask loader = new RecipeTask(this, this.craftingPrefs, recipeId);
		loader.execute();
    }

	@Override
    public void onClick(View v){
		Intent returnMatData;
    	returnMatData = new Intent();
		String yes = "yes";
    	switch( v.getId() ){
	    	case R.id.submitBtn: {
				//Reset the Selected Position in the profile back to -1 to clear selection on return to list
		    	profile.setCurrentSupplylistSelectedPosNum(-1);

				//flag the result as yes
				returnMatData.putExtra(yes, yes);
				// No break after this block: submit falls through into the cancel branch's
				// finish(). Cancel alone never calls setResult, so that path ends with Android's
				// default RESULT_CANCELED.
				setResult(RESULT_OK, returnMatData); 
				//falls through to close the dialog
	    	}
	    	case R.id.btn: {
				//return results
				finish();
				break;
	    	}
    	} 	
    }

	private void bindSlot(int slotButton, int qtyLabel, String idKey, String imageKey, String qtyKey) {

		Button btn = (Button) findViewById(slotButton);
		// Each slot key must map to a numeric string, or parseInt throws. A component ID of 0 or
		// less leaves the button background unchanged, but the quantity label is still set. For
		// example, "0" with a quantity of "2" shows just "2".
		int componentId = Integer.parseInt((String) recipeData.get(idKey));
		if (componentId > 0) {
			int itemImgId = Integer.parseInt((String) recipeData.get(imageKey));
			btn.setBackgroundResource(itemImgId);
		}

		String qty = (String) recipeData.get(qtyKey);
		TextView qtyLabelText = (TextView) findViewById(qtyLabel);
		qtyLabelText.setText(qty);
	}

	@Override
	public final void onTaskStarted() {
	}

	@Override
	public final void onComplete(Object tempData) {
		// ImageID holds a drawable resource ID as a decimal string, which is parsed and used
		// directly.
		String resultImgId = (String) recipeData.get("ImageID");
		ImageView resultImg = (ImageView) this.findViewById(R.id.RecipeImg);
		resultImg.setBackgroundResource(Integer.parseInt(resultImgId));
		
		this.bindSlot(R.id.Slot1Button, R.id.Slot1, "Slot1ComponentID", "Slot1ImageID", "Slot1Qty");
		this.bindSlot(R.id.Slot2Button, R.id.Slot2, "Slot2ComponentID", "Slot2ImageID", "Slot2Qty");
		this.bindSlot(R.id.Slot3Button, R.id.Slot3, "Slot3ComponentID", "Slot3ImageID", "Slot3Qty");
		this.bindSlot(R.id.Slot4Button, R.id.Slot4, "Slot4ComponentID", "Slot4ImageID", "Slot4Qty");
		this.bindSlot(R.id.Slot5Button, R.id.Slot5, "Slot5ComponentID", "Slot5ImageID", "Slot5Qty");

		String recipeName = (String) recipeData.get("RecipeName");
		String recipeDescription = (String) recipeData.get("RecipeDescription");
		String recipeType = (String) recipeData.get("RecipeTypeDescription");
		String difficultyLevel = (String) recipeData.get("DifficultyLevel");
		String craftingType = (String) recipeData.get("CraftingTypeDescription");
		String resultName = (String) recipeData.get("ResultName");
		String resultType = (String) recipeData.get("ResultTypeDescription");
		
		TextView name = (TextView) findViewById(R.id.recipeHeadingTxt);
		name.setText(recipeName);
		
		TextView desc = (TextView) findViewById(R.id.buildingTypeTxtBox);
		desc.setText(recipeDescription);
		
		TextView type = (TextView) findViewById(R.id.TypeTxt);
		type.setText(recipeType);

		TextView difficulty = (TextView) findViewById(R.id.DiffLevel);
		difficulty.setText(difficultyLevel);
		
		TextView crafting = (TextView) findViewById(R.id.CraftingTypeTxt);
		crafting.setText(craftingType);
		
		TextView result = (TextView) findViewById(R.id.ResultTxt);
		result.setText(resultName);
		
		TextView title = (TextView) findViewById(R.id.TitleTxt);
		title.setText(resultType);
	}

	@Override
	public final void onDetailLoaded(HashMap detail) {
		this.recipeData = detail;
	}
}

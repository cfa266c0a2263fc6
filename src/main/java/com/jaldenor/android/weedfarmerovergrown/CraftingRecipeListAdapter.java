package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for recipe rows. The selected row is highlighted the first time it is drawn; when it is
 * drawn again while still selected, RecipeInfoDialog opens.
 */
public class CraftingRecipeListAdapter extends SimpleAdapter {
	private Context mContext;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    /**
     * Positions start at 0, so -1 matches no row and nothing is highlighted.
     */
    private int selectedPos = -1;	// init value for not-selected
    private boolean tapPending = false;
	private Activity mActivity;
	static final int MERCHANT_DIALOG_REQUEST=99001;
	int selectedbackgroundColor;
	private StateManager mStateManager;
	private CraftingStateManager mCraftingStateManager;
	
	 public CraftingRecipeListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fields, int[] ResourceIDs) {
		    super(context, data, resource, fields, ResourceIDs);
		    mContext = context;
		    mFieldData = fields;
		    mLayoutResIDs = ResourceIDs;
		    mActivity = activity;
		    mStateManager = new StateManager(activity);
		    mCraftingStateManager = new CraftingStateManager(activity);
		    mCraftingStateManager.setRecipseListSelectedPosNum(-1); // a new list starts with no row tapped
	 }
	 
	 /**
	  * notifyDataSetChanged redraws every row, and that redraw is what runs the selection logic in
	  * getView.
	  */
	 public void setSelectedPosition(int pos) {
		 selectedPos = pos;
		 tapPending = true;
		  // inform the view of this change
		  notifyDataSetChanged();
	}

		public int getSelectedPosition() {
		  return selectedPos;
	}
		 
		/**
		 * Each item map needs "ImageID" (a drawable id as a decimal string), "RecipeName",
		 * "DifficultyLevel" and "RecipeID". A missing or non-numeric id makes parseInt throw.
		 * ResourceIDs must hold at least five ids.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
		  View v = convertView;
	      if (v == null) {
	        LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        v = vi.inflate( R.layout.supplyinventory_row, null);
	      }
    
	      ImageView ivSupplyImage;
	      TextView tvSupplyName;
	      TextView tvSupplyTypeCategory;
	      TextView tvSupplyBuyPrice;
	      TextView tvSupplyAmount;
	      LinearLayout recipeRow;
	      HashMap<String, String> obj = new HashMap();
	      
	      // ResourceIDs order is image, name, category, buy price, amount. Only the first three
	      // are filled here.
	      ivSupplyImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
	      tvSupplyName = (TextView)v.findViewById(mLayoutResIDs[1]);
	      tvSupplyTypeCategory = (TextView)v.findViewById(mLayoutResIDs[2]);
	      tvSupplyBuyPrice = (TextView)v.findViewById(mLayoutResIDs[3]);
	      tvSupplyAmount = (TextView)v.findViewById(mLayoutResIDs[4]);
	      recipeRow = (LinearLayout)v.findViewById(R.id.SupplyRow);
	      
	      obj = (HashMap<String, String>) getItem(position);
	      
	      ivSupplyImage.setBackgroundResource(Integer.parseInt(obj.get("ImageID")));
	      tvSupplyName.setText(obj.get("RecipeName"));
	      tvSupplyTypeCategory.setText("Difficulty Level:" + obj.get("DifficultyLevel")); 
	      
	      if (selectedPos == position)
              {
                      int intLastPosNum;

                      // The stored position has to be read before anything is written. A match
                      // means this row was already highlighted on an earlier draw.
                      intLastPosNum = mCraftingStateManager.getRecipseListSelectedPosNum();
                      mCraftingStateManager.setSelectedRecipseID(Integer.parseInt(obj.get("RecipeID")));
                      
                      
                      if (tapPending && intLastPosNum == selectedPos)
                      {
                    	  String strCurrentUserNickname;  
                    	  strCurrentUserNickname = mStateManager.getCurrentNickname();
                    	  
                    		// Resetting to -1 means the next draw of this row highlights it again
                    		// rather than reopening the dialog.
                    		mCraftingStateManager.setRecipseListSelectedPosNum(-1); //reset it back
                    		
                    		
                    		Intent myIntent = new Intent(mActivity, RecipeInfoDialog.class);
                    		mActivity.startActivityForResult(myIntent, 1234);
                      }else{                      	
	                    selectedbackgroundColor = Color.parseColor("#929292");
	                    recipeRow.setBackgroundColor(selectedbackgroundColor);
	                    if (tapPending) mCraftingStateManager.setRecipseListSelectedPosNum(selectedPos);
	                  }
                      tapPending = false;
	      }else{    	  
		    	  // Rows are recycled, so a non-selected row must clear any highlight left from
		    	  // another position.
		    	  selectedbackgroundColor = Color.parseColor("#00000000");
	    		  recipeRow.setBackgroundColor(selectedbackgroundColor);
	    	 }
	      
	      obj = (HashMap<String, String>) getItem(position);
		  return v;
		}
	 
}

/*
 * Binds supply rows and turns two taps on the same row into a choice. setSelectedPosition records
 * a tap and forces a redraw. getView then highlights the tapped row, or, if that row matches the
 * last selection stored in GamePrefs, saves the row's SupplyID; when that id is positive, it
 * returns it to the activity with RESULT_OK and finishes. For example, a first tap on row 2
 * highlights it and stores 2, and a second tap on row 2 finishes with that row's supply.
 */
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

import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SupplyListAdapter extends SimpleAdapter {

	private int selectedPosition = -1;    	
	/**
	 * Set by a tap and cleared when getView draws the selected row. A redraw without a tap
	 * therefore never triggers a selection or changes the stored position.
	 */
	private boolean tapPending = false;
	private GamePrefs currentGameData;
	private Context context;
	private int[] viewIds;
	private Activity activity;
	
	public SupplyListAdapter(Activity firstActivity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, R.layout.gear_selector_item, from, to);
		this.context = context;
		// The order matters: indexes 0 to 4 are read as image, name, category, price and amount.
		this.viewIds = to;
		activity = firstActivity;
		currentGameData = new GamePrefs(firstActivity);
	}

	public final void setSelectedPosition(int position) {
		selectedPosition = position;
		tapPending = true;
		// inform the view of this change
		notifyDataSetChanged();
	}

	public final View getView(int pos, View inView, ViewGroup parent) {
		View v = inView;
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.gear_selector_item, null);
		}
		ImageView itemImage = (ImageView) v.findViewById(viewIds[0]);
		TextView supplyName = (TextView) v.findViewById(viewIds[1]);
		TextView SupplyTypeCategory = (TextView) v.findViewById(viewIds[2]);
		TextView BuyPrice = (TextView) v.findViewById(viewIds[3]);
		TextView Amount = (TextView) v.findViewById(viewIds[4]);
	    LinearLayout row = (LinearLayout) v.findViewById(R.id.GEAR_SELECTOR_ROW_TABLE);
 
	    HashMap<String, String> o = new HashMap<String, String>();
	    // Each row is expected to be a HashMap<String,String> with the keys ItemImage, SupplyName,
	    // SupplyTypeCategory, Amount, BuyPrice and SupplyID. ItemImage holds a resource id as
	    // text.
	    o = (HashMap<String, String>) getItem(pos);
   
	    	itemImage.setBackgroundResource(Integer.parseInt(o.get("ItemImage")));	     
       		supplyName.setText(o.get("SupplyName"));
       		SupplyTypeCategory.setText(o.get("SupplyTypeCategory"));
       		
       		Amount.setText(o.get("Amount"));
       		
        	BuyPrice.setText(o.get("BuyPrice"));        
	
				if (selectedPosition == pos) {
					
			    	if(tapPending && currentGameData.getCurrentGearSelectorListSelectedPosNum() == selectedPosition)
			    	{
			    		//Do supply selection here
				    	int supplyID = 0;
				    	try{
					    	// A missing or non-numeric SupplyID leaves supplyID at 0. That 0 is
					    	// still saved, but it does not finish the activity.
					    	supplyID = Integer.parseInt(o.get("SupplyID"));
				    	} catch(Exception e){
				    		
				    	}
				    	
				    	currentGameData.setCurrentGearSelectorSupplyID(supplyID);							

						Intent gearExchange = new Intent();						
				        if(supplyID > 0)
				        {
				        	gearExchange.putExtra("SupplyID", String.valueOf(supplyID));
				        	activity.setResult(Activity.RESULT_OK, gearExchange);
							activity.finish();	
				        }
				    					    	
			    	}
			    	else
			    	{
			    		row.setBackgroundColor(Color.parseColor("#929292"));
			    	}
									
					// Stores the tapped position, so a later tap on the same row counts as the
					// second tap.
					if(tapPending) currentGameData.setCurrentGearSelectorListSelectedPosNum(selectedPosition);
					tapPending = false;
				} else {
					row.setBackgroundColor(Color.parseColor("#00000000"));
				}
			
		getItem(pos);

		return v;
	}

}

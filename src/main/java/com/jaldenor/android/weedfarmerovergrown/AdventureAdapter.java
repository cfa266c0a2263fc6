package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.prefs.AdventurePrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;

/**
 * Binds adventure maps to rows and highlights the selected row. A second selection of the same row
 * opens AdventurePick.
 */
public final class AdventureAdapter extends SimpleAdapter {
	
	private Context context;
	private int rowColor;
	private int selectedPosition = -1;
	private boolean tapPending = false;
	private int[] viewIds;
	private Activity activity;
	private GamePrefs gamePrefs;
	private AdventurePrefs selectionStore;
	
	public AdventureAdapter(Activity act, Context context, List data,
			int resource, String[] from, int[] to) {
		// The layout is always R.layout.adventure_item; the resource argument has no effect.
		super(context, data, R.layout.adventure_item, from, to);
		
		this.context = context;
		// Must hold at least five ids. Indices 1 to 4 must refer to TextViews in adventure_item.
		viewIds = to;
		activity = act;
		
		// Create convenience object for getting and setting game data prefs
		gamePrefs = new GamePrefs(activity);
		
		// Create convenience object for getting and setting the adventure selection
		selectionStore = new AdventurePrefs(activity);
		selectionStore.setCurrentAdventureListSelectedPosNum(-1); // a new list starts with no row tapped
	}

	/**
	 * notifyDataSetChanged makes the list redraw its rows. The selection is stored and acted on
	 * during that redraw, in getView.
	 */
	public final void setSelectedPosition(int pos) {
		   selectedPosition = pos;
		   tapPending = true;
		   // inform the view of this change
		   notifyDataSetChanged();
		}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// Get row object
		View row = convertView;

		// Get root view to populate
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.adventure_item, null);
		}

		// Get objects to bind data to
		 row.findViewById(viewIds[0]);
		 TextView adventureTitle = (TextView) row.findViewById(viewIds[1]);
		 TextView adventureCashText = (TextView) row.findViewById(viewIds[2]);
		 TextView adventureWBText = (TextView) row.findViewById(viewIds[3]);
		 TextView adventureLevelText =(TextView) row.findViewById(viewIds[4]);
		 LinearLayout gridLayoutBackground = (LinearLayout) row.findViewById(R.id.adventure_bg);
		 
		 
		 // Get data object - needs to be cast to appropriate data type
		 HashMap<String, String> adventureDataItem = new HashMap<String, String>();
		 // Each item must be a HashMap<String,String>. Its AdventureID must parse as an int, or
		 // Integer.parseInt throws.
		 adventureDataItem = (HashMap<String, String>) getItem(position);

		 
		 // Bind data to views
		 adventureTitle.setText(adventureDataItem.get("AdventureTitle"));
		 adventureCashText.setText(adventureDataItem.get("CostCash"));
		 adventureWBText.setText(adventureDataItem.get("CostWB"));
		 adventureLevelText.setText(adventureDataItem.get("AdventureLevel"));

		 
		 // The prefs updates and the activity launch happen while the selected row is being drawn.
		 // Any redraw of that row repeats the id updates; only the first draw after
		 // setSelectedPosition acts on the tap.
		 if(selectedPosition == position) {
			 
			 	// Save off old position
				int oldPosition = selectionStore.getCurrentAdventureListSelectedPosNum();
				
				// Remember the selected adventure
				int selectedAdventureId = Integer.parseInt(adventureDataItem.get("AdventureID"));
				selectionStore.setSelectedAdventureId(selectedAdventureId);
				gamePrefs.setCurrentSupplyID(Integer.parseInt(adventureDataItem.get("AdventureID")));
			 
			 	// A stored position equal to the current selection counts as a second tap. The
			 	// stored value is reset to -1, so the following tap counts as a first tap again.
			 	if(tapPending && oldPosition == selectedPosition) {
			 		
						gamePrefs.getCurrentNickname();
						
						// Set prefs for adventure list selected position to flag as none clicked
						selectionStore.setCurrentAdventureListSelectedPosNum(-1);
			         
			            // A second tap on the selected row opens the adventure
			            Intent i = new Intent(activity, AdventurePick.class);
			            activity.startActivity(i);
			             
			        	            
			            }
			 	else {
			 	rowColor = Color.parseColor("#929292");
			    gridLayoutBackground.setBackgroundColor(rowColor); 
			    
			    // Storing the position makes the next selection of this same row open the
			    // adventure.
			    if(tapPending) selectionStore.setCurrentAdventureListSelectedPosNum(selectedPosition);
			 		}
			 	tapPending = false;
			   } 
			 
		 else {
		  // Recycled rows may still carry the grey highlight, so unselected rows are reset to
		  // transparent.
		  rowColor = Color.parseColor("#00000000");
		  gridLayoutBackground.setBackgroundColor(rowColor);
		  }
		 
		getItem(position);
		 
		// return the view
		return row;
	}

}

/*
 * Draws each row of a weed list from a map of strings, reading different keys in merchant mode
 * than in other modes. A second tap on the same row opens a detail dialog. A tap only records
 * selectedPosition and tapPending and asks for a redraw. The real work happens when getView draws
 * the selected row and compares it with the position saved in WeedPrefs for the current mode.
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

import java.util.HashMap;
import java.util.List;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WeedPrefs;
import com.jaldenor.android.ui.GameConstants;

public final class WeedListAdapter extends SimpleAdapter {

	   private WeedPrefs selectionState;
	   private GamePrefs gamePrefs;
	   private Context context;
	   private Activity activity;
	   private String[] fromKeys;
	   private int[] viewIds;
	   /**
	    * -1 means no row is selected, because it matches no real position.
	    */
	   private int selectedPosition = -1;
	   /**
	    * Set by a tap and cleared after the selected row is drawn, so later redraws neither save
	    * the position again nor reopen the dialog.
	    */
	   private boolean tapPending = false;

	    public WeedListAdapter(Activity act, Context c, List items, int resource, String[] from, int[] to) {
	        super(c, items, resource, from, to);
	        context = c;
		    fromKeys = from;
		    viewIds = to;
		    activity = act;
		    selectionState = new WeedPrefs(act);
		    gamePrefs = new GamePrefs(act);
	    }

	   public final void setSelectedPosition(int pos){
		   selectedPosition = pos; 
		   tapPending = true;
	      // inform the view of this change
		   notifyDataSetChanged();
	   
	   }

	   public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
		    LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    // This always inflates weed_list_row, whatever layout resource was passed to the
		    // constructor.
		    v = vi.inflate(R.layout.weed_list_row, null);
		}
		// viewIds must be ordered icon, name, level, price, availability, quality, as these casts
		// assume.
		ImageView weed_icon = (ImageView)v.findViewById(viewIds[0]);
		TextView  weed_name = (TextView )v.findViewById(viewIds[1]);
		TextView  weed_level = (TextView )v.findViewById(viewIds[2]);
		TextView  weed_price = (TextView )v.findViewById(viewIds[3]);
		TextView  weed_avail = (TextView )v.findViewById(viewIds[4]);
		ImageView weed_quality = (ImageView)v.findViewById(viewIds[5]);
		LinearLayout list_row = (LinearLayout)v.findViewById(R.id.weed_listrow);
		
		HashMap<String, String> u = new HashMap<String, String>();
		u = (HashMap<String, String>) this.getItem(position);

		String buysell = selectionState.getWeedDialogMerchantType();
		String disptype = selectionState.getWeedDialogType();
		
		if (disptype.compareTo("MERCHANT") ==0)
		{
			// Image values go through Integer.parseInt, so each row needs them as decimal resource
			// ids, and a missing key throws. In merchant mode the icon key is the first from key.
			weed_icon.setBackgroundResource( Integer.parseInt(u.get(fromKeys[0])));
			weed_name.setText(u.get("ItemName"));
			weed_level.setText(u.get("DifficultyLevel"));
			weed_price.setText(u.get("Price"));
			weed_avail.setText(u.get("AmountAvailable"));
			weed_quality.setBackgroundResource( Integer.parseInt(u.get("QualityLevelImage")));
		}
		else
		{
			weed_icon.setBackgroundResource( Integer.parseInt(u.get("WeedImage")));
			weed_name.setText(u.get("VarietyName"));
			weed_level.setText(u.get("DifficultyLevel"));
			weed_price.setText(u.get("WeedSellPrice"));
			weed_avail.setText(u.get("Available"));
			weed_quality.setBackgroundResource( Integer.parseInt(u.get("QualityStarImage")));
		}
		
		// Worked case: the first tap on row 2 finds a saved position of -1, saves 2 and greys the
		// row. A second tap on row 2 finds 2 saved, clears it to -1 and opens the dialog.
		if(selectedPosition == position)
		{
			int oldpos = -1;
			if (disptype.compareTo("MERCHANT") ==0)
			{
				//Merchant mode
				if(buysell.compareTo("BUY")==0)
				{
					oldpos = selectionState.getBuyWeedlistSelectedPosNum();
				}
				else if(buysell.compareTo("SELL")==0)
				{
					oldpos = selectionState.getSellWeedlistSelectedPosNum();

				}
			}
			else
			{
				// INFO mode uses the same saved slot as merchant selling.
				if (disptype.compareTo("INFO") ==0)
				{
					//Info mode
					oldpos = selectionState.getSellWeedlistSelectedPosNum();

				}
			}

			
			
			int varietyId = 0;
			
			if (disptype.compareTo("INFO") ==0) {
				varietyId = Integer.parseInt(u.get("VarietyID"));
				selectionState.setWeedVarietyID(varietyId);
				selectionState.setWeedName(u.get("VarietyName"));
				// Only a fresh tap writes the position, while any redraw of the selected row still
				// refreshes the saved variety id and name.
				if(tapPending) selectionState.setSellWeedlistSelectedPosNum(selectedPosition);
			}
			else
			{
				if (disptype.compareTo("MERCHANT") ==0)
				{
					varietyId = Integer.parseInt(u.get("ItemID"));
					selectionState.setWeedVarietyID(varietyId);
					selectionState.setWeedName(u.get("ItemName"));
					if(buysell.compareTo("BUY")==0)
					{
						if(tapPending) selectionState.setBuyWeedlistSelectedPosNum(selectedPosition);
					}
					else if(buysell.compareTo("SELL")==0)
					{
						if(tapPending) selectionState.setSellWeedlistSelectedPosNum(selectedPosition);

					}
				}
			}
			
			// oldpos was read before the writes above, so this compares against the previous tap.
			if(tapPending && oldpos == selectedPosition)
			{
				//they are the same, so lets bring up the modal
				if (disptype.compareTo("INFO") ==0)
				{
					// Clearing the saved slot makes the next tap on this row count as a first tap
					// again.
					selectionState.setSellWeedlistSelectedPosNum(-1);

					Intent intent = new Intent(activity, WeedInfoDialog.class);
					activity.startActivity(intent);
					
				}
				else
				{
					if (disptype.compareTo("MERCHANT") ==0)
					{
					    //click was detected, lets fire the activity
						if(buysell.compareTo("BUY")==0)
						{
							selectionState.setBuyWeedlistSelectedPosNum(-1);
						}
						else if(buysell.compareTo("SELL")==0)
						{
							selectionState.setSellWeedlistSelectedPosNum(-1);

						}
						
						gamePrefs.setCurrentItemType(GameConstants.WEED_ITEM_TYPE);
						Intent intent = new Intent(activity, WeedMerchantDialog.class);
						activity.startActivityForResult(intent, 99090);

					}
				}
			}
			else
			{
				// The selected row is greyed. Other rows are set transparent below because a
				// recycled view may still carry the grey.
				list_row.setBackgroundColor(Color.parseColor("#929292"));


			}
			tapPending = false;
		} 
		else
		{
			list_row.setBackgroundColor(Color.parseColor("#00000000"));
		}
		
		this.getItem(position);
		
		return v;
	    }
	}

/*
 * Binds rows of supply data into a list and turns selection into a two-tap gesture: the first tap
 * on a row highlights it, and a repeat tap opens ComponentInfoDialog. setSelectedPosition records
 * the tapped position, sets a pending-tap flag and forces a redraw. getView then handles the tap
 * when it draws that row, comparing it with the position last saved in CraftingStateManager.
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

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftingComponentListAdapter extends SimpleAdapter {
	/**
	 * getView reads indexes 0 to 4 of the "to" array, so it needs at least five view IDs.
	 */
	private int[] mLayoutResIDs;
	@SuppressWarnings("unused")
	private String[] mFieldData;
	private Context mContext;
	private Activity mActivity;
	private StateManager mStateManager;
	private CraftingStateManager mCraftingStateManager;
	int selectedbackgroundColor;
	/**
	 * -1 matches no row, so until a position is set every row is drawn transparent.
	 */
	private int selectedPos = -1;
	/**
	 * Cleared by the first getView of the selected row, so only the redraw caused by a tap can
	 * save a position or open the dialog; later redraws while scrolling only re-highlight.
	 */
	private boolean tapPending = false;
	static final int MERCHANT_DIALOG_REQUEST = 99001;

	
	public CraftingComponentListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.mContext = context;
		this.mFieldData = from;
		this.mLayoutResIDs = to;
		this.mActivity = activity;
		mStateManager = new StateManager(mActivity);
		mCraftingStateManager = new CraftingStateManager(mActivity);
	}
	
	/**
	 * notifyDataSetChanged makes the list call getView again, and the tap is handled there.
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
	
	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	View v = convertView;
	    	   if (v == null) {
	                LayoutInflater vi = (LayoutInflater)mContext.getSystemService(
	                        Context.LAYOUT_INFLATER_SERVICE);
	                // Inflates supplyinventory_row whatever resource was given to the constructor.
	                v = vi.inflate(R.layout.supplyinventory_row, null);

	           }

	           ImageView ivSupplyImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
	           TextView tvSupplyName = (TextView)v.findViewById(mLayoutResIDs[1]);
	           TextView tvComponentTypeCategory = (TextView)v.findViewById(mLayoutResIDs[2]);
	           TextView tvComponentValue = (TextView)v.findViewById(mLayoutResIDs[3]);
	           TextView tvAmount = (TextView)v.findViewById(mLayoutResIDs[4]);
	           LinearLayout row = (LinearLayout)v.findViewById(R.id.SupplyRow);
	           Map<String, String> rowdata = new HashMap<String, String>();
	           // The cast requires each row map to be a HashMap of strings, and ImageID and
	           // ComponentID must hold integer text or parseInt throws.
	           rowdata = (HashMap<String, String>) getItem(position);
	           
	           ivSupplyImage.setBackgroundResource(Integer.parseInt(rowdata.get("ImageID")));	           
	           tvSupplyName.setText(rowdata.get("ComponentName"));
	           tvAmount.setText(rowdata.get("ComponentCount"));
	           
	           // For the selected row, store its component ID. A second selection of the same
	           // row opens the info dialog; a first selection highlights the row.
			    if (selectedPos == position) {
			    	int intLastPosNum;
			    	intLastPosNum = mCraftingStateManager.getComponentListSelectedPosNum();
	           	mCraftingStateManager.setSelectedComponentID(Integer.parseInt(rowdata.get("ComponentID")));

			    	// Example: tapping row 3 while the stored position is -1 highlights it and
			    	// stores 3; tapping it again finds 3 equal to 3, resets the store to -1 and
			    	// opens the dialog, so a third tap highlights again.
			    	if(tapPending && intLastPosNum == selectedPos) {
                        // Get the current nickname
                            String strNickname = mStateManager.getCurrentNickname();
                            mCraftingStateManager.setComponentListSelectedPosNum(-1);
	           			Intent myIntent = new Intent(mActivity, ComponentInfoDialog.class);                   
	           			mActivity.startActivity(myIntent);
	           		}else{
			    		// Change background color
			    		selectedbackgroundColor = Color.parseColor("#929292");
			    		row.setBackgroundColor(selectedbackgroundColor);
			    		
			    		if(tapPending) mCraftingStateManager.setComponentListSelectedPosNum(selectedPos);
			    	}
			    	tapPending = false;
			    } else {
			    	selectedbackgroundColor = Color.parseColor("#00000000"); //transparent
			    	// Views are recycled through convertView, so one highlighted for another
			    	// position must be reset here.
			    	row.setBackgroundColor(selectedbackgroundColor);
			    } 
	           
	           Object item = getItem(position);
	           
	           
	        return v;
	    }
}

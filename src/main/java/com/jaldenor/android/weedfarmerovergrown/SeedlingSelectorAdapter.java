/*
 * Lets the user pick a seedling from a list laid out like the seedling inventory, with a stage-8
 * icon chosen by plant type. setSelectedPosition stores the position and redraws. When the
 * selected row is drawn, it is highlighted and its tray, slot, variety ID and name are written to
 * StateManager. If the variety ID is positive, the hosting activity then returns that ID as its
 * result and finishes, so one tap both records and ends the picker.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeedlingSelectorAdapter extends SimpleAdapter
{
	
	private String[] mFieldData;
	private Context	 mContext;
	private int 	 selectedPos = -1;
	private int[]    mLayoutResIDs;
	/**
	 * Kept so that getView can set the result on this activity and finish it.
	 */
	private Activity mActivity;
	private StateManager mStateManager;
	/**
	 * Supplies the plant-type icons and is created once per adapter.
	 */
	private SeedlingImageSwitchBox mSeedlingImageSwitchBox;
	
	
    public SeedlingSelectorAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, 
    		String[] fieldData, int[] layoutResIDs)
    {
        super(context, data, resource, fieldData, layoutResIDs);
        
        mActivity = activity;
        mContext = context;
        mFieldData = fieldData;
        mLayoutResIDs = layoutResIDs;
        mStateManager = new StateManager(activity);
        mSeedlingImageSwitchBox = new SeedlingImageSwitchBox(activity); 
    }
	
    
    public void setSelectedPosition(int pos)
	{
		selectedPos = pos;
		// inform the view of this change
		notifyDataSetChanged();
	}


    public int getSelectedPosition()
	{
		return selectedPos;
	}
	
	
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v = convertView;
		
		// Reuses the recycled row view if one is given; otherwise it inflates the same row layout
		// as the seedling inventory.
		if (v == null)
		{
		
			// get a new LayoutInflater
			String service = Context.LAYOUT_INFLATER_SERVICE;
			LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(service);
			
			v = inflater.inflate(R.layout.seedlinginventory_row, null);		
			
		}		
			
		// get the views of the row
		ImageView ivSeedlingImage = (ImageView) v.findViewById(mLayoutResIDs[0]);
		// The layoutResIDs array is read by index 0 to 7: image, name, difficulty, hydration,
		// light, tray, slot, quality star.
		TextView tvVarietyName = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvDifficultyLevel = (TextView) v.findViewById(mLayoutResIDs[2]);
		TextView tvHydrationFactor = (TextView) v.findViewById(mLayoutResIDs[3]);
		TextView tvLightFactor = (TextView) v.findViewById(mLayoutResIDs[4]);
		TextView tvTray = (TextView) v.findViewById(mLayoutResIDs[5]);
		TextView tvSlot = (TextView) v.findViewById(mLayoutResIDs[6]);
		ImageView ivQualityStarImage = (ImageView) v.findViewById(mLayoutResIDs[7]);
		LinearLayout row = (LinearLayout) v.findViewById(R.id.SeedRow);
			
		HashMap<String, String> rowdata = new HashMap<String, String>();
		// Row values must be Strings; tray, slot, variety and star image are parsed from their
		// text.
		rowdata = (HashMap<String, String>) getItem(position);

		// The stage is fixed, so each row shows the stage-8 image for its plant type.
		String finalStage = "8";
		
		Drawable seedIcon = mSeedlingImageSwitchBox.GetSeedlingResourceByPlantType(rowdata.get("PlantType"), finalStage);
		ivSeedlingImage.setBackgroundDrawable(seedIcon);
		
		tvVarietyName.setText(rowdata.get("VarietyName"));
		tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
		tvHydrationFactor.setText(rowdata.get("HydrationFactor"));
		tvLightFactor.setText(rowdata.get("LightFactor"));
		tvTray.setText(rowdata.get("TrayNum"));
		tvSlot.setText(rowdata.get("SlotNum"));
		// QualityStarImage is a drawable resource ID in decimal text; if it cannot be parsed,
		// Integer.parseInt throws.
		ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityStarImage")));			

		// Only the selected row is highlighted and drives state and the return. Other rows are
		// reset to transparent because views are recycled.
		if (selectedPos == position)
		{
			// make the selected object stand out with color
			int selectedbackgroundColor = Color.parseColor("#929292");
			row.setBackgroundColor(selectedbackgroundColor);
			
			//pass off the slot, tray and varietyid and name to the state manager
			mStateManager.setCurrentSeedlingTrayNum(Integer.parseInt(rowdata.get("TrayNum")));
			mStateManager.setCurrentSeedlingCellNum(Integer.parseInt(rowdata.get("SlotNum")));
			mStateManager.setCurrentSeedlingVarietyID(Integer.parseInt(rowdata.get("VarietyID")));
			mStateManager.setCurrentSeedlingVarietyName((rowdata.get("VarietyName")));
			
			// pass the selected variety back to the calling activity
			int VarietyID = Integer.parseInt(rowdata.get("VarietyID"));
			Intent returnIntent = new Intent();
			// Only positive IDs end the picker. Zero or negative leaves the activity open with the
			// row just highlighted.
			if (VarietyID > 0)
			{
				returnIntent.putExtra("VarietyID", String.valueOf(VarietyID));
				// The caller must match this literal result code and read the ID from the
				// "VarietyID" extra as a String, not an int.
				mActivity.setResult(99078, returnIntent);
	 	        mActivity.finish();
			}

		}
		else
		{
           // Default
			row.setBackgroundColor(Color.parseColor("#00000000"));
	    }
		
		getItem(position);
		
		return v;
	}

}

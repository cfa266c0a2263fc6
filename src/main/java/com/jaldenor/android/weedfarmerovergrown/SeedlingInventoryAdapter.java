/*
 * Binds seedling rows, showing tray, slot, hydration and light factors, into a list. Each icon is
 * a final-stage image picked by plant type through SeedlingImageSwitchBox. setSelectedPosition
 * stores the position and redraws. When the selected row is drawn, it is highlighted, and its
 * tray, slot, variety ID and name are written to StateManager as the current seedling. These
 * writes repeat on every redraw of that row, not once per tap.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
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

public class SeedlingInventoryAdapter extends SimpleAdapter
{
	
	private String[] mFieldData;
	private Context	 mContext;
	/**
	 * -1 means nothing is selected, so no row position matches and every row stays transparent.
	 */
	private int 	 selectedPos = -1;
	private int[]    mLayoutResIDs;
	private StateManager mStateManager;
	private SeedlingImageSwitchBox mSeedlingImageSwitchBox;
	
	
    public SeedlingInventoryAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, 
    		String[] fieldData, int[] layoutResIDs)
    {
        super(context, data, resource, fieldData, layoutResIDs);
        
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
		
		// Reuses the recycled row view if one is given, and only inflates seedlinginventory_row
		// otherwise.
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
		// Row values must be Strings; numeric fields are parsed from their text below.
		rowdata = (HashMap<String, String>) getItem(position);

		// The stage is fixed, so the icon shows the stage-8 image for the row's plant type
		// whatever the seedling's real progress is.
		String finalStage = "8";
		
		Drawable seedIcon = mSeedlingImageSwitchBox.GetSeedlingResourceByPlantType(rowdata.get("PlantType"), finalStage);
		ivSeedlingImage.setBackgroundDrawable(seedIcon);
		
		tvVarietyName.setText(rowdata.get("VarietyName"));
		tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
		tvHydrationFactor.setText(rowdata.get("HydrationFactor"));
		tvLightFactor.setText(rowdata.get("LightFactor"));
		tvTray.setText(rowdata.get("TrayNum"));
		tvSlot.setText(rowdata.get("SlotNum"));
		// QualityStarImage holds a drawable resource ID as decimal text; a missing or non-numeric
		// value makes Integer.parseInt throw NumberFormatException.
		ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityStarImage")));			

		// The highlight is set here and cleared in the else branch, because recycled views keep
		// their last background.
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

/*
 * Draws each seedling map into a row and acts on the selection while drawing. setSelectedPosition
 * records a row and forces a redraw; getView fills the row's views and, for the selected row,
 * writes its tray, cell, variety ID and name to GamePrefs, then returns the variety to the
 * activity and finishes it when the ID is positive. The selection therefore takes effect only when
 * that row is next drawn.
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

/*
SeedlingListAdapter lists the seedlings for selection.
Selecting a row stores the chosen seedling and returns its variety
to the calling activity.
*/

public final class SeedlingListAdapter extends SimpleAdapter {
	/**
	 * -1 matches no position, so no row is highlighted until a tap.
	 */
	private int selectedPosition = -1;
	/**
	 * getView reads indexes 0 to 7 in a fixed order: image, variety name, difficulty, hydration,
	 * light, tray, cell and star.
	 */
	private int[] columnIds;
	private Activity activity;
	private Context context;
	private GamePrefs gamePrefs;
	private SeedlingDrawableProvider imageLoader;
	
	public SeedlingListAdapter(Activity activity, Context context, List data, int resource, String[] from, int[] to) {
		super(context, data, R.layout.seedlingselector_row, from, to);
		this.activity = activity;
		this.context = context;
		columnIds = to;
		gamePrefs = new GamePrefs(this.activity);
		imageLoader = new SeedlingDrawableProvider(activity);
	}

	public final void setSelectedPosition(int pos) {
		selectedPosition = pos;
		// inform the view of this change
		notifyDataSetChanged();
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and the layout is inflated only when none is given.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.seedlingselector_row, null);
		}
		ImageView SeedlingImage =
			(ImageView) convertView.findViewById(columnIds[0]);
		TextView VarietyName =
			(TextView) convertView.findViewById(columnIds[1]);
		TextView DifficultyLevel =
			(TextView) convertView.findViewById(columnIds[2]);
		TextView HydrationFactor =
			(TextView) convertView.findViewById(columnIds[3]);
		TextView LightFactor =
			(TextView) convertView.findViewById(columnIds[4]);
		TextView TrayNum =
			(TextView) convertView.findViewById(columnIds[5]);
		TextView CellNum =
			(TextView) convertView.findViewById(columnIds[6]);
		ImageView StarImage =
			(ImageView) convertView.findViewById(columnIds[7]);
		
		//for highlighting selected list items
		LinearLayout seedlingRow =
			(LinearLayout) convertView.findViewById(R.id.seedlingrow);

		HashMap<String,String> curData=new HashMap<String,String>();
		// The map comes from the data list; its keys are the ones SeedlingXmlLoader puts in.
		curData=(HashMap<String,String>)getItem(position);

		SeedlingImage.setBackgroundDrawable(
				imageLoader.getSeedlingDrawable(curData.get("PlantType"),"8")
			);

		VarietyName.setText(curData.get("VarietyName"));
		DifficultyLevel.setText(curData.get("DifficultyLevel"));
		HydrationFactor.setText(curData.get("HydrationFactor"));
		LightFactor.setText(curData.get("LightFactor"));
		TrayNum.setText(curData.get("TrayNum"));
		// The cell view shows the map's "SlotNum" key, which holds the CellNum element.
		CellNum.setText(curData.get("SlotNum"));
		// QualityStarImage holds a drawable resource ID as a decimal string; a missing or
		// non-numeric value throws NumberFormatException.
		StarImage.setBackgroundResource(Integer.parseInt(curData.get("QualityStarImage")));

		// This runs each time the selected row is drawn, so every redraw repeats the preference
		// writes.
		if (selectedPosition == position){
			//highlight the row
			seedlingRow.setBackgroundColor(Color.parseColor("#929292"));
			
			//store chosen seedling
			gamePrefs.setCurrentSeedlingTrayNum(Integer.parseInt(curData.get("TrayNum")));
			// TrayNum, SlotNum and VarietyID must be integer strings, or parseInt throws.
			gamePrefs.setCurrentSeedlingCellNum(Integer.parseInt(curData.get("SlotNum")));
			gamePrefs.setCurrentSeedlingVarietyID(Integer.parseInt(curData.get("VarietyID")));
			gamePrefs.setCurrentSeedlingName(curData.get("VarietyName"));
			
			// Return the selected variety to the calling activity.
			int seedlingVarietyID = Integer.parseInt(curData.get("VarietyID"));

			Intent i = new Intent();
			// A variety ID of 0 or less is stored in preferences, but the activity stays open and
			// no result is set.
			if (seedlingVarietyID > 0) {
				i.putExtra("VarietyID",String.valueOf(seedlingVarietyID));
				// The caller reads the variety back as the string extra "VarietyID".
				activity.setResult(99078,i);
				this.activity.finish();
			}
		}
		else{
			//unhighlight the row
			seedlingRow.setBackgroundColor(Color.parseColor("#00000000"));
		}
		
		getItem(position);
		
		return(convertView);
	}
}

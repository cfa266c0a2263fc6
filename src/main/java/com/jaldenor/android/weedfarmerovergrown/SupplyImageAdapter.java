/*
 * Binds supply rows to thumbnail views. Each row map supplies an image resource id under
 * "SupplyImage", a "BorderColor", and a "SupplyID". The row at the selected index, and the row at
 * the sticky position from GearStripPrefs, get a colored border. Drawing those rows also writes a
 * supply id into GamePrefs: GREEN writes the row's SupplyID, RED writes -1, and any other color
 * writes 0. setSelectedIndex redraws the rows, which triggers these writes.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.GearStripPrefs;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.HashMap;
import java.util.List;

public final class SupplyImageAdapter extends SimpleAdapter
{
	private Context context;
	private int[] imageIds;
	/**
	 * -1 matches no position, so at first only the sticky position is highlighted.
	 */
	private int selectedIndex = -1;
	private GamePrefs gamePrefs;
	private GearStripPrefs gearStripPrefs;
	private ScreenScaler screenScaler;

	public SupplyImageAdapter(final Activity activity, final Context context,
			final List data, final int resource, final String[] from, final int[] to)
	{
		// The resource argument is ignored and supply_thumb is always used; to[0] must be the id
		// of the ImageView inside that layout.
		super(context, data, R.layout.supply_thumb, from, to);
		this.context = context;
		this.imageIds = to;
		gamePrefs = new GamePrefs(activity);
		gearStripPrefs = new GearStripPrefs(activity);
		screenScaler = new ScreenScaler(activity);
	}


	/**
	 * Sets the selected index in the adapter.
	 * @param index the index to select
	 */
	public void setSelectedIndex(final int index)
	{
		selectedIndex = index;
		notifyDataSetChanged();
	}


	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent)
	{
		View v = convertView;

		ImageView picture;
		LinearLayout layout;

		HashMap<String, ?> row = new HashMap<String, Object>();

		// Only newly inflated views are scaled; recycled views were scaled when they were first
		// created.
		if (v == null)
		{
			LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.supply_thumb, null);

			screenScaler.scaleViewLayout(v,
					new ViewSpec(imageIds[0]));
		}

		picture = (ImageView) v.findViewById(imageIds[0]);
		layout = (LinearLayout)v.findViewById(R.id.SupplyThumbLayout);
		row = (HashMap<String, ?>) getItem(position);

		picture.setBackgroundResource(Integer.parseInt(
				(String) row.get("SupplyImage")));

		int currentStickyPos = gearStripPrefs.getStickyPosNum();
		
		// If the selected and sticky positions differ, both rows are highlighted, and the
		// GamePrefs value comes from whichever row is drawn last.
		if ((selectedIndex == position) || (currentStickyPos == position))
		{
			String color = String.valueOf(row.get("BorderColor"));

			if (color.compareTo("GREEN") == 0)
			{
				layout.setBackgroundColor(Color.parseColor("#33FF33"));

				gamePrefs.setCurrentGearStipSupplyID(Integer.parseInt(
						(String) row.get("SupplyID")));
			}
			else if (color.compareTo("RED") == 0)
			{
				layout.setBackgroundColor(Color.parseColor("#FF3333"));

				gamePrefs.setCurrentGearStipSupplyID(-1);
			}
			else
			{
				layout.setBackgroundColor(Color.parseColor("#FFFF33"));

				gamePrefs.setCurrentGearStipSupplyID(0);
			}
		}
		else
		{
			// Clears any border a recycled view still carries from another position.
			layout.setBackgroundColor(Color.parseColor("#00000000"));
		}

		getItem(position);

		return v;
	}

}

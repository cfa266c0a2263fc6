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
import com.jaldenor.android.prefs.TradePrefs;

/**
 * Lists trade components. The first tap highlights a row and the second tap on the same row opens
 * TradeComponentDialog. The pending position is kept in TradePrefs.
 */
public final class TradeComponentListAdapter extends SimpleAdapter
{
	private Context context;
	private GamePrefs gamePrefs;
	private TradePrefs selectionHelper;
	private int[] viewIds;
	private int selectedIndex = -1; // Nothing is selected
	private boolean tapPending = false;
	private Activity activity;
	public TradeComponentListAdapter(Activity activity, // This is passed so that the dialog can be opened from within the adapter.
			Context context, //Current context you are in
			List<HashMap<String, String>> items, // Global List of items in the list to be filled out
			int resource, // not used, the layout is fixed
			String[] from,
			int[] to) 
	{
		// The resource argument is ignored, so rows always use pop_trade_supply_main_list_item.
		super(context, items, R.layout.pop_trade_supply_main_list_item, from, to);
		this.context = context;
		this.viewIds = to;
		this.activity = activity;
		this.gamePrefs = new GamePrefs(this.activity);
		this.selectionHelper = new TradePrefs(this.activity);
		this.selectionHelper.setTradeCurrentComponentListSelectedPosNum(-1); // a new list starts with no row tapped
	}
	
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) 
	{
		if (convertView == null) 
		{

            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.pop_trade_supply_main_list_item, null);
		}
		
		//Get the View items for the current list.
		final ImageView componentIcon = (ImageView)convertView.findViewById(this.viewIds[0]);
		final TextView componentName = (TextView)convertView.findViewById(this.viewIds[1]);
		convertView.findViewById(this.viewIds[2]);
		convertView.findViewById(this.viewIds[3]);
		final TextView currentTradeAmount = (TextView)convertView.findViewById(this.viewIds[4]);
		final LinearLayout ll = (LinearLayout)convertView.findViewById(R.id.POPTRADESEEDMAIN_ITEM_LINEARLAYOUT);
		
		
		HashMap<String, String> o = new HashMap<String,String>();
		
		o = (HashMap<String, String>) this.getItem(position);
		//Set the icon, name and count
		componentIcon.setBackgroundResource(Integer.parseInt(o.get("ImageID")));
		
		componentName.setText(o.get("ComponentName"));
		currentTradeAmount.setText(o.get("ComponentCount"));
		
		//Highlight the list view item when it is selected.
		if(this.selectedIndex ==position)
		{
			int selectedPos = this.selectionHelper.getTradeCurrentComponentListSelectedPosNum();
			// Written before the second-tap check so the dialog reads this row's ComponentID. The
			// id must be an integer.
			this.selectionHelper.setTradeSelectedComponentID(Integer.parseInt(o.get("ComponentID")));
				
		
			//Second click on a selected list item.
			if (this.tapPending && selectedPos == this.selectedIndex)
			{
				this.gamePrefs.getCurrentNickname();
				
				//Reset the position back to not selected.
				this.selectionHelper.setTradeCurrentComponentListSelectedPosNum(-1);
				
					//Open the trade component dialog
					Intent intent = new Intent(this.activity, com.jaldenor.android.weedfarmerovergrown.TradeComponentDialog.class);
					// Request code 1 comes back to this activity's onActivityResult.
					this.activity.startActivityForResult(intent, 1);
					
				
			}
			else
			{		
				int colorSel_r = Color.parseColor("#929292");
				ll.setBackgroundColor(colorSel_r);
				if (this.tapPending) this.selectionHelper.setTradeCurrentComponentListSelectedPosNum(this.selectedIndex);
			}
			this.tapPending = false;
		}
		else
		{
			// Rows get recycled through convertView, so unselected rows must be cleared of an old
			// highlight.
			int colorSel_r = Color.parseColor("#00000000");
			ll.setBackgroundColor(colorSel_r);
		}
		
		o = (HashMap<String, String>)this.getItem(position);		
		return convertView;
	}
	
	public final void setSelectedIndex(int index) 
	{
		this.selectedIndex = index;
		this.tapPending = true;
		// Forces getView to run again so the selection logic above takes effect.
		notifyDataSetChanged();
	}
}

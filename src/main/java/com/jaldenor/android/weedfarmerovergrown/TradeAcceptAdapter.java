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

import java.util.HashMap;
import java.util.List;

import com.jaldenor.android.prefs.TradePrefs;

/**
 * Lists trades to accept. Keys from[0..4] are name, category, quantity, price and trade id. A
 * second tap on the same row opens TradeAcceptDialog.
 */
public final class TradeAcceptAdapter extends SimpleAdapter
{
	private String[] keys;
	private Context context;
	private TradePrefs selectionHelper;
	private int[] viewIds;
	private int selectedIndex = -1; // Nothing is selected
	private boolean tapPending = false;
	private Activity activity;
	public TradeAcceptAdapter(Activity activity, // This is passed so that the dialog can be opened from within the adapter.
			Context context, //Current context you are in
			List<HashMap<String, String>> items, // Global List of items in the list to be filled out
			int resource, // not used, the layout is fixed
			String[] from,
			int[] to) 
	{
		// getView inflates pop_trade_accept_main_list_item itself, so this layout is not used for
		// the rows.
		super(context, items, R.layout.pop_trade_main_list_item, from, to);
		this.context = context;
		this.keys = from;
		this.viewIds = to;
		this.activity = activity;
		selectionHelper = new TradePrefs(this.activity);
		selectionHelper.setTradeCurrentMgmtListSelectedPosNum(-1); // a new list starts with no row tapped
	}
	
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) 
	{
		if (convertView == null) 
		{
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.pop_trade_accept_main_list_item, null);
		}
		// to needs at least four ids and from at least five keys.
		TextView name = (TextView)convertView.findViewById(this.viewIds[0]);
		TextView category = (TextView)convertView.findViewById(this.viewIds[1]);
		TextView quantity = (TextView)convertView.findViewById(this.viewIds[2]);
		TextView price = (TextView)convertView.findViewById(this.viewIds[3]);
		final LinearLayout ll = (LinearLayout)convertView.findViewById(R.id.POPTRADESEEDMAIN_ITEM_LINEARLAYOUT);
		
		HashMap<String, String> o = new HashMap<String,String>();
		
		o = (HashMap<String, String>) this.getItem(position);
		name.setText(o.get(this.keys[0]));
		category.setText(o.get(this.keys[1]));
		// A missing value shows as "null" after the prefix, because string concatenation turns
		// null into that text.
		quantity.setText("Quantity:" + o.get(this.keys[2]));
		price.setText("Price $" + o.get(this.keys[3]));
		
		if(this.selectedIndex ==position)
		{
			//Second click on a selected list item.
			if (this.tapPending && this.selectionHelper.getTradeCurrentMgmtListSelectedPosNum() == this.selectedIndex)
			{
				// Write down the current selection
				this.selectionHelper.setTradeSelectedTradeID(Integer.parseInt(o.get(this.keys[4])));
				
				//Reset the position back to not selected.
				this.selectionHelper.setTradeCurrentMgmtListSelectedPosNum(-1);
				
					//Open the trade accept dialog
					Intent intent = new Intent(this.activity, com.jaldenor.android.weedfarmerovergrown.TradeAcceptDialog.class);
					this.activity.startActivity(intent);
				
			}
			else
			{		
				int colorSel_r = Color.parseColor("#929292");
				ll.setBackgroundColor(colorSel_r);
				if (this.tapPending) this.selectionHelper.setTradeCurrentMgmtListSelectedPosNum(this.selectedIndex);
			}
			this.tapPending = false;
		}
		else
		{
			// Clears any highlight left on a recycled row.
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
		// Redraws the list so the two-tap logic runs for the new index.
		notifyDataSetChanged();
	}
}

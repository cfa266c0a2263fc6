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
 * Lists supplies for trading. The first tap highlights a row and the second tap on the same row
 * opens TradeSupplyDialog. The pending position is kept in TradePrefs.
 */
public final class TradeSupplyAdapter extends SimpleAdapter
{
	private Context context;
	private GamePrefs gamePrefs;
	private TradePrefs selectionHelper;
	private int[] viewIds;
	private int selectedIndex = -1; // Nothing is selected
	private boolean tapPending = false;
	private Activity activity;
	public TradeSupplyAdapter(Activity activity, // This is passed so that the dialog can be opened from within the adapter.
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
		this.selectionHelper.setTradeCurrentSupplyListSelectedPosNum(-1); // a new list starts with no row tapped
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
		final ImageView supplyIcon = (ImageView)convertView.findViewById(this.viewIds[0]);
		final TextView supplyName = (TextView)convertView.findViewById(this.viewIds[1]);
		final TextView supplyCategory = (TextView)convertView.findViewById(this.viewIds[2]);
		final TextView supplyPurchasePrice = (TextView)convertView.findViewById(this.viewIds[3]);
		final TextView supplyTradeAmount = (TextView)convertView.findViewById(this.viewIds[4]);
		final LinearLayout ll = (LinearLayout)convertView.findViewById(R.id.POPTRADESEEDMAIN_ITEM_LINEARLAYOUT);
		
		
		HashMap<String, String> o = new HashMap<String,String>();
		
		o = (HashMap<String, String>) this.getItem(position);
		//Set the Main Category and sub Categories text
		supplyIcon.setBackgroundResource(Integer.parseInt(o.get("ImageID")));
		supplyName.setText(o.get("SupplyName"));
		supplyCategory.setText(o.get("SupplyTypeCategory"));
		supplyPurchasePrice.setText(o.get("BuyPrice"));
		supplyTradeAmount.setText(o.get("Amount"));
		
		gamePrefs.getCurrentSupplyDialogType();
		//Highlight the list view item when it is selected.
		if(this.selectedIndex ==position)
		{
			int selectedPos = this.selectionHelper.getTradeCurrentSupplyListSelectedPosNum();
			
			// Write down the current selection
			this.selectionHelper.setTradeSelectedSupplyID(Integer.parseInt(o.get("SupplyID")));
			
			//Second click on a selected list item.
			if (this.tapPending && selectedPos == this.selectedIndex)
			{
				this.gamePrefs.getCurrentNickname();
				
				//Reset the position back to not selected.
				this.selectionHelper.setTradeCurrentSupplyListSelectedPosNum(-1);
				
					//Open the trade supply dialog
					Intent intent = new Intent(this.activity, com.jaldenor.android.weedfarmerovergrown.TradeSupplyDialog.class);
					// Request code 1 comes back to this activity's onActivityResult.
					this.activity.startActivityForResult(intent, 1);
					
				
			}
			else
			{		
				int colorSel_r = Color.parseColor("#929292");
				ll.setBackgroundColor(colorSel_r);
				if (this.tapPending) this.selectionHelper.setTradeCurrentSupplyListSelectedPosNum(this.selectedIndex);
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
		// Redraws the list so the selection logic runs for the new index.
		notifyDataSetChanged();
	}
}

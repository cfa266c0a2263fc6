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
import java.util.Map;

/**
 * List adapter for supplies.
 * 
 * Tapping a selected row again opens the supply's info or merchant dialog.
 */
public final class SupplyListAdapter2 extends SimpleAdapter
{
	private Context context;
	private String[] fromKeys;
	private int[] toIds;

	private com.jaldenor.android.prefs.GamePrefs state;
	/**
	 * Position last tapped; -1 means none. It is compared with the position in GamePrefs to detect
	 * a second tap.
	 */
	private int selectedPosition = -1;
	private boolean tapPending = false;
	private Activity activity;

	/**
	 * @param activity Activity that owns the list
	 * @param c Context from the current screen
	 * @param data List of data for the view
	 * @param resource Layout for the view
	 * @param from String [] with data field names from current screen
	 * @param to int [] of view ids in the row layout
	 */
	public SupplyListAdapter2(Activity activity, Context c,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to)
	{
		// The resource argument is ignored, and rows always use item_listview.
		super(c, data, R.layout.item_listview, from, to);

		context = c;
		fromKeys = from;
		toIds = to;
		this.activity = activity;

		state = new com.jaldenor.android.prefs.GamePrefs(activity); 
	}

	/**
	 * Sets the selected position
	 * 
	 * @param position Given location
	 */
	public void setSelectedPosition(int position)
	{ 
		selectedPosition = position;
		tapPending = true;

		// inform the view of this change
		notifyDataSetChanged();
	}

	/**
	 * Creates the row for a list item
	 * 
	 * @param position Cursor position
	 * @param convertView View Convertor
	 * @param parent Parent ViewGroup
	 * 
	 * @return View Created row view
	 */
	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent)
	{
		View view = convertView;

		if (view == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.item_listview, null);
		}

		// to needs at least five ids, in order: image, name, category, price and amount.
		ImageView itemImage
		= (ImageView) view.findViewById(toIds[0]);
		TextView supplyName = (TextView) view.findViewById(toIds[1]);
		TextView supplyTypeCategory = (TextView) view.findViewById(toIds[2]);
		TextView buyPrice = (TextView) view.findViewById(toIds[3]);
		TextView amount = (TextView) view.findViewById(toIds[4]);

		LinearLayout row = 
				(LinearLayout) view.findViewById(R.id.listviewlayout);

		HashMap<String, String> item = new HashMap<String, String>();
		// Rows must be HashMap<String, String>, or this cast fails.
		item = (HashMap< String, String>) this.getItem(position);

		// The value under fromKeys[0] is a drawable resource id as decimal text. Text that is not
		// numeric throws NumberFormatException.
		int image = Integer.parseInt(item.get(fromKeys[0]));
		itemImage.setBackgroundResource(image);
		supplyName.setText(item.get("SupplyName"));
		supplyTypeCategory.setText(item.get("SupplyTypeCategory"));
		buyPrice.setText(item.get("BuyPrice"));
		amount.setText(item.get("Amount"));

		String merchantType = state.getCurrentSupplyDialogMerchantType();
		String dialogType = state.getCurrentSupplyDialogType();

		int selectedPosNum = -1;

		// Check if the item is selected
		if(selectedPosition == position) 
		{
			// The previous selection is read before it is overwritten below. INFO shares the SELL
			// slot. With neither type, selectedPosNum stays -1.
			if(dialogType.compareTo("MERCHANT") == 0)
			{
				if(merchantType.compareTo("BUY") == 0)
				{
					// Merchant Buy
					selectedPosNum = state.getCurrentBuySupplylistSelectedPosNum();
				}
				else if(merchantType.compareTo("SELL") == 0)
				{
					// Merchant Sell
					selectedPosNum = state.getCurrentSellSupplylistSelectedPosNum();
				}
			}
			else if(dialogType.compareTo("INFO") == 0)
			{
				// Info
				selectedPosNum = state.getCurrentSellSupplylistSelectedPosNum();
			}

			// This is written on every render of the selected row, before the second-tap check.
			// The dialogs get no extras, so id and name must be in GamePrefs by then. SupplyID
			// must be numeric text.
			state.setCurrentSupplyID(Integer.parseInt(item.get("SupplyID")));
			state.setCurrentSupplyName(item.get("SupplyName"));

			// Store the current selected position in its belonging selection
			if(tapPending && dialogType.compareTo("INFO") == 0)
			{
				state.setCurrentSellSupplylistSelectedPosNum(selectedPosition);
			}
			else if(tapPending && dialogType.compareTo("MERCHANT") == 0)
			{
				if(merchantType.compareTo("BUY") == 0)
				{
					state.setCurrentBuySupplylistSelectedPosNum(selectedPosition);
				}
				else if(merchantType.compareTo("SELL") == 0)
				{
					state.setCurrentSellSupplylistSelectedPosNum(selectedPosition);
				}
			}

			// The row was already selected, so this is a second tap
			if(tapPending && selectedPosNum == selectedPosition)
			{
				// Clearing to -1 makes the next tap on this row a first tap again.
				if(dialogType.compareTo("INFO") == 0)
				{
					// Reset the selection
					state.setCurrentSellSupplylistSelectedPosNum(-1);

					// Open the Info Dialog for the item
					Intent j = new Intent(activity, SupplyInfoDialog.class);
					activity.startActivity(j);
				}
				else if(dialogType.compareTo("MERCHANT") == 0)
				{
					// Reset the selection of the buy or sell list
					if(merchantType.compareTo("BUY") == 0)
					{
						state.setCurrentBuySupplylistSelectedPosNum(-1);
					}
					else if(merchantType.compareTo("SELL") == 0)
					{
						state.setCurrentSellSupplylistSelectedPosNum(-1);
					}
					// Open the Merchant Dialog for the item
					Intent j = new Intent(activity, SupplyMerchantDialog.class);
					// Request code 99001 reaches the owning activity's onActivityResult.
					activity.startActivityForResult(j, 99001);
				}
			}
			else
			{
				// First tap on this row, highlight it
				row.setBackgroundColor(Color.parseColor("#929292"));
			}
			tapPending = false;
		}
		else
		{
			// Not selected, change its color into transparent
			row.setBackgroundColor(Color.parseColor("#00000000"));
		}

		Object obj = this.getItem(position);

		return(view);
	}
}

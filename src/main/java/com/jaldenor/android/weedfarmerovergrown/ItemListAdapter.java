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

import com.jaldenor.android.ui.GameConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter for supplies, components, recipes and the seeds of the merchant list.
 * 
 * Tapping a selected row again opens the info or merchant dialog
 * for the item.
 */
public final class ItemListAdapter extends SimpleAdapter
{
	private Context context;
	private String[] fromKeys;
	private int[] toIds;

	private com.jaldenor.android.prefs.GamePrefs state;
	private com.jaldenor.android.prefs.CraftingPrefs dialogState;
	/**
	 * Position last tapped in the list; -1 means none. It is compared with the position kept in
	 * GamePrefs to tell a first tap from a second one.
	 */
	private int selectedPosition = -1;
	private boolean tapPending = false;
	private Activity activity;

	/**
	 * @param activity Activity that owns the list
	 * @param c Context from the current screen
	 * @param data List of data for the view
	 * @param resource Not used, the row layout is fixed
	 * @param from String [] with data field names from current screen
	 * @param to int [] of view ids in the row layout
	 */
	public ItemListAdapter(Activity activity, Context c,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to)
	{
		// The resource argument is ignored, so rows always use item_listview, and the ids in to
		// must exist in that layout.
		super(c, data, R.layout.item_listview, from, to);

		context = c;
		fromKeys = from;
		toIds = to;
		this.activity = activity;

		// Selections and the dialog type are read and written through these prefs, not kept in the
		// adapter. The intents launched below carry no extras (but the recipe's
		// price), so the item's id is written here before each launch.
		state = new com.jaldenor.android.prefs.GamePrefs(activity);
		dialogState = new com.jaldenor.android.prefs.CraftingPrefs(activity); 
	}

	/**
	 * Sets the selected position
	 * 
	 * @param position Given location
	 */
	public void setSelectedPosition(int position)
	{ 
		// Re-rendering is what acts on the tap. getView for this position compares it with the
		// stored position and may open a dialog.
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

		// to needs at least five ids, in order: image, name, type, price and amount.
		ImageView image0
		= (ImageView) view.findViewById(toIds[0]);
		TextView txt1 = (TextView) view.findViewById(toIds[1]);
		TextView txt2 = (TextView) view.findViewById(toIds[2]);
		TextView txt3 = (TextView) view.findViewById(toIds[3]);
		TextView txt4 = (TextView) view.findViewById(toIds[4]);

		LinearLayout rowLayout = 
				(LinearLayout) view.findViewById(R.id.listviewlayout);

		// Rows must be HashMap<String, String>, or this cast fails.
		HashMap<String, String> item = new HashMap<String, String>();
		item = (HashMap< String, String>) this.getItem(position);

		// The value under fromKeys[0] is a drawable resource id as decimal text. Text that is not
		// numeric throws NumberFormatException.
		int image = Integer.parseInt(item.get(fromKeys[0]));
		image0.setBackgroundResource(image);
		txt1.setText(item.get("ItemName"));
		txt2.setText(item.get("ItemType"));
		txt3.setText(item.get("Price"));
		txt4.setText(item.get("AmountAvailable"));

		// These are read on every render. getView writes prefs and can start activities, so
		// rendering a row has side effects.
		String merchantType = state.getCurrentSupplyDialogMerchantType();
		String dialogType = state.getCurrentSupplyDialogType();

		int selectedPosNum = -1;

		// Check if the item is selected
		if(selectedPosition == position) 
		{
			// The previous selection is read before it is overwritten below. INFO shares the SELL
			// slot. If neither type matches, selectedPosNum stays -1 and the row is only
			// highlighted.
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
				// Clearing the stored position to -1 makes the next tap on this row a first tap
				// again.
				if(dialogType.compareTo("INFO") == 0)
				{
					// Reset the selection
					state.setCurrentSellSupplylistSelectedPosNum(-1);

					// Open the Info Dialog for the item
					Intent j = null;
					// The item type picks the dialog. Supplies keep their id and name in
					// GamePrefs; components and recipes keep only their id in CraftingPrefs.
					if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_SUPPLY)
					{
						// Supply
						j = new Intent(activity, SupplyInfoDialog.class);
						// Store information for the dialog
						state.setCurrentSupplyID(Integer.parseInt(item.get("ItemID")));
						state.setCurrentSupplyName(item.get("ItemName"));
					}
					else if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_COMPONENT)
					{
						// Component
						j = new Intent(activity, ComponentInfoDialog.class);
						// Store information for the dialog
						dialogState.setSelectedComponentId(Integer.parseInt(item.get("ItemID")));
					}
					else if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_RECIPE)
					{
						// Recipe
						j = new Intent(activity, RecipeInfoDialog.class);
						// Store information for the dialog
						dialogState.setSelectedRecipeId(Integer.parseInt(item.get("ItemID")));
					}
					// Launch the dialog
					activity.startActivity(j);
				}
				else if(dialogType.compareTo("MERCHANT") == 0)
				{
					// Reset the selection of the buy or sell list
					if(merchantType.compareTo("BUY") == 0)
					{
						// Only the slot of the current buy or sell list is cleared.
						state.setCurrentBuySupplylistSelectedPosNum(-1);
					}
					else if(merchantType.compareTo("SELL") == 0)
					{
						state.setCurrentSellSupplylistSelectedPosNum(-1);
					}

					// Open the Merchant Dialog for the item
					Intent j = null;
					// This routes the same way as INFO, but each dialog starts for a result with
					// request code 99001 (a seed's with 99000), which the owning activity gets in
					// onActivityResult.
					int requestCode = 99001;
					if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_SUPPLY)
					{
						// Supply
						j = new Intent(activity, SupplyMerchantDialog.class);
						// Store information for the dialog
						state.setCurrentSupplyID(Integer.parseInt(item.get("ItemID")));
						state.setCurrentSupplyName(item.get("ItemName"));
					}
					else if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_COMPONENT)
					{
						// Component
						j = new Intent(activity, ComponentMerchantDialog.class);
						// Store information for the dialog
						dialogState.setSelectedComponentId(Integer.parseInt(item.get("ItemID")));
					}
					else if(state.getCurrentItemType() == GameConstants.ITEM_TYPE_RECIPE)
					{
						// Recipe
						j = new Intent(activity, RecipeMerchantDialog.class);
						// Store information for the dialog
						dialogState.setSelectedRecipeId(Integer.parseInt(item.get("ItemID")));
						// the recipe's details hold no price: the row's Price goes with the dialog
						j.putExtra("UnitPrice", item.get("Price"));
					}
					else if(state.getCurrentItemType() == GameConstants.SEED_ITEM)
					{
						// Seed: the seed dialog reads the variety and the trade from SeedPrefs
						j = new Intent(activity, SeedMerchantDialog.class);
						com.jaldenor.android.prefs.SeedPrefs seedState = new com.jaldenor.android.prefs.SeedPrefs(activity);
						seedState.setSeedVarietyId(Integer.parseInt(item.get("ItemID")));
						seedState.setSeedDialogMerchantType(merchantType);
						requestCode = 99000;
					}
					// Launch the dialog
					activity.startActivityForResult(j, requestCode);
				}
			}
			else
			{
				// First tap on this row, highlight it
				rowLayout.setBackgroundColor(Color.parseColor("#929292"));
			}
			tapPending = false;
		}
		else
		{
			// Not selected, change its color into transparent
			rowLayout.setBackgroundColor(Color.parseColor("#00000000"));
		}

		return(view);
	}
}

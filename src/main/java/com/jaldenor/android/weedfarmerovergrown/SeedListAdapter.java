/*
 * Binds the rows of a seed list shown either in a merchant dialog or in an info dialog, reading
 * the dialog type and merchant type from SeedPrefs each time a row is bound. setSelectedIndex
 * records a tapped position, marks a tap as pending and forces every visible row to rebind. When
 * the selected row is bound, getView writes that item's id and name to SeedPrefs and stores the
 * tapped position in the slot for the current dialog and merchant type. If that slot already held
 * the same position, the tap counts as a second tap on the same row: the slot is reset to -1 and
 * SeedInfoDialog or SeedMerchantDialog is opened. Otherwise the selected row is shaded grey and
 * all other rows are made transparent.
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
import java.util.Map;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.ui.GameConstants;

public final class SeedListAdapter extends SimpleAdapter
{
    private Context context;
    private String[] keys;
    private int[] viewIds;

    /**
     * -1 matches no list position, so no row starts selected.
     */
    private int selectedIndex = -1;
    /**
     * Set by setSelectedIndex and cleared after the selected row has been handled, so rebinding
     * later (for example while scrolling) neither stores the position again nor reopens a dialog.
     */
    private boolean tapPending = false;

    private SeedPrefs selectionStore;
    private GamePrefs gamePrefs;

    public SeedListAdapter(Activity activ, Context context,
                              List<? extends Map<String, ?>> data, int resource,
                              String[] dataKeys, int[] viewIds)
    {
      super(context, data, resource, dataKeys, viewIds);

      this.context = context;
      this.keys = dataKeys;
      this.viewIds = viewIds;
      this.activity = activ;

      selectionStore = new SeedPrefs(activity);
      gamePrefs = new GamePrefs(activity);
    }

    private Activity activity;

    public final void setSelectedIndex(int index)
    {
        selectedIndex = index;
        tapPending = true;
        // Rebinding is what runs the selection logic in getView; this method only records the tap.
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
      // Recycled row views are reused, so the highlight must be set on every pass, never left from
      // an earlier row.
      if (convertView == null)
      {
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.merchant_row, null);
      }

      // The viewIds array is read by position: image, name, difficulty, price, available, potency,
      // so it needs at least six entries in that order.
      ImageView crop = (ImageView) convertView.findViewById(viewIds[0]);
      TextView name = (TextView) convertView.findViewById(viewIds[1]);
      TextView difficulty = (TextView) convertView.findViewById(viewIds[2]);
      TextView price = (TextView) convertView.findViewById(viewIds[3]);
      TextView available = (TextView) convertView.findViewById(viewIds[4]);
      ImageView potency = (ImageView) convertView.findViewById(viewIds[5]);

      LinearLayout lay = (LinearLayout)convertView.findViewById(R.id.SelectBoxLayout);

      HashMap<String, String> item = new HashMap<String, String>();
      // The cast requires each data map to hold String values, since the image fields are parsed
      // as drawable resource ids.
      item = (HashMap<String, String>) getItem(position);

      String merchantType = selectionStore.getSeedDialogMerchantType();

       String dialogType = selectionStore.getSeedDialogType();

      // Merchant rows and info rows use different map keys for the same columns, for example
      // "ItemName" against "VarietyName".
      if(dialogType.compareTo("MERCHANT")==0)
      {
      // Plant image
      crop.setBackgroundResource(Integer.parseInt(item.get(keys[0])));

      name.setText(item.get("ItemName"));
      difficulty.setText(item.get("DifficultyLevel"));
      price.setText(item.get("Price"));
      available.setText(item.get("AmountAvailable"));

      // Potency image
      potency.setBackgroundResource(Integer.parseInt(item.get("QualityLevelImage")));
      }
      else
      {
          // If "SeedImage" is missing or not a number, the parse throws and the row shows the
          // default seed drawable instead.
          try
          {
        	  crop.setBackgroundResource(Integer.parseInt(item.get("SeedImage")));
          }
          catch(Exception e)
          {
        	  crop.setBackgroundResource(R.drawable.seed);
          }


          name.setText(item.get("VarietyName"));
          difficulty.setText(item.get("DifficultyLevel"));
          price.setText(item.get("SeedBuyPrice"));
          available.setText(item.get("Available"));

          // Potency image
          potency.setBackgroundResource(Integer.parseInt(item.get("QualityStarImage")));
      }

      
      // Only the row matching the tapped index runs this block; every other row takes the
      // transparent branch below.
      if(selectedIndex == position)
      {
          // Stays -1 when the dialog or merchant type matches no branch, so a second tap cannot be
          // detected in that case.
          int selectedInt = -1;

          if(dialogType.compareTo("MERCHANT") == 0)
          {
              if(merchantType.compareTo("BUY") == 0)
              {
                  // The stored position is read before it is overwritten below, which is what
                  // makes the repeat-tap test work. Example: the slot holds -1 and row 3 is
                  // tapped, so selectedInt is -1, 3 is stored and the row turns grey; tapping row
                  // 3 again reads 3, matches selectedIndex and opens the dialog.
                  selectedInt = selectionStore.getBuySeedlistSelectedPosNum();
              }
              else if(merchantType.compareTo("SELL") == 0)
              {
                  selectedInt = selectionStore.getSellSeedlistSelectedPosNum();
              }

          }
          else if(dialogType.compareTo("INFO") == 0)
          {
              // Info mode shares the sell slot with the sell merchant list.
              selectedInt = selectionStore.getSellSeedlistSelectedPosNum();
          }

          if(dialogType.compareTo("INFO") == 0)
          {
              // The selected item's id and name are saved for the dialog that a second tap opens.
              selectionStore.setSeedVarietyId(Integer.parseInt(item.get("VarietyID")));
              selectionStore.setSeedName(item.get("VarietyName"));
              if(tapPending) selectionStore.setSellSeedlistSelectedPosNum(selectedIndex);
          }
          else if(dialogType.compareTo("MERCHANT") == 0)
          {
              selectionStore.setSeedVarietyId(Integer.parseInt(item.get("ItemID")));
              selectionStore.setSeedName(item.get("ItemName"));
              
              if(merchantType.compareTo("BUY") == 0)
              {
                  if(tapPending) selectionStore.setBuySeedlistSelectedPosNum(selectedIndex);
              }
              else if(merchantType.compareTo("SELL") == 0)
              {
                  if(tapPending) selectionStore.setSellSeedlistSelectedPosNum(selectedIndex);
              }



          }

          // A second tap on the already selected row opens the dialog
          if(tapPending && selectedInt == selectedIndex)
          {
              if(dialogType.compareTo("INFO") == 0)
              {
                  // Resetting the slot means the next tap on any row, this one included, selects
                  // it again rather than reopening the dialog.
                  selectionStore.setSellSeedlistSelectedPosNum(-1);

                  Intent i = new Intent(activity, SeedInfoDialog.class);
                  activity.startActivity(i);
              }
              else if(dialogType.compareTo("MERCHANT") == 0)
              {
            	  if(merchantType.compareTo("BUY") == 0)
                  {
                      selectionStore.setBuySeedlistSelectedPosNum(-1);
                  }
                  else if(merchantType.compareTo("SELL") == 0)
                  {
                      selectionStore.setSellSeedlistSelectedPosNum(-1);
                  }


              	// The item type is set before the merchant dialog starts.
              	gamePrefs.setCurrentItemType(GameConstants.SEED_ITEM_TYPE);
                  Intent i = new Intent(activity, SeedMerchantDialog.class);
                  // 99000 is the request code handed back in the activity's result callback.
                  activity.startActivityForResult(i, 99000);
              }
          }
          else
          {
        	  lay.setBackgroundColor(Color.parseColor("#929292"));
          }
          tapPending = false;



        }
        else
        {
        	// Fully transparent, which clears a grey highlight left on a recycled view.
        	lay.setBackgroundColor(Color.parseColor("#00000000"));
        }


      HashMap<String, String> itemtemp = new HashMap<String, String>();
      itemtemp = (HashMap<String, String>) getItem(position);

      return convertView;

    }
}

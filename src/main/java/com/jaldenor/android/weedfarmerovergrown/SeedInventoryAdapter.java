/*
 * Binds seed rows into a list and turns taps into selection state held by SeedStateManager. The
 * stored dialog type decides which map keys fill each row: merchant keys when it is "MERCHANT",
 * seed inventory keys otherwise. setSelectedPosition records a tap and forces a redraw. The redraw
 * of the selected row compares that position with the last position remembered for the current
 * mode (buy list, sell list or info). A second tap on the same row opens SeedInfoDialog or
 * SeedMerchantDialog instead of highlighting it. The tapPending flag makes only the first redraw
 * after a tap update stored positions or open a dialog.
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

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.statemanager.SeedStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeedInventoryAdapter extends SimpleAdapter
{
	
	private String[] mFieldData;
	private Context	 mContext;
	private int 	 selectedPos = -1;
	/**
	 * Set by setSelectedPosition and cleared once the selected row has been drawn, so later
	 * redraws such as scrolling are not counted as new taps.
	 */
	private boolean  tapPending = false;
	private int[]    mLayoutResIDs;
	private SeedStateManager mSeedStateManager;
	private StateManager mStateManager;
	private Activity mActivity;
	static final int SEEDINFO_DIALOG_REQUEST = 0;
	/**
	 * Request code sent with startActivityForResult, so the hosting activity sees the merchant
	 * dialog's result under this value.
	 */
	static final int MERCHANT_DIALOG_REQUEST = 99000;
	
    public SeedInventoryAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, 
    		String[] fieldData, int[] layoutResIDs)
    {
        super(context, data, resource, fieldData, layoutResIDs);
        
        mContext = context;
        mFieldData = fieldData;
        mLayoutResIDs = layoutResIDs;
        mActivity = activity;
        
        mSeedStateManager = new SeedStateManager (activity);
        mStateManager = new StateManager(activity);
    }
	
    
    /**
     * Only records the tap; the real handling happens in getView during the redraw that
     * notifyDataSetChanged triggers.
     */
    public void setSelectedPosition(int pos)
	{
		selectedPos = pos;
		tapPending = true;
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
		
		// Reuses the recycled row view when the list supplies one, and only inflates
		// seedinventory_row otherwise.
		if (v == null)
		{
		
			// get a new LayoutInflater
			String service = Context.LAYOUT_INFLATER_SERVICE;
			LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(service);
			
			v = inflater.inflate(R.layout.seedinventory_row, null);		
			
		}		
			
		// get the views of the row
		ImageView ivSeedImage = (ImageView) v.findViewById(mLayoutResIDs[0]);
		// The layoutResIDs array is read by index in this order: seed image, name, difficulty,
		// price, amount available, quality star image.
		TextView tvVarietyName = (TextView) v.findViewById(mLayoutResIDs[1]);
		TextView tvDifficultyLevel = (TextView) v.findViewById(mLayoutResIDs[2]);
		TextView tvSeedBuyPrice = (TextView) v.findViewById(mLayoutResIDs[3]);
		TextView tvAvailable = (TextView) v.findViewById(mLayoutResIDs[4]);
		ImageView ivQualityStarImage = (ImageView) v.findViewById(mLayoutResIDs[5]);
		LinearLayout row = (LinearLayout) v.findViewById(R.id.SeedRow);
			
		HashMap<String, String> rowdata = new HashMap<String, String>();
		// Row values must be Strings; the image entries are drawable resource IDs stored as
		// decimal text and parsed below.
		rowdata = (HashMap<String, String>) getItem(position);

		String strMerchantDialogType = mSeedStateManager.getSeedDialogMerchantType();
		String strDialogType = mSeedStateManager.getSeedDialogType();
		
		// In merchant mode the image key comes from fieldData[0] and the text from merchant keys
		// such as ItemName and Price. Only the non-merchant seed image parse falls back, to the
		// unknown image, when it fails.
		if (strDialogType.compareTo("MERCHANT") == 0)
		{
			ivSeedImage.setBackgroundResource(Integer.parseInt(rowdata.get(mFieldData[0])));
			tvVarietyName.setText(rowdata.get("ItemName"));
			tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
			tvSeedBuyPrice.setText(rowdata.get("Price"));
			tvAvailable.setText(rowdata.get("AmountAvailable"));
			ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityLevelImage")));			
		}
		else
		{
			try
			{
				ivSeedImage.setBackgroundResource(Integer.parseInt(rowdata.get("SeedImage")));	
			}
			catch(Exception error)
			{
				ivSeedImage.setBackgroundResource(R.drawable.i_120x120_unknown);	
			}
			
			tvVarietyName.setText(rowdata.get("VarietyName"));
			tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
			tvSeedBuyPrice.setText(rowdata.get("SeedBuyPrice"));
			tvAvailable.setText(rowdata.get("Available"));
			ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityStarImage")));			
		}
		
		// -1 means no earlier selection is known, so a first tap can never look like a repeat.
		int intLastPosNum = -1;
		

        
        // Only the selected row reads or writes selection state. Every other row is reset to
        // transparent because a recycled view may still carry the highlight.
        if (selectedPos == position)
		{
        	// determine which position was previously the last selected
    		if (strDialogType.compareTo("MERCHANT") == 0)
    		{
    			if (strMerchantDialogType.compareTo("BUY") == 0)
    			{
    				intLastPosNum = mSeedStateManager.getBuySeedlistSelectedPosNum();
	            }
	            else
	            {
	    			if (strMerchantDialogType.compareTo("SELL") == 0)
	    			{
	    				intLastPosNum = mSeedStateManager.getSellSeedlistSelectedPosNum();
	    			}
	            }
    		}
    		else
    		{
    			if (strDialogType.compareTo("INFO") == 0)
    			{
    				// Info mode reads and writes the same stored slot as the sell list.
    				intLastPosNum = mSeedStateManager.getSellSeedlistSelectedPosNum();
	            }
    		}
        		
    		// The row's ID and name are stored before the repeat-tap check so that a dialog opened
    		// below can read them. Remembered positions change only while a tap is pending.
    		if (strDialogType.compareTo("INFO") == 0)
    		{		
    			//pass off the item name and id to the state manager
    			mSeedStateManager.setSeedVarietyID(Integer.parseInt(rowdata.get("VarietyID")));
    			mSeedStateManager.setSeedVarietyName(rowdata.get("VarietyName"));
    			if (tapPending) mSeedStateManager.setSellSeedlistSelectedPosNum(selectedPos);
    		}
    		else
    		{
    			if (strDialogType.compareTo("MERCHANT") == 0)
    			{
    				mSeedStateManager.setSeedVarietyID(Integer.parseInt(rowdata.get("ItemID")));
        			mSeedStateManager.setSeedVarietyName(rowdata.get("ItemName"));
        			
        			if (strMerchantDialogType.compareTo("BUY") == 0)
        			{
        				if (tapPending) mSeedStateManager.setBuySeedlistSelectedPosNum(selectedPos);
    	            }
    	            else
    	            {
    	    			if (strMerchantDialogType.compareTo("SELL") == 0)
    	    			{
    	    				if (tapPending) mSeedStateManager.setSellSeedlistSelectedPosNum(selectedPos);
    	    			}
    	            }
    			}
    		}
			
    		
    		
    		
    		// Example: the first tap on row 3 finds -1, so it highlights the row and stores 3. A
    		// second tap on row 3 finds 3 equal to 3, so it resets the stored value to -1 and
    		// opens the dialog. A third tap then counts as a first tap again. On this path the row
    		// is not highlighted.
    		if (tapPending && intLastPosNum == selectedPos)
			{
    			// if the same item was clicked twice then prompt the user with a dialog for further options
    			if (strDialogType.compareTo("INFO") == 0)
    			{
    				mSeedStateManager.setSellSeedlistSelectedPosNum(-1);
    				
    				Intent myIntent = new Intent(mActivity, SeedInfoDialog.class);
                    mActivity.startActivity(myIntent);
    			}
    			else if (strDialogType.compareTo("MERCHANT") == 0)
    			{
    				if (strMerchantDialogType.compareTo("BUY") == 0)
    				{
        				mSeedStateManager.setBuySeedlistSelectedPosNum(-1);
    	            }
    	            else
    	            {
    	    			if (strMerchantDialogType.compareTo("SELL") == 0)
    	    			{
    	    				mSeedStateManager.setSellSeedlistSelectedPosNum(-1);
    	    			}
    	            }
    				
    				// Tells the shared state that the merchant dialog is dealing with a seed item.
    				mStateManager.setCurrentItemType(ItemType.Seed);

    				Intent myIntent = new Intent(mActivity, SeedMerchantDialog.class);
                    mActivity.startActivityForResult(myIntent, MERCHANT_DIALOG_REQUEST);
    			}
            }
			else
			{
	            // make the selected object stand out with color
	    		int selectedbackgroundColor = Color.parseColor("#929292");
	    		row.setBackgroundColor(selectedbackgroundColor);			
			}
			// Consumes the tap so that only one getView call acts on it.
			tapPending = false;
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

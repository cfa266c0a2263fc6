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

import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyInventoryAdapter extends SimpleAdapter 
{
    /**
     * The same value is used by StoreInventoryListAdapter.
     */
    static final int MERCHANT_DIALOG_REQUEST = 99001;  // The request code

    private Context mContext;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    private int selectedPos = -1;	// init value for not-selected
    private boolean tapPending = false;
    private StateManager mStateManager;

    private Activity mActivity;
    
    
	/**
	 * Constructor
	 * 
	 * @param activity The activity that launches the info and merchant dialogs
	 * @param context The context where the View associated with this SimpleAdapter is running
	 * @param data A List of Maps. Each entry in the List corresponds to one row in the list. The Maps contain the data for each row, and should include all the entries specified in "fieldData"
     * @param resource Resource identifier of a view layout that defines the views for this list item. The layout file should include at least those named views defined in "layoutResIDs"
	 * @param fieldData A list of column names that will be added to the Map associated with each item.
	 * @param layoutResIDs The views that should display column in the "fieldData" parameter.
	 */
	public SupplyInventoryAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fieldData, int[] layoutResIDs)  
	{
	     super(context, data, resource, fieldData, layoutResIDs);
	     mContext = context;
	     mFieldData = fieldData;
	     mLayoutResIDs = layoutResIDs;
	     mActivity = activity;	 
	     mStateManager = new StateManager(activity);
	}
	
	/**
	 *  set the selected position - for implicit marking of
	 *  the selected field
	 *  
	 *  // init value for not-selected is -1
	 *   
	 * @param pos The selection position
	 */
	public void setSelectedPosition(int pos)
	{
		selectedPos = pos;
		tapPending = true;
	// inform the view of this change
		notifyDataSetChanged();
	}

	/**
	 * get the selected position
	 * @return selectedPos
	 */
	public int getSelectedPosition()
	{
		return selectedPos;
	}
	
   @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
    	// get a reference to the row
        // by inflating the row view if it does not yet exist
        View v = convertView;
        if (v == null) { 
            LayoutInflater vi =
            	(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This always inflates supplyinventory_row. mLayoutResIDs and SupplyRow must exist in
            // that layout.
            v = vi.inflate(R.layout.supplyinventory_row, null);
        }
        
        // At least five ids are needed, in the order image, name, type, price, amount. Fewer
        // throws ArrayIndexOutOfBoundsException.
        ImageView ivSupplyImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
        TextView tvSupplyName = (TextView)v.findViewById(mLayoutResIDs[1]);
        TextView tvSupplyTypeCategory = (TextView)v.findViewById(mLayoutResIDs[2]);
        TextView tvBuyPrice = (TextView)v.findViewById(mLayoutResIDs[3]);
        TextView tvAmount = (TextView)v.findViewById(mLayoutResIDs[4]);

        LinearLayout row = (LinearLayout)v.findViewById(R.id.SupplyRow);

        // Initialize our data map
        HashMap<String, String> rowdata = new HashMap<String, String>();
        
        //retrieve the current row data, and put it into the map
         // so we can easily pull it out by field name...
        rowdata = (HashMap<String, String>) this.getItem(position);

        // The first field column must hold a numeric drawable resource id, or parseInt throws.
        ivSupplyImage.setBackgroundResource(Integer.parseInt(rowdata.get(mFieldData[0])));
        // Row maps need the keys SupplyName, SupplyTypeCategory, BuyPrice and Amount.
        tvSupplyName.setText(rowdata.get("SupplyName"));
        tvSupplyTypeCategory.setText(rowdata.get("SupplyTypeCategory"));
        tvBuyPrice.setText(rowdata.get("BuyPrice"));
        tvAmount.setText(rowdata.get("Amount"));
        
        int intLastPosNum = -1;
        String strMerchantDialogType = mStateManager.getCurrentSupplyDialogMerchantType();
        String strDialogType = mStateManager.getCurrentSupplyDialogType();

        // remember selected 
        int selectedbackgroundColor;
        
        // Watch for selection control point
        if(selectedPos == position)
        {  	
        	// set the columnn background color
        	selectedbackgroundColor = Color.parseColor("#929292");
        	
        	// The last stored position is read before the write below. Doing the write first would
        	// make every click count as a second click.
        	if(strDialogType.compareTo("MERCHANT") == 0)
        	{
	        	if(strMerchantDialogType.compareTo("BUY") == 0)
	        	{
	        		intLastPosNum = mStateManager.getCurrentBuySupplylistSelectedPosNum();
	            }
	        	else if(strMerchantDialogType.compareTo("SELL")== 0)
	        	{
	        		intLastPosNum = mStateManager.getCurrentSellSupplylistSelectedPosNum();
	        	}
        	}
        	else if(strDialogType.compareTo("INFO") == 0)
        	{
        		// INFO mode reads the same slot that merchant SELL mode uses.
        		intLastPosNum = mStateManager.getCurrentSellSupplylistSelectedPosNum();
        	}
    		        	
	        // The id and name are stored on every bind of the selected row. The dialogs below are
	        // launched without setting them again. SupplyID must be a decimal int string.
	        mStateManager.setCurrentSupplyID(Integer.parseInt(rowdata.get("SupplyID")));
			mStateManager.setCurrentSupplyName(rowdata.get("SupplyName"));
	
	        if(tapPending && strDialogType.compareTo("INFO") == 0)
        	{
        		// INFO mode stores its position in the sell-list slot.
        		mStateManager.setCurrentSellSupplylistSelectedPosNum(selectedPos);
        	}
        	else if(tapPending && strDialogType.compareTo("MERCHANT") == 0)
        	{
	        	if(strMerchantDialogType.compareTo("BUY") == 0)
	        	{
	        		mStateManager.setCurrentBuySupplylistSelectedPosNum(selectedPos);
	            }
	        	else if(strMerchantDialogType.compareTo("SELL") == 0)
	        	{
	        		mStateManager.setCurrentSellSupplylistSelectedPosNum(selectedPos);
	        	}
        	}
           
        	// Watch for second click
        	if(tapPending && intLastPosNum == selectedPos)
        	{
        		// watch for info icon click when in info mode. Bring up the Supply info Dialog
	        	if(strDialogType.compareTo("INFO") == 0)
	        	{
        			// This is a second click. Clearing the slot makes the next bind of this row a
        			// first click again.
        			mStateManager.setCurrentSellSupplylistSelectedPosNum(-1);
        			
				    Intent myIntent = new Intent(mActivity, SupplyInfoDialog.class);         

			        mActivity.startActivity(myIntent);
	        	}
	        	// watch for info icon click when in merchant mode. Bring up the Supply Merchant Dialog
	        	else if(strDialogType.compareTo("MERCHANT") == 0)
	        	{
		        	if(strMerchantDialogType.compareTo("BUY") == 0)
		        	{
		        		mStateManager.setCurrentBuySupplylistSelectedPosNum(-1);
		            }
		        	else if(strMerchantDialogType.compareTo("SELL")== 0)
		        	{
		        		mStateManager.setCurrentSellSupplylistSelectedPosNum(-1);
		        	}
		        	

           
					Intent myIntent = new Intent(mActivity, SupplyMerchantDialog.class);         

		       		// The result returns to mActivity tagged with MERCHANT_DIALOG_REQUEST.
		       		mActivity.startActivityForResult(myIntent, MERCHANT_DIALOG_REQUEST); // Look at us starting for results.
		        
	        	}
        	}
        	else
        	{
		        // The highlight is set only on a first click.
		        row.setBackgroundColor(selectedbackgroundColor);
        	}     
        	tapPending = false;
		}
        else
        {
     	   // deselect all the rest
       	   row.setBackgroundColor(Color.parseColor("#00000000"));
        }    
        
        // get the current row's data
        Object obj = this.getItem(position);
                         
        return v;
    }

	
}

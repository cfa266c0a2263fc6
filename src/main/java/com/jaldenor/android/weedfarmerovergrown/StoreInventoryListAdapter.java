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
import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a SimpleAdapter that allows some fields within the row to be selectable.
 */
public class StoreInventoryListAdapter extends SimpleAdapter 
{
    /**
     * Request code for the merchant dialog launch. The result that comes back to mActivity carries
     * this value.
     */
    static final int MERCHANT_DIALOG_REQUEST = 99001;  // The request code

    private Context mContext;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    /**
     * -1 matches no row, because list positions start at 0. No row counts as selected until
     * setSelectedPosition is called.
     */
    private int selectedPos = -1;	// init value for not-selected
    private boolean tapPending = false;
    private StateManager mStateManager;
    private CraftingStateManager mCraftingStateManager;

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
	public StoreInventoryListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fieldData, int[] layoutResIDs)  
	{
	     super(context, data, resource, fieldData, layoutResIDs);
	     mContext = context;
	     mFieldData = fieldData;
	     mLayoutResIDs = layoutResIDs;
	     mActivity = activity;	 

	     mStateManager = new StateManager(activity);

	     mCraftingStateManager = new CraftingStateManager(activity);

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
		// notifyDataSetChanged makes the list bind its rows again. The click handling in getView
		// runs during that rebind, not in a click listener.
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
    	Intent myIntent = null;

    	// get a reference to the row
        // by inflating the row view if it does not yet exist
        View v = convertView;
        if (v == null) { 
            LayoutInflater vi =
            	(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This always inflates supplyinventory_row and ignores the resource passed to the
            // constructor. Every id in mLayoutResIDs, and SupplyRow, must exist in that layout.
            v = vi.inflate(R.layout.supplyinventory_row, null);
        }
        
        // layoutResIDs needs at least five ids, in the order image, name, type, price, amount. A
        // shorter array throws ArrayIndexOutOfBoundsException.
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

        // The first field column must hold a drawable resource id as a decimal string. A null or
        // non-numeric value makes parseInt throw NumberFormatException.
        ivSupplyImage.setBackgroundResource(Integer.parseInt(rowdata.get(mFieldData[0])));
        // These values are read by fixed key, not through mFieldData. Each row map needs ItemName,
        // ItemType, Price and AmountAvailable, or setText gets null.
        tvSupplyName.setText(rowdata.get("ItemName"));
        tvSupplyTypeCategory.setText(rowdata.get("ItemType"));
        tvBuyPrice.setText(rowdata.get("Price"));
        tvAmount.setText(rowdata.get("AmountAvailable"));
        
        // This stays -1 when the dialog type or merchant type matches none of the known strings.
        // The second-click test then cannot match any real position.
        int intLastPosNum = -1;
        // Both strings must be non-null, because compareTo is called on them below.
        String strMerchantDialogType = mStateManager.getCurrentSupplyDialogMerchantType();
        String strDialogType = mStateManager.getCurrentSupplyDialogType();

        // Watch for selection control point
        if(selectedPos == position)
        {  	
        	// set the columnn background color selected
        	int selectedbackgroundColor = Color.parseColor("#929292");
        	
        	// The previous position must be read before the new one is stored below. Reversing the
        	// order would make every first click look like a second click.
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
        		// INFO mode shares the sell-list slot with merchant SELL mode.
        		intLastPosNum = mStateManager.getCurrentSellSupplylistSelectedPosNum();
        	}
    		        	
        	if(tapPending && strDialogType.compareTo("INFO") == 0)
        	{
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
        			// Second bind of the same selected row: open the info dialog. Resetting the
        			// slot to -1 means the next selection starts again as a first click.
        			mStateManager.setCurrentSellSupplylistSelectedPosNum(-1);
        			
        			// Supply rows store id and name in StateManager. Component and Recipe rows
        			// store only the id in CraftingStateManager. The id is stored before the
        			// launch.
        			if(mStateManager.getCurrentItemType() == ItemType.Supply)
        			{
                        myIntent = new Intent(mActivity, SupplyInfoDialog.class);         
	        			
                        // ItemID must be a decimal int string.
                        mStateManager.setCurrentSupplyID(Integer.parseInt(rowdata.get("ItemID")));
	        			mStateManager.setCurrentSupplyName(rowdata.get("ItemName"));
        			}
        			else if(mStateManager.getCurrentItemType() == ItemType.Component)
        			{
                        myIntent = new Intent(mActivity, ComponentInfoDialog.class);         

                        mCraftingStateManager.setSelectedComponentID(Integer.parseInt(rowdata.get("ItemID")));
        			}
        			else if(mStateManager.getCurrentItemType() == ItemType.Recipe)
        			{
                        myIntent = new Intent(mActivity, RecipeInfoDialog.class);         

                        mCraftingStateManager.setSelectedRecipseID(Integer.parseInt(rowdata.get("ItemID")));
        			}

        			// The info dialog is started without a result, unlike the merchant dialog.
        			mActivity.startActivity(myIntent);
	        	}
	        	// watch for info icon click when in merchant mode. Bring up the Supply Merchant Dialog
	        	else if(strDialogType.compareTo("MERCHANT") == 0)
	        	{
		        	if(strMerchantDialogType.compareTo("BUY") == 0)
		        	{
		        		// Only the slot for the current merchant mode is cleared.
		        		mStateManager.setCurrentBuySupplylistSelectedPosNum(-1);
		            }
		        	else if(strMerchantDialogType.compareTo("SELL")== 0)
		        	{
		        		mStateManager.setCurrentSellSupplylistSelectedPosNum(-1);
		        	}

		        	if(mStateManager.getCurrentItemType() == ItemType.Supply)
        			{
		        		myIntent = new Intent(mActivity, SupplyMerchantDialog.class); 

	        			mStateManager.setCurrentSupplyID(Integer.parseInt(rowdata.get("ItemID")));
	        			mStateManager.setCurrentSupplyName(rowdata.get("ItemName"));
        			}
        			else if(mStateManager.getCurrentItemType() == ItemType.Component)
        			{
		        		myIntent = new Intent(mActivity, ComponentMerchantDialog.class); 

                        mCraftingStateManager.setSelectedComponentID(Integer.parseInt(rowdata.get("ItemID")));
        			}
        			else if(mStateManager.getCurrentItemType() == ItemType.Recipe)
        			{
		        		myIntent = new Intent(mActivity, RecipeMerchantDialog.class); 

                        mCraftingStateManager.setSelectedRecipseID(Integer.parseInt(rowdata.get("ItemID")));
        			}
		           
		        	// The result comes back to mActivity tagged with MERCHANT_DIALOG_REQUEST.
		        	mActivity.startActivityForResult(myIntent, MERCHANT_DIALOG_REQUEST); // Look at us starting for results.
		        
	        	}
        	}
        	else
        	{
		        // The highlight is applied only on a first click. A second click opens a dialog
		        // and leaves the background as it was.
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

package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Manages when the user clicks on a sell item.
 * Highlights the selection and sets the user into sell mode; on SmartMain it also
 * deselects any buy items that may be highlighted.
 * Implements <code>OnItemClickListener</code>
 */
final class SellItemClickListener implements AdapterView.OnItemClickListener {
	
	private GrowStoreMain store;
    private SmartMain main;
	
	SellItemClickListener(GrowStoreMain store)
	{
		this.store = store;
	}

    /**
     * Constructor
     * @param manager  <code>SmartMain</code> object reference
     */
    SellItemClickListener(SmartMain manager)
    {
        main = manager;
    }

    /**
     * Asynchronous callback that lets us know a list item was selected.
     * @param parent  adapter view that list is on
     * @param view  view selected
     * @param position  position of item selected within list
     * @param id  row id of item selected
     */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id){
		if (store != null) {
			store.sellAdapter.setSelectedPosition(position);
			
			store.session.setCurrentSupplyDialogMerchantType("SELL");
			return;
		}

        // Highlight the tapped sell row. The adapter repaints itself on the change.
        main.supplyAdapter.setSelectedPosition(position);

        // supplyListView holds the unlimited buy list set by UnlimitedSupplyLoadTask. It must
        // already hold a SupplyListAdapter2, or the cast below throws. -1 clears its highlight.
        main.session.setCurrentSupplyDialogMerchantType("SELL");
        // supply is sell so deselect any buy item that could be selected
        main.session.setCurrentBuySupplylistSelectedPosNum(-1);
        ((SupplyListAdapter2)main.supplyListView.getAdapter()).setSelectedPosition(-1);
	}  	
}

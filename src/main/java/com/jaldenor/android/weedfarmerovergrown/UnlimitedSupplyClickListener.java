package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Manages when the user clicks on a unlimited supply item.
 * Highlights the selection, sets the user into buy mode, and
 * deselects any sell items that may be highlighted.
 * Implements <code>OnItemClickListener</code>
 */
final class UnlimitedSupplyClickListener implements AdapterView.OnItemClickListener
{
    private UnlimitedSupplyLoadTask task;

    /**
     * Constructor
     * @param task  <code>UnlimitedSupplyLoadTask</code> object reference
     */
    UnlimitedSupplyClickListener(UnlimitedSupplyLoadTask task)
    {
        this.task = task;
    }

    /**
     * Asynchronous callback that lets us know a list item was selected.
     * @param parent  adapter view that list is on
     * @param view  view selected
     * @param position  position of item selected within list
     * @param id  row id of item selected
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Highlight the tapped buy row in supplyListView, which holds this task's adapter.
        task.adapter.setSelectedPosition(position);

        task.main.session.setCurrentSupplyDialogMerchantType("BUY");
        // supply is buy so deselect any sell item that could be selected
        task.main.session.setCurrentSellSupplylistSelectedPosNum(-1);
        // sellListView has no adapter until SupplyLoadTask finishes. Any exception here is
        // swallowed, so the buy selection still stands.
        try {
            ((SupplyListAdapter2)task.main.sellListView.getAdapter()).setSelectedPosition(-1);
        } catch (Exception e) {
        }

    }

}

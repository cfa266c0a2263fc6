package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Manages when the user clicks on a sell item.
 * Highlights the selection, sets the user into sell mode, and
 * deselects any buy items that may be highlighted.
 * Implements <code>OnItemClickListener</code>
 */
final class SupplyClickListener implements AdapterView.OnItemClickListener
{
    private SupplyLoadTask task;

    /**
     * Constructor
     * @param task  <code>SupplyLoadTask</code> object reference
     */
    SupplyClickListener(SupplyLoadTask task)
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
        // Highlight the sell row in sellListView, which holds this task's adapter.
        task.adapter.setSelectedPosition(position);

        // Nothing guards the cast below. supplyListView must already hold a SupplyListAdapter2, or
        // the exception leaves the click handler.
        task.main.session.setCurrentSupplyDialogMerchantType("SELL");
        // supply is sell so deselect any buy item that could be selected
        task.main.session.setCurrentBuySupplylistSelectedPosNum(-1);
        ((SupplyListAdapter2)task.main.supplyListView.getAdapter()).setSelectedPosition(-1);
    }

}

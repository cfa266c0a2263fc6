/*
 * Marks the tapped row of the sell list as selected and switches the session to selling, clearing
 * any buy-list selection at the top.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SupplyItemClickListener3 implements AdapterView.OnItemClickListener {

  private SupplyListTask3 task;

  SupplyItemClickListener3(SupplyListTask3 task) {
    this.task = task;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, final int position, long id) {
    task.adapter.setSelectedPosition(position);
    task.owner.session.setCurrentSupplyDialogMerchantType("SELL");
    // -1 stands for no buy row; the session value and the top list adapter are both reset so they
    // agree.
    task.owner.session.setCurrentBuySupplylistSelectedPosNum(-1);
    ((SupplyListAdapter2)task.owner.topList.getAdapter()).setSelectedPosition(-1);
  }
}

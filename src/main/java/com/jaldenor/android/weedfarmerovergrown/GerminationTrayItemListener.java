/*
 * Records which list row was tapped by passing its position to the host activity's seedAdapter as
 * the selected index.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class GerminationTrayItemListener implements AdapterView.OnItemClickListener {
    private GerminationTrayMain host;

    GerminationTrayItemListener(GerminationTrayMain activity) {
        host = activity;
    }

    @Override
    public final void onItemClick(AdapterView av, View view, int index, long id) {
        host.seedAdapter.setSelectedIndex(index);
    }
}

/*
 * Forwards the tapped row's position to the loader's adapter, which highlights and acts on that
 * seedling when the list redraws.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SeedlingClickListener implements AdapterView.OnItemClickListener {

	private SeedlingXmlLoader seedlingLoader;
	
	SeedlingClickListener(SeedlingXmlLoader sl) {
		seedlingLoader = sl;
	}

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
    	// The loader's adapter is null until its parse succeeds.
    	seedlingLoader.adapter.setSelectedPosition(arg2);
    }

}

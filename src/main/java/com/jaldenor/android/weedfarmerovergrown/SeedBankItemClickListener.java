package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for clicks in the seed bank cells.
 *
 */
final class SeedBankItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Reference to the primary page, holding the Seed Bank adapter.
	 */
	private SeedBankMain seedBank;
	
	/**
	 * Selects the clicked cell.
	 */
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 is the clicked row's position. It becomes the seed adapter's selected index.
		seedBank.seedAdapter.setSelectedIndex(arg2);
	}
	
	/**
	 *	Basic constructor.
	 *
	 */
	SeedBankItemClickListener(SeedBankMain seedBank) {
		this.seedBank = seedBank;
	}
}

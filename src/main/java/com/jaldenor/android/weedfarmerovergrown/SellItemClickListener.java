package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class SellItemClickListener implements AdapterView.OnItemClickListener {
	
	private GrowStoreMain store;
	
	SellItemClickListener(GrowStoreMain store)
	{
		this.store = store;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id){
		store.sellAdapter.setSelectedPosition(position);
		
		store.session.startTrade("SELL");
	}  	
}

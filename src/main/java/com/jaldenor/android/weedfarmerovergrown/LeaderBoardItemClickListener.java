/*
 * Passes each leaderboard row tap to the adapter built by the given LeaderBoardLoader, which
 * records that position as the selected one.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;

final class LeaderBoardItemClickListener implements AdapterView.OnItemClickListener {
	
	private LeaderBoardLoader loader;

	LeaderBoardItemClickListener(LeaderBoardLoader loader) {
		this.loader = loader;
	}

	public final void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {

		loader.adapter.setSelectedPosition(position);
	
	}
}

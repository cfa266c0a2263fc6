/*
 * TaskListener extension delivering a raw ArrayList through the onTradeSuppliesLoaded callback.
 */
package com.jaldenor.android.net.task;

import java.util.ArrayList;

import com.jaldenor.android.core.TaskListener;

public interface TradeSuppliesListener extends TaskListener {
	
	void onTradeSuppliesLoaded(ArrayList tradesupplies);
	
}

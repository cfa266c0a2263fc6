/*
 * TaskListener extension; SubmitTradeTask passes its ResultID value to onTradeIdSet.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface TradeIdListener extends TaskListener {
	void onTradeIdSet(int tradeid);
}

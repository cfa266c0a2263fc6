/*
 * TaskListener extension notified through onAmountChanged with one int amount.
 */
package com.jaldenor.android.net.task;

import com.jaldenor.android.core.TaskListener;

public interface AmountListener extends TaskListener {
	void onAmountChanged(int ucAmount);
}

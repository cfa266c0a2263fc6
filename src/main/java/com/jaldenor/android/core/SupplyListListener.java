/*
 * Receives the list of item maps that SupplyListTask parsed.
 */
package com.jaldenor.android.core;

import java.util.ArrayList;

public interface SupplyListListener extends TaskListener {
	public void onSupplyList(ArrayList items);
}

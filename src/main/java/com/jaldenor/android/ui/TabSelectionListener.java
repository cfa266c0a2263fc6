/*
 * Callback an Activity implements to learn which store tab, numbered from one, was chosen.
 */
package com.jaldenor.android.ui;

public interface TabSelectionListener {
	public void onTabSelected(int tabNumber);
}

/*
 * Callback contract for reporting which tab index was clicked.
 */
package com.jaldenor.android.core;

public interface ICtlTabHandler {
	public void TabClicked(int tabIndex);
}

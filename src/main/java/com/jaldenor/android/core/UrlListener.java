/*
 * Receives the URL string that UrlTask reads from the server.
 */
package com.jaldenor.android.core;

public interface UrlListener extends TaskListener {
	public void onUrlResult(String url);
}

/*
 * Receives the account field map that AccountInfoTask collects from the server.
 */
package com.jaldenor.android.core;

import java.util.HashMap;

public interface AccountInfoListener extends TaskListener {
	public void onAccountInfo(HashMap accountInfo);
}

/*
 * Receives the fields parsed from an adventure submission reply, plus TaskListener's start and
 * completion hooks.
 */
package com.jaldenor.android.net.sale;

import com.jaldenor.android.core.TaskListener;

import java.util.HashMap;

/**
 * Submit Listener interface.
 */

public interface SubmitListener extends TaskListener {
	  public void onSubmitResult(HashMap resultData);
}

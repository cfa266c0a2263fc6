/*
 * Start and completion callbacks shared by the task listener interfaces here.
 */
package com.jaldenor.android.core;

public interface TaskListener {

	public abstract void onTaskStarted();

	public abstract void onComplete(Object object);

}

package com.jaldenor.android.core;

public interface TaskListener {

	public abstract void onStart();

	public abstract void onComplete(Object object);

}

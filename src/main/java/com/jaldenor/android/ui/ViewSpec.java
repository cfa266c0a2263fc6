package com.jaldenor.android.ui;

import com.jaldenor.android.weedfarmerovergrown.R;

/**
 * Stores specifications of views into a collection.
 */
public final class ViewSpec {
	/**
	 * The id is resolved with findViewById, so it must exist in the layout being scaled.
	 */
	public int viewId;
	public boolean centerContent = true;
	/**
	 * By default content is centered and the layout params are replaced.
	 */
	public boolean skipLayout = false;

	/**
	 * Stores spec by reference.
	 * @param	id		Resource or component id to be scaled.
	 */
	public ViewSpec(int id) {
		this.viewId = id;
	}

	/**
	 * Fixed spec: the arguments are ignored, a fixed view id is used,
	 * content is not centered and layout params are skipped.
	 */
	public ViewSpec(int id, boolean centerContent, boolean skipLayout) {
		this.viewId = R.id.fixed_spec_view;
		this.centerContent = false;
		this.skipLayout = true;
	}
}

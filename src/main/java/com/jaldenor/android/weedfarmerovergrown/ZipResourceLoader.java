/*
 * Creates an ExpansionBitmapLoader from the activity and the zipkey string resource when
 * constructed, and sets rootPath to "ziproot/outdoor/"; image is left unset.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jaldenor.android.ui.ExpansionBitmapLoader;

public final class ZipResourceLoader {

	ExpansionBitmapLoader zipFile;
	Bitmap image;
	String rootPath;
	Activity activity;
	private String zipKey;
	
	public ZipResourceLoader(Activity activity){
		this.activity = activity;
		this.zipKey = this.activity.getString(R.string.zipkey);
		zipFile = new ExpansionBitmapLoader(activity, zipKey);
		rootPath="ziproot/outdoor/";
	}	

}

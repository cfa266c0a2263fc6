/*
 * Decodes bitmaps from entries of a zip expansion file. The file is opened into a static field
 * shared by every instance. The first construction opens it at the given path, and later instances
 * reuse it, so their path argument only matters while no file is open. Decoding downsamples by the
 * stored image quality level and returns null on any exception or out-of-memory error.
 */
package com.jaldenor.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;

public final class ExpansionBitmapLoader {

	/**
	 * This field stays null if opening failed, which is what isExpansionAvailable reports.
	 */
	private static ZipResourceFile expansionFile;
	private String expansionPath = "/mnt/sdcard/Android/obb/com.jaldenor.android/main.0300100.com.code4mobile.android.obb";
	private GamePrefs settings;

	public ExpansionBitmapLoader(Activity activity, String fileName) {
		if(!expansionPath.equals(fileName)) {
			expansionPath = fileName;
		}
		this.settings = new GamePrefs(activity);

		// opening zip file
		if(expansionFile == null) {
			this.openZipFile();
		}
	}

	public final void openZipFile() {
		try {
			expansionFile = new ZipResourceFile(expansionPath);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final Bitmap loadBitmap(String resourcePath) {
		return this.decodeBitmap(resourcePath);
	}

	public final Bitmap decodeBitmap(String resourcePath) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A level of 2 decodes at half the width and height, which is a quarter of the pixels.
			options.inSampleSize = this.settings.getImageQualityLevel();

			InputStream stream = ExpansionBitmapLoader.expansionFile.getInputStream(resourcePath);
			try {
				return BitmapFactory.decodeStream(stream, null, options);
			} finally {
				if(stream != null) stream.close();
			}

		} catch(IOException e) {
			e.printStackTrace();
			return null;

		} catch(Exception e) {
			e.printStackTrace();
			return null;

		} catch(OutOfMemoryError e) {
			// Running out of memory yields null like other failures, so callers must handle a null
			// bitmap.
			return null;
		}
	}

	/**
	 * True only once a zip file has been opened without an IOException.
	 */
	public final static boolean isExpansionAvailable() {
		if(expansionFile == null) return false;
		else return true;
	}
}

/*
 * Decodes bitmaps from entries of an expansion zip file, opened once at construction from a fixed
 * default path or from a path the caller gives. GetImage reads the subsampling factor stored in
 * StateManager. After an out-of-memory failure it raises that factor and saves the new value, so
 * later loads start smaller. Failures are printed and yield null, and IsFileExist tells whether
 * the zip opened at all.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;

public class ZipImageLoader {

	private String mZipFileName = "/mnt/sdcard/Android/obb/com.jaldenor.android/main.0300100.com.code4mobile.android.obb";
	private StateManager mStateManager;
	private Activity mActivity;
	private ZipResourceFile expansionFile;

	public ZipImageLoader(Activity activity){
		mStateManager = new StateManager(activity);
		mActivity = activity;
		Init();
	}

	public ZipImageLoader(Activity activity, String zipFileName){
		if (!mZipFileName.equals(zipFileName)) {
			mZipFileName = zipFileName;
		}
		mStateManager = new StateManager(activity);
		mActivity = activity;
		Init();
	}

	/**
	 * An IOException leaves expansionFile null; every later GetImage then fails inside decodeEntry
	 * and returns null.
	 */
	public void Init(){
		try {
			expansionFile = new ZipResourceFile(mZipFileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Bitmap GetImage(String imageName){
		return GetImage(imageName,4);
	}

	public Bitmap GetImage(String imageName, int qualityLevel){

		Bitmap originalBitmap = null; 
		try {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = mStateManager.getImageQualityLevel();
			// The sample size is never below 2, so every image is decoded at no more than half its
			// width and height.
			if(options.inSampleSize < 2){
				options.inSampleSize = 2;
			}

			try{
				originalBitmap = decodeEntry(imageName, options);
			}catch(OutOfMemoryError e){
				// Retry with a coarser sample size and remember it for later loads
				if(options.inSampleSize < 4){
					try{
						options.inSampleSize = options.inSampleSize + 1;
						mStateManager.setImageQualityLevel(options.inSampleSize);
						originalBitmap = decodeEntry(imageName, options);
					}catch(OutOfMemoryError e2){
						options.inSampleSize = options.inSampleSize + 1;
						mStateManager.setImageQualityLevel(options.inSampleSize);
						originalBitmap = decodeEntry(imageName, options);
					}
				}
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError Err) {
			Err.printStackTrace();
			System.gc();
		}

		return originalBitmap;
	}

	private Bitmap decodeEntry(String imageName, BitmapFactory.Options options) throws IOException {
		InputStream in = expansionFile.getInputStream(imageName);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	public boolean IsFileExist(){
		boolean isExist = expansionFile == null ? false : true;
		return isExist;
	}



}

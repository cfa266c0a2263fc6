/*
 * Turns an integer outdoor type ID into a Drawable for display. IDs 1 to 9 load a JPEG from a zip
 * archive found under the external data path. -1 gives the bundled unknown image, and 0 or any
 * other value gives the bundled spacer. The constructor builds the zip loader once from a string
 * resource path, and each call to GetOutdoorForestDrawable reuses that loader and overwrites the
 * shared loadedBitmapImage field.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.core.ZipImageLoader;

public class OutdoorForestImageSwitchBox
{

	/**
	 * Holds the bitmap from the most recent call only; every call replaces it, so it is not kept
	 * per request.
	 */
	Bitmap loadedBitmapImage;
	Activity mContext;
	String strSDCardPath;
	ZipImageLoader mZipImageLoader;
	String strFilePath;
	
	public OutdoorForestImageSwitchBox(Activity parentContext)
	{
		mContext = parentContext;
		
		strSDCardPath = mContext.getString(R.string.path_sdcard_externaldata);
		// Built once here so that every lookup reads from the same archive root taken from the
		// string resource.
		mZipImageLoader = new ZipImageLoader(parentContext, strSDCardPath);
		// Prefix inside the archive that entry names are appended to, e.g. ID 3 reads
		// "ziproot/outdoor/outdoorforest_03.jpg".
		strFilePath = "ziproot/outdoor/";
	}
	
	public Drawable GetOutdoorForestDrawable(int intOutdoorTypeID)
	{
		Resources res = mContext.getResources();
		Drawable drawImageResource;
		res.getDrawable(R.drawable.spacer);
		// The spacer is decoded as the starting value before the switch picks the real image.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		switch(intOutdoorTypeID)
		{
		
			case -1:
					// unknown type
					loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
					loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			break;	
			case 1:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_01.jpg");
			break;
			case 2:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_02.jpg");
			break;
			case 3:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_03.jpg");
			break;
			case 4:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_04.jpg");
			break;
			case 5:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_05.jpg");
			break;
			case 6:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_06.jpg");
			break;
			case 7:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_07.jpg");
			break;
			case 8:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_08.jpg");
			break;
			case 9:
					loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "outdoorforest_09.jpg");
			break;
			default:
					loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			break;		
		
		}
	
		// Wraps whichever bitmap the switch chose, passing the resources so the drawable is scaled
		// for the screen density.
		drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
	
		return drawImageResource;
	}

}

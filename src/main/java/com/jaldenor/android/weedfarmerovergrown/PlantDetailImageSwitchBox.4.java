package com.jaldenor.android.weedfarmerovergrown;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

// Picks a bitmap for a numbered growth phase from several sets of
// indica plant image files.
public class PlantDetailImageSwitchBox {

	/**
	 * Phase -1 gives the unknown image, while 0 and anything outside -1..12 give the spacer.
	 * Phases 1..12 load a file whose name holds the phase padded to two digits, so phase 3 reads
	 * "indica_4_stage_03.png". The result is kept in loadedBitmapImage, which the next call to any
	 * method in this class replaces.
	 */
	public Bitmap Indica4PlantBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		// Surrounding spaces are trimmed, so " 7 " is read as 7. An empty or non-numeric string
		// throws NumberFormatException, and null throws NullPointerException, before any image is
		// chosen.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				// Phases -1, 0 and the default decode from res only and never touch
				// mZipImageLoader or strFilePath.
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				// strFilePath is prepended with no separator, so it must end with one. For
				// example, "assets/" gives "assets/indica4/indica_4_stage_01.png". A null
				// strFilePath turns into the text "null" at the start of the path.
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_07.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_08.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_09.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_10.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_11.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_stage_12.png", imageQualityLevel);
				break;
			}
			// Phases below -1 or above 12 end up here and show the same spacer as phase 0.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same phase mapping as Indica4PlantBitmapSwitchBox, but it reads the indica_4_bud_a files.
	 */
	public Bitmap Indica4BudABitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_07.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_08.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_09.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_10.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_11.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_a_12.png", imageQualityLevel);
				break;
			}
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same phase mapping as Indica4PlantBitmapSwitchBox, but it reads the indica_4_bud_b files.
	 */
	public Bitmap Indica4BudBBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_07.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_08.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_09.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_10.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_11.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_12.png", imageQualityLevel);
				break;
			}
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same phase mapping as Indica4PlantBitmapSwitchBox, but it reads the indica_4_bud_c files.
	 */
	public Bitmap Indica4BudCBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_07.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_08.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_09.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_10.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_11.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_c_12.png", imageQualityLevel);
				break;
			}
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same phase mapping as Indica4PlantBitmapSwitchBox, except that phases 6 to 12 share the
	 * single image indica_4_male_06.png.
	 */
	public Bitmap Indica4MaleBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				// Only six male images exist, so phases 7 to 12 all show indica_4_male_06.png.
				// Adding a later male image means editing each of these cases by hand.
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_male_06.png", imageQualityLevel);
				break;
			}
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same phase mapping as Indica4PlantBitmapSwitchBox, but it reads from the indica5 folder and
	 * the indica_5_stage files.
	 */
	public Bitmap Indica5PlantBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			}
			case 0: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
			case 1: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_01.png", imageQualityLevel);
				break;
			}
			case 2: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_02.png", imageQualityLevel);
				break;
			}
			case 3: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_03.png", imageQualityLevel);
				break;
			}
			case 4: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_04.png", imageQualityLevel);
				break;
			}
			case 5: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_05.png", imageQualityLevel);
				break;
			}
			case 6: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_06.png", imageQualityLevel);
				break;
			}
			case 7: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_07.png", imageQualityLevel);
				break;
			}
			case 8: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_08.png", imageQualityLevel);
				break;
			}
			case 9: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_09.png", imageQualityLevel);
				break;
			}
			case 10: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_10.png", imageQualityLevel);
				break;
			}
			case 11: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_11.png", imageQualityLevel);
				break;
			}
			case 12: {
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_stage_12.png", imageQualityLevel);
				break;
			}
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Passed unchanged to every GetImage call, so changing it affects every image set at once.
	 */
	int imageQualityLevel = 2;
	/**
	 * Nothing in this class assigns res, mZipImageLoader or strFilePath. They must be set before
	 * any method here is called.
	 */
	ZipImageLoader mZipImageLoader;
	String strFilePath;
    Resources res;
    /**
     * Shared by all methods; each call overwrites it and returns the same reference it stores.
     */
    Bitmap loadedBitmapImage;

}

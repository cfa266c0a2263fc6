package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

/*
 * Picks a bitmap for a plant phase number from several image sets, falling
 * back to a placeholder image when the phase is unknown.
 */
public class PlantDetailImageSwitchBox {

	/**
	 * Shared by every method. Each call overwrites it with the bitmap it picks and returns that
	 * same reference, so it only ever holds the most recent result.
	 */
	Bitmap loadedBitmapImage;

	/**
	 * Source of the spacer and unknown-phase drawables. Every call decodes from it at least once,
	 * so it must be assigned before the first call.
	 */
	Resources res;

	/**
	 * Must be assigned before any method is asked for phases 1 to 12, or the GetImage call throws
	 * NullPointerException. Phases -1, 0 and out-of-range values never touch it.
	 */
	ZipImageLoader mZipImageLoader;
	
	
	/**
	 * Passed unchanged as the second argument to every GetImage call in this class.
	 */
	int imageQualityLevel = 2;

	/**
	 * Prefix joined straight onto each relative path with no separator added, so it must end with
	 * one. For example, "/data/img/" plus phase 1 of the first method gives
	 * "/data/img/indica1/indica_1_bud_c_01.png". A null prefix becomes the literal text "null" at
	 * the start of the path.
	 */
	String strFilePath;
	
	

	/**
	 * Bud C image for the first indica set. Phase -1 gives the unknown image. Phase 0 and any
	 * value outside -1..12 give the spacer. Phases 1 to 12 load the file whose two-digit suffix
	 * equals the phase, e.g. 7 -> indica_1_bud_c_07.png.
	 */
	public Bitmap Indica1BudCBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		// The text is trimmed first, so " 3 " reads as 3. Null throws NullPointerException. Empty
		// or non-numeric text throws NumberFormatException out of the method, so it returns no
		// placeholder.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
		// -1 is the only phase that shows the unknown image instead of a blank spacer.
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;

		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_06.png", imageQualityLevel);
			break;

		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_07.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_08.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_09.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_10.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_bud_c_12.png", imageQualityLevel);
			break;

		// Values below -1 or above 12 fall back to the spacer instead of failing, so callers may
		// pass phases past the last image.
		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Male image for the first indica set. It keeps the same -1, 0 and out-of-range rules as the
	 * bud C method. Phases 1 to 6 map one-to-one to files 01 to 06.
	 */
	public Bitmap Indica1MaleBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;

		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		// Phases 7 through 12 all load indica_1_male_06.png, so the male image stops changing
		// after phase 6. A separate image for a later phase needs its own path in that case.
		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_1_male_06.png", imageQualityLevel);
			break;

		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Whole-plant image for the second indica set. It follows the same phase rules. Phase N loads
	 * the file with suffix N in two digits.
	 */
	public Bitmap Indica2PlantBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;
			
		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_06.png", imageQualityLevel);
			break;

		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_07.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_08.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_09.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_10.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica1/indica_2_stage_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_12.png", imageQualityLevel);
			break;

		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}
	
	/**
	 * Bud A image for the second indica set. Phase rules are the same as the other methods, with
	 * phases 1 to 12 mapping to files 01 to 12.
	 */
	public Bitmap Indica2BudABitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
			
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;
			
		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_06.png", imageQualityLevel);
			break;

		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_07.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_08.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_09.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_10.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_a_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
				+ "indica2/indica_2_bud_a_12.png", imageQualityLevel);
			break;

		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Bud B image for the second indica set. It keeps the same phase rules and two-digit file
	 * numbering as bud A.
	 */
	public Bitmap Indica2BudBBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;
			
		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_06.png", imageQualityLevel);
			break;

		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_07.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_08.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_09.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_10.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_b_12.png", imageQualityLevel);
			break;

		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Bud C image for the second indica set. It keeps the same phase rules and two-digit file
	 * numbering as bud A and B.
	 */
	public Bitmap Indica2BudCBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		switch (intPhaseID) {
		
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;
			
		case 0:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);
			break;
	

		case 1:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_01.png", imageQualityLevel);
			break;

		case 2:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_02.png", imageQualityLevel);
			break;

		case 3:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_03.png", imageQualityLevel);
			break;

		case 4:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_04.png", imageQualityLevel);
			break;

		case 5:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_05.png", imageQualityLevel);
			break;

		case 6:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_06.png", imageQualityLevel);
			break;

		case 7:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_07.png", imageQualityLevel);
			break;

		case 8:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_08.png", imageQualityLevel);
			break;

		case 9:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_09.png", imageQualityLevel);
			break;

		case 10:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_10.png", imageQualityLevel);
			break;

		case 11:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_bud_c_12.png", imageQualityLevel);
			break;

		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

}

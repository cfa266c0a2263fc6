package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

/*
 * Picks a plant image bitmap from a phase number string, using a switch over the
 * phase number and loading the matching image from the zip file.
 */
public class PlantDetailImageSwitchBox {
	
	/**
	 * Must be assigned before any phase from 1 to 12 is requested, since those cases call GetImage
	 * on it and a null loader throws a NullPointerException.
	 */
	ZipImageLoader mZipImageLoader = null;
	
	/**
	 * Prefix joined directly to each relative image name with no separator added, so it must carry
	 * its own trailing separator if one is needed. For example "img/" and phase 3 of Sativa2BudC
	 * give "img/sativa2/sativa_2_bud_c_03.png".
	 */
	String strFilePath;
	/**
	 * Passed unchanged to every GetImage call in this class.
	 */
	int imageQualityLevel = 2;
	
	/**
	 * Shared by every method and overwritten on each call, so a caller keeps an image only through
	 * the returned reference. Concurrent calls on one instance write the same field.
	 */
	Bitmap loadedBitmapImage	= null;
	/**
	 * Used for the spacer and unknown drawables, which include phase 0, -1, any unmatched phase,
	 * and the initial decode at the top of each method.
	 */
	Resources res;

	
	/**
	 * Maps phase 1 to 12 to sativa_2_bud_c_01 through _12 from the zip. Phase 0 and any unmatched
	 * value give the spacer drawable, and -1 gives the unknown drawable.
	 */
	public Bitmap Sativa2BudCBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// The trim lets padded input such as " 3 " parse. A null string throws a
		// NullPointerException, and an empty or non-numeric string throws a NumberFormatException
		// before any image is chosen. "03" parses to 3.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        // Phase 0 and the default branch both yield the spacer, so only -1 is shown as the
	        // distinct unknown image.
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        // Image names use a two-digit, zero-padded phase, so phase 1 maps to "_01" and phase
	        // 12 maps to "_12".
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_06.png", imageQualityLevel); break;
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_07.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_08.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_09.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_10.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_11.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_c_12.png", imageQualityLevel); break;
			// The only negative value with its own image. Other negatives fall to the default
			// spacer.
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Same phase rules as Sativa2BudCBitmapSwitchBox. Phases 7 to 12 all load sativa_2_male_06, so
	 * the male image stops changing after phase 6.
	 */
	public Bitmap Sativa2MaleBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			// From here through phase 12, every case loads the _06 file.
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Same phase rules as Sativa2BudCBitmapSwitchBox, reading sativa_3_stage_01 through _12 under
	 * the sativa3 folder.
	 */
	public Bitmap Sativa3PlantBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_06.png", imageQualityLevel); break;
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_07.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_08.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_09.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_10.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_11.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_stage_12.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Same phase rules as Sativa2BudCBitmapSwitchBox, reading sativa_3_bud_a_01 through _12 under
	 * the sativa3 folder.
	 */
	public Bitmap Sativa3BudABitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_06.png", imageQualityLevel); break;
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_07.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_08.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_09.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_10.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_11.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_12.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Same phase rules as Sativa2BudCBitmapSwitchBox, reading sativa_3_bud_b_01 through _12 under
	 * the sativa3 folder.
	 */
	public Bitmap Sativa3BudBBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_06.png", imageQualityLevel); break;
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_07.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_08.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_09.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_10.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_11.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_b_12.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Same phase rules as Sativa2BudCBitmapSwitchBox, reading sativa_3_bud_c_01 through _12 under
	 * the sativa3 folder.
	 */
	public Bitmap Sativa3BudCBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_06.png", imageQualityLevel); break;
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_07.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_08.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_09.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_10.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_11.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_c_12.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}


}

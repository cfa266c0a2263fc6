package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

/**
 * Maps a phase ID string to a bitmap for several plant variants, loading
 * each image from a zip archive.
 */
public class PlantDetailImageSwitchBox {

	/**
	 * Every switch box stores its result here before returning it, so each call replaces the
	 * bitmap from the previous call. Keep the returned reference rather than reading this field
	 * later.
	 */
	Bitmap 	loadedBitmapImage;
	/**
	 * Nothing in this class assigns res, mZipImageLoader or strFilePath, so code in the same
	 * package must set all three before any switch box is called.
	 */
	Resources res;
	ZipImageLoader mZipImageLoader;
	/**
	 * The entry names are joined to this with plain concatenation, so it must already end in the
	 * archive's folder separator. For example, with "plants/", phase 3 of Sativa 4 Bud A becomes
	 * "plants/sativa4/sativa_4_bud_a_03.png".
	 */
	String strFilePath;
	
	// selects the quality image for the Zip processing
	int imageQualityLevel = 2;
	
	
	/*
	 * Switch Statements
	 * 
	 * using the ZipImageLoader class to load images out of the zip file
	 */
	
	// Sativa 3 Male Flower
	public Bitmap Sativa3MaleBitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// strPhaseID is trimmed and parsed just above, so " 5 " reads as phase 5. A null ID fails
		// on trim, and an empty or non-numeric one makes Integer.parseInt throw
		// NumberFormatException before any image is chosen. Phase -1 gives the unknown marker, 0
		// gives the spacer, and 1 to 12 give an image from the zip.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			// Every zip lookup in this class passes the same imageQualityLevel, so changing that
			// field changes the quality for all variants and phases at once.
			case 1:
				// sativa 3 male flower 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_01.png",imageQualityLevel);
				break;
			case 2:
				// sativa 3 male flower 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_02.png",imageQualityLevel);
				break;
			case 3:
				// sativa 3 male flower 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_03.png",imageQualityLevel);
				break;
			case 4:
				// sativa 3 male flower 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_04.png",imageQualityLevel);
				break;
			case 5:
				// sativa 3 male flower 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_05.png",imageQualityLevel);
				break;
			case 6:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			// The Sativa 3 male flower has only six frames, so phases 7 to 12 keep showing frame
			// 06. Adding a frame means renaming the file in these cases as well.
			case 7:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			case 8:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			case 9:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			case 10:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			case 11:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			case 12:
				// sativa 3 male flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_male_06.png",imageQualityLevel);
				break;
			// Any phase outside -1 to 12, such as 13 or -2, falls back to the spacer, the same
			// image as phase 0. The unknown marker is shown only for -1.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}
	
	// Sativa 4 Plant
	public Bitmap Sativa4PlantBitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// This follows the same phase rules as the Sativa 3 male switch, but the plant has its own
		// image for each of the twelve stages, numbered 01 to 12 to match the phase.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			case 1:
				//Sativa 4 Plant Stage 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_01.png",imageQualityLevel);
				break;
			case 2:
				//Sativa 4 Plant Stage 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_02.png",imageQualityLevel);
				break;
			case 3:
				//Sativa 4 Plant Stage 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_03.png",imageQualityLevel);
				break;
			case 4:
				//Sativa 4 Plant Stage 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_04.png",imageQualityLevel);
				break;
			case 5:
				//Sativa 4 Plant Stage 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_05.png",imageQualityLevel);
				break;
			case 6:
				//Sativa 4 Plant Stage 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_06.png",imageQualityLevel);
				break;
			case 7:
				//Sativa 4 Plant Stage 7
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_07.png",imageQualityLevel);
				break;
			case 8:
				//Sativa 4 Plant Stage 8
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_08.png",imageQualityLevel);
				break;
			case 9:
				//Sativa 4 Plant Stage 9
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_09.png",imageQualityLevel);
				break;
			case 10:
				//Sativa 4 Plant Stage 10
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_10.png",imageQualityLevel);
				break;
			case 11:
				//Sativa 4 Plant Stage 11
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_11.png",imageQualityLevel);
				break;
			case 12:
				//Sativa 4 Plant Stage 12
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_stage_12.png",imageQualityLevel);
				break;
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}

	// Sativa 4 Bud A
	public Bitmap Sativa4BudABitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// Bud A reads from the sativa4 folder like the plant stages. The Bud B and C switches are
		// identical except for the letter in the file name, so a new phase has to be added to all
		// three to keep them aligned.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			case 1:
				//Sativa 4 Bud A 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_01.png",imageQualityLevel);
				break;
			case 2:
				//Sativa 4 Bud A 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_02.png",imageQualityLevel);
				break;
			case 3:
				//Sativa 4 Bud A 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_03.png",imageQualityLevel);
				break;
			case 4:
				//Sativa 4 Bud A 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_04.png",imageQualityLevel);
				break;
			case 5:
				//Sativa 4 Bud A 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_05.png",imageQualityLevel);
				break;
			case 6:
				//Sativa 4 Bud A 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_06.png",imageQualityLevel);
				break;
			case 7:
				//Sativa 4 Bud A 7
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_07.png",imageQualityLevel);
				break;
			case 8:
				//Sativa 4 Bud A 8
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_08.png",imageQualityLevel);
				break;
			case 9:
				//Sativa 4 Bud A 9
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_09.png",imageQualityLevel);
				break;
			case 10:
				//Sativa 4 Bud A 10
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_10.png",imageQualityLevel);
				break;
			case 11:
				//Sativa 4 Bud A 11
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_11.png",imageQualityLevel);
				break;
			case 12:
				//Sativa 4 Bud A 12
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_a_12.png",imageQualityLevel);
				break;
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}
	
	// Sativa 4 Bud B
	public Bitmap Sativa4BudBBitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// Bud B uses the same phase range and folder as Bud A. Only the "_b_" part of the file
		// name differs.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			case 1:
				//Sativa 4 Bud B 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_01.png",imageQualityLevel);
				break;
			case 2:
				//Sativa 4 Bud B 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_02.png",imageQualityLevel);
				break;
			case 3:
				//Sativa 4 Bud B 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_03.png",imageQualityLevel);
				break;
			case 4:
				//Sativa 4 Bud B 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_04.png",imageQualityLevel);
				break;
			case 5:
				//Sativa 4 Bud B 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_05.png",imageQualityLevel);
				break;
			case 6:
				//Sativa 4 Bud B 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_06.png",imageQualityLevel);
				break;
			case 7:
				//Sativa 4 Bud B 7
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_07.png",imageQualityLevel);
				break;
			case 8:
				//Sativa 4 Bud B 8
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_08.png",imageQualityLevel);
				break;
			case 9:
				//Sativa 4 Bud B 9
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_09.png",imageQualityLevel);
				break;
			case 10:
				//Sativa 4 Bud B 10
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_10.png",imageQualityLevel);
				break;
			case 11:
				//Sativa 4 Bud B 11
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_11.png",imageQualityLevel);
				break;
			case 12:
				//Sativa 4 Bud B 12
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_b_12.png",imageQualityLevel);
				break;
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}
	
	// Sativa 4 Bud C
	public Bitmap Sativa4BudCBitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// Bud C uses the same phase range and folder as Bud A. Only the "_c_" part of the file
		// name differs.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			case 1:
				//Sativa 4 Bud C 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_01.png",imageQualityLevel);
				break;
			case 2:
				//Sativa 4 Bud C 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_02.png",imageQualityLevel);
				break;
			case 3:
				//Sativa 4 Bud C 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_03.png",imageQualityLevel);
				break;
			case 4:
				//Sativa 4 Bud C 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_04.png",imageQualityLevel);
				break;
			case 5:
				//Sativa 4 Bud C 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_05.png",imageQualityLevel);
				break;
			case 6:
				//Sativa 4 Bud C 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_06.png",imageQualityLevel);
				break;
			case 7:
				//Sativa 4 Bud C 7
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_07.png",imageQualityLevel);
				break;
			case 8:
				//Sativa 4 Bud C 8
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_08.png",imageQualityLevel);
				break;
			case 9:
				//Sativa 4 Bud C 9
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_09.png",imageQualityLevel);
				break;
			case 10:
				//Sativa 4 Bud C 10
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_10.png",imageQualityLevel);
				break;
			case 11:
				//Sativa 4 Bud C 11
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_11.png",imageQualityLevel);
				break;
			case 12:
				//Sativa 4 Bud C 12
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_bud_c_12.png",imageQualityLevel);
				break;
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}

	// Sativa 4 Male Flower Plant
	public Bitmap Sativa4MaleBitmapSwitchBox(final String strPhaseID){
		
		// this is the bitmap that is returned
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		
		//logic for changing the plant images
		final int intPhaseID = Integer.parseInt(strPhaseID.trim());
				
		// Unlike the plant and bud switches, which have twelve frames, this one has only six
		// distinct male flower images.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			case 1:
				//Sativa 4 Male Flower 1
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_01.png",imageQualityLevel);
				break;
			case 2:
				//Sativa 4 Male Flower 2
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_02.png",imageQualityLevel);
				break;
			case 3:
				//Sativa 4 Male Flower 3
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_03.png",imageQualityLevel);
				break;
			case 4:
				//Sativa 4 Male Flower 4
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_04.png",imageQualityLevel);
				break;
			case 5:
				//Sativa 4 Male Flower 5
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_05.png",imageQualityLevel);
				break;
			case 6:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			// As with the Sativa 3 male flower, phases 7 to 12 repeat frame 06, so the flower
			// stays on its last frame for the rest of the phase range.
			case 7:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			case 8:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			case 9:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			case 10:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			case 11:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			case 12:
				//Sativa 4 Male Flower 6
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_male_06.png",imageQualityLevel);
				break;
			// An unmatched phase shows the transparent spacer here too. Callers cannot tell an
			// out-of-range phase apart from phase 0 by the returned image.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}
}

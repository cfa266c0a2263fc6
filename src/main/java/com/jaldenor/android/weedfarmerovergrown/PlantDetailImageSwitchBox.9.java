package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

/**
 * Each switch box method turns a phase ID string into one bitmap for the plant detail page. The
 * fields res, mZipImageLoader and strFilePath are never assigned in this class, so they must be
 * set on the instance before any of these methods is called.
 */
public class PlantDetailImageSwitchBox {

	/*****************************************************************************
	 * Class Name: PlantDetailImageSwitchBox
	 * Description:
	 * 		All graphic images for use on the plant detail pages need to be loaded into 
	 * 		a bitmap and handed back to the calling function to be displayed.  This collection
	 * 		of function does the work of deciding which files need to be loaded
	 *  
	 *  Sub Functions Called:
	 *  ZipImageLoader.GetImage()
	 *  
	 *****************************************************************************/
	
	ZipImageLoader mZipImageLoader;
	
	// Variables for file loading
	Resources res;
	/**
	 * Every switch box method writes this one field and then returns it. Two calls running at once
	 * on the same instance can therefore return each other's image, so callers should keep the
	 * returned reference rather than read this field later.
	 */
	Bitmap loadedBitmapImage;           // This is the var that will get returned to the calling functions.  Holds the data
	/**
	 * This one quality level is passed for every zip image, so changing it affects all five
	 * methods at once.
	 */
	int imageQualityLevel = 2;		    // Quality level passed to ZipImageLoader.GetImage()
	/**
	 * Used as a plain prefix with no separator added, so it must end in '/'. With a prefix of
	 * "img/", phase 3 on the plant page loads "img/sativa5/sativa_5_stage_03.png".
	 */
	String strFilePath;                 // A temp var to hold the file path values
	
	// Sativa 5 Graphic Load Switches
	
	public Bitmap Sativa5PlantBitmapSwitchBox(String strPhaseID){
	 
	 // This function will in fact return a bitmap that was loaded from a compressed zip file

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default

		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// Because of trim(), " 3 " parses as 3, and "03" also parses as 3. A null ID throws
		// NullPointerException, and an empty or non-numeric ID throws NumberFormatException.
		// Neither is caught here, so the caller gets the exception instead of the spacer.
		switch (intPhaseID){
	 	// -1 is the only value that shows the "unknown" image. 0 and any value outside 1..12 show
	 	// the blank spacer instead.
	 	case -1:
	 		// Unknown resource
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
	 		break;
	 	case 0:
	 		// Nothing
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
	 		break;
	 	// Phases 1 to 12 map to zero-padded two-digit file names, so phase 1 loads
	 	// "sativa_5_stage_01.png", not "sativa_5_stage_1.png". Adding a phase needs both a new
	 	// case and a matching file in the sativa5 folder of the zip.
	 	case 1:
	 		 // Sativa 5 Stage 01 ID Large
	 		 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_01.png",imageQualityLevel);
	 		 break;
	 	 case 2:
	 		 // Sativa 5 Stage 02 ID Large
	 		 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_02.png",imageQualityLevel);
	 		 break;
	 	 case 3:
            // Sativa 5 Stage 03 ID Large
            loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_03.png",imageQualityLevel);
	 		break;
	 	 case 4:
	 		 // Sativa 5 Stage 04 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_04.png",imageQualityLevel);
	 		break;
	 	 case 5:
	 		 // Sativa 5 Stage 05 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_05.png",imageQualityLevel);
	 		break;	 		 	
	 	 case 6:
	 		 // Sativa 5 Stage 06 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_06.png",imageQualityLevel);
	 		break;	 	
	 	 case 7:
	 		 // Sativa 5 Stage 07 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_07.png",imageQualityLevel);
	 		break;	 		 	
	 	 case 8:
	 		 // Sativa 5 Stage 08 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_08.png",imageQualityLevel);
	 		break;	 	
	 	 case 9:
	 		 // Sativa 5 Stage 09 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_09.png",imageQualityLevel);
	 		break;	 	
	 	 case 10:
	 		 // Sativa 5 Stage 10 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_10.png",imageQualityLevel);
	 		break;
	 	 case 11:
	 		 // Sativa 5 Stage 11 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_11.png",imageQualityLevel);
	 		break;
	 	 case 12:
	 		 // Sativa 5 Stage 12 ID Large
	 		loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_stage_12.png",imageQualityLevel);
	 		break;
	 	 // Catches IDs below -1 and above 12 and gives them the same spacer as phase 0, so an
	 	 // out-of-range phase shows nothing rather than failing.
	 	 default:
             // Unknown resource
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
	 		break;
		}// for phase id
		
		// Done
		return loadedBitmapImage;
	
	}
	
	/**
	 * Follows the same phase rules as the plant image: -1 shows unknown, 0 and out-of-range IDs
	 * show the spacer, and 1..12 load from the zip. Only the file stem changes, so phase 7 loads
	 * "sativa5/sativa_5_bud_a_07.png".
	 */
	public Bitmap Sativa5BudABitmapSwitchBox(String strPhaseID){

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// Null, empty or non-numeric IDs throw on the parse above before any image is chosen,
		// exactly as in the plant method.
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			case 0:
				// Nothing
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;                                                                                                                                         
			case 1:
				// Sativa 5 Stage 01 bud A Large
				loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_01.png",imageQualityLevel);
				break;
			 case 2:
				 // Sativa 5 Stage 02 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_02.png",imageQualityLevel);
				 break;
			 case 3:
				 // Sativa 5 Stage 03 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_03.png",imageQualityLevel);
				 break;
		 	 case 4:
				 // Sativa 5 Stage 04 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_04.png",imageQualityLevel);
				 break;
		 	 case 5:
				 // Sativa 5 Stage 05 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_05.png",imageQualityLevel);
				 break;	 		 	
		 	 case 6:
				 // Sativa 5 Stage 06 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_06.png",imageQualityLevel);
				 break;	 	
		 	 case 7:
				 // Sativa 5 Stage 07 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_07.png",imageQualityLevel);
				 break;	 		 	
		 	 case 8:
				 // Sativa 5 Stage 08 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_08.png",imageQualityLevel);
				 break;	 	
		 	 case 9:
				 // Sativa 5 Stage 09 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_09.png",imageQualityLevel);
				 break;	 	
		 	 case 10:
				 // Sativa 5 Stage 10 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_10.png",imageQualityLevel);
				 break;
		 	 case 11:
				 // Sativa 5 Stage 11 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_11.png",imageQualityLevel);
				 break;
		 	 case 12:
				 // Sativa 5 Stage 12 bud A Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_a_12.png",imageQualityLevel);
				 break;
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Uses the same phase rules as bud A, with the stem "sativa_5_bud_b_". For example, phase 12
	 * loads "sativa5/sativa_5_bud_b_12.png".
	 */
	public Bitmap Sativa5BudBBitmapSwitchBox(String strPhaseID){

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// Null, empty or non-numeric IDs throw on the parse above before any image is chosen.
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			case 0:
				// Nothing
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			 case 1:
				 // Sativa 5 Stage 01 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_01.png",imageQualityLevel);
				 break;
			 case 2:
				 // Sativa 5 Stage 02 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_02.png",imageQualityLevel);
				 break;
			 case 3:
				 // Sativa 5 Stage 03 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_03.png",imageQualityLevel);
				 break;
		 	 case 4:
				 // Sativa 5 Stage 04 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_04.png",imageQualityLevel);
				 break;
		 	 case 5:
				 // Sativa 5 Stage 05 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_05.png",imageQualityLevel);
				 break;	 		 	
		 	 case 6:
				 // Sativa 5 Stage 06 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_06.png",imageQualityLevel);
				 break;	 	
		 	 case 7:
				 // Sativa 5 Stage 07 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_07.png",imageQualityLevel);
				 break;	 		 	
		 	 case 8:
				 // Sativa 5 Stage 08 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_08.png",imageQualityLevel);
				 break;	 	
		 	 case 9:
				 // Sativa 5 Stage 09 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_09.png",imageQualityLevel);
				 break;	 	
		 	 case 10:
				 // Sativa 5 Stage 10 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_10.png",imageQualityLevel);
				 break;
		 	 case 11:
				 // Sativa 5 Stage 11 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_11.png",imageQualityLevel);
				 break;
		 	 case 12:
				 // Sativa 5 Stage 12 bud b Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_b_12.png",imageQualityLevel);
				 break;
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Uses the same phase rules as bud A, with the stem "sativa_5_bud_c_". For example, phase 4
	 * loads "sativa5/sativa_5_bud_c_04.png".
	 */
	public Bitmap Sativa5BudCBitmapSwitchBox(String strPhaseID){

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// Null, empty or non-numeric IDs throw on the parse above before any image is chosen.
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			case 0:
				// Nothing
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			 case 1:
				 // Sativa 5 Stage 01 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_01.png",imageQualityLevel);
				 break;
			 case 2:
				 // Sativa 5 Stage 02 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_02.png",imageQualityLevel);
				 break;
			 case 3:
				 // Sativa 5 Stage 03 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_03.png",imageQualityLevel);
				 break;
		 	 case 4:
				 // Sativa 5 Stage 04 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_04.png",imageQualityLevel);
				 break;
		 	 case 5:
				 // Sativa 5 Stage 05 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_05.png",imageQualityLevel);
				 break;	 		 	
		 	 case 6:
				 // Sativa 5 Stage 06 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_06.png",imageQualityLevel);
				 break;	 	
		 	 case 7:
				 // Sativa 5 Stage 07 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_07.png",imageQualityLevel);
				 break;	 		 	
		 	 case 8:
				 // Sativa 5 Stage 08 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_08.png",imageQualityLevel);
				 break;	 	
		 	 case 9:
				 // Sativa 5 Stage 09 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_09.png",imageQualityLevel);
				 break;	 	
		 	 case 10:
				 // Sativa 5 Stage 10 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_10.png",imageQualityLevel);
				 break;
		 	 case 11:
				 // Sativa 5 Stage 11 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_11.png",imageQualityLevel);
				 break;
		 	 case 12:
				 // Sativa 5 Stage 12 bud c Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_bud_c_12.png",imageQualityLevel);
				 break;
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Male images share the rules of the other switch boxes: -1 shows unknown, and 0 and
	 * out-of-range IDs show the spacer. Phases 1 to 6 load the matching
	 * "sativa5/sativa_5_male_NN.png", so phase 2 loads "sativa_5_male_02.png".
	 */
	public Bitmap Sativa5MaleBitmapSwitchBox(String strPhaseID){

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// Null, empty or non-numeric IDs throw on the parse above before any image is chosen.
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			case 0:
				// Nothing
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			 case 1:
				 // Sativa 5 Stage 01 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_01.png",imageQualityLevel);
				 break;
			 case 2:
				 // Sativa 5 Stage 02 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_02.png",imageQualityLevel);
				 break;
			 case 3:
				 // Sativa 5 Stage 03 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_03.png",imageQualityLevel);
				 break;
		 	 case 4:
				 // Sativa 5 Stage 04 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_04.png",imageQualityLevel);
				 break;
		 	 case 5:
				 // Sativa 5 Stage 05 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_05.png",imageQualityLevel);
				 break;	 		 	
		 	 case 6:
				 // Sativa 5 Stage 06 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;	 	
		 	 case 7:
				 // Sativa 5 Stage 07 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;	 		 	
		 	 case 8:
				 // Sativa 5 Stage 08 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;	 	
		 	 case 9:
				 // Sativa 5 Stage 09 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;	 	
		 	 case 10:
				 // Sativa 5 Stage 10 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;
		 	 case 11:
				 // Sativa 5 Stage 11 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;
		 	 case 12:
				 // Sativa 5 Stage 12 male Large
				 loadedBitmapImage=mZipImageLoader.GetImage(strFilePath+"sativa5/sativa_5_male_06.png",imageQualityLevel);
				 break;
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id
		// Done

		return loadedBitmapImage;

	}




}

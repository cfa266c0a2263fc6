package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

/*
 * Chooses a bitmap for a plant phase, switching on the phase number parsed
 * from a string and loading the matching image from a zip archive or a default resource.
 */
public class PlantDetailImageSwitchBox
{
	// Zip Image Loader
	ZipImageLoader mZipImageLoader;
	
	// File Path
	String strFilePath;
	
	// Quality Level
	int imageQualityLevel = 2;
	
	// Bitmap loaded for the requested phase
	Bitmap loadedBitmapImage;
	/**
	 * Must be set before any switch method is called, because every call decodes the spacer from
	 * it first. mZipImageLoader and strFilePath are only needed for phases 1 through 12.
	 * loadedBitmapImage holds just the most recent result, and each call overwrites it.
	 */
	Resources res;
	
	/**
	 **  Retrieve Indica Picture 2 Male
	 **/
	public Bitmap Indica2MaleBitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				// Phase -1 is the only value that yields the unknown image. Any other value
				// outside 1 to 12 falls to the spacer. Input reaches this switch only after trim
				// and Integer.parseInt, so " -1 " matches here. A null argument throws
				// NullPointerException. An empty, non-numeric or out-of-int-range string throws
				// NumberFormatException before any case is chosen.
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				// Phase 0 gives the same spacer as the default branch, so no archive read happens
				// for it.
				break;
				
			// Phase 01 
			case 1:
				// Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_01.png", imageQualityLevel);
				// The archive path is plain concatenation with no separator added, so strFilePath
				// must carry its own trailing slash. With "plants/" this reads
				// "plants/indica2/indica_2_male_01.png". Whatever GetImage returns for this path
				// is handed straight back to the caller.
				break;
			
			// Phase 02 
			case 2:
				// Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Male
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				// From phase 6 on, the indica 2 male set stops advancing. Phases 6 through 12 all
				// load indica_2_male_06.png, so adding a later male image means editing each of
				// those cases.
				break;
				
			// Phase 07
			case 7:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				// Phases above 12 and below -1 land here and show the spacer instead of throwing.
				// Only the parse step above can fail.
				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	
	/**
	 **  Retrieve Indica Picture 3 Plant
	 **/
	public Bitmap Indica3PlantBitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				// Same mapping as the other methods: -1 gives the unknown image, 0 and
				// out-of-range values give the spacer, and 1 to 12 each read one archive image.
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_01.png", imageQualityLevel);
				// Unlike the male sets, every phase 1 to 12 here has its own file, e.g. phase 10
				// reads indica3/indica_3_stage_10.png. The phase number is zero-padded to two
				// digits in the name, and Integer.parseInt treats "07" and "7" alike, so both
				// reach case 7.
				break;
			
			// Phase 02 
			case 2:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_06.png", imageQualityLevel);
				break;
				
			// Phase 07
			case 7:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_07.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_08.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_09.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_10.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_11.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_stage_12.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
		
	/**
	 **  Retrieve Indica Picture 3 Bud A
	 **/
	public Bitmap Indica3BudABitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_01.png", imageQualityLevel);
				// Bud A file names follow the phase number directly, in the indica3 folder. Phase
				// 3 reads indica3/indica_3_bud_a_03.png, and phase 12 reads
				// indica3/indica_3_bud_a_12.png.
				break;
			
			// Phase 02 
			case 2:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_06.png", imageQualityLevel);
				break;
				
			// Phase 07
			case 7:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_07.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_08.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_09.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_10.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_11.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_a_12.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	
	/**
	 **  Retrieve Indica Picture 3 Bud B
	 **/
	public Bitmap Indica3BudBBitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_01.png", imageQualityLevel);
				// Bud B images come from the indica1 folder, while their file names keep the
				// indica_3_bud_b prefix. Both parts of the path must match the archive layout,
				// e.g. phase 2 reads indica1/indica_3_bud_b_02.png.
				break;
			
			// Phase 02 
			case 2:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_06.png", imageQualityLevel);
				break;
				
			// Phase 07
			case 7:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_07.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_08.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_09.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_10.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_11.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_3_bud_b_12.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	
	/**
	 **  Retrieve Indica Picture 3 Bud C
	 **/
	public Bitmap Indica3BudCBitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_01.png", imageQualityLevel);
				// Bud C mirrors the Bud A layout, using the bud_c prefix in the indica3 folder,
				// e.g. phase 5 reads indica3/indica_3_bud_c_05.png.
				break;
			
			// Phase 02 
			case 2:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_06.png", imageQualityLevel);
				break;
				
			// Phase 07
			case 7:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_07.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_08.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_09.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_10.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_11.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_c_12.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	
	
	/**
	 **  Retrieve Indica Picture 3 Male
	 **/
	public Bitmap Indica3MaleBitmapSwitchBox(String strPhaseID)
	{
		// Default
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Set Phase ID
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// Switch Bitmap Source
		switch(intPhaseID)
		{
			// Unknown Phase
			case -1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);	
	
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_01.png", imageQualityLevel);
				// The indica 3 male set reads from the indica3 folder. Its distinct images end at
				// phase 6, matching the indica 2 male set.
				break;
			
			// Phase 02 
			case 2:
				// Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Male
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				// As with the indica 2 male set, phases 6 through 12 all reuse
				// indica_3_male_06.png. Only phases 1 to 6 have distinct male images.
				break;
				
			// Phase 07
			case 7:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	
}

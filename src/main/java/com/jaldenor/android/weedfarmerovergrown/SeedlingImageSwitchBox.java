package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.core.ZipImageLoader;

/**
 * Stores all possible game image file locations for seedling stage images and returns
 * the correct image depending on the seedling type ID and phase.
 */

public class SeedlingImageSwitchBox {

	Activity mContext;
	String strSDCardPath; 
	ZipImageLoader mZipImageLoader;
	
	String strFilePath;
	/**
	 * Every method below overwrites this field on each call, so it holds only the bitmap from the
	 * latest lookup. The top-level method stores the same result again after the per-type method
	 * has already set it.
	 */
	Bitmap loadedBitmapImage;
	
	/**
	 * The activity is kept for resource access. The external-data path is read from a string
	 * resource once and handed to the zip loader, so a changed resource value only affects
	 * instances created afterwards.
	 */
	public SeedlingImageSwitchBox(Activity parentContext) {
		mContext = parentContext;
		strSDCardPath = mContext.getString(R.string.path_sdcard_externaldata); 
		mZipImageLoader = new ZipImageLoader(parentContext, strSDCardPath);
		// TODO: Get rid of hardcoded path reference here, use a variable or something.
		strFilePath = "ziproot/seedlings/";
	}
	
	/**
	 * Returns the drawable for a plant type and growth stage, both given as decimal strings. The
	 * type is resolved first, and the stage is only parsed by the per-type method it selects.
	 */
	public Drawable GetSeedlingResourceByPlantType(String strPlantTypeID, String strStageNum) {
		
		Resources res = mContext.getResources();
		// Start with smallest possible resource as the default in case we end up unable to choose one. Assume it will be overwritten.
		Drawable drawImageResource = mContext.getResources().getDrawable(R.drawable.spacer); 
		// Every switch branch below reassigns the field, so the spacer decoded here stays in it
		// only when the parse throws.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Parsing throws NumberFormatException for empty or non-numeric text and
		// NullPointerException for null, so only well-formed integers reach the switch and its
		// default branch. The trim lets leading and trailing whitespace through.
		int intPlantTypeID = Integer.parseInt(strPlantTypeID.trim());
		
		// Type IDs 1 to 5 select the Indica methods and 6 to 10 the Sativa methods. -1 shows the
		// unknown image, and 0 or any other integer shows the blank spacer.
		switch (intPlantTypeID) {
		
			case -1: // Unknown
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
		
			case 0: // No Seedling Planted, return transparent image file etc.
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		
			case 1: // Indica #1
				// The stage string is passed on unparsed and is only checked inside the per-type
				// methods, so a malformed stage with type -1, 0 or an unlisted type still returns
				// an image instead of throwing.
				loadedBitmapImage = Indica1SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 2: // Indica #2
				loadedBitmapImage = Indica2SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 3: // Indica #3
				loadedBitmapImage = Indica3SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 4: // Indica #4
				loadedBitmapImage = Indica4SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 5: // Indica #5
				loadedBitmapImage = Indica5SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 6: // Sativa #1
				loadedBitmapImage = Sativa1SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 7: // Sativa #2
				loadedBitmapImage = Sativa2SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 8: // Sativa #3
				loadedBitmapImage = Sativa3SeedlingBitmapSwitchBox(strStageNum);
				break;

			case 9: // Sativa #4
				loadedBitmapImage = Sativa4SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			case 10: // Sativa #5
				loadedBitmapImage = Sativa5SeedlingBitmapSwitchBox(strStageNum);
				break;
				
			// Includes 11 and above and anything below -1.
			default: // Default to no planted seedling for now (no crazy exploding with invalid data/errors)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		
		}
		
		// Passing the Resources lets the BitmapDrawable use the screen density. On every path the
		// drawable loaded earlier through getDrawable is replaced here, and a new BitmapDrawable
		// is built on each call, even for the spacer.
		drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		return drawImageResource;
	}
	
	/**
	 * Maps a stage number to an Indica 1 bitmap. The nine methods that follow share this layout
	 * and differ only in folder and file prefix, so adding a stage means adding a case to all ten.
	 */
	public Bitmap Indica1SeedlingBitmapSwitchBox(String strPhaseID) { // Indica #1
		
		Resources res = mContext.getResources();
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Valid stages are 1 to 8, plus -1 for the unknown image and 0 for the blank spacer. Any
		// other integer, such as 9, gives the spacer rather than failing.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			// Stage -1 shows the same unknown image as type -1, so an unknown stage looks the same
			// as an unknown plant.
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "Indica 1"
				// Entry names are the seedlings prefix plus a per-type folder and a two-digit
				// stage, so stage 3 here reads
				// "ziproot/seedlings/indica1/indica_1_seedling_stage_03.png". Renaming entries in
				// the archive means changing these literals in all ten methods. Whatever GetImage
				// returns is passed back unchanged, with no fallback to the spacer here.
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "Indica 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_seedling_stage_08.png");
				break;
			
			// Covers stages above 8 and below -1.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the indica2 folder.
	 */
	public Bitmap Indica2SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "Indica 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the indica3 folder.
	 */
	public Bitmap Indica3SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "Indica 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the indica4 folder.
	 */
	public Bitmap Indica4SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "Indica 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the indica5 folder.
	 */
	public Bitmap Indica5SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "Indica 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}

	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the sativa1 folder,
	 * reached by type ID 6.
	 */
	public Bitmap Sativa1SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "sativa 1"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the sativa2 folder,
	 * reached by type ID 7.
	 */
	public Bitmap Sativa2SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "sativa 2"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the sativa3 folder,
	 * reached by type ID 8.
	 */
	public Bitmap Sativa3SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "sativa 3"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the sativa4 folder,
	 * reached by type ID 9.
	 */
	public Bitmap Sativa4SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "sativa 4"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Same stage rules as Indica1SeedlingBitmapSwitchBox; images come from the sativa5 folder,
	 * reached by type ID 10.
	 */
	public Bitmap Sativa5SeedlingBitmapSwitchBox(String strPhaseID) {
		
		Resources res = mContext.getResources();
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0: // Default (No seedling planted here, return blank image file)
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			case 1: // Seedling Image #01, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_01.png");
				break;
		
			case 2: // Seedling Image #02, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_02.png");
				break;
		
			case 3: // Seedling Image #03, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_03.png");
				break;
		
			case 4: // Seedling Image #04, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_04.png");
				break;
		
			case 5: // Seedling Image #05, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_05.png");
				break;
			
			case 6: // Seedling Image #06, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_06.png");
				break;
		
			case 7: // Seedling Image #07, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_07.png");
				break;
		
			case 8: // Seedling Image #08, type "sativa 5"
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_seedling_stage_08.png");
				break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		
		return loadedBitmapImage;
	}
}

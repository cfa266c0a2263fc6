package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

// Chooses a plant image bitmap for a given phase ID, loading it from the zip image loader or from resources.
public class PlantDetailImageSwitchBox { 

	/**
	 * Each call overwrites this shared field with its own result. Callers should keep the returned
	 * reference rather than read the field later.
	 */
	Bitmap loadedBitmapImage;
	
	/**
	 * This must be set before any method is called with phase 1 to 12. Those branches dereference
	 * it, and a null value throws NullPointerException.
	 */
	ZipImageLoader mZipImageLoader;
	/**
	 * This is joined directly in front of the "sativa1/" or "sativa2/" folder names with no
	 * separator added, so it must already end with any separator the zip paths need.
	 */
	String strFilePath;
	
	/**
	 * Every zip lookup in this class passes this same level to GetImage.
	 */
	int imageQualityLevel = 2;
	
	/**
	 * Every method decodes from these resources, even for phases that end up loading from the zip.
	 * It must be assigned before first use.
	 */
	Resources res;	
	
    /**
     * Maps a phase ID to the sativa 1 "bud b" image. Phases 1 to 12 come from the zip, -1 gives
     * the unknown image, and 0 or any other number gives the spacer.
     */
    public Bitmap Sativa1BudBBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// Integer.parseInt throws NumberFormatException for anything that is not a plain decimal
		// integer, and a null strPhaseID throws NullPointerException. trim() only allows
		// surrounding whitespace, so " 7 " parses to 7.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			// The phase number becomes a two-digit, zero-padded file suffix. For example, phase 1
			// gives "_01" and phase 12 gives "_12".
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_06.png",imageQualityLevel);
			break;
		case 7: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_07.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_08.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_09.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_10.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_11.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_b_12.png",imageQualityLevel);
			break;

		// A phase of -1 is the only value that shows the unknown placeholder instead of the blank
		// spacer.
		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		// Any phase outside -1 to 12, such as 13 or -5, falls back to the spacer, just like phase
		// 0.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    
    /**
     * Same phase mapping as the sativa 1 "bud b" method, but it uses the "bud c" file names in the
     * sativa1 folder.
     */
    public Bitmap Sativa1BudCBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_06.png",imageQualityLevel);
			break;
		case 7: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_07.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_08.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_09.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_10.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_11.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_bud_c_12.png",imageQualityLevel);
			break;

		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    /**
     * Maps a phase ID to the sativa 1 male image. Phases 1 to 6 each have their own file, phases 7
     * to 12 reuse the phase 6 file, -1 gives the unknown image, and anything else gives the
     * spacer.
     */
    public Bitmap Sativa1MaleBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 7: 
			// From phase 7 up, the male series repeats the phase 6 image, so phases 6 through 12
			// all load sativa_1_male_06.png. Only phases 1 to 6 have their own male image.
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_male_06.png",imageQualityLevel);
			break;

		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    
    /**
     * Maps a phase ID to the whole-plant sativa 2 stage image from the sativa2 folder. For
     * example, phase 4 loads strFilePath + "sativa2/sativa_2_stage_04.png".
     */
    public Bitmap Sativa2PlantBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_06.png",imageQualityLevel);
			break;
		case 7: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_07.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_08.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_09.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_10.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_11.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_stage_12.png",imageQualityLevel);
			break;

		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    
    /**
     * Maps a phase ID to the sativa 2 "bud a" image. Phases 1 to 12 come from the zip, -1 gives
     * the unknown image, and everything else gives the spacer.
     */
    public Bitmap Sativa2BudABitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_06.png",imageQualityLevel);
			break;
		case 7: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_07.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_08.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_09.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_10.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_11.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_a_12.png",imageQualityLevel);
			break;

		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    /**
     * Maps a phase ID to the sativa 2 "bud b" image. It uses the same ranges as the other methods:
     * 1 to 12 from the zip, -1 unknown, and everything else spacer.
     */
    public Bitmap Sativa2BudBBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_01.png",imageQualityLevel);
			break;
		case 2:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_02.png",imageQualityLevel);
			break;
		case 3:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_03.png",imageQualityLevel);
			break;
		case 4:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_04.png",imageQualityLevel);
			break;
		case 5: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_05.png",imageQualityLevel);
			break;
		case 6:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_06.png",imageQualityLevel);
			break;
		case 7: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_07.png",imageQualityLevel);
			break;
		case 8:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_08.png",imageQualityLevel);
			break;
		case 9:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_09.png",imageQualityLevel);
			break;
		case 10: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_10.png",imageQualityLevel);
			break;
		case 11:  
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_11.png",imageQualityLevel);
			break;
		case 12: 
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_bud_b_12.png",imageQualityLevel);
			break;

		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    
}

package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.core.ZipImageLoader;

//all plant asset files in this app are zipped up
//1) "ziproot/plants/" is the root folder of the plant and bud images
//2) "indica1/" plus the stage file name is the second part of the asset path

public class PlantDetailImageSwitchBox 
{	
	 /**
	  * Shared by every Get method and overwritten on each call. The helper methods assign it and
	  * also return it, so after a call it always points at the bitmap behind the last Drawable
	  * handed out.
	  */
	 Bitmap loadedBitmapImage;
	 ZipImageLoader mZipImageLoader;
	 String strSDCardPath;
	 Activity mContext;
	 Resources res;
	 String strFilePath;
	 
	 
	 //quality level passed on to ZipImageLoader when loading images
	 int imageQualityLevel = 2;


	/**
	 * zipPath locates the zip file for ZipImageLoader. strFilePath is the folder prefix inside
	 * that zip, and it is prepended to every entry name.
	 */
	public PlantDetailImageSwitchBox(Activity context, String zipPath) 
	{
		res = context.getResources();
		
		strSDCardPath = zipPath;
		//pass on active context and sd path to ZipImageLoader object
		mZipImageLoader = new ZipImageLoader(context, strSDCardPath);
		
		//where plant and bud images are located in raw images zip file
		strFilePath = "ziproot/plants/";
		
	} //end constructor	
	
	
	/**
	 * Recycles only the bitmap held in loadedBitmapImage, which is the one behind the most
	 * recently returned Drawable. After this call, that Drawable must not be drawn again, because
	 * Android throws when it draws a recycled bitmap. The field is not cleared, so a later Get
	 * call simply replaces it.
	 */
	public void GC() 
	{

		if(loadedBitmapImage != null)
		{
			loadedBitmapImage.recycle();
		}		
	
	} //end GC method

	
	/**
	 * Plant types 1 to 5 map to indica 1 to 5, and 6 to 10 map to sativa 1 to 5. -1 shows the
	 * unknown image, and 0 or any other value shows the spacer. The stage string is only parsed
	 * inside the strain helper.
	 */
	public Drawable GetPlantImageSwitchbox(String strPlantTypeID, String strStageNum)
	{
		// A null id throws NullPointerException on trim. An empty or non-numeric id throws
		// NumberFormatException from parseInt. Neither is caught here.
		int intPlantTypeID;
		
		res.getDrawable(R.drawable.spacer);		
		// The spacer is decoded first so the field holds a bitmap before parsing. Every branch
		// below then replaces it.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		
		
		//ids are trimmed so that padded values still parse
		intPlantTypeID = Integer.parseInt(strPlantTypeID.trim());
		
		switch (intPlantTypeID)
		{
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			case 1:
				loadedBitmapImage = Indica1PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 2:
				loadedBitmapImage = Indica2PlantBitmapSwitchBox(strStageNum);
				
			break;	
			case 3:
				loadedBitmapImage = Indica3PlantBitmapSwitchBox(strStageNum);
				
			break;	
			case 4:
				loadedBitmapImage = Indica4PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 5:
				loadedBitmapImage = Indica5PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 6:
				loadedBitmapImage = Sativa1PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 7:
				loadedBitmapImage = Sativa2PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 8:
				loadedBitmapImage = Sativa3PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 9:
				loadedBitmapImage = Sativa4PlantBitmapSwitchBox(strStageNum);
				
			break;
			case 10:
				loadedBitmapImage = Sativa5PlantBitmapSwitchBox(strStageNum);
				
			break;
			
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
			break;
			
		} //end switch
		

		// Passing res lets the drawable scale the bitmap for the screen density of these
		// resources.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		
		return drawImageResource;
		

	} //end GetPlantImageSwitchbox method
	
	
	/**
	 * The flower type picks the image set: 1 is bud A, 2 is bud B, 3 is bud C, and 9 is male.
	 * Plant type 1 to 10 then picks the strain, mapped the same way as for plant images. Any other
	 * flower type, and any plant type outside 1 to 10 (including -1), gives the spacer. A null or
	 * non-numeric id throws, as in GetPlantImageSwitchbox.
	 */
	public Drawable GetBudImageSwitchBox(String strPlantTypeID, String strFlowerTypeID, String strStageNum)
	{
		int intPlantTypeID;
		int intFlowerTypeID;		
		
		res.getDrawable(R.drawable.spacer);
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPlantTypeID = Integer.parseInt(strPlantTypeID.trim());
		// The flower id is parsed even when the plant id alone would give the spacer, so a bad
		// flower id still throws.
		intFlowerTypeID = Integer.parseInt(strFlowerTypeID.trim());
		
		// Flower types 4 to 8 have no case and fall to the spacer, like any other unlisted value.
		switch (intFlowerTypeID)
		{
			case 1:
				switch (intPlantTypeID)
				{
					case 1:
						loadedBitmapImage = Indica1BudABitmapSwitchBox(strStageNum);
						
					break;
					case 2:
						loadedBitmapImage = Indica2BudABitmapSwitchBox(strStageNum);
						
					break;	
					case 3:
						loadedBitmapImage = Indica3BudABitmapSwitchBox(strStageNum);
						
					break;	
					case 4:
						loadedBitmapImage = Indica4BudABitmapSwitchBox(strStageNum);
						
					break;
					case 5:
						loadedBitmapImage = Indica5BudABitmapSwitchBox(strStageNum);
						
					break;
					case 6:
						loadedBitmapImage = Sativa1BudABitmapSwitchBox(strStageNum);
						
					break;
					case 7:
						loadedBitmapImage = Sativa2BudABitmapSwitchBox(strStageNum);
						
					break;
					case 8:
						loadedBitmapImage = Sativa3BudABitmapSwitchBox(strStageNum);
						
					break;
					case 9:
						loadedBitmapImage = Sativa4BudABitmapSwitchBox(strStageNum);
						
					break;
					case 10:
						loadedBitmapImage = Sativa5BudABitmapSwitchBox(strStageNum);
						
					break;
					
					
					// Plant type -1 has no unknown-image case in the bud lookups, unlike
					// GetPlantImageSwitchbox, so it shows the spacer here.
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			case 2:
				switch (intPlantTypeID)
				{
					case 1:
						loadedBitmapImage = Indica1BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 2:
						loadedBitmapImage = Indica2BudBBitmapSwitchBox(strStageNum);
						
					break;	
					case 3:
						loadedBitmapImage = Indica3BudBBitmapSwitchBox(strStageNum);
						
					break;	
					case 4:
						loadedBitmapImage = Indica4BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 5:
						loadedBitmapImage = Indica5BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 6:
						loadedBitmapImage = Sativa1BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 7:
						loadedBitmapImage = Sativa2BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 8:
						loadedBitmapImage = Sativa3BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 9:
						loadedBitmapImage = Sativa4BudBBitmapSwitchBox(strStageNum);
						
					break;
					case 10:
						loadedBitmapImage = Sativa5BudBBitmapSwitchBox(strStageNum);
						
					break;
					
					
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			case 3:
				switch (intPlantTypeID)
				{
					case 1:
						loadedBitmapImage = Indica1BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 2:
						loadedBitmapImage = Indica2BudCBitmapSwitchBox(strStageNum);
						
					break;	
					case 3:
						loadedBitmapImage = Indica3BudCBitmapSwitchBox(strStageNum);
						
					break;	
					case 4:
						loadedBitmapImage = Indica4BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 5:
						loadedBitmapImage = Indica5BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 6:
						loadedBitmapImage = Sativa1BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 7:
						loadedBitmapImage = Sativa2BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 8:
						loadedBitmapImage = Sativa3BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 9:
						loadedBitmapImage = Sativa4BudCBitmapSwitchBox(strStageNum);
						
					break;
					case 10:
						loadedBitmapImage = Sativa5BudCBitmapSwitchBox(strStageNum);
						
					break;
					
					
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			
			// 9 is the male set, not a fourth bud letter. It uses the Male helpers for each
			// strain.
			case 9:
				switch (intPlantTypeID)
				{
					case 1:
						loadedBitmapImage = Indica1MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 2:
						loadedBitmapImage = Indica2MaleBitmapSwitchBox(strStageNum);
						
					break;	
					case 3:
						loadedBitmapImage = Indica3MaleBitmapSwitchBox(strStageNum);
						
					break;	
					case 4:
						loadedBitmapImage = Indica4MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 5:
						loadedBitmapImage = Indica5MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 6:
						loadedBitmapImage = Sativa1MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 7:
						loadedBitmapImage = Sativa2MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 8:
						loadedBitmapImage = Sativa3MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 9:
						loadedBitmapImage = Sativa4MaleBitmapSwitchBox(strStageNum);
						
					break;
					case 10:
						loadedBitmapImage = Sativa5MaleBitmapSwitchBox(strStageNum);
						
					break;
					
					
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
			break;
			
		} //end switch		

		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		
		return drawImageResource;
		

	} //end Get Bud Image method	

	
	/**
	 * Phases 1 to 12 load the zipped stage image, with the phase zero-padded to two digits in the
	 * file name. For example, phase 7 loads "ziproot/plants/indica1/indica_1_stage_07.png". -1
	 * gives the unknown image, and 0 or anything above 12 gives the spacer.
	 */
	public Bitmap Indica1PlantBitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		
		// -1 and 0 are checked before the zip cases, so they never reach ZipImageLoader.
		switch (intPhaseID)
		{
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			case 1:
				// Whatever ZipImageLoader returns for this path is passed straight back without a
				// check. The path is strFilePath plus the strain folder plus the file name.
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_01.png", imageQualityLevel);
			break;
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_02.png", imageQualityLevel);
			break;
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_03.png", imageQualityLevel);
			break;
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_04.png", imageQualityLevel);
			break;
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_05.png", imageQualityLevel);
			break;
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_06.png", imageQualityLevel);
			break;
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_07.png", imageQualityLevel);
			break;
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_08.png", imageQualityLevel);
			break;
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_09.png", imageQualityLevel);
			break;
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_10.png", imageQualityLevel);
			break;
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_11.png", imageQualityLevel);
			break;
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_stage_12.png", imageQualityLevel);
			break;

			// This is the last branch, so it needs no break. Adding a case after it means adding
			// one here.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Get Indica 1 Bitmap Image Switchbox method	
	

	/**
	 * Same phase rules as Indica1PlantBitmapSwitchBox, but it reads the bud_a files. For example,
	 * phase 12 loads "indica1/indica_1_bud_a_12.png" under ziproot/plants/.
	 */
	public Bitmap Indica1BudABitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;

		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		
		switch (intPhaseID)
		{
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_01.png", imageQualityLevel);
			break;
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_02.png", imageQualityLevel);
			break;
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_03.png", imageQualityLevel);
			break;
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_04.png", imageQualityLevel);
			break;
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_05.png", imageQualityLevel);
			break;
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_06.png", imageQualityLevel);
			break;
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_07.png", imageQualityLevel);
			break;
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_08.png", imageQualityLevel);
			break;
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_09.png", imageQualityLevel);
			break;
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_10.png", imageQualityLevel);
			break;
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_11.png", imageQualityLevel);
			break;
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_a_12.png", imageQualityLevel);
			break;

			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Indica1BudABitmapSwitchBox method	


	/**
	 * Same phase rules as Indica1PlantBitmapSwitchBox, but it reads the bud_b files. For example,
	 * phase 3 loads "indica1/indica_1_bud_b_03.png" under ziproot/plants/.
	 */
	public Bitmap Indica1BudBBitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;

		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		
		switch (intPhaseID)
		{
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_01.png", imageQualityLevel);
			break;
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_02.png", imageQualityLevel);
			break;
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_03.png", imageQualityLevel);
			break;
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_04.png", imageQualityLevel);
			break;
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_05.png", imageQualityLevel);
			break;
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_06.png", imageQualityLevel);
			break;
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_07.png", imageQualityLevel);
			break;
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_08.png", imageQualityLevel);
			break;
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_09.png", imageQualityLevel);
			break;
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_10.png", imageQualityLevel);
			break;
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_11.png", imageQualityLevel);
			break;
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_bud_b_12.png", imageQualityLevel);
			break;

			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Indica1BudBBitmapSwitchBox method
	

	
}

/*
 * Turns plant-type, flower-type and growth-phase ids, passed as strings, into images for a plant
 * detail screen. GetPlantImageSwitchbox and GetBudImageSwitchBox parse the type ids, pick one of
 * fifty per-strain methods (ten plant sets, and forty flower sets for bud A, B, C and male), and
 * wrap the Bitmap they return in a BitmapDrawable. Each per-strain method parses the phase and
 * maps -1 to the packaged i_120x120_unknown drawable, maps 0 and any value outside -1 to 12 to the
 * packaged spacer drawable, and maps 1 to 12 to a PNG path under ziproot/plants/ that is passed to
 * ZipImageLoader.GetImage with imageQualityLevel. Every method writes its result into the shared
 * loadedBitmapImage field before returning it, and GC recycles whatever that field holds, so GC
 * reaches only the bitmap from the most recent call. The constructor must run first, because it
 * sets the Resources, the loader and the path prefix that every other method reads.
 */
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
	  * Holds the bitmap chosen by whichever method ran last. The two Drawable getters and every
	  * per-strain method overwrite it, and a getter assigns a per-strain method's return value
	  * back into it, so after any public call it holds the same bitmap that the returned drawable
	  * wraps. GC recycles whatever this field holds at that moment.
	  */
	 Bitmap loadedBitmapImage;
	 /**
	  * Created once in the constructor from the activity and the zip path. Every phase from 1 to
	  * 12 in the per-strain methods is served by its GetImage call, while phases -1 and 0 and
	  * out-of-range phases come from app resources instead.
	  */
	 ZipImageLoader mZipImageLoader;
	 /**
	  * Keeps the zip path given to the constructor. In the shown code it is read only to build
	  * mZipImageLoader, so changing it later does not change where images are loaded from.
	  */
	 String strSDCardPath;
	 Activity mContext;
	 /**
	  * Resources of the activity, used by every BitmapFactory.decodeResource call for the spacer
	  * and i_120x120_unknown drawables, and passed to each BitmapDrawable the getters create so
	  * that the drawable takes the screen density from these resources.
	  */
	 Resources res;
	 /**
	  * Prefix joined to every archive entry name. With it the Indica 4 bud B phase 12 entry
	  * becomes ziproot/plants/indica4/indica_4_bud_b_12.png. It is set in the constructor, and no
	  * per-strain method builds a path without it.
	  */
	 String strFilePath;
	 
	 
	 //quality level passed on to ZipImageLoader when loading images
	 int imageQualityLevel = 2;


	/**
	 * Sets up the Resources, the zip loader and the path prefix that every other method depends
	 * on, so the zip path must be known before any image is requested. The activity is used to
	 * fetch its Resources and is handed to ZipImageLoader together with the path.
	 */
	public PlantDetailImageSwitchBox(Activity context, String zipPath) 
	{
		// Resources are taken before the loader exists; every later decode of the spacer or
		// i_120x120_unknown drawable, and every BitmapDrawable the getters build, goes through
		// this reference.
		res = context.getResources();
		
		// The same path is kept here and passed unchanged to the ZipImageLoader constructor on the
		// next statement.
		strSDCardPath = zipPath;
		//pass on active context and sd path to ZipImageLoader object
		mZipImageLoader = new ZipImageLoader(context, strSDCardPath);
		
		//where plant and bud images are located in raw images zip file
		strFilePath = "ziproot/plants/";
		
	} //end constructor	
	
	
	/**
	 * Frees the pixel memory of the bitmap in loadedBitmapImage by calling Bitmap.recycle. The
	 * drawable last returned by either getter wraps that same bitmap, and a recycled bitmap cannot
	 * be drawn, so this should only run once that drawable is no longer shown.
	 */
	public void GC() 
	{

		// The null check covers a call made before any getter or per-strain method has run, when
		// the field still has its default value of null.
		if(loadedBitmapImage != null)
		{
			// Only the newest bitmap is recycled here; bitmaps replaced by earlier calls are left
			// to normal garbage collection. The field still refers to the recycled bitmap after
			// this call, and the next getter call replaces it.
			loadedBitmapImage.recycle();
		}		
	
	} //end GC method

	
	/**
	 * Returns a drawable for the whole-plant picture of one strain at one phase. The plant type
	 * selects one of the ten plant methods, and that method parses the phase itself. Example: ("
	 * 7", "03") trims to 7, calls Sativa2PlantBitmapSwitchBox("03"), which parses 3 and asks the
	 * loader for ziproot/plants/sativa2/sativa_2_stage_03.png.
	 */
	public Drawable GetPlantImageSwitchbox(String strPlantTypeID, String strStageNum)
	{
		int intPlantTypeID;
		
		res.getDrawable(R.drawable.spacer);		
		// The field is set to the spacer before the id is parsed. If parseInt throws
		// NumberFormatException on a non-numeric or empty id, loadedBitmapImage already holds a
		// fresh spacer rather than the previous call's image, and the exception reaches the
		// caller.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		
		
		//ids are trimmed so that padded values still parse
		intPlantTypeID = Integer.parseInt(strPlantTypeID.trim());
		
		// Types -1 and 0 return an image without reading the phase string, so the phase is parsed,
		// and can only throw, for types 1 to 10.
		switch (intPlantTypeID)
		{
			// Type -1 shows the packaged i_120x120_unknown drawable whatever the phase is.
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			// Types 1 to 5 map in order to the indica1 to indica5 image sets.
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
				// Types 6 to 10 map to sativa1 to sativa5, so the sativa number is the type id
				// minus 5: type 8 calls Sativa3PlantBitmapSwitchBox.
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
			
			
			// Any other type, such as 11 or -2, gives the spacer, an empty image instead of an
			// exception.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
			break;
			
		} //end switch
		

		// The chosen bitmap, whether it came from resources or from the zip loader, is wrapped
		// with the activity's Resources. The drawable shares the bitmap still held in
		// loadedBitmapImage, which GC would recycle.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		
		return drawImageResource;
		

	} //end GetPlantImageSwitchbox method
	
	
	/**
	 * Returns a drawable for a flower picture, choosing by flower type first and plant type
	 * second. Flower types 1, 2 and 3 select the bud A, B and C sets, 9 selects the male set, and
	 * plant types 1 to 10 then pick the strain in the same order as GetPlantImageSwitchbox.
	 * Example: ("4", "2", "12") takes flower case 2, then plant case 4, and
	 * Indica4BudBBitmapSwitchBox loads ziproot/plants/indica4/indica_4_bud_b_12.png.
	 */
	public Drawable GetBudImageSwitchBox(String strPlantTypeID, String strFlowerTypeID, String strStageNum)
	{
		int intPlantTypeID;
		int intFlowerTypeID;		
		
		res.getDrawable(R.drawable.spacer);
		// Spacer is stored before parsing, so a NumberFormatException from either id leaves the
		// field on a fresh spacer.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPlantTypeID = Integer.parseInt(strPlantTypeID.trim());
		// Both ids are parsed before either switch, so both must be numeric even when the branch
		// taken ignores one of them; flower type 5, for example, still needs a parseable plant id.
		intFlowerTypeID = Integer.parseInt(strFlowerTypeID.trim());
		
		// No case here handles -1 at either level, so a flower or plant type of -1 gives the
		// spacer, not the unknown icon; the unknown icon can still come from a phase of -1 inside
		// a per-strain method.
		switch (intFlowerTypeID)
		{
			// Flower type 1 picks the bud A set of each strain.
			case 1:
				switch (intPlantTypeID)
				{
					case 1:
						// Plant type 1 calls the indica1 bud A method, which parses the phase on
						// its own.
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
					
					
					// Plant type 0, -1 or anything above 10 gives the spacer for bud A, and the
					// phase string is then never parsed.
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			// Flower type 2 picks the bud B set, with the same plant-type order: 1 to 5 indica, 6
			// to 10 sativa.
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
						// Plant type 6 is the first sativa set; for bud B and phase 4 this loads
						// ziproot/plants/sativa1/sativa_1_bud_b_04.png.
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
					
					
					// An unmatched plant type for bud B gives the spacer without reading the
					// phase.
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			// Flower type 3 picks the bud C set.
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
					
					
					// An unmatched plant type for bud C gives the spacer.
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			
			// Flower type 9 picks the male set; flower types 4 to 8 have no case and fall to the
			// outer default.
			case 9:
				switch (intPlantTypeID)
				{
					case 1:
						// For males the per-strain methods reuse the male_06 image for phases 7 to
						// 12, so indica1 at phase 10 shows the same picture as at phase 6.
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
					
					
					// An unmatched plant type for males gives the spacer.
					default:
						loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
					 
					break;
					
				} //end switch
			
			break;
			
			// Any flower type without a case, including 0 and -1, gives the spacer without reading
			// the phase.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
			break;
			
		} //end switch		

		// The result is wrapped with the activity's Resources; the drawable shares the bitmap kept
		// in loadedBitmapImage, so a later GC call recycles the picture this drawable shows.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		
		return drawImageResource;
		

	} //end Get Bud Image method	

	
	/**
	 * Maps a phase string to the indica1 whole-plant image, reached for plant type 1. Each phase
	 * from 1 to 12 loads its own stage file, so phase 5 loads
	 * ziproot/plants/indica1/indica_1_stage_05.png through the zip loader. The result is stored in
	 * loadedBitmapImage before being returned, so the caller's assignment of the return value to
	 * that field leaves it unchanged.
	 */
	public Bitmap Indica1PlantBitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;
		
		// The spacer is decoded before parsing, so a NumberFormatException from parseInt leaves
		// the field on the spacer; a null phase string fails earlier, at trim, with a
		// NullPointerException.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		
		switch (intPhaseID)
		{
			// Phase -1 shows the packaged i_120x120_unknown drawable instead of an archive image.
			case -1:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
			break;
			case 0:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);			
			break;
			case 1:
				// File numbers are the phase written with two digits, which is why phase 1 maps to
				// stage_01 and not to stage_1.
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

			// Phases below -1 or above 12 show the spacer. This label is last, so it needs no
			// break.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Get Indica 1 Bitmap Image Switchbox method	
	

	/**
	 * Picks the indica1 bud A picture for a phase, reached from GetBudImageSwitchBox for flower
	 * type 1 and plant type 1. Phase 0 and out-of-range phases both give the spacer, and each of
	 * phases 1 to 12 has its own bud_a file.
	 */
	public Bitmap Indica1BudABitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;

		// Default stored first, so a failed parse on the next statement leaves the spacer in the
		// shared field.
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
				// Path is strFilePath plus folder and file name, giving
				// ziproot/plants/indica1/indica_1_bud_a_01.png for phase 1.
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

			// A phase such as 13 returns the spacer rather than repeating the phase 12 image.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Indica1BudABitmapSwitchBox method	


	/**
	 * Same mapping as the bud A method but reads the bud_b files, reached for flower type 2 with
	 * plant type 1. Phase 9, for example, loads ziproot/plants/indica1/indica_1_bud_b_09.png.
	 */
	public Bitmap Indica1BudBBitmapSwitchBox(String strPhaseID)
	{
		int intPhaseID;

		// Spacer assigned before parsing, so a non-numeric phase leaves it in place when parseInt
		// throws.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		//ids are trimmed so that padded values still parse
		intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		
		switch (intPhaseID)
		{
			// Phase -1 gives the unknown icon from resources and does not call the zip loader.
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
				// Out-of-range phases return the spacer.
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
			 
		} //end switch
		
		return loadedBitmapImage;
		

	} //end Indica1BudBBitmapSwitchBox method
	

	

	/*
	 * Picks a bitmap for a plant phase number from several image sets, falling
	 * back to a placeholder image when the phase is unknown.
	 */
	

	public Bitmap Indica1BudCBitmapSwitchBox(String strPhaseID) {
		
		// Spacer default for the indica1 bud C set, reached for flower type 3 and plant type 1; if
		// the trim or parse on the next statement throws, this spacer is what loadedBitmapImage
		// holds.
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		// Trimming means " 11 " parses as 11 and loads indica_1_bud_c_11.png.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
		case -1:
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.i_120x120_unknown);
			break;

		// Phase 0 gives the spacer, the same picture as an out-of-range phase.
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

		// Any phase outside -1 to 12 returns the spacer.
		default:

			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Maps phases to the indica1 male pictures, reached for flower type 9 with plant type 1. Only
	 * six male files are used: phases 1 to 6 load male_01 to male_06, and phases 7 to 12 all load
	 * male_06 again, so the picture stops changing after phase 6.
	 */
	public Bitmap Indica1MaleBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		// Parsed after the spacer is stored, so a bad phase string leaves the spacer in the shared
		// field.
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
			// Phase 1 loads ziproot/plants/indica1/indica_1_male_01.png.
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

		case 7:
			// From phase 7 on the path stays at male_06, so phases 6 through 12 return the same
			// picture.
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

			// Phases outside -1 to 12 return the spacer, not the last male image.
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Maps phases to the indica2 whole-plant set, reached for plant type 2 in
	 * GetPlantImageSwitchbox. It follows the indica1 layout: -1 unknown icon, 0 spacer, 1 to 12
	 * their own stage files, anything else spacer.
	 */
	public Bitmap Indica2PlantBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		// A NumberFormatException here reaches GetPlantImageSwitchbox uncaught, and from there the
		// caller.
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
			// Phase 1 loads ziproot/plants/indica2/indica_2_stage_01.png; the folder indica2
			// matches plant type 2.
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
					+ "indica2/indica_2_stage_11.png", imageQualityLevel);
			break;

		case 12:
			loadedBitmapImage = mZipImageLoader.GetImage(strFilePath
					+ "indica2/indica_2_stage_12.png", imageQualityLevel);
			break;

		default:

			// Unmatched phases show the spacer.
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}
	
	/**
	 * Picks the indica2 bud A picture, reached for flower type 1 and plant type 2. Phase 7, for
	 * example, loads ziproot/plants/indica2/indica_2_bud_a_07.png.
	 */
	public Bitmap Indica2BudABitmapSwitchBox(String strPhaseID) {
		
		
		// Spacer stored first, so a failed parse leaves it as the field's value.
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
			
		// Phase -1 uses the packaged unknown drawable.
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

			// Any phase without a case gives the spacer.
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Picks the indica2 bud B picture, reached for flower type 2 and plant type 2; each of phases
	 * 1 to 12 has its own bud_b file.
	 */
	public Bitmap Indica2BudBBitmapSwitchBox(String strPhaseID) {
		
		
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		// The phase is trimmed before parsing, so a padded value such as "04 " still reaches case
		// 4.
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
			// Phase 1 loads ziproot/plants/indica2/indica_2_bud_b_01.png.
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

			// Out-of-range phases return the spacer.
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}

	/**
	 * Picks the indica2 bud C picture, reached for flower type 3 and plant type 2. Phase 12 loads
	 * ziproot/plants/indica2/indica_2_bud_c_12.png.
	 */
	public Bitmap Indica2BudCBitmapSwitchBox(String strPhaseID) {
		
		
		// Spacer stored before the parse so that a thrown NumberFormatException leaves it in the
		// shared field.
		loadedBitmapImage = BitmapFactory.decodeResource(res,
				R.drawable.spacer);
		
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		
		switch (intPhaseID) {
		
		// Phase -1 gives the unknown icon from resources.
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

			// Phases such as 13 or -5 return the spacer.
			loadedBitmapImage = BitmapFactory.decodeResource(res,
					R.drawable.spacer);

		}// switch end

		return loadedBitmapImage;

	}


	/*
	 * Chooses a bitmap for a plant phase, switching on the phase number parsed
	 * from a string and loading the matching image from a zip archive or a default resource.
	 */
	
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
	
				// In the indica2 male method, reached for flower type 9 and plant type 2, phase -1
				// takes the unknown icon from resources and never calls the zip loader.
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				// Phase 0 gives the spacer, the same image as an out-of-range phase.
				break;
				
			// Phase 01 
			case 1:
				// Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_01.png", imageQualityLevel);
				// Phase 1 loaded ziproot/plants/indica2/indica_2_male_01.png above; phases 2 to 6
				// follow with male_02 to male_06.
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
				break;
				
			// Phase 07
			case 7:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_male_06.png", imageQualityLevel);
				// Phase 7 loads male_06 again, and so do phases 8 to 12, so the indica2 male
				// picture stops changing after phase 6.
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

				// The spacer default covers any phase outside -1 to 12.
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
	
				// In the indica3 whole-plant method, reached for plant type 3, phase -1 gives the
				// unknown icon; the spacer was already stored before the phase was parsed.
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
				// Phase 1 loaded ziproot/plants/indica3/indica_3_stage_01.png above; each phase up
				// to 12 has its own stage file.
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
				// Phase 7 loads indica_3_stage_07.png; plant sets do not reuse earlier files the
				// way the male sets do.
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

				// Unmatched phases return the spacer.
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
	
				// In the indica3 bud A method, reached for flower type 1 and plant type 3, phase
				// -1 gives the unknown icon.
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
				// Phase 1 loaded ziproot/plants/indica3/indica_3_bud_a_01.png above.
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
				// Phase 12 is the last archive image for bud A; phase 13 would fall to the default
				// spacer.
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				// Out-of-range phases show the spacer.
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
	
				// In the indica3 bud B method, reached for flower type 2 and plant type 3, phase
				// -1 gives the unknown icon.
				break;
			
			// Phase 00
			case 0:
				// Set Individual Picture Bitmap
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 01 
			case 1:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_01.png", imageQualityLevel);
				// Phase 1 loaded ziproot/plants/indica3/indica_3_bud_b_01.png above.
				break;
			
			// Phase 02 
			case 2:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_02.png", imageQualityLevel);
				break;

			// Phase 03
			case 3:
				 // Set Individual Picture Bitmap
				 loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_03.png", imageQualityLevel);
				break;				
				
			// Phase 04
			case 4:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_04.png", imageQualityLevel);
				break;
				
			// Phase 05
			case 5:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_05.png", imageQualityLevel);
				break;				
		
			// Phase 06
			case 6:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_06.png", imageQualityLevel);
				break;
				
			// Phase 07
			case 7:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_07.png", imageQualityLevel);
				break;	
				
			// Phase 08
			case 8:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_08.png", imageQualityLevel);
				break;
				
			// Phase 09
			case 9:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_09.png", imageQualityLevel);
				break;				
				
			// Phase 10
			case 10:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_10.png", imageQualityLevel);
				break;
				
			// Phase 11
			case 11:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_11.png", imageQualityLevel);
				break;	
				
			// Phase 12
			case 12:
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_bud_b_12.png", imageQualityLevel);
				break;
				
			// System Default
			default:
				// Set Spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

				// Any phase without a case returns the spacer.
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
	
				// In the indica3 bud C method, reached for flower type 3 and plant type 3, phase
				// -1 gives the unknown icon.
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
				// Phase 1 loaded ziproot/plants/indica3/indica_3_bud_c_01.png above.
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

				// Out-of-range phases return the spacer.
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
	
				// In the indica3 male method, reached for flower type 9 and plant type 3, phase -1
				// gives the unknown icon.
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
				// Phase 1 loaded ziproot/plants/indica3/indica_3_male_01.png above.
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
				break;
				
			// Phase 07
			case 7:
				 // Male
				// Set Individual Picture Bitmap
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_male_06.png", imageQualityLevel);
				// Phase 7 loads male_06 again, as do phases 8 to 12, so from phase 6 on the
				// indica3 male picture is the same.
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

				// Phases outside -1 to 12 return the spacer.
				break;
		}
		
		// Return Bitmap
		return loadedBitmapImage;
	}
	

	// Picks a bitmap for a numbered growth phase from several sets of
	// indica plant image files.

	public Bitmap Indica4PlantBitmapSwitchBox(String strPhaseID) {
		
		// Spacer default for the indica4 whole-plant set, reached for plant type 4; it stays the
		// field's value if parseInt on the next line throws.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		// The braces around each case only scope its statements; the mapping is the same as for
		// the other sets: -1 unknown icon, 0 spacer, 1 to 12 stage files.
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
				// Phase 1 loads ziproot/plants/indica4/indica_4_stage_01.png.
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
			// Unmatched phases give the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Picks the indica4 bud A picture, reached for flower type 1 and plant type 4. Phase 3, for
	 * example, loads ziproot/plants/indica4/indica_4_bud_a_03.png.
	 */
	public Bitmap Indica4BudABitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		// A non-numeric phase throws NumberFormatException here, after the spacer has been stored.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch (intPhaseID) {
			// Phase -1 gives the unknown icon from resources.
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
			// Out-of-range phases return the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Picks the indica4 bud B picture, reached for flower type 2 and plant type 4; the worked
	 * example in GetBudImageSwitchBox, phase 12, ends in this method.
	 */
	public Bitmap Indica4BudBBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		// The phase is trimmed before parsing, so padded values still match their case.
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
				// Phase 12 loads ziproot/plants/indica4/indica_4_bud_b_12.png.
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_bud_b_12.png", imageQualityLevel);
				break;
			}
			// Any other phase gives the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Picks the indica4 bud C picture, reached for flower type 3 and plant type 4; each of phases
	 * 1 to 12 has its own bud_c file.
	 */
	public Bitmap Indica4BudCBitmapSwitchBox(String strPhaseID) {
		
		// Spacer stored first so that a failed parse leaves it in the shared field.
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
				// Phase 1 loads ziproot/plants/indica4/indica_4_bud_c_01.png.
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
			// Out-of-range phases return the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Picks the indica4 male picture, reached for flower type 9 and plant type 4. Phases 1 to 6
	 * load male_01 to male_06, and phases 7 to 12 all reuse male_06.
	 */
	public Bitmap Indica4MaleBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		// A bad phase string throws here, after the spacer is stored.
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
			// From phase 7 the path stays at indica_4_male_06.png, so phases 6 to 12 show the same
			// picture.
			case 7: {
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
			// Phases outside -1 to 12 give the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}
	
	/**
	 * Maps phases to the indica5 whole-plant set, reached for plant type 5, the last indica type;
	 * plant type 6 moves on to sativa1.
	 */
	public Bitmap Indica5PlantBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer); // default value

		// The trimmed phase is parsed after the spacer default is stored.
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
				// Phase 1 loads ziproot/plants/indica5/indica_5_stage_01.png.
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
			// Unmatched phases give the spacer.
			default: {
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		}
		
		return loadedBitmapImage;
	}

	// Image-selection methods that map a phase ID string to a bitmap for the Indica 5 and Sativa 1
	// plant stages, loading each picture from the zip archive or falling back to a placeholder resource.
      
   // ###########################################################################
   // ###########################################################################
   // IND_5_1 Images
   
   public Bitmap Indica5BudABitmapSwitchBox(String strPhaseID)
   {
      // Spacer default for the indica5 bud A set, reached for flower type 1 and plant type 5; it
      // stays in the field if parseInt on the next line throws.
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       // Case order does not matter in a switch, so listing 0 before -1 maps them the same way as
       // in the other methods.
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          // Phase 1 loads ziproot/plants/indica5/indica_5_bud_a_01.png.
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_12.png",imageQualityLevel);
          break;
       // Phases outside -1 to 12 return the spacer.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudABitmapSwitchBox()
   
   /**
    * Picks the indica5 bud B picture, reached for flower type 2 and plant type 5. Phase 8, for
    * example, loads ziproot/plants/indica5/indica_5_bud_b_08.png.
    */
   public Bitmap Indica5BudBBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      // A non-numeric phase throws NumberFormatException here and leaves the spacer in the field.
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       // Phase -1 gives the unknown icon from resources.
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_12.png",imageQualityLevel);
          break;
       // Any phase without a case returns the spacer.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudBBitmapSwitchBox()
   
   /**
    * Picks the indica5 bud C picture, reached for flower type 3 and plant type 5; each phase from
    * 1 to 12 has its own bud_c file.
    */
   public Bitmap Indica5BudCBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      // Trimming lets padded phase strings such as " 2" reach case 2.
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          // Phase 1 loads ziproot/plants/indica5/indica_5_bud_c_01.png.
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_12.png",imageQualityLevel);
          break;
       // Out-of-range phases return the spacer.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudCBitmapSwitchBox()
   
   /**
    * Picks the indica5 male picture, reached for flower type 9 and plant type 5. Phases 1 to 5
    * each have their own file.
    */
   public Bitmap Indica5MaleBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      // The phase is parsed after the spacer is stored, so a bad string leaves the spacer in the
      // field.
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          // Phase 1 loads ziproot/plants/indica5/indica_5_male_01.png.
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_05.png",imageQualityLevel);
          break;
       // Phases 6 to 12 all show the last male image
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       // Phases outside -1 to 12 return the spacer rather than male_06.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5MaleBitmapSwitchBox()
   
   // ###########################################################################
   // ###########################################################################
   // SAT_1_1 Images
   
   public Bitmap Sativa1PlantBitmapSwitchBox(String strPhaseID)
   {
      // Spacer default for the sativa1 whole-plant set, reached for plant type 6; it stays in the
      // field if parsing throws.
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      // Plant type 6 in GetPlantImageSwitchbox leads here, the first of the sativa sets.
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          // Phase 1 loads ziproot/plants/sativa1/sativa_1_stage_01.png.
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_12.png",imageQualityLevel);
          break;
       // Unmatched phases give the spacer.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Sativa1PlantBitmapSwitchBox()
   
   /**
    * Picks the sativa1 bud A picture, reached for flower type 1 and plant type 6. Phase 10, for
    * example, loads ziproot/plants/sativa1/sativa_1_bud_a_10.png.
    */
   public Bitmap Sativa1BudABitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      // A non-numeric phase throws here, after the spacer is stored.
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       // Phase -1 gives the unknown icon from resources.
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_12.png",imageQualityLevel);
          break;
       // Out-of-range phases return the spacer.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Sativa1BudABitmapSwitchBox()


	// Chooses a plant image bitmap for a given phase ID, loading it from the zip image loader or from resources.
	
    public Bitmap Sativa1BudBBitmapSwitchBox(String strPhaseID)
	{
    	// Spacer stored first for the sativa1 bud B set, reached for flower type 2 and plant type
    	// 6; it remains the field's value if parseInt throws.
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		// Archive phases 1 to 12 are listed before -1 and 0 here; the order of labels does not
		// change the mapping.
		case 1:  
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
			// Phase 9 loads ziproot/plants/sativa1/sativa_1_bud_b_09.png.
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

		// Phase -1 gives the unknown icon from resources.
		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		// Phase 0 and any unmatched phase both give the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    
    /**
     * Picks the sativa1 bud C picture, reached for flower type 3 and plant type 6; each of phases
     * 1 to 12 has its own bud_c file.
     */
    public Bitmap Sativa1BudCBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// Trimming lets a padded phase string reach its case.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			// Phase 1 loads ziproot/plants/sativa1/sativa_1_bud_c_01.png.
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
		// Out-of-range phases return the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    /**
     * Picks the sativa1 male picture, reached for flower type 9 and plant type 6. Phases 1 to 6
     * load male_01 to male_06, and phases 7 to 12 reuse male_06.
     */
    public Bitmap Sativa1MaleBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// A bad phase string throws here, after the spacer has been stored.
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
			// From phase 7 the path stays at sativa_1_male_06.png, so phases 6 to 12 show the same
			// picture.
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
		// Phases outside -1 to 12 give the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    
    /**
     * Maps phases to the sativa2 whole-plant set, reached for plant type 7; this is the method
     * behind the (" 7", "03") example in GetPlantImageSwitchbox.
     */
    public Bitmap Sativa2PlantBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// The phase "03" parses to 3, because parseInt accepts leading zeros.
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
			// Phase 3 loads ziproot/plants/sativa2/sativa_2_stage_03.png.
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
		// Unmatched phases give the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    
    /**
     * Picks the sativa2 bud A picture, reached for flower type 1 and plant type 7; each of phases
     * 1 to 12 has its own bud_a file.
     */
    public Bitmap Sativa2BudABitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// A non-numeric phase throws NumberFormatException here and leaves the spacer in the
		// field.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		
		switch(intPhaseID)
		{
		case 1:  
			// Phase 1 loads ziproot/plants/sativa2/sativa_2_bud_a_01.png.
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
		// Out-of-range phases return the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}     
    /**
     * Picks the sativa2 bud B picture, reached for flower type 2 and plant type 7. Phase 6, for
     * example, loads ziproot/plants/sativa2/sativa_2_bud_b_06.png.
     */
    public Bitmap Sativa2BudBBitmapSwitchBox(String strPhaseID)
	{
    	loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer); //default per case below
		
		// Trimming lets padded phase strings match their case.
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

		// Phase -1 gives the unknown icon from resources.
		case -1: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
			break;
		case 0: 
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		// Phase 0 and unmatched phases both give the spacer.
		default:
			loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
			break;
		}   		
		return loadedBitmapImage;
	}    

	/*
	 * Picks a plant image bitmap from a phase number string, using a switch over the
	 * phase number and loading the matching image from the zip file.
	 */

	
	public Bitmap Sativa2BudCBitmapSwitchBox(String strPhaseID) {
		
		// Spacer default for the sativa2 bud C set, reached for flower type 3 and plant type 7; it
		// stays in the field if parseInt throws.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        // Phase 1 loads ziproot/plants/sativa2/sativa_2_bud_c_01.png; each case ends with its
	        // own break on the same line.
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
			// Phase -1 gives the unknown icon from resources.
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			// Any other phase gives the spacer; as the last label it needs no break.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Picks the sativa2 male picture, reached for flower type 9 and plant type 7. Phases 1 to 6
	 * load male_01 to male_06.
	 */
	public Bitmap Sativa2MaleBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// A bad phase string throws here, after the spacer is stored.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        case 1: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_01.png", imageQualityLevel); break;			
			case 2: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_02.png", imageQualityLevel); break;
			case 3: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_03.png", imageQualityLevel); break;
			case 4: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_04.png", imageQualityLevel); break;
			case 5: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_05.png", imageQualityLevel); break;
			case 6: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			// Phases 7 to 12 all load sativa_2_male_06.png, so the picture stops changing after
			// phase 6.
			case 7: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 8: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 9: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 10: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 11: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_male_06.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			// Phases outside -1 to 12 give the spacer.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Maps phases to the sativa3 whole-plant set, reached for plant type 8, the sativa number
	 * being the type minus 5.
	 */
	public Bitmap Sativa3PlantBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// The phase is trimmed and parsed after the spacer default is stored.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        // Phase 1 loads ziproot/plants/sativa3/sativa_3_stage_01.png.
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
			// Unmatched phases give the spacer.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Picks the sativa3 bud A picture, reached for flower type 1 and plant type 8; each of phases
	 * 1 to 12 has its own bud_a file.
	 */
	public Bitmap Sativa3BudABitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// A non-numeric phase throws here and leaves the spacer in the field.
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
			// Phase 12 loads ziproot/plants/sativa3/sativa_3_bud_a_12.png, the last image of this
			// set.
			case 12: loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_bud_a_12.png", imageQualityLevel); break;
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			// Out-of-range phases return the spacer.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Picks the sativa3 bud B picture, reached for flower type 2 and plant type 8. Phase 5, for
	 * example, loads ziproot/plants/sativa3/sativa_3_bud_b_05.png.
	 */
	public Bitmap Sativa3BudBBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// Trimming lets padded phase strings reach their case.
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
			// Phase -1 gives the unknown icon from resources.
			case -1: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown); break;
			// Phase 0 and unmatched phases both give the spacer.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/**
	 * Picks the sativa3 bud C picture, reached for flower type 3 and plant type 8; each of phases
	 * 1 to 12 has its own bud_c file.
	 */
	public Bitmap Sativa3BudCBitmapSwitchBox(String strPhaseID) {
		
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);		

		// The phase is parsed after the spacer is stored, so a bad string leaves the spacer in the
		// field.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
	        case 0: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);   break;			
	        // Phase 1 loads ziproot/plants/sativa3/sativa_3_bud_c_01.png.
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
			// Out-of-range phases return the spacer.
			default: loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		}
		return loadedBitmapImage;
	}



	/*
	 * Maps a phase ID string to a bitmap for several plant variants, loading
	 * each image from a zip archive.
	 */
	
	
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
				
		// The sativa3 male set is reached for flower type 9 and plant type 8; phases 1 to 6 load
		// male_01 to male_06 and phases 7 to 12 reuse male_06.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			// Phase 1 loads ziproot/plants/sativa3/sativa_3_male_01.png.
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
			// Phase 7 loads male_06 again, as do phases 8 to 12.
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
			// Phases outside -1 to 12 give the spacer.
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
				
		// The sativa4 whole-plant set is reached for plant type 9; each phase from 1 to 12 loads
		// its own stage file.
		switch(intPhaseID) {
			// Phase -1 gives the unknown icon from resources without calling the zip loader.
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			// Phase 1 loads ziproot/plants/sativa4/sativa_4_stage_01.png.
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
			// Unmatched phases give the spacer.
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
				
		// The sativa4 bud A set is reached for flower type 1 and plant type 9; each of phases 1 to
		// 12 has its own bud_a file.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			// Phase 1 loads ziproot/plants/sativa4/sativa_4_bud_a_01.png.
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
			// Out-of-range phases return the spacer.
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
				
		// The sativa4 bud B set is reached for flower type 2 and plant type 9. Phase 11, for
		// example, loads ziproot/plants/sativa4/sativa_4_bud_b_11.png.
		switch(intPhaseID) {
			// Phase -1 gives the unknown icon from resources.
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
			// Phase 0 gives the spacer in its own case, and any unmatched phase gives it here.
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
				
		// The sativa4 bud C set is reached for flower type 3 and plant type 9; each of phases 1 to
		// 12 has its own bud_c file.
		switch(intPhaseID) {
			case -1:
				// ? missing image
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.i_120x120_unknown);
				break;
			case 0:
				// transparent spacer
				loadedBitmapImage = BitmapFactory.decodeResource(res,R.drawable.spacer);
				break;
			// Phase 1 loads ziproot/plants/sativa4/sativa_4_bud_c_01.png.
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
			// Out-of-range phases return the spacer.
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
				
		// The sativa4 male set is reached for flower type 9 and plant type 9; phases 1 to 6 load
		// male_01 to male_06.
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
			// Phases 7 to 12 all load sativa_4_male_06.png, so the picture stops changing after
			// phase 6.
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
			// Phases outside -1 to 12 give the spacer.
			default:
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		return loadedBitmapImage;
	}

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
	
	
	// Sativa 5 Graphic Load Switches
	
	public Bitmap Sativa5PlantBitmapSwitchBox(String strPhaseID){
	 
	 // This function will in fact return a bitmap that was loaded from a compressed zip file

		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default

		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		// The sativa5 whole-plant set is reached for plant type 10, the highest type
		// GetPlantImageSwitchbox maps; each phase from 1 to 12 loads its own stage file.
		switch (intPhaseID){
	 	case -1:
	 		// Unknown resource
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
	 		break;
	 	case 0:
	 		// Nothing
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
	 		break;
	 	// Phase 1 loads ziproot/plants/sativa5/sativa_5_stage_01.png.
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
	 	 // Unmatched phases give the spacer.
	 	 default:
             // Unknown resource
	 		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
	 		break;
		}// for phase id
		
		// Done
		return loadedBitmapImage;
	
	}
	
	/**
	 * Picks the sativa5 bud A picture, reached for flower type 1 and plant type 10. Phase 4, for
	 * example, loads ziproot/plants/sativa5/sativa_5_bud_a_04.png.
	 */
	public Bitmap Sativa5BudABitmapSwitchBox(String strPhaseID){

		// Spacer stored before parsing, so a NumberFormatException leaves it in the shared field.
		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
			// Phase -1 gives the unknown icon from resources.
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
	 	 	// Out-of-range phases return the spacer.
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Picks the sativa5 bud B picture, reached for flower type 2 and plant type 10; each of phases
	 * 1 to 12 has its own bud_b file.
	 */
	public Bitmap Sativa5BudBBitmapSwitchBox(String strPhaseID){

		// A bad phase string throws after this default is stored, leaving the spacer in the field.
		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			case 0:
				// Nothing
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			 // Phase 1 loads ziproot/plants/sativa5/sativa_5_bud_b_01.png.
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
	 	 	// Any phase without a case returns the spacer.
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Picks the sativa5 bud C picture, reached for flower type 3 and plant type 10. Phase 12 loads
	 * ziproot/plants/sativa5/sativa_5_bud_c_12.png.
	 */
	public Bitmap Sativa5BudCBitmapSwitchBox(String strPhaseID){

		// Spacer stored first so that a failed parse leaves it in the shared field.
		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
		switch (intPhaseID){
			case -1:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
			// Phase 0 gives the spacer, the same image as an out-of-range phase.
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
	 	 	// Out-of-range phases return the spacer.
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id

		// Done

		return loadedBitmapImage;

	}
	
	/**
	 * Picks the sativa5 male picture, reached for flower type 9 and plant type 10. Phases 1 to 6
	 * load male_01 to male_06, and phases 7 to 12 reuse male_06.
	 */
	public Bitmap Sativa5MaleBitmapSwitchBox(String strPhaseID){

		// The spacer stays the field's value if parsing the phase throws.
		loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);  // No Image - Default
		
		// Load an image based on the current Plant phase
		int intPhaseID = Integer.parseInt(strPhaseID.trim());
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
		 	 // Phase 7 loads male_06 again, as do phases 8 to 12, so the sativa5 male picture
		 	 // stops changing after phase 6.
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
	 	 	// Phases outside -1 to 12 give the spacer.
	 	 	default:
				// Unknown resource
				loadedBitmapImage=BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}// for phase id
		// Done

		return loadedBitmapImage;

	}




}

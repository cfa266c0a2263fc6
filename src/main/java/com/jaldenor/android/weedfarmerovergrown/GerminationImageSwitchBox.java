/*
 * Turns numeric seed-type and growth-phase IDs, given as strings, into Android bitmaps and
 * drawables. Special IDs come from packaged resources, and plant images come from paths read
 * through a ZipImageLoader. GetRootResourceDrawableBySeedType picks one of ten per-strain methods
 * by seed ID, and that method then picks an image file by phase ID;
 * GerminationSeedDrawableSwitchBox resolves a seed image in one step. Every instance lookup
 * overwrites the shared loadedBitmapImage field and records its bitmap in allBitmapList, so GC can
 * later recycle the whole batch at once. The static Sativa5RootSwitchBox touches no instance state
 * and returns resource IDs as strings.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.core.ZipImageLoader;

import java.util.ArrayList;

/**
 * Each instance owns one ZipImageLoader and one growing list of bitmaps. The instance methods use
 * loadedBitmapImage as shared scratch space, so calls on one instance should not interleave across
 * threads.
 */
public class GerminationImageSwitchBox {
	/**
	 * Taken from the activity in the constructor. Every BitmapFactory.decodeResource call uses it,
	 * and it is passed to each returned BitmapDrawable.
	 */
	Resources res;
	/**
	 * strSDCardPath is handed to the ZipImageLoader at construction only. strFilePath is the
	 * prefix joined to every relative image path, so "indica1/indica_1_seed.png" becomes
	 * "ziproot/germseeds/indica1/indica_1_seed.png".
	 */
	String strFilePath, strSDCardPath;
	
	/**
	 * Grows by one entry for each bitmap returned by a lookup, including a root lookup made
	 * through GetRootResourceDrawableBySeedType. GC empties it after recycling.
	 */
	ArrayList<Bitmap> allBitmapList = new ArrayList<Bitmap>();
	
	/**
	 * Holds the last bitmap chosen by any lookup, and each instance method overwrites it before
	 * returning. GC recycles that bitmap but leaves this reference in place, so read images only
	 * through a method's return value.
	 */
	Bitmap loadedBitmapImage;
	/**
	 * Shared by all plant-image lookups. Which files it reads depends on the activity and SD card
	 * path it was built with.
	 */
	ZipImageLoader mZipImageLoader;
	
	/**
	 * Needs a live Activity for its Resources. The SD card path is stored and passed straight to
	 * the loader.
	 */
	public GerminationImageSwitchBox(Activity activity, String strSDCardPathSet)
	{
		this.res = activity.getResources();
		strSDCardPath = strSDCardPathSet;
		 // Built once here, so every later GetImage call goes through the same loader instance and
		 // SD card path.
		 mZipImageLoader = new ZipImageLoader(activity, strSDCardPath);
		 // Set after the loader is built. The loader never receives this prefix on its own, only
		 // the full paths the switch methods build from it.
		 strFilePath="ziproot/germseeds/";
	}
	
	/**
	 * Recycles every bitmap handed out so far. Any drawable or bitmap returned earlier is then
	 * backed by a recycled bitmap and must not be drawn again, so call this only once those images
	 * are off screen. The list is then emptied, so a second call walks only what was loaded since.
	 */
	public void GC(){
		// recycle every bitmap loaded so far
		if(allBitmapList != null)
		{
			// The size is read on each pass, but the loop only recycles and never removes entries,
			// so the bound stays fixed until clear runs below.
			for(int i=0; i < (allBitmapList.size()); i++)
			{
				// Each lookup stores whatever bitmap it got, so a null entry is possible if a
				// decode or GetImage call yields null. Skipping it avoids a NullPointerException
				// that would stop the loop and leave later bitmaps unrecycled.
				if(allBitmapList.get(i) != null)
				{
					allBitmapList.get(i).recycle();
				}
			}
			// Clearing after the loop, not inside it, keeps the indices stable while recycling.
			// Removing entries mid-loop would shift later bitmaps down and skip every other one.
			allBitmapList.clear();
		}
	}
	
	/**
	 * Returns a drawable for one seed type. -1 and any ID outside -1..10 give the unknown-plant
	 * image, and 0 gives the spacer. IDs 1 to 5 read the indica1 to indica5 seed images, and 6 to
	 * 10 read sativa1 to sativa5. Example: "8" reads ziproot/germseeds/sativa3/sativa_3_seed.png.
	 */
	public Drawable GerminationSeedDrawableSwitchBox(String strPlantTypeID) {
		res.getDrawable(R.drawable.spacer);
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// The string is trimmed, so " 4 " selects case 4. A null string throws
		// NullPointerException and non-numeric text throws NumberFormatException, both before
		// anything is added to allBitmapList.
		int intPlantTypeID = Integer
		.parseInt(strPlantTypeID.trim());
		switch (intPlantTypeID) {

			// -1 and the default share the unknown-plant image, so the picture alone does not show
			// whether the ID was explicitly unknown or simply out of range.
			case -1:
				// Unknown Plant;
				loadedBitmapImage = BitmapFactory
						.decodeResource(res,
								R.drawable.i_120x120_unknown);
				break;
			
				// 0 yields the spacer resource, the same image the root lookup uses for its
				// out-of-range seed IDs.
				case 0:
					// No plant;
					loadedBitmapImage = BitmapFactory
							.decodeResource(res,
									R.drawable.spacer);
					break;
				
				// Seed IDs 1 to 5 map in order to folders indica1 to indica5. Here the folder
				// number and the file number always equal the ID.
				case 1:
					// load seed indica 1 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "indica1/indica_1_seed.png");
					break;
					
				case 2:
					// load seed indica 2 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "indica2/indica_2_seed.png");
					break;
				case 3:
					// load seed indica 3 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "indica3/indica_3_seed.png");
					break;
				case 4:
					// load seed indica 4 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "indica4/indica_4_seed.png");
					break;
				case 5:
					// load seed indica 5 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "indica5/indica_5_seed.png");
					break;
				// Seed IDs 6 to 10 map to sativa1 to sativa5, so the folder number is the ID minus
				// 5: 6 gives sativa1 and 10 gives sativa5.
				case 6:
					// load seed sativa 1 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "sativa1/sativa_1_seed.png");
					break;
				case 7:
					// load seed sativa 2 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "sativa2/sativa_2_seed.png");
					break;
				case 8:
					// load seed sativa 3 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "sativa3/sativa_3_seed.png");
					break;
				case 9:
					// load seed sativa 4 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "sativa4/sativa_4_seed.png");
					break;
				case 10:
					// load seed sativa 5 image
					loadedBitmapImage = mZipImageLoader.GetImage( strFilePath + "sativa5/sativa_5_seed.png");
					break;
	
				// Covers IDs below -1 and above 10, such as "11" or "-5". For those IDs the root
				// lookup falls back to the spacer, but this method shows the unknown-plant image.
				default:
					// unknown plant;
					loadedBitmapImage = BitmapFactory
							.decodeResource(res,
									R.drawable.i_120x120_unknown);
					break;
				}
		// Added without a contains check because this method calls no other lookup, so the bitmap
		// has not been recorded yet. Each call adds one entry, even when the same ID is asked for
		// again.
		allBitmapList.add(loadedBitmapImage);
		// The Resources-based BitmapDrawable constructor takes its target density from res. The
		// bitmap inside is the same object just recorded in the list.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		return drawImageResource;
	}
	
	//SEED BITMAP TYPE => ROOT IMAGE, given SEED TYPE ID AND ROOT PHASE ID
	public Drawable GetRootResourceDrawableBySeedType(String strSeedTypeID, String strRootPhaseTypeID) {
		res.getDrawable(R.drawable.spacer);
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);

		// Only the seed ID is parsed here. The phase string is parsed later by the per-strain
		// method, so for seed IDs -1, 0 or out of range, a malformed phase string passes without
		// error.
		int intSeedTypeID = Integer
		.parseInt(strSeedTypeID.trim());
		// Seed IDs select strains in the same order as GerminationSeedDrawableSwitchBox. Example:
		// seed "7" with phase "3" calls Sativa2RootBitmapSwitchBox("3"), which reads
		// sativa_2_germ_0_cw_stage_03.png.
		switch (intSeedTypeID) {

			// -1 shows the unknown-plant image without looking at the phase string at all.
			case -1:
				// Unknown Plant;
				loadedBitmapImage = BitmapFactory
						.decodeResource(res,
								R.drawable.i_120x120_unknown);
				break;
			
				// 0 gives the spacer, as in the seed-image method, and the phase string is again
				// ignored.
				case 0:
					// No plant;
					loadedBitmapImage = BitmapFactory
							.decodeResource(res,
									R.drawable.spacer);
					break;
				
				// The per-strain method writes loadedBitmapImage itself and returns the same
				// bitmap, which is stored again here. It also records the bitmap in allBitmapList,
				// and the contains check below relies on that.
				case 1:
					// load root indica 1 image
					loadedBitmapImage = Indica1RootBitmapSwitchBox(strRootPhaseTypeID);
					break;
					
				case 2:
					// load root indica 2 image
					loadedBitmapImage = Indica2RootBitmapSwitchBox(strRootPhaseTypeID);
					break;

					case 3:
						// load root indica 3 image
						loadedBitmapImage = Indica3RootBitmapSwitchBox(strRootPhaseTypeID);
						break;

					case 4:
						// load root indica 4 image
						loadedBitmapImage = Indica4RootBitmapSwitchBox(strRootPhaseTypeID);
						break;

					case 5:
						// load root indica 5 image
						loadedBitmapImage = Indica5RootBitmapSwitchBox(strRootPhaseTypeID);
						break;
						
					// From seed 6 upward the calls go to the sativa methods, keeping the same
					// seed-to-folder order as the seed-image method.
					case 6:
						// load root sativa 1 image
						loadedBitmapImage = Sativa1RootBitmapSwitchBox(strRootPhaseTypeID);
						break;
						
					case 7:
						// load root sativa 2 image
						loadedBitmapImage = Sativa2RootBitmapSwitchBox(strRootPhaseTypeID);
						break;

					case 8:
						// load root sativa 3 image
						loadedBitmapImage = Sativa3RootBitmapSwitchBox(strRootPhaseTypeID);
						break;

					case 9:
						// load root sativa 4 image
						loadedBitmapImage = Sativa4RootBitmapSwitchBox(strRootPhaseTypeID);
						break;

					case 10:
						// load root sativa 5 image
						loadedBitmapImage = Sativa5RootBitmapSwitchBox(strRootPhaseTypeID);
						break;
						
					// Out-of-range seed IDs give the spacer here, while the seed-image method
					// shows the unknown-plant image for the same IDs.
					default:
					// no plant;
					loadedBitmapImage = BitmapFactory
							.decodeResource(res,
									R.drawable.spacer);
					break;
				}
		// For seed IDs 1..10 the per-strain method has already added this bitmap, so it is not
		// added again. For -1, 0 and the default it is added here.
		if(!allBitmapList.contains(loadedBitmapImage))
			allBitmapList.add(loadedBitmapImage);
		// The contains check above scans the whole list, so its cost grows with every lookup made
		// since the last GC call.
		Drawable drawImageResource = new BitmapDrawable(res, loadedBitmapImage);
		return drawImageResource;
	}
	
	//SEED BITMAP TYPE => ROOT IMAGE, given INDICA1 ROOT PHASE ID
	public Bitmap Indica1RootBitmapSwitchBox(String strPhaseID) {
		// Maps phase IDs 1 to 24 onto three sets of eight images; for indica1 the sets are the 0,
		// 90 and 180 files. The set index is (phase - 1) / 8 and the stage is (phase - 1) % 8 + 1.
		// Example: phase 10 gives set 1 and stage 2, which is indica_1_germ_90_cw_stage_02.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// Parsed by the same rule as seed IDs: trimmed, and a null or unparsable string throws
		// before any bitmap is recorded for this call.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			// -1 gives the unknown-plant image. 0 and every value outside -1..24 give the spacer,
			// so phase 25 looks the same as no phase at all.
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 step through stage_01 to stage_08 of the 0 set.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_01.png");
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_02.png");
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_03.png");
				break;
				
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_04.png");
				break;
								
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_05.png");
				break;
				
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_06.png");
				break;
				
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_07.png");
				break;
				
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_0_cw_stage_08.png");
				break;
				
			// Phase 9 restarts the stage count at stage_01, now in the 90 set.
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_01.png");
				break;
				
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_02.png");
				break;

			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_03.png");
				break;
				
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_04.png");
				break;
				
			case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_05.png");
				break;
				
			case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_06.png");
				break;
				
			case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_07.png");
				break;
				
			case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_90_cw_stage_08.png");
				break;
				
			// Phases 17 to 24 use the 180 set, and phase 24 is the last image this strain has.
			case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_01.png");
				break;
				
			case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_02.png");
				break;
				
			case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_03.png");
				break;
				
			case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_04.png");
				break;
				
			case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_05.png");
				break;
				
			case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_06.png");
				break;
				
			case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_07.png");
				break;
				
			case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica1/indica_1_germ_180_cw_stage_08.png");
				break;

			// Reached by phase values below -1 or above 24.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Recorded here so that the contains check in GetRootResourceDrawableBySeedType finds it.
		// When this method is called directly, this is the only place the bitmap gets tracked for
		// GC.
		allBitmapList.add(loadedBitmapImage);
		// Returns the bitmap rather than a drawable, so direct callers must wrap it themselves and
		// stop using it once GC has run.
		return loadedBitmapImage;
	}


	//SEED BITMAP TYPE => ROOT IMAGE, given INDICA2 ROOT PHASE ID
	public Bitmap Indica2RootBitmapSwitchBox(String strPhaseID) {
		// Uses the same three-sets-of-eight layout as Indica1RootBitmapSwitchBox, but here the
		// sets are the 0, 90 and 225 files. Example: phase 20 gives set (20 - 1) / 8 = 2 and stage
		// (20 - 1) % 8 + 1 = 4, which reads indica_2_germ_225_cw_stage_04.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// A phase like "07" parses to 7 and picks stage_07 of the 0 set, so leading zeros do no
		// harm.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		// Phase numbers line up across strains: a given phase always means the same set index and
		// stage, even where the set names differ.
		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 use the 0 set, which every strain has.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_01.png");
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_02.png");
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_03.png");
				break;
				
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_04.png");
				break;
								
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_05.png");
				break;
				
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_06.png");
				break;
				
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_07.png");
				break;
				
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_0_cw_stage_08.png");
				break;
				
			// Phases 9 to 16 use the 90 set, as indica1 does.
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_01.png");
				break;
				
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_02.png");
				break;
				
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_03.png");
				break;
				
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_04.png");
				break;				
				
			case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_05.png");
				break;
				
			case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_06.png");
				break;
				
			case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_07.png");
				break;
				
			case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_90_cw_stage_08.png");
				break;
				
			// The third set is 225 here, while indica1 uses 180 for phases 17 to 24.
			case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_01.png");
				break;
				
			case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_02.png");
				break;
				
			case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_03.png");
				break;
				
			case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_04.png");
				break;
				
			case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_05.png");
				break;
				
			case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_06.png");
				break;
				
			case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_07.png");
				break;
				
			case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica2/indica_2_germ_225_cw_stage_08.png");
				break;				

			// Phases outside -1..24 fall back to the spacer, as in every per-strain method.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
			}
		// Each call records one entry, so asking for the same phase twice adds the resulting
		// bitmaps twice.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}



	//SEED BITMAP TYPE => ROOT IMAGE, given INDICA3 ROOT PHASE ID
	public Bitmap Indica3RootBitmapSwitchBox(String strPhaseID) {
		// Here the sets are the 0, 135 and 225 files. Example: phase 9 gives set 8 / 8 = 1 and
		// stage 8 % 8 + 1 = 1, which reads indica_3_germ_135_cw_stage_01.png.
		// GetRootResourceDrawableBySeedType reaches this method with seed ID 3.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// A non-numeric phase such as "abc" throws NumberFormatException out through
		// GetRootResourceDrawableBySeedType, which then returns nothing.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phase 1 is the first image of the 0 set; stage numbers are always written with two
			// digits, stage_01 to stage_08.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_01.png");
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_02.png");
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_03.png");
				break;
				
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_04.png");
				break;
								
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_05.png");
				break;
				
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_06.png");
				break;
				
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_07.png");
				break;
				
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_0_cw_stage_08.png");
				break;
				
			// The second set is 135 here, a set shared only with indica5 and sativa5.
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_01.png");
				break;
				
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_02.png");
				break;
				
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_03.png");
				break;
				
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_04.png");
				break;
				
			case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_05.png");
				break;
				
			case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_06.png");
				break;
				
			case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_07.png");
				break;
				
			case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_135_cw_stage_08.png");
				break;
				
			// The third set is 225, as in indica2, indica4, sativa1, sativa2 and sativa3.
			case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_01.png");
				break;
				
			case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_02.png");
				break;
				
			case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_03.png");
				break;
				
			case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_04.png");
				break;
				
			case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_05.png");
				break;
				
			case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_06.png");
				break;
				
			case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_07.png");
				break;
				
			case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica3/indica_3_germ_225_cw_stage_08.png");
				break;

			// Phases below -1 or above 24 fall back to the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Recorded before returning, so GetRootResourceDrawableBySeedType does not add this bitmap
		// a second time.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}



	//SEED BITMAP TYPE => ROOT IMAGE, given INDICA4 ROOT PHASE ID
	public Bitmap Indica4RootBitmapSwitchBox(String strPhaseID) {
		// Uses the sets 0, 90 and 225, the same set names as indica2. Example: phase 24 gives set
		// 23 / 8 = 2 and stage 23 % 8 + 1 = 8, which reads indica_4_germ_225_cw_stage_08.png.
		// Reached with seed ID 4.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// The trimmed string must be a plain decimal integer, otherwise the call throws.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Stages 01 to 08 of the 0 set cover phases 1 to 8.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_01.png");
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_02.png");
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_03.png");
				break;
				
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_04.png");
				break;
								
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_05.png");
				break;
				
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_06.png");
				break;
				
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_07.png");
				break;
				
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_0_cw_stage_08.png");
				break;
				
			// Phases 9 to 16 read stages 01 to 08 of the 90 set.
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_01.png");
				break;
				
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_02.png");
				break;
				
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_03.png");
				break;
				
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_04.png");
				break;
				
			case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_05.png");
				break;
				
			case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_06.png");
				break;
				
			case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_07.png");
				break;
				
			case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_90_cw_stage_08.png");
				break;
				
			// Phases 17 to 24 read stages 01 to 08 of the 225 set.
			case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_01.png");
				break;
				
			case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_02.png");
				break;
				
			case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_03.png");
				break;
				
			case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_04.png");
				break;
				
			case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_05.png");
				break;
				
			case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_06.png");
				break;
				
			case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_07.png");
				break;
				
			case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica4/indica_4_germ_225_cw_stage_08.png");
				break;

			// A phase ID of 30 ends up here and shows the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// The bitmap is tracked here whichever branch produced it, including the spacer and
		// unknown images.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}



	//SEED BITMAP TYPE => ROOT IMAGE, given INDICA5 ROOT PHASE ID
	public Bitmap Indica5RootBitmapSwitchBox(String strPhaseID) {
		// Uses the sets 0, 135 and 180. Example: phase 17 gives set 16 / 8 = 2 and stage 16 % 8 +
		// 1 = 1, which reads indica_5_germ_180_cw_stage_01.png. Reached with seed ID 5, the last
		// indica strain.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// Trimming allows padded phase strings such as " 12"; other parsing failures throw.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// The 0 set covers phases 1 to 8 here as well.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_01.png");
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_02.png");
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_03.png");
				break;
				
			case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_04.png");
				break;
								
			case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_05.png");
				break;
				
			case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_06.png");
				break;
				
			case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_07.png");
				break;
				
			case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_0_cw_stage_08.png");
				break;
				
			// Phases 9 to 16 use the 135 set, as indica3 does.
			case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_01.png");
				break;
				
			case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_02.png");
				break;
				
			case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_03.png");
				break;
				
			case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_04.png");
				break;
				
			case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_05.png");
				break;
				
			case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_06.png");
				break;
				
			case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_07.png");
				break;
				
			case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_135_cw_stage_08.png");
				break;
				
			// Phases 17 to 24 use the 180 set, which indica1 and sativa4 also use.
			case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_01.png");
				break;
				
			case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_02.png");
				break;
				
			case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_03.png");
				break;
				
			case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_04.png");
				break;
				
			case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_05.png");
				break;
				
			case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_06.png");
				break;
				
			case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_07.png");
				break;
				
			case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "indica5/indica_5_germ_180_cw_stage_08.png");
				break;
				
			// Phases below -1 or above 24 give the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Once recorded, this bitmap stays in the list until the next GC call recycles it.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}

	//SEED BITMAP TYPE => ROOT IMAGE, given SATIVA1 ROOT PHASE ID
	public Bitmap Sativa1RootBitmapSwitchBox(String strPhaseID) {
		// Uses the sets 0, 90 and 225 for seed ID 6. Example: phase 5 gives set 4 / 8 = 0 and
		// stage 4 % 8 + 1 = 5, which reads sativa_1_germ_0_cw_stage_05.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// Parsed and validated only when seed ID 6 reaches this method, or when it is called
		// directly.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 read stages 01 to 08 of the 0 set.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_01.png");				
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_02.png");				
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_03.png");				
				break;
				
				case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_04.png");				
				break;
								
				case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_05.png");				
				break;
				
				case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_06.png");				
				break;
				
				case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_07.png");				
				break;
				
				case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_0_cw_stage_08.png");				
				break;
				
				// Phase 9 starts the 90 set at stage_01.
				case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_01.png");				
				break;
				
				case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_02.png");				
				break;
				
				case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_03.png");				
				break;
				
				case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_04.png");				
				break;
				
				case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_05.png");				
				break;
				
				case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_06.png");				
				break;
				
				case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_07.png");				
				break;
				
				case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_90_cw_stage_08.png");				
				break;
				
				// Phase 17 starts the 225 set at stage_01.
				case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_01.png");				
				break;
				
				case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_02.png");				
				break;
				
				case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_03.png");				
				break;
				
				case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_04.png");				
				break;
				
				case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_05.png");				
				break;
				
				case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_06.png");				
				break;
				
				case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_07.png");				
				break;
				
				case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa1/sativa_1_germ_225_cw_stage_08.png");				
				break;

			// Any other value except -1 shows the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Recorded so GC can recycle it together with every other bitmap handed out by this
		// instance.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}


	//SEED BITMAP TYPE => ROOT IMAGE, given SATIVA2 ROOT PHASE ID
	public Bitmap Sativa2RootBitmapSwitchBox(String strPhaseID) {
		// Reached with seed ID 7; the sets are 0, 90 and 225. Example: phase 14 gives set 13 / 8 =
		// 1 and stage 13 % 8 + 1 = 6, which reads sativa_2_germ_90_cw_stage_06.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// Follows the same parse rule as the other phase methods, so null or malformed input
		// throws before anything is recorded.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// The 0 set covers phases 1 to 8.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_01.png");				
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_02.png");				
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_03.png");				
				break;
				
				case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_04.png");				
				break;
								
				case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_05.png");				
				break;
				
				case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_06.png");				
				break;
				
				case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_07.png");				
				break;
				
				case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_0_cw_stage_08.png");				
				break;
				
				// The 90 set covers phases 9 to 16.
				case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_01.png");				
				break;
				
				case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_02.png");				
				break;
				
				case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_03.png");				
				break;
				
				case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_04.png");				
				break;
				
				case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_05.png");				
				break;
				
				case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_06.png");				
				break;
				
				case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_07.png");				
				break;
				
				case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_90_cw_stage_08.png");				
				break;
				
				// The 225 set covers phases 17 to 24.
				case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_01.png");				
				break;
				
				case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_02.png");				
				break;
				
				case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_03.png");				
				break;
				
				case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_04.png");				
				break;
				
				case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_05.png");				
				break;
				
				case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_06.png");				
				break;
				
				case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_07.png");				
				break;
				
				case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa2/sativa_2_germ_225_cw_stage_08.png");				
				break;

			// Phases outside -1..24 map to the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// This bitmap is added even when it is the spacer or unknown image decoded from resources,
		// because those are fresh decodes that GC must also recycle.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}

	//SEED BITMAP TYPE => ROOT IMAGE, given SATIVA3 ROOT PHASE ID
	public Bitmap Sativa3RootBitmapSwitchBox(String strPhaseID) {
		// Reached with seed ID 8; the sets are 0, 90 and 225. Example: phase 22 gives set 21 / 8 =
		// 2 and stage 21 % 8 + 1 = 6, which reads sativa_3_germ_225_cw_stage_06.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// The phase must parse as an int after trimming, or the call throws.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 read the 0 set.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_01.png");				
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_02.png");				
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_03.png");				
				break;
				
				case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_04.png");				
				break;
								
				case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_05.png");				
				break;
				
				case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_06.png");				
				break;
				
				case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_07.png");				
				break;
				
				case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_0_cw_stage_08.png");				
				break;
				
				// Phases 9 to 16 read the 90 set.
				case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_01.png");				
				break;
				
				case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_02.png");				
				break;
				
				case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_03.png");				
				break;
				
				case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_04.png");				
				break;
				
				case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_05.png");				
				break;
				
				case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_06.png");				
				break;
				
				case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_07.png");				
				break;
				
				case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_90_cw_stage_08.png");				
				break;
				
				// Phases 17 to 24 read the 225 set.
				case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_01.png");				
				break;
				
				case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_02.png");				
				break;
				
				case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_03.png");				
				break;
				
				case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_04.png");				
				break;
				
				case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_05.png");				
				break;
				
				case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_06.png");				
				break;
				
				case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_07.png");				
				break;
				
				case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa3/sativa_3_germ_225_cw_stage_08.png");				
				break;

			// Phases below -1 or above 24 show the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Recorded once per call, before the bitmap is returned.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}


	//SEED BITMAP TYPE => ROOT IMAGE, given SATIVA4 ROOT PHASE ID
	public Bitmap Sativa4RootBitmapSwitchBox(String strPhaseID) {
		// Reached with seed ID 9; the sets are 0, 90 and 180. Example: phase 19 gives set 18 / 8 =
		// 2 and stage 18 % 8 + 1 = 3, which reads sativa_4_germ_180_cw_stage_03.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// A blank phase string trims to empty and fails to parse, so the call throws.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 read the 0 set.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_01.png");				
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_02.png");				
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_03.png");				
				break;
				
				case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_04.png");				
				break;
								
				case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_05.png");				
				break;
				
				case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_06.png");				
				break;
				
				case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_07.png");				
				break;
				
				case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_0_cw_stage_08.png");				
				break;
				
				// Phases 9 to 16 read the 90 set.
				case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_01.png");				
				break;
				
				case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_02.png");				
				break;
				
				case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_03.png");				
				break;
				
				case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_04.png");				
				break;
				
				case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_05.png");				
				break;
				
				case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_06.png");				
				break;
				
				case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_07.png");				
				break;
				
				case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_90_cw_stage_08.png");				
				break;
				
				// Phases 17 to 24 read the 180 set, unlike the other sativa strains before it,
				// which use 225.
				case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_01.png");				
				break;
				
				case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_02.png");				
				break;
				
				case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_03.png");				
				break;
				
				case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_04.png");				
				break;
				
				case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_05.png");				
				break;
				
				case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_06.png");				
				break;
				
				case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_07.png");				
				break;
				
				case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa4/sativa_4_germ_180_cw_stage_08.png");				
				break;

			// Any phase outside -1..24 shows the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// Recorded for GC like every other lookup result.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}


	//SEED BITMAP TYPE => ROOT IMAGE, given SATIVA5 ROOT PHASE ID
	public Bitmap Sativa5RootBitmapSwitchBox(String strPhaseID) {
		// Reached with seed ID 10; the sets are 0, 135 and 270, and this is the only strain with a
		// 270 set. Example: phase 12 gives set 11 / 8 = 1 and stage 11 % 8 + 1 = 4, which reads
		// sativa_5_germ_135_cw_stage_04.png.
		loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
		
		// Parsing failures throw here just as in the other nine phase methods.
		int intPhaseID = Integer.parseInt(strPhaseID.trim());

		switch (intPhaseID) {
		
			case -1:
				// Unknown Root Phase
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
				
			// Phases 1 to 8 read the 0 set.
			case 1:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_01.png");				
				break;
				
			case 2:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_02.png");				
				break;
				
			case 3:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_03.png");				
				break;
				
				case 4:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_04.png");				
				break;
								
				case 5:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_05.png");				
				break;
				
				case 6:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_06.png");				
				break;
				
				case 7:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_07.png");				
				break;
				
				case 8:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_0_cw_stage_08.png");				
				break;
				
				// Phases 9 to 16 read the 135 set.
				case 9:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_01.png");				
				break;
				
				case 10:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_02.png");				
				break;
				
				case 11:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_03.png");				
				break;
				
				case 12:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_04.png");				
				break;
				
				case 13:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_05.png");				
				break;
				
				case 14:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_06.png");				
				break;
				
				case 15:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_07.png");				
				break;
				
				case 16:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_135_cw_stage_08.png");				
				break;
				
				// Phases 17 to 24 read the 270 set.
				case 17:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_01.png");				
				break;
				
				case 18:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_02.png");				
				break;
				
				case 19:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_03.png");				
				break;
				
				case 20:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_04.png");				
				break;
				
				case 21:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_05.png");				
				break;
				
				case 22:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_06.png");				
				break;
				
				case 23:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_07.png");				
				break;
				
				case 24:
				loadedBitmapImage = mZipImageLoader.GetImage(strFilePath + "sativa5/sativa_5_germ_270_cw_stage_08.png");				
				break;

			// Phases outside -1..24 show the spacer.
			default:
				// unknown root phase -> spacer image
				loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
				break;
		}
		// This is the last of the ten per-strain methods, and each of them records its result in
		// the same list.
		allBitmapList.add(loadedBitmapImage);
		return loadedBitmapImage;
	}


	/**
	 * Unlike the bitmap methods, this method is static, decodes nothing and records nothing in
	 * allBitmapList. It returns an R.drawable ID converted to a decimal string. Every value from 0
	 * to 24 maps to the spacer ID, while -1 and any other value map to the unknown-image ID.
	 */
	public static String Sativa5RootSwitchBox(String strImageID){
		String strImageResourceID = String.valueOf(R.drawable.spacer);
			
		// Parsed like the instance methods: trimmed, and a null or non-numeric string throws.
		int intImageID = Integer.parseInt(strImageID.trim());
		
		switch (intImageID) {

			// -1 returns the unknown-image ID, the same result as the default case.
			case -1:
				// Unknown Field ID
				strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
				break;
				
			case 0:
				// no image
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;

			// IDs 1 to 24 all give the spacer ID, the same as 0, so the result only tells whether
			// the ID lies in 0..24.
			case 1:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			case 2:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;

			case 3:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;

			case 4:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			case 5:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;

			case 6:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;		

	
			case 7:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			case 8:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 9:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;

			case 10:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 11:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			case 12:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;			

			case 13:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;	

			case 14:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
							
			case 15:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 16:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			case 17:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;			

			case 18:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				

			case 19:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 20:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 21:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 22:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;				

			case 23:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;	

			case 24:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
				
			// An ID such as "25" or "-2" gives the unknown-image ID, whereas in the bitmap phase
			// methods out-of-range phases give the spacer.
			default:
				// unknown image id
				strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
				break;

		}

		// The string holds the integer resource ID in decimal, so a caller needing the int back
		// must parse it. Two results are equal exactly when they name the same resource ID.
		return strImageResourceID;
	}


}

/*
 * Turns a seed type and a growth stage, both given as integer strings, into a Drawable for one
 * germination frame. getStageDrawable parses the type and picks either a built-in resource image
 * or a per-seed branch; that branch parses the stage and picks a frame file under a fixed root
 * path. Types 1 to 6 are resolved inline through the expansion loader's loadBitmap. Types 7 to 10
 * go to private helpers that use its decodeBitmap. Each chosen Bitmap is kept in a shared list so
 * recycleBitmaps can release it later, and the latest one is also kept in a shared field.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.ui.ExpansionBitmapLoader;

import java.util.ArrayList;

/**
 * Holds the Resources, loader and path prefix that every lookup needs, and collects every Bitmap
 * it hands out. The constructor must run before any lookup because every branch reads r, loader or
 * rootPath. One instance can serve many calls; the list keeps growing across them until
 * recycleBitmaps is called.
 */
public final class GerminationStageDrawables {

    /**
     * Comes from the Activity passed to the constructor; used to decode the dirt and stage 0
     * resources and to give each returned BitmapDrawable its display density.
     */
    Resources r;
    /**
     * Raw list of every Bitmap this object has produced, stored as Object and cast back to Bitmap
     * when recycled. Created with the object; entries are only ever added here, never removed.
     */
    ArrayList bitmaps = new ArrayList();
    /**
     * Scratch slot written by getStageDrawable and by every helper; after any call it refers to
     * the bitmap returned last, so its value is meaningful only until the next lookup.
     */
    Bitmap currentBitmap; 
    /**
     * Reads frame images from the folder given to the constructor; the shown code calls loadBitmap
     * for seed types 1 to 6 and decodeBitmap for types 7 to 10, passing a path that begins with
     * rootPath.
     */
    ExpansionBitmapLoader loader;
	/**
	 * Passed to the loader when it is created and not read anywhere else in this class.
	 */
	private String folder;
    /**
     * Prefix put in front of every frame path; for example the first indica 1 frame becomes
     * "ziproot/germseeds/indica1/indica_1_germ_0_cw_stage_01.png". Changing it moves every seed
     * folder at once.
     */
    String rootPath;

    
    /**
     * Wires up the three things each lookup depends on: Resources from the Activity, the loader
     * bound to the given folder, and the fixed root path. It loads no image itself, so building
     * the object costs nothing until getStageDrawable is called.
     */
    public GerminationStageDrawables(Activity context, String folder) {

      //Set up resources object
      r = context.getResources();
      
      //Set up folder
      this.folder = folder;
      
      //Set up ExpansionBitmapLoader
      loader = new ExpansionBitmapLoader(context, this.folder);
     
      //Set up rootpath 
      rootPath = "ziproot/germseeds/";
      

    }

    /* 
     * Recycles every bitmap loaded so far to release it from memory.
     */
    public final void recycleBitmaps() {

    	// Walks every entry in the list and recycles it, skipping null slots, which appear when a
    	// load returned null and that null was added. The entries stay in the list afterwards. A
    	// recycled Bitmap can no longer be drawn, so call this only when no Drawable returned
    	// earlier is still on screen.
    	if (bitmaps != null) {
    	    //Recycle all loaded bitmaps
    		for (int i = 0; i < bitmaps.size(); i++) {
    			//Check for null
    			if (bitmaps.get(i) != null) {
    				((Bitmap) bitmaps.get(i)).recycle();
    			}
    			
    		}
    	}
    }
    
    /**
     * This routine gets a Bitmap based on what types of GrowStage we need 
     * 
     * @param type The seed type as an integer string
     * @param stage The growStage as an integer string
     * 
     * @return A drawable 
     */
    public final Drawable getStageDrawable (String type, String stage ) {
   	
    	// Built from currentBitmap at the end, after exactly one branch of the switch below has
    	// chosen the image.
    	Drawable returnDrawable;		//This holds what we need to return to the caller.

    	//Start with the stage 0 image
    	r.getDrawable(R.drawable.stage_0);
    	currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);	    	
    	

		//Pick the right bitmap
		switch (Integer.parseInt(type.trim())) {
			// Type -1 shows the bare dirt image whatever the stage is; the stage string is not
			// parsed on this path, so any text, even non-numeric, is accepted.
			case -1:
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
				break;
					
			// Type 0 shows the stage 0 image; as with -1, the stage is ignored and never parsed.
			case 0:
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				break;
					
			// Every seed branch maps the stage number the same way: -1 is dirt, 0 is the stage 0
			// image, and 1 to 24 fall into three groups of eight frames, one group per starting
			// angle. Group is (stage - 1) / 8 and frame is (stage - 1) % 8 + 1. For example stage
			// 11 gives group 1 (the second angle) and frame 3, so indica 1 loads its 90 degree
			// frame 03.
			case 1:
				
				//Indica 1
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
	    		//This seed has 8 phases from 180 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // A stage of -1 shows dirt here too, matching the outer type -1 case, so either
			    // value can blank the plot.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		// Stage 0 uses the built-in resource rather than a frame file, so the loader is
	    		// not touched until stage 1.
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		// First angle group, stages 1 to 8, frames 01 to 08 of the 0 degree series; stage
	    		// n loads frame n directly.
	    		case 1:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_01.png");
	    			break;
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_0_cw_stage_08.png");
	    			break;
					
				// Second angle group begins: stage 9 restarts the frame count at 01, because 9 - 1
				// = 8 and 8 % 8 + 1 = 1.
				case 9:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_01.png");
	    			break;
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_90_cw_stage_08.png");
	    			break;
					
				// Third angle group begins at stage 17, which gives group 2 and frame 01; stage 24
				// is the last frame, 08, of this series.
				case 17:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_01.png");
	    			break;
	    			
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica1/indica_1_germ_180_cw_stage_08.png");
	    			break;
				// Stages above 24 or below -1 fall back to the stage 0 image instead of throwing,
				// so a too-high stage from the caller shows a sprout rather than failing. A
				// non-numeric stage still throws NumberFormatException from parseInt.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
		    	}
	    		// Records the indica 1 frame in the tracked list so recycleBitmaps can release it.
	    		bitmaps.add(currentBitmap);
				// Without this break the indica 1 case would fall through into the indica 2 case
				// and overwrite the frame just chosen.
				break;
					
			// Indica 2 uses the same stage-to-frame rule, with 225 degrees as its third series
			// instead of 180, so stage 17 loads the 225 degree frame 01.
			case 2:
				
				//Indica 2
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 225 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // Stage -1 shows dirt for indica 2 as for every other seed.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		// Stages 1 to 8 read the indica2 folder's 0 degree frames; the folder and file
	    		// prefix both carry the seed number.
	    		case 1:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_01.png");
	    			break;
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_0_cw_stage_08.png");
	    			break;
					
				// Stage 9 switches indica 2 to its 90 degree series, frame 01.
				case 9:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_01.png");
					break;
					
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_90_cw_stage_08.png");
	    			break;
					
				// Stage 17 switches indica 2 to its 225 degree series; the three series sit back
				// to back in stage numbers with no gaps.
				case 17:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_01.png");
					break;
				
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica2/indica_2_germ_225_cw_stage_08.png");
	    			break;
				// Any other stage number for indica 2 falls back to the stage 0 image.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
					break;
		    	}
	    		// Adds the indica 2 frame to the tracked list inside the branch.
	    		bitmaps.add(currentBitmap);
				break;
					
			// Indica 3 differs from the first two seeds in its middle series, 135 degrees.
			// Example: type "3" with stage " 12 " is trimmed to 12, giving group 1 and frame 4, so
			// the path is rootPath plus "indica3/indica_3_germ_135_cw_stage_04.png".
			case 3:
				//Indica 3
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 135 degrees.
				//This seed has 8 phases from 225 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // Stage -1 shows the dirt resource for indica 3.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		case 1:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_01.png");
	    			break;
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_0_cw_stage_08.png");
	    			break;
					
				// Stage 9 starts the indica 3 series at 135 degrees, not 90, so the same stage
				// number shows a different angle here than for indica 1 or 2.
				case 9:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_01.png");
	    			break;
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_135_cw_stage_08.png");
	    			break;
					
				// Stage 17 starts the indica 3 series at 225 degrees.
				case 17:
					currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_01.png");
					break;
					
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica3/indica_3_germ_225_cw_stage_08.png");
	    			break;
				// Any other stage number for indica 3 falls back to the stage 0 image.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
		    	}
	    		// Adds the indica 3 frame to the tracked list inside the branch.
	    		bitmaps.add(currentBitmap);
				break;
					
			// Indica 4 has the same angle set as indica 2, 0, 90 and 225 degrees, and differs from
			// it only in folder and file prefix.
			case 4:
				//Indica 4
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 225 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // Stage -1 shows dirt for indica 4.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		case 1:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_01.png");
	    			break;
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_0_cw_stage_08.png");
	    			break;
					
				// Stage 9 switches indica 4 to its 90 degree frames.
				case 9:
					currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_01.png");
	    			break;
					
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_90_cw_stage_08.png");
	    			break;
					
				// Stage 17 switches indica 4 to its 225 degree frames.
				case 17:
					currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_01.png");
					break;
					
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica4/indica_4_germ_225_cw_stage_08.png");
	    			break;
				// Any other stage number for indica 4 falls back to the stage 0 image.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
					break;
		    	}
	    		// Adds the indica 4 frame to the tracked list inside the branch.
	    		bitmaps.add(currentBitmap);
				break;
					
			// Indica 5 pairs the 135 degree middle series with a 180 degree third series, so stage
			// 20 gives group 2 and frame 4, which is indica_5_germ_180_cw_stage_04.png.
			case 5:
				//Indica 5
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 135 degrees.
				//This seed has 8 phases from 180 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // Stage -1 shows dirt for indica 5.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		case 1:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_01.png");
	    			break; 
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_0_cw_stage_08.png");
	    			break;
					
				// Stage 9 switches indica 5 to its 135 degree frames.
				case 9:
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_01.png");
	    			break;
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_135_cw_stage_08.png");
	    			break;
					
				// Stage 17 switches indica 5 to its 180 degree frames.
				case 17:
					currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_01.png");
					break;
					
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"indica5/indica_5_germ_180_cw_stage_08.png");
	    			break;
				// Any other stage number for indica 5 falls back to the stage 0 image.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
					break;
		    	}
	    		// Adds the indica 5 frame to the tracked list inside the branch.
	    		bitmaps.add(currentBitmap);
				break;
					
			// Sativa 1 is still handled inline and still uses loadBitmap, unlike sativa 2 to 5,
			// which use helper methods and decodeBitmap. Moving it to a helper therefore means
			// choosing which of the two loader calls to keep.
			case 6:
				//Sativa 1
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 225 degrees.
				
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
				
				//Pick the image for the growth stage
				switch (Integer.parseInt(stage.trim())) {
				
			    // Stage -1 shows dirt for sativa 1.
			    case -1:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
	    			break;
	    		case 0:
	    			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
	    			break;
	    		case 1:
	    			// Stages 1 to 8 read the sativa1 folder's 0 degree frames.
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_01.png");
	    			break;
	    		case 2:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_02.png");
	    			break;
	    		case 3:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_03.png");
	    			break;
	    		case 4:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_04.png");
	    			break;
	    		case 5:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_05.png");
	    			break;
	    		case 6:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_06.png");
	    			break;
	    		case 7:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_07.png");
	    			break;
	    		case 8:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_0_cw_stage_08.png");
	    			break;
					
				// Stage 9 switches sativa 1 to its 90 degree frames.
				case 9:
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_01.png");
	    			break;
	    		case 10:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_02.png");
	    			break;	                        
	    		case 11:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_03.png");
	    			break;	                        
	    		case 12:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_04.png");
	    			break;	                        
	    		case 13:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_05.png");
	    			break;	                        
	    		case 14:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_06.png");
	    			break;	                        
	    		case 15:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_07.png");
	    			break;	                        
	    		case 16:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_90_cw_stage_08.png");
	    			break;
					
				// Stage 17 switches sativa 1 to its 225 degree frames.
				case 17:
					currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_01.png");
					break;
					
	    		case 18:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_02.png");
	    			break;	                        
	    		case 19:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_03.png");
	    			break;	                        
	    		case 20:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_04.png");
	    			break;	                        
	    		case 21:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_05.png");
	    			break;	                        
	    		case 22:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_06.png");
	    			break;	                        
	    		case 23:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_07.png");
	    			break;	                        
	    		case 24:	                        
	    			currentBitmap = loader.loadBitmap(rootPath +"sativa1/sativa_1_germ_225_cw_stage_08.png");
	    			break;
				// Any other stage number for sativa 1 falls back to the stage 0 image.
				default:
					currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
					break;
		    	}
	    		// Adds the sativa 1 frame to the tracked list inside the branch.
	    		bitmaps.add(currentBitmap);
				
				break;
			
			// Sativa 2 is resolved by a helper that parses the stage itself, sets and returns
			// currentBitmap, and adds it to the tracked list; assigning the return value here
			// stores the same object again.
			case 7:
				//Sativa 2
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 225 degrees.

				currentBitmap = loadSativa2Stage(stage);
				
				// Leaves the switch so the shared code at the end can wrap the sativa 2 frame in a
				// Drawable.
				break;
					
			// Sativa 3 goes to its own helper; apart from folder and file names it has the same
			// angle series and stage mapping as sativa 2.
			case 8:
				//Sativa 3
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 225 degrees.
				currentBitmap = loadSativa3Stage(stage);

				// Leaves the switch with the sativa 3 frame in currentBitmap.
				break;
					
			// Sativa 4 goes to its helper; its third series is 180 degrees, so stage 17 loads
			// sativa_4_germ_180_cw_stage_01.png.
			case 9:
				//Sativa 4
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 90 degrees.
				//This seed has 8 phases from 180 degrees.
				currentBitmap = loadSativa4Stage(stage);
					
				// Leaves the switch with the sativa 4 frame in currentBitmap.
				break;
					
			// Sativa 5 is the only seed with a 270 degree series; its helper maps stages 17 to 24
			// onto those frames.
			case 10:
				//Sativa 5
				//This seed has 8 phases from 0 degrees.
				//This seed has 8 phases from 135 degrees.
				//This seed has 8 phases from 270 degrees.
				
				currentBitmap = loadSativa5Stage(stage);

				// Leaves the switch with the sativa 5 frame in currentBitmap.
				break;
						
			// Reached for any type outside -1 to 10, for example "11"; the stage is not parsed
			// here, so a bad stage string cannot throw on this path.
			default:
				//Unknown seed types fall back to the stage 0 image
				currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
    			break;
    	}
    	
		// Records the chosen bitmap so recycleBitmaps can release it; this is the only add for the
		// dirt, stage 0 and unknown-type paths, which add nothing inside the switch.
		bitmaps.add(currentBitmap);
		// Wrapping with the Resources overload lets the Drawable take its target density from the
		// device display, so it scales the way resource drawables do.
		returnDrawable = new BitmapDrawable(r, currentBitmap);
		// Each call builds a new Drawable around a new Bitmap, so callers can hold several at
		// once; all of them stop drawing once recycleBitmaps runs.
		return returnDrawable;
    }

	/**
	 * Resolves a sativa 5 frame from the stage string with the shared rule, stage n giving group
	 * (n - 1) / 8 and frame (n - 1) % 8 + 1. It reads and writes the shared fields: it leaves the
	 * choice in currentBitmap, adds it to bitmaps and returns it. Example: stage "18" gives group
	 * 2 and frame 2, loading sativa_5_germ_270_cw_stage_02.png. A null stage fails at trim and
	 * non-numeric text fails at parseInt.
	 */
	private Bitmap loadSativa5Stage(String stage) {
		currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);

		//Pick the image for the growth stage
		switch (Integer.parseInt(stage.trim())) {
		
		// Stage -1 shows the dirt resource, as in every seed branch.
		case -1:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
			break;
		case 0:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		case 1:
			// The helpers use decodeBitmap instead of the loadBitmap used inline for types 1 to 6;
			// what each returns is decided inside ExpansionBitmapLoader.
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_01.png");
			break;
		case 2:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_02.png");
			break;
		case 3:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_03.png");
			break;
		case 4:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_04.png");
			break;
		case 5:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_05.png");
			break;
		case 6:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_06.png");
			break;
		case 7:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_07.png");
			break;
		case 8:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_0_cw_stage_08.png");
			break;
			
		// Stage 9 starts the sativa 5 series at 135 degrees.
		case 9:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_01.png");
			break;
		case 10:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_02.png");
			break;	                        
		case 11:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_03.png");
			break;	                        
		case 12:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_04.png");
			break;	                        
		case 13:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_05.png");
			break;	                        
		case 14:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_06.png");
			break;	                        
		case 15:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_07.png");
			break;	                        
		case 16:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_135_cw_stage_08.png");
			break;
			
		// Stage 17 starts the sativa 5 series at 270 degrees, the widest starting angle used by
		// any seed here.
		case 17:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_01.png");
			break;
			
		case 18:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_02.png");
			break;	                        
		case 19:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_03.png");
			break;	                        
		case 20:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_04.png");
			break;	                        
		case 21:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_05.png");
			break;	                        
		case 22:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_06.png");
			break;	                        
		case 23:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_07.png");
			break;	                        
		case 24:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa5/sativa_5_germ_270_cw_stage_08.png");
			break;
		// Any stage outside -1 to 24 falls back to the stage 0 image.
		default:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		}
		
		// The helper adds its result to the tracked list itself, so it is covered by
		// recycleBitmaps even if it is called from elsewhere.
		bitmaps.add(currentBitmap);
		// Returns the same object now held in currentBitmap; the caller assigns it back to that
		// field.
		return currentBitmap;
	}

	/**
	 * Resolves a sativa 4 frame with the same stage rule and shared-field effects as the sativa 5
	 * helper, using 0, 90 and 180 degree series. Example: stage 16 gives group 1 and frame 8, the
	 * last 90 degree frame.
	 */
	private Bitmap loadSativa4Stage(String stage) {
		currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);

		//Pick the image for the growth stage
		switch (Integer.parseInt(stage.trim())) {
		
		// Stage -1 shows dirt for sativa 4.
		case -1:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
			break;
		case 0:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		case 1:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_01.png");
			break;
		case 2:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_02.png");
			break;
		case 3:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_03.png");
			break;
		case 4:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_04.png");
			break;
		case 5:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_05.png");
			break;
		case 6:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_06.png");
			break;
		case 7:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_07.png");
			break;
		case 8:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_0_cw_stage_08.png");
			break;
			
		// Stage 9 switches sativa 4 to its 90 degree frames.
		case 9:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_01.png");
			break;
		case 10:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_02.png");
			break;	                        
		case 11:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_03.png");
			break;	                        
		case 12:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_04.png");
			break;	                        
		case 13:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_05.png");
			break;	                        
		case 14:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_06.png");
			break;	                        
		case 15:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_07.png");
			break;	                        
		case 16:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_90_cw_stage_08.png");
			break;
			
		// Stage 17 switches sativa 4 to its 180 degree frames.
		case 17:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_01.png");
			break;
			
		case 18:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_02.png");
			break;	                        
		case 19:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_03.png");
			break;	                        
		case 20:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_04.png");
			break;	                        
		case 21:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_05.png");
			break;	                        
		case 22:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_06.png");
			break;	                        
		case 23:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_07.png");
			break;	                        
		case 24:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa4/sativa_4_germ_180_cw_stage_08.png");
			break;
		// Any stage outside -1 to 24 falls back to the stage 0 image.
		default:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		}
		
		// Adds the sativa 4 frame to the tracked list before returning it.
		bitmaps.add(currentBitmap);
		return currentBitmap;
	}

	/**
	 * Resolves a sativa 3 frame with the same stage rule and shared-field effects as the other
	 * helpers, using 0, 90 and 225 degree series. Example: stage 8 gives group 0 and frame 8, the
	 * last 0 degree frame, and stage 9 then starts the 90 degree series.
	 */
	private Bitmap loadSativa3Stage(String stage) {
		currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);

		//Pick the image for the growth stage
		switch (Integer.parseInt(stage.trim())) {
		
		// Stage -1 shows dirt for sativa 3.
		case -1:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
			break;
		case 0:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		case 1:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_01.png");
			break;
		case 2:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_02.png");
			break;
		case 3:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_03.png");
			break;
		case 4:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_04.png");
			break;
		case 5:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_05.png");
			break;
		case 6:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_06.png");
			break;
		case 7:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_07.png");
			break;
		case 8:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_0_cw_stage_08.png");
			break;
			
		// Stage 9 switches sativa 3 to its 90 degree frames.
		case 9:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_01.png");
			break;
		case 10:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_02.png");
			break;	                        
		case 11:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_03.png");
			break;	                        
		case 12:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_04.png");
			break;	                        
		case 13:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_05.png");
			break;	                        
		case 14:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_06.png");
			break;	                        
		case 15:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_07.png");
			break;	                        
		case 16:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_90_cw_stage_08.png");
			break;
			
		// Stage 17 switches sativa 3 to its 225 degree frames.
		case 17:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_01.png");
			break;
			
		case 18:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_02.png");
			break;	                        
		case 19:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_03.png");
			break;	                        
		case 20:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_04.png");
			break;	                        
		case 21:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_05.png");
			break;	                        
		case 22:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_06.png");
			break;	                        
		case 23:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_07.png");
			break;	                        
		case 24:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa3/sativa_3_germ_225_cw_stage_08.png");
			break;
		// Any stage outside -1 to 24 falls back to the stage 0 image.
		default:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		}
		
		// Adds the sativa 3 frame to the tracked list before returning it.
		bitmaps.add(currentBitmap);
		return currentBitmap;
	}

	/**
	 * Resolves a sativa 2 frame with the same stage rule and shared-field effects as the other
	 * helpers, using 0, 90 and 225 degree series. Example: stage 24 gives group 2 and frame 8,
	 * sativa_2_germ_225_cw_stage_08.png, and stage 25 drops to the default.
	 */
	private Bitmap loadSativa2Stage(String stage) {
		currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);

		//Pick the image for the growth stage
		switch (Integer.parseInt(stage.trim())) {
		
		// Stage -1 shows dirt for sativa 2.
		case -1:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.dirt);
			break;
		case 0:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		case 1:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_01.png");
			break;
		case 2:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_02.png");
			break;
		case 3:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_03.png");
			break;
		case 4:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_04.png");
			break;
		case 5:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_05.png");
			break;
		case 6:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_06.png");
			break;
		case 7:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_07.png");
			break;
		case 8:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_0_cw_stage_08.png");
			break;
			
		// Stage 9 switches sativa 2 to its 90 degree frames.
		case 9:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_01.png");
			break;
		case 10:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_02.png");
			break;	                        
		case 11:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_03.png");
			break;	                        
		case 12:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_04.png");
			break;	                        
		case 13:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_05.png");
			break;	                        
		case 14:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_06.png");
			break;	                        
		case 15:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_07.png");
			break;	                        
		case 16:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_90_cw_stage_08.png");
			break;			
		// Stage 17 switches sativa 2 to its 225 degree frames.
		case 17:
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_01.png");
			break;
			
		case 18:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_02.png");
			break;	                        
		case 19:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_03.png");
			break;	                        
		case 20:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_04.png");
			break;	                        
		case 21:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_05.png");
			break;	                        
		case 22:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_06.png");
			break;	                        
		case 23:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_07.png");
			break;	                        
		case 24:	                        
			currentBitmap = loader.decodeBitmap(rootPath +"sativa2/sativa_2_germ_225_cw_stage_08.png");
			break;
		// Any stage outside -1 to 24 falls back to the stage 0 image.
		default:
			currentBitmap = BitmapFactory.decodeResource(r,R.drawable.stage_0);
			break;
		}
		
		// Adds the sativa 2 frame to the tracked list before returning it.
		bitmaps.add(currentBitmap);
		// Returns the frame that is also left in currentBitmap.
		return currentBitmap;
	}
}

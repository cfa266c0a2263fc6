package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

// Methods that pick a sativa bud or male image by growth index.
public final class PlantImageLoader {

	private ExpansionBitmapLoader imageLoader;
	/**
	 * Prefix for every expansion image path. It is joined with no separator, so it must end with
	 * one: "x/" gives "x/sativa1/sativa_1_bud_c_01.png".
	 */
	private String basePath;
	/**
	 * Holds the image from the latest loader call, so each call replaces what the previous one
	 * left here.
	 */
	private Bitmap bitmap;
	private int stage = 2;
	private Resources resources;
	
	
//SATIVA 1
//BUDS C
	private Bitmap loadSativa1BudC(String growth){
		// Growth -1 maps to the dead plant, and 0 maps to the idle drawable. 1 to 12 map to the
		// matching two-digit bud C frame, so "3" loads sativa_1_bud_c_03.png.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		// Surrounding whitespace in growth is allowed. A null string throws NullPointerException
		// and non-numeric text throws NumberFormatException, so callers must pass a base-10
		// integer.
		switch(Integer.parseInt(growth.trim())){
		case -1:
			// dead plant
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
			break;
		case 0:
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 			
			// Stages 1 to 12 come through the expansion loader, not app resources, so these frames
			// need imageLoader and basePath set first.
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_01.png");
			break;
		case 2: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_02.png");
			break;
			
		case 3: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_03.png");
			break;
		case 4: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_04.png");
			break;
		case 5: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_05.png");
			break;
		case 6: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_06.png");
			break;
		case 7: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_07.png");
			break;
		case 8: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_08.png");
			break;
		case 9: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_09.png");
			break;
		case 10: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_10.png");
			break;
			
		case 11: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_11.png");
			break;
		case 12: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_c_12.png");
			break;
		// Growth below -1 or above 12 falls back to the idle drawable instead of failing.
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap;
	}
	
//MALE
	private Bitmap loadSativa1Male(String growth){
		// Growth -1 gives the dead plant and 0 gives idle. Male frames exist only from 01 to 06,
		// so stages 6 to 12 all show frame 06.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		switch(Integer.parseInt(growth.trim())){
		case -1:	
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
	
			break;	
			case 0:
				 bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_01.png");
			break;
		case 2: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_02.png");
			break;
			
		case 3: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_03.png");
			break;
		case 4: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_04.png");
			break;
		case 5: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_05.png");
			break;
		case 6: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
		case 7: 
			// From here to stage 12 the path repeats frame 06, so the male image stops changing
			// after stage 6.
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
		
			break;
		case 8: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
		case 9: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
		case 10: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
			
		case 11: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
		case 12: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_male_06.png");
			break;
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap; 
	}
	

//Sativa2
//BUDS B	
	private Bitmap loadSativa2BudB(String growth){
		// Uses the same growth mapping as the sativa 1 bud C loader, with
		// sativa2/sativa_2_bud_b_NN.png frames. For example, "12" loads sativa_2_bud_b_12.png.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		switch(Integer.parseInt(growth.trim())){
		case -1:
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
			break;
		case 0:
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 			
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_01.png");
			break;
		case 2: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_02.png");
			break;
			
		case 3: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_03.png");
			break;
		case 4: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_04.png");
			break;
		case 5: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_05.png");
			break;
		case 6: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_06.png");
			break;
		case 7: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_07.png");
			break;
		case 8: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_08.png");
			break;
		case 9: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_09.png");
			break;
		case 10: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_10.png");
			break;
			
		case 11: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_11.png");
			break;
		case 12: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_b_12.png");
			break;
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap;
	}

//BUDS C	

	private Bitmap loadSativa2BudC(String growth){
		// Uses the same growth mapping as the other bud loaders, with
		// sativa2/sativa_2_bud_c_NN.png frames.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		switch(Integer.parseInt(growth.trim())){
		case -1:
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
			break;
		case 0:
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 			
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_01.png");
			break;
		case 2: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_02.png");
			break;
			
		case 3: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_03.png");
			break;
		case 4: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_04.png");
			break;
		case 5: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_05.png");
			break;
		case 6: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_06.png");
			break;
		case 7: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_07.png");
			break;
		case 8: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_08.png");
			break;
		case 9: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_09.png");
			break;
		case 10: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_10.png");
			break;
			
		case 11: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_11.png");
			break;
		case 12: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_c_12.png");
			break;
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap;
	}

//MALE
	private Bitmap loadSativa2Male(String growth){
		// Follows the same male rule as sativa 1: frames 01 to 06 exist, and stages 7 to 12 keep
		// showing sativa_2_male_06.png.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		switch(Integer.parseInt(growth.trim())){
		case -1:
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
			break;
		case 0:
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_01.png");
			break;
		case 2: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_02.png");
			break;
			
		case 3: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_03.png");
			break;
		case 4: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_04.png");
			break;
		case 5: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_05.png");
			break;
		case 6: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		// Stages 7 to 12 reuse frame 06, so a new frame here also needs its case path changed.
		case 7: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		case 8: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		case 9: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		case 10: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
			
		case 11: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		case 12: 
			bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_male_06.png");
			break;
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap;
	}
	
	}//END CLASS

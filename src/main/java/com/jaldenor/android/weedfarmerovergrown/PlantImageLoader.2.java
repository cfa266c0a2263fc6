package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

/*
 * PlantImage - Helper class that builds plant drawables from the image set
 * chosen by the plant number, the image set type and the growth stage.
 */
public final class PlantImageLoader {
	
	/**
	 * Reads expansion images by a path built from basePath. It is dereferenced only for strain 1,
	 * plants 1 to 9, variants 1 to 12, and otherwise inside the helpers.
	 */
	private ExpansionBitmapLoader imageLoader;
	private Bitmap bitmap;
	private String label;
	private int stage = 2;
	/**
	 * Prefixed to every expansion path with no separator added, so it must end with one. For
	 * example, "root/" + "indica1/indica_1_bud_a_01.png" gives
	 * "root/indica1/indica_1_bud_a_01.png".
	 */
	private String basePath;
	/**
	 * Used for every resource decode and for the returned drawable, so it must be assigned before
	 * createDrawable runs.
	 */
	private Resources resources;
	
	/**
	 * 
	 * @param id - Plant number (1 - 10) - used to look up a file name
	 * @param strain - Number selecting the image set (1, 2, 3 or 9)
	 * @param variant - Number of the growth stage; -1 and 0 select resource images
	 * @return A Drawable object suitable to use for an ImageView
	 */
	public final Drawable createDrawable(String id, String strain, String variant){
		
		// The overground bitmap is decoded before parsing, so if a parse below throws, the bitmap
		// field already holds the default image rather than the previous call's image.
		resources.getDrawable(R.drawable.overground);
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
		
		// Both numbers are parsed before any branch, so a null, empty or non-numeric id or strain
		// throws instead of falling back to the default image. Variant is not parsed here. With
		// strain 1 and plants 1 to 9 it is parsed inside the branch, so a bad variant throws only
		// there. An unknown plant or strain never reads variant and returns the overground image.
		int plantid = Integer.parseInt(id.trim());
		int type = Integer.parseInt(strain.trim());
		
		// Outer switch on the image set, and inner switches on the plant number. Strain 1 decodes
		// its files inline here. Strains 2, 3 and 9 hand the variant to one helper per plant.
		switch(type){
		
		// Bud A images
		//
		case 1: 
			
			switch(plantid){
			case 1:
				// The default is set again before the variant switch. Every case of that switch
				// assigns the bitmap, so this value remains only if parsing the variant throws.
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				// A variant of -1 selects the compost resource instead of an expansion file.
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					// Variants 1 to 12 map to two-digit, zero-padded file names under a per-plant
					// folder. Plants 1 to 5 use indica1 to indica5, and plants 6 to 9 use sativa1
					// to sativa4. For example, strain 1, plant 7, variant 3 gives basePath +
					// "sativa2/sativa_2_bud_a_03.png".
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_a_12.png");
					break;
				// Variants below -1 or above 12 fall back to the overground resource, as 0 does.
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 2:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				// Same variant table as plant 1, with indica2 as the folder and name prefix.
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 3:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 4:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 5:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 6:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					// Plant 6 is the first to use the sativa folders. The sativa number is the
					// plant number minus 5.
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 7:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa2/sativa_2_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 8:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 9:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				// Same variant table, with sativa4. This is the last plant decoded inline before
				// plant 10 moves to a helper.
				switch(Integer.parseInt(variant.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_01.png");
					break;
				case 2: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_02.png");
					break;
				case 3: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_03.png");
					break;
				case 4: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_04.png");
					break;
				case 5: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_05.png");
					break;
				case 6: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_06.png");
					break;
				case 7: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_07.png");
					break;
				case 8: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_08.png");
					break;
				case 9: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_09.png");
					break;
				case 10: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_10.png");
					break;
				case 11: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_11.png");
					break;
				case 12: 
					bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_a_12.png");
					break;
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				break;
				
			case 10:
				// Plant 10 is the only bud A plant handled by a helper instead of an inline
				// switch. Variant is passed on as the raw string.
				bitmap = loadSativa5BudA(variant);
				
				break;
				
			// Plant numbers outside 1 to 10 in the bud A set get the overground image, and variant
			// is never parsed.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
			break;
			}
			
			break;
			
		case 2: 
			
			// Each plant number from 1 to 10 has its own helper for this image set. Numbers
			// outside 1 to 10 get the overground image without variant being read.
			switch(plantid){
			case 1: bitmap = loadIndica1BudB(variant); break;
			case 2: bitmap = loadIndica2BudB(variant); break;
			case 3: bitmap = loadIndica3BudB(variant); break;
			case 4: bitmap = loadIndica4BudB(variant); break;
			case 5: bitmap = loadIndica5BudBBitmap(variant); break;
			case 6: bitmap = loadSativa1BudBBitmap(variant); break;
			case 7: bitmap = loadSativa2BudB(variant); break;
			case 8: bitmap = loadSativa3BudB(variant); break;
			case 9: bitmap = loadSativa4BudB(variant); break;
			case 10: bitmap = loadSativa5BudB(variant); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			break;
			
		case 3:
			
			// Same plant-to-helper layout as the strain 2 branch, using the bud C helpers.
			switch(plantid){
			case 1: bitmap = loadIndica1BudC(variant); break;
			case 2: bitmap = loadIndica2BudC(variant); break;
			case 3: bitmap = loadIndica3BudC(variant); break;
			case 4: bitmap = loadIndica4BudC(variant); break;
			case 5: bitmap = loadIndica5BudCBitmap(variant); break;
			case 6: bitmap = loadSativa1BudC(variant); break;
			case 7: bitmap = loadSativa2BudC(variant); break;
			case 8: bitmap = loadSativa3BudC(variant); break;
			case 9: bitmap = loadSativa4BudC(variant); break;
			case 10: bitmap = loadSativa5BudC(variant); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			break;
			
		case 9:
			
			// Strain 9 is the third set handled by helpers. Strains 4 to 8 are not listed and
			// reach the outer default.
			switch(plantid){
			case 1: bitmap = loadIndica1Male(variant); break;
			case 2: bitmap = loadIndica2Male(variant); break;
			case 3: bitmap = loadIndica3Male(variant); break;
			case 4: bitmap = loadIndica4MaleBitmap(variant); break;
			case 5: bitmap = loadIndica5MaleBitmap(variant); break;
			case 6: bitmap = loadSativa1Male(variant); break;
			case 7: bitmap = loadSativa2Male(variant); break;
			case 8: bitmap = loadSativa3Male(variant); break;
			case 9: bitmap = loadSativa4Male(variant); break;
			case 10: bitmap = loadSativa5Male(variant); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			break;
		
		// Any strain other than 1, 2, 3 or 9 yields the overground image, whatever the plant or
		// variant.
		default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
		break;
		}
		// Passing resources lets the drawable take its target density from them. Each call returns
		// a new drawable, and the bitmap field keeps only the latest image.
		return new BitmapDrawable(resources, bitmap);
	}
}

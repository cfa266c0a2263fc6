package com.jaldenor.android.weedfarmerovergrown;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

/**
 * Maps a plant step number, given as text, to its image. Steps -1 and 0 use app drawables. Steps 1
 * to 12 are read from files under basePath through the expansion loader.
 */
public final class PlantImageLoader {
	
	private int stage = 2;
	/**
	 * This is joined to the relative file names with no separator, so it must already end in one.
	 */
	private String basePath;
	private Resources resources;
	/**
	 * Holds the last image produced; every load method replaces it, even when it returns early by
	 * throwing.
	 */
	private Bitmap bitmap;
	
	private ExpansionBitmapLoader imageLoader;
	
	
	/**
	 * Male indica 2 art has six frames. Steps 1 to 6 each get their own frame, and steps 7 to 12
	 * all reuse frame 06. Any value outside -1..12 gives the blank image.
	 */
	private Bitmap loadIndica2Male(String weed){
		// This is decoded before parsing, so if parsing throws, the bitmap field is left holding
		// blank.
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		// trim accepts surrounding whitespace such as " 3 ". Text that is not an integer throws
		// NumberFormatException, and a null weed throws NullPointerException.
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			// -1 picks the weedquad drawable instead of a numbered frame.
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			// From this step through 12 the plant keeps its last male frame.
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Same layout as loadIndica2Male for indica 3 males: frames 01 to 06 for steps 1 to 6, and
	 * frame 06 repeated for steps 7 to 12.
	 */
	private Bitmap loadIndica3Male(String weed){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_01.png"); break;	
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_02.png"); break;	
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_03.png"); break;	
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_04.png"); break;	
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;		
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_male_06.png"); break;	
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Indica 4 bud c series has one file per step, so the step becomes the two-digit suffix. For
	 * example, step 7 loads indica_4_bud_c_07.png. A step above 12 falls to blank rather than
	 * holding the last frame.
	 */
	private Bitmap loadIndica4BudC(String weed){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_c_12.png"); break;
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Same mapping as loadIndica4BudC, over the indica 4 b series.
	 */
	private Bitmap loadIndica4BudB(String weed){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_bud_b_12.png"); break;
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Indica 3 c series, one file per step from 01 to 12. Steps above 12 or below -1 give blank.
	 */
	private Bitmap loadIndica3BudC(String weed){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_04.png"); break;
			case 5:
				bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_05.png"); break;
			case 6: 
				bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_c_12.png"); break;
	
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Same mapping as loadIndica3BudC, over the indica 3 b series.
	 */
	private Bitmap loadIndica3BudB(String weed){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int plant = Integer.parseInt(weed.trim());
		switch(plant){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica3/indica_3_bud_b_12.png"); break;
	
		
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	
}

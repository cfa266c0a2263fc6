package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

// Private loaders that pick a plant image by stage index and return the
// matching bitmap, falling back to a default image.
public final class PlantImageLoader {

	/**
	 * Prefix for every path passed to imageLoader; the relative file names are appended to it
	 * directly.
	 */
	private String basePath;
	private int stage = 2;
	private Bitmap bitmap;
	private String label;
	private Resources resources;
	private ExpansionBitmapLoader imageLoader;

	
	/**
	 * Loads the indica1 "bud b" frame for a progress stage given as text. The result is also
	 * stored in the bitmap field, which every loader here overwrites on each call.
	 */
	private Bitmap loadIndica1BudB(String sProgress) {
		// The shared field is reset to the empty image before parsing, so it holds that image even
		// when the parse below throws.
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		// Surrounding spaces are allowed, e.g. " 7 " becomes 7. A null argument throws
		// NullPointerException and non-numeric text throws NumberFormatException.
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			// -1 shows the checkmark image instead of a plant frame.
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
			// Stages 1 to 12 map to two-digit file numbers, e.g. stage 5 loads basePath +
			// "indica1/indica_1_bud_b_05.png". basePath is joined with no separator, so it must
			// end with one.
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_b_12.png"); break;
			// Any other value, such as 13 or -2, falls back to the empty image, the same as 0.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		return bitmap;
	}
	
	/**
	 * Same stage mapping and fallbacks as loadIndica1BudB, using the indica_1_bud_c files.
	 */
	private Bitmap loadIndica1BudC(String sProgress) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_bud_c_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		return bitmap;
	}
	
	/**
	 * Same -1, 0 and out-of-range handling as the bud loaders, but only six distinct male frames
	 * are used.
	 */
	private Bitmap loadIndica1Male(String sProgress) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			// Cases 6 through 12 all load indica_1_male_06.png, so the male image stays on that
			// frame from stage 6 onward.
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica1/indica_1_male_06.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		return bitmap;
	}
	
	/**
	 * Same stage mapping and fallbacks as loadIndica1BudB, using the indica2/indica_2_bud_b files.
	 */
	private Bitmap loadIndica2BudB(String sProgress) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_b_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		return bitmap;
	}
	
	/**
	 * Same stage mapping and fallbacks as loadIndica1BudB, using the indica2/indica_2_bud_c files.
	 */
	private Bitmap loadIndica2BudC(String sProgress) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_05.png"); break;	
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_bud_c_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		return bitmap;
	}

}

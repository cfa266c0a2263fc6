package com.jaldenor.android.weedfarmerovergrown;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

/**
 * Maps a plant's growth stage to its bitmap for each variety. Stages 1 to 12 read PNG frames
 * through imageLoader under basePath, while -1 and 0 use app drawables. Each load replaces the
 * bitmap field, so the instance holds only the last bitmap returned.
 */
final public class PlantImageLoader {
	
	private Bitmap bitmap;
	private String basePath;
	private Resources resources;
	private int stage = 2;
	private ExpansionBitmapLoader imageLoader;
	
	/**
	 * Sativa 1 bud B has twelve distinct frames, one for each stage from 1 to 12. Any stage
	 * outside -1..12 falls back to the "none" drawable.
	 */
	private Bitmap loadSativa1BudBBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		// The stage string is trimmed before parsing, so " 7 " is read as 7. A non-numeric string
		// throws NumberFormatException and a null string throws NullPointerException, so no bitmap
		// is returned.
		switch (Integer.parseInt(stageStr.trim())) {
			// Stage -1 draws the background drawable instead of a plant, which differs from stage
			// 0's "none" drawable.
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
			// The folder name is appended directly to basePath, so basePath needs its trailing
			// separator. For example, "plants/" gives "plants/sativa1/sativa_1_bud_b_01.png". The
			// two-digit suffix matches the stage, so stage 3 reads "_03.png".
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "sativa1/sativa_1_bud_b_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
		}
		// The returned bitmap is the same object now held in the bitmap field.
		return bitmap;
	}
	
	/**
	 * Indica 4 male has only six frames. Stages 6 to 12 all show frame 06, so from stage 6 on the
	 * plant stops changing.
	 */
	private Bitmap loadIndica4MaleBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		switch (Integer.parseInt(stageStr.trim())) {
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			// Stages 7 to 12 repeat frame 06 on purpose. Giving them new files would change the
			// plant's look after stage 6.
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica4/indica_4_male_06.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
		}
		return bitmap;
	}
	
	/**
	 * Indica 5 male follows the same six-frame pattern as indica 4 male, and stages 6 to 12 reuse
	 * frame 06.
	 */
	private Bitmap loadIndica5MaleBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		switch (Integer.parseInt(stageStr.trim())) {
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			// Stages 7 to 12 repeat frame 06, the same as in the indica 4 male table.
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_male_06.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
		}
		return bitmap;
	}
	
	/**
	 * Indica 5 bud B has twelve distinct frames, and stages outside -1..12 get the "none"
	 * drawable.
	 */
	private Bitmap loadIndica5BudBBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		switch (Integer.parseInt(stageStr.trim())) {
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_b_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
		}
		return bitmap;
	}
	
	/**
	 * Indica 5 bud C uses the same stage rules as bud B but reads the bud_c files.
	 */
	private Bitmap loadIndica5BudCBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		switch (Integer.parseInt(stageStr.trim())) {
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_06.png"); break;
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_07.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_08.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_09.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_10.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_11.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica5/indica_5_bud_c_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
		}
		return bitmap;
	}
}

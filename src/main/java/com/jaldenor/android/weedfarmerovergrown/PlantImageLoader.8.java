package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

/**
 * Maps a plant stage number, passed as a string, to a Bitmap. Stages 1 to 12 are read through
 * imageLoader from files under mainFolderPath. Stage -1, stage 0 and any number outside -1 to 12
 * use built-in drawables from res.
 */
public final class PlantImageLoader {

        /**
         * This is used only for stage numbers 1 to 12. All other numbers decode from res. Both
         * imageLoader and res must be set before any load method runs, or the first call that
         * reaches a null one throws NullPointerException.
         */
        private ExpansionBitmapLoader imageLoader;
        /**
         * Every load method stores its result here and then returns the same reference. The field
         * therefore holds the most recent result until the next load call replaces it.
         */
        private Bitmap bitmap;
        private Resources res;
	/**
	 * This is joined to the file name by plain concatenation with no separator added, so it must
	 * end with "/". For example, "plants/" + "sativa4/sativa_4_male_01.png" gives
	 * "plants/sativa4/sativa_4_male_01.png", but "plants" would give
	 * "plantssativa4/sativa_4_male_01.png".
	 */
	private String mainFolderPath;	// main folder path where files are stored
        private int targetResolution = 2; // default resolution

        // *************************************************************************************************

        // load a sativa4 male plant image
        private Bitmap loadSativa4Male(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // The stage string is trimmed before parsing, so " 3 " selects stage 3. A null
                // string throws NullPointerException. Strings such as "", "abc" or "3.0" throw
                // NumberFormatException, which is not caught here. A stage of -1 shows the unknown
                // image.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.unknown_image);
                        break;
                // Stage 0 shows the empty tile, the same result as an out-of-range number.
                case 0 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_01.png");
                        break;
                case 2 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_02.png");
                        break;
                case 3 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_03.png");
                        break;
                case 4 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_04.png");
                        break;
                case 5 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_05.png");
                        break;
                case 6 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                // Male sativa4 plants have six distinct images. Stages 7 to 12 all load
                // sativa_4_male_06.png, so every stage past six shows the last image.
                case 7 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                case 8 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                case 9 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                case 10 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                case 11 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                case 12 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa4/sativa_4_male_06.png");
                        break;
                // Numbers outside -1 to 12, such as 13 or -2, fall back to the empty tile instead
                // of throwing.
                default :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud a plant image
        private Bitmap loadSativa5BudA(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // This loader follows the same parsing rules and the same -1 and 0 handling as the
                // male loaders. Unlike the male loaders, each stage from 1 to 12 has its own file.
                // The stage number is zero-padded to two digits in the file name: 1 gives
                // sativa_5_bud_a_01.png and 12 gives sativa_5_bud_a_12.png.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_a_12.png");
                        break;
                // Numbers outside -1 to 12 fall back to the empty tile, as in every loader in this
                // class.
                default :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud b plant image
        private Bitmap loadSativa5BudB(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Bud B uses the same scheme as bud A in the same sativa5 folder, with the file
                // prefix sativa_5_bud_b_. All three bud loaders cover stages 1 to 12, so a given
                // stage number resolves to a file for each bud variant.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_b_12.png");
                        break;
                // Numbers outside -1 to 12 fall back to the empty tile, matching the other bud
                // loaders.
                default :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud c plant image
        private Bitmap loadSativa5BudC(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Bud C uses the same scheme as buds A and B, with the file prefix sativa_5_bud_c_
                // in the sativa5 folder. For example, stage 7 loads sativa5/sativa_5_bud_c_07.png.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_bud_c_12.png");
                        break;
                // Numbers outside -1 to 12 fall back to the empty tile, matching the other bud
                // loaders.
                default :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 male plant image
        private Bitmap loadSativa5Male(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // The sativa5 male loader mirrors the sativa4 male loader, reading from the
                // sativa5 folder instead. It uses the same parsing, the same -1 and 0 handling and
                // the same six-image limit.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_01.png");
                        break;
                case 2 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_02.png");
                        break;
                case 3 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_03.png");
                        break;
                case 4 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_04.png");
                        break;
                case 5 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_05.png");
                        break;
                case 6 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                // Only six male sativa5 images are used. Stages 7 to 12 all load
                // sativa_5_male_06.png, just as the sativa4 male loader does.
                case 7 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                case 8 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                case 9 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                case 10 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                case 11 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                case 12 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(mainFolderPath + "sativa5/sativa_5_male_06.png");
                        break;
                // Numbers outside -1 to 12 fall back to the empty tile instead of throwing.
                default :
                        bitmap = BitmapFactory.decodeResource(res, R.drawable.empty_tile);
                }

                return bitmap;
        }

}

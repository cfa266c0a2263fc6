package com.jaldenor.android.weedfarmerovergrown;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

/**
 * Utility class used to determine which Bitmap should be displayed based on the type and age of the plant.
 */
public final class PlantImageLoader {

    // loads plant images that are not bundled as drawables
    private ExpansionBitmapLoader imageLoader;

    /**
     * Prefixed to every asset path by plain concatenation with no separator added, so it has to
     * end where the "sativaN/" folder name can follow directly.
     */
    private String basePath;
    /**
     * Shared by every load method and overwritten on each call. It holds whatever image was loaded
     * last, and each method returns this same field.
     */
    private Bitmap bitmap;

    /**
     * The resources from this application.
     */
    private Resources resources;

    private int stage = 2;

    /**
     * Picks the frame for a sativa 3 "bud b" plant from its timer. The timer parses to -1 for the
     * starter drawable, 1 to 12 for a staged image, and 0 or any other number for the fallback
     * resource. For example, " 7 " trims to 7 and loads basePath +
     * "sativa3/sativa_3_bud_b_07.png". A null timer throws NullPointerException at trim, and
     * non-numeric text throws NumberFormatException. Either way, no image is returned.
     */
    private Bitmap loadSativa3BudB (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        // Runs after trim because Integer.parseInt rejects surrounding whitespace. A leading "+"
        // or "-" is still accepted, which is how "-1" reaches the starter case.
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            // -1 is the only value that comes from a named drawable in this project's R class. All
            // other non-staged values use the numeric resource id.
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            // Timer 0 and the default case load the same resource. A timer of 0 therefore looks
            // the same as an out-of-range one.
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
                break;
            case 1:
                // Frame numbers are zero-padded to two digits in the file name, so timer 1 maps to
                // "_01" and timer 12 maps to "_12".
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_01.png");
                break;
            case 2:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_02.png");
                break;
            case 3:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_03.png");
                break;
            case 4:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_04.png");
                break;
            case 5:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_05.png");
                break;
            case 6:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_06.png");
                break;
            case 7:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_07.png");
                break;
            case 8:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_08.png");
                break;
            case 9:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_09.png");
                break;
            case 10:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_10.png");
                break;
            case 11:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_11.png");
                break;
            case 12:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_b_12.png");
                break;
            // Timers below -1 or above 12 fall back to the same resource as timer 0, so an
            // out-of-range value still yields an image and throws nothing.
            default:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        }
        return bitmap;
    } // end loadSativa3BudB

    /**
     * Same timer rules as loadSativa3BudB, but the frames come from the "sativa_3_bud_c_" series
     * in the sativa3 folder.
     */
    private Bitmap loadSativa3BudC ( String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
                break;
            case 1:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_01.png");
                break;
            case 2:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_02.png");
                break;
            case 3:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_03.png");
                break;
            case 4:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_04.png");
                break;
            case 5:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_05.png");
                break;
            case 6:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_06.png");
                break;
            case 7:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_07.png");
                break;
            case 8:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_08.png");
                break;
            case 9:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_09.png");
                break;
            case 10:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_10.png");
                break;
            case 11:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_11.png");
                break;
            case 12:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_bud_c_12.png");
                break;
            default:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        }
        return bitmap;
    } // end loadSativa3BudC

    /**
     * Same timer rules as the bud loaders, using the "sativa_3_male_" series. Only six distinct
     * frames are referenced here.
     */
    private Bitmap loadSativa3Male (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
                break;
            case 1:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_01.png");
                break;
            case 2:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_02.png");
                break;
            case 3:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_03.png");
                break;
            case 4:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_04.png");
                break;
            case 5:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_05.png");
                break;
            case 6:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 7:
                // From timer 6 through 12, every male case loads the same sixth frame, so this
                // plant shows no further change after stage 6.
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 8:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 9:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 10:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 11:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            case 12:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa3/sativa_3_male_06.png");
                break;
            default:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        }
        return bitmap;
    } // end loadSativa3Male

    /**
     * Same timer rules as loadSativa3BudB. The frames are read from the sativa4 folder with the
     * "sativa_4_bud_b_" prefix.
     */
    private Bitmap loadSativa4BudB (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
                break;
            case 1:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_01.png");
                break;
            case 2:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_02.png");
                break;
            case 3:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_03.png");
                break;
            case 4:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_04.png");
                break;
            case 5:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_05.png");
                break;
            case 6:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_06.png");
                break;
            case 7:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_07.png");
                break;
            case 8:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_08.png");
                break;
            case 9:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_09.png");
                break;
            case 10:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_10.png");
                break;
            case 11:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_11.png");
                break;
            case 12:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_b_12.png");
                break;
            default:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        }
        return bitmap;
    } // end loadSativa4BudB

    /**
     * Same timer rules as loadSativa3BudB. The frames are read from the sativa4 folder with the
     * "sativa_4_bud_c_" prefix.
     */
    private Bitmap loadSativa4BudC (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
                break;
            case 1:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_01.png");
                break;
            case 2:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_02.png");
                break;
            case 3:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_03.png");
                break;
            case 4:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_04.png");
                break;
            case 5:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_05.png");
                break;
            case 6:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_06.png");
                break;
            case 7:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_07.png");
                break;
            case 8:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_08.png");
                break;
            case 9:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_09.png");
                break;
            case 10:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_10.png");
                break;
            case 11:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_11.png");
                break;
            case 12:
                bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_bud_c_12.png");
                break;
            default:
                bitmap = BitmapFactory.decodeResource(resources, 2130838282);
        }
        return bitmap;
    } // end loadSativa4BudC



} // end PlantImageLoader class

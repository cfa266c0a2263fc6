/*
 * Turns a variety id and a growth stage, both passed as text, into a Drawable that callers such as
 * PlantListAdapter set as a view background. The constructor resolves the archive name once and
 * builds one ExpansionBitmapLoader that later calls reuse. getSeedlingDrawable parses the id,
 * picks a folder for ids 1 to 10, parses the stage, and forms the archive path from seedlingsPath,
 * the folder and the zero-padded stage number. It then wraps the chosen bitmap in a new
 * BitmapDrawable, and the bitmap field keeps the last picture decoded between calls.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.ui.ExpansionBitmapLoader;

/**
 * Maps a variety id and a growth stage, both given as numeric text, to a seedling picture. Stage
 * pictures come from the archive through archiveLoader. The black square and R.drawable.spacer
 * come from the app's own resources. Each call decodes a new bitmap, and nothing is cached between
 * calls.
 */
public final class SeedlingDrawableProvider
{
    /**
     * Receives every archive path built in getSeedlingDrawable; which archive it reads is fixed at
     * construction by archiveName.
     */
    private ExpansionBitmapLoader archiveLoader;
    /**
     * Written by every branch of getSeedlingDrawable and read at its end, where it is wrapped.
     * Because it is a field, not a local, the last decoded picture stays referenced by the
     * provider after the call returns.
     */
    private Bitmap                bitmap;
    /**
     * Supplies the Resources for the bundled drawables and the string resource that names the
     * archive.
     */
    private Activity              activity;
    /**
     * Read from R.string.archive once in the constructor, so changing that string resource changes
     * which archive all stage pictures come from.
     */
    private String                archiveName;
    /**
     * Folder and file names are appended directly to this prefix, so its trailing slash is what
     * separates it from the folder name.
     */
    private String                seedlingsPath;

    /**
     * Needs an Activity whose resources define R.string.archive, since the name is looked up here
     * and the loader is built at once; no archive picture is read until getSeedlingDrawable runs.
     */
    public SeedlingDrawableProvider(Activity mainActivity)
    {
        activity = mainActivity;
        archiveName = activity.getString(R.string.archive);
        // This single loader serves all later calls, so a provider made once per adapter decodes
        // all that adapter's rows through the same loader.
        archiveLoader = new ExpansionBitmapLoader(mainActivity, archiveName);
        // Worked example: variety 7 at stage 3 gives this prefix plus
        // "sativa2/sativa_2_seedling_stage_03.png", because ids 6 to 10 reach their sativa folder
        // number by subtracting 5.
        seedlingsPath = "ziproot/seedlings/";
    }

    /**
     * Both arguments are trimmed before parsing, so " 3 " works as 3. A null argument throws
     * NullPointerException, and text outside int range, such as "99999999999", throws
     * NumberFormatException. No branch returns early and nothing is caught, so parse errors reach
     * the caller; otherwise the result is a new BitmapDrawable over whichever bitmap the matching
     * branch decoded.
     */
    public final Drawable getSeedlingDrawable(String varietyId, String stage)
    {
        Drawable drawable = activity.getResources().getDrawable(R.drawable.spacer);
        // Used by the outer -1, 0 and default branches and by the final BitmapDrawable, which is
        // built against these resources so it takes their display density.
        Resources resources = activity.getResources();

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);

        // Variety ids: -1 gives the black square, 1 to 5 the indica1 to indica5 folders, and 6 to
        // 10 the sativa1 to sativa5 folders. 0 and every other value give R.drawable.spacer.
        switch (Integer.parseInt(varietyId.trim())) {
            // Stage is never parsed on this path, so with variety -1 any stage text, even
            // non-numeric, still returns the black square.
            case -1:
                bitmap = BitmapFactory.decodeResource(resources,
                        R.drawable.blacksquare);
                break;
            // Gives the same picture as the outer default but skips the stage parse too, so
            // variety 0 with a non-numeric stage still returns the spacer instead of throwing.
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);

                break;
            // The inner stage switch is the same for all ten varieties: -1 gives the black square,
            // 1 to 8 the archive picture of that stage, and 0 or any other number resource
            // R.drawable.spacer. Stage text that is not a number throws NumberFormatException here.
            case 1:
                // Variety 1 reads from the indica1 folder, and its file names repeat that digit,
                // so stage n loads indica_1_seedling_stage_0n.png.
                Resources res1 = activity.getResources();

                bitmap = BitmapFactory.decodeResource(res1, R.drawable.spacer);
                // Worked example: stage " 3 " trims to "3", parses to 3 and selects the indica1
                // stage 03 file, while "abc" or "3.5" throws before any case runs.
                switch (Integer.parseInt(stage.trim())) {
                    // Stage -1 gives the same black square as variety -1, so either argument can
                    // blank the picture.
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res1,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res1, R.drawable.spacer);
                        break;
                    // Stages map one to one onto file numbers padded to two digits: stage 1 loads
                    // the _01.png file and stage 8 loads _08.png.
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_07.png");
                        break;
                    // Stage 8 is the highest stage with a picture, and PlantListAdapter always
                    // passes "8", so its rows use these _08.png files.
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica1/indica_1_seedling_stage_08.png");
                        break;
                    // Stages 9 and up, and negatives other than -1, land here and show the spacer
                    // instead of throwing.
                    default:
                        bitmap = BitmapFactory.decodeResource(res1, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 2 uses the indica2 folder, with files indica_2_seedling_stage_01.png to
            // _08.png; its stage switch works like variety 1's.
            case 2:
                Resources res2 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res2, R.drawable.spacer);
                // Example: stage "2" here loads
                // ziproot/seedlings/indica2/indica_2_seedling_stage_02.png.
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res2,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res2, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica2/indica_2_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res2, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 3 maps to indica3; for instance, stage 6 loads
            // indica3/indica_3_seedling_stage_06.png under seedlingsPath.
            case 3:
                Resources res3 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res3, R.drawable.spacer);

                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res3,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res3, R.drawable.spacer);
                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica3/indica_3_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res3, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 4 maps to indica4; stage 4 gives indica4/indica_4_seedling_stage_04.png.
            case 4:
                Resources res4 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res4, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res4,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res4, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica4/indica_4_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res4, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 5 is the last indica id and maps to indica5; stage 7 gives
            // indica5/indica_5_seedling_stage_07.png.
            case 5:
                Resources res5 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res5, R.drawable.spacer);
                // Stage text is trimmed and parsed as decimal, so "08" parses to 8 and loads
                // indica_5_seedling_stage_08.png, the same as "8".
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res5,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res5, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "indica5/indica_5_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res5, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 6 is the first sativa id: 6 minus 5 gives 1, so it reads sativa1, and stage
            // 1 loads sativa1/sativa_1_seedling_stage_01.png.
            case 6:
                Resources res6 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res6, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    // Even in a sativa folder, stage -1 gives the bundled black square and reads
                    // nothing from the archive.
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res6,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res6, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa1/sativa_1_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res6, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 7 maps to sativa2 (7 minus 5 is 2); stage 5 loads
            // sativa2/sativa_2_seedling_stage_05.png.
            case 7:
                Resources res7 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res7, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res7,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res7, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa2/sativa_2_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res7, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 8 maps to sativa3 (8 minus 5 is 3); stage 8 loads
            // sativa3/sativa_3_seedling_stage_08.png, which is what a list row with this id shows.
            case 8:
                Resources res8 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res8, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res8,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res8, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa3/sativa_3_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res8, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 9 maps to sativa4; stage 2 loads sativa4/sativa_4_seedling_stage_02.png.
            case 9:
                Resources res9 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res9, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res9,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res9, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa4/sativa_4_seedling_stage_08.png");
                        break;
                    default:
                        bitmap = BitmapFactory.decodeResource(res9, R.drawable.spacer);
                        break;
                }
                break;
            // Variety 10 is the highest id with pictures and maps to sativa5; stage 3 loads
            // sativa5/sativa_5_seedling_stage_03.png, while variety 11 goes to the outer default
            // instead.
            case 10:
                Resources res10 = activity.getResources();
                bitmap = BitmapFactory.decodeResource(res10, R.drawable.spacer);
                switch (Integer.parseInt(stage.trim())) {
                    case -1:
                        bitmap = BitmapFactory.decodeResource(res10,
                                R.drawable.blacksquare);
                        break;
                    case 0:
                        bitmap = BitmapFactory.decodeResource(res10, R.drawable.spacer);

                        break;
                    case 1:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_01.png");
                        break;
                    case 2:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_02.png");
                        break;
                    case 3:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_03.png");
                        break;
                    case 4:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_04.png");
                        break;
                    case 5:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_05.png");
                        break;
                    case 6:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_06.png");
                        break;
                    case 7:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_07.png");
                        break;
                    case 8:
                        bitmap = archiveLoader
                                .decodeBitmap(seedlingsPath + "sativa5/sativa_5_seedling_stage_08.png");
                        break;
                    // Stage 9 for variety 10 lands here and returns the spacer, the same as stage
                    // 0. A ninth stage picture would need a new case in each of the ten stage
                    // switches.
                    default:
                        bitmap = BitmapFactory.decodeResource(res10, R.drawable.spacer);
                        break;
                }
                break;
            // Ids outside -1 to 10 fall back to R.drawable.spacer without parsing stage.
            default:
                // For example, variety 11 or -2 returns the spacer whatever the stage text is.
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
                break;
        }

        // Each call builds a new BitmapDrawable over a freshly decoded bitmap, so two calls with
        // the same id and stage give separate Drawable objects.
        drawable = new BitmapDrawable(resources, bitmap);

        // Never null, since the Drawable is always made with new.
        return drawable;
    }
}

/*
 * Turns a plant's numeric type, image set and growth stage, all passed as strings, into a
 * Drawable. getStageDrawable picks from one per-type stage series. createDrawable picks an image
 * set by variant and then a strain, and for sets 2, 3 and 9 it hands the stage to a private
 * per-strain loader that returns a Bitmap. Stages 1 to 12 come from imageLoader at paths under
 * basePath, while -1, 0 and out-of-range stages decode bundled resources that differ by loader.
 * Every method but the constructor writes the shared bitmap field, and each public call wraps its
 * final value in a new BitmapDrawable.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

// Looks up the plant drawable for a plant type and growth stage.
public final class PlantImageLoader {

  /**
   * Taken from the activity in the constructor and kept for the life of the loader. Every bundled
   * image, such as watering, overground or empty_tile, is decoded through it, and both public
   * methods hand it to the BitmapDrawable they return. It is assigned only in the constructor, so
   * the constructor has to run before either public method is called.
   */
  private Resources resources;
  /**
   * Working slot shared by all methods except the constructor. Each private loader assigns it and
   * then returns it, and createDrawable assigns that returned value to it again. Each public
   * method then wraps whatever it holds at the end, so after a call it refers to the Bitmap behind
   * the most recent drawable. A later call only points the field at a new Bitmap and leaves the
   * Bitmap inside an earlier drawable as it was.
   */
  private Bitmap bitmap;
  /**
   * Prefix for every expansion image path. Each path is built by appending a folder and a file
   * name with no separator, so basePath + "sativa2/sativa_2_bud_b_03.png" gives
   * "ziproot/plants/sativa2/sativa_2_bud_b_03.png". The trailing slash in the value set by the
   * constructor is what keeps the folder name apart from the prefix.
   */
  private String basePath;
  /**
   * Stored exactly as passed to the constructor and handed from there to the
   * ExpansionBitmapLoader. No method of this class reads it after the constructor.
   */
  private String zipName;
  private int stage = 2;
  /**
   * Source of every stage 1 to 12 image. Each decodeBitmap call gets one full path that starts
   * with basePath, and the result goes straight into bitmap with no check. Whatever the loader
   * returns for a path is therefore what the public method wraps in its drawable.
   */
  private ExpansionBitmapLoader imageLoader;
  
  
  
  /**
   * The activity supplies the Resources used for the bundled images and is also handed to the
   * ExpansionBitmapLoader, together with the zipName as given.
   */
  public PlantImageLoader(Activity activity, String zipName) {
    
    // Cached once here. All later decodes and all BitmapDrawables use these Resources, so the
    // images and their densities come from the activity that built the loader rather than from any
    // other context.
    resources = activity.getResources();
    this.zipName = zipName;
    // The expansion loader is built from the same activity and the zipName stored just above. It
    // is never given basePath, because each decodeBitmap call receives a complete path. Setting
    // basePath on the next line rather than earlier therefore makes no difference to the paths it
    // receives.
    imageLoader = new ExpansionBitmapLoader(activity, this.zipName);
    // Every path passed to decodeBitmap begins with this value. Changing this one string moves the
    // root of all bud, male and stage image paths together, while the folder and file names after
    // it are written out in each case.
    basePath = "ziproot/plants/";
  }


  /**
   * Returns the growth-stage image for a plant type, with both numbers passed as strings.
   * plantType selects the series: -1 and 0 give fixed bundled images, 1 to 5 read folders indica1
   * to indica5, 6 to 10 read sativa1 to sativa5, and any other number gives watering. Only types 1
   * to 10 parse stageStr, so type 11 with stage "abc" returns watering, while type 3 with the same
   * stage throws NumberFormatException. The file names use the stage series, which createDrawable
   * does not read.
   */
  public Drawable getStageDrawable(String plantType, String stageStr) {

    // The Drawable fetched here is overwritten before the method returns. Callers always receive
    // the BitmapDrawable built from bitmap after the switch, never this resource Drawable.
    Drawable stageDrawable = resources.getDrawable(R.drawable.watering);
    // Every path through the switch below assigns bitmap again, the default cases included, so
    // this decode never reaches the return on its own. Watering is returned only through the cases
    // that decode it explicitly: type 0, stage 0 and both defaults.
    bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
    
    // plantType is parsed before anything else, and no exception is caught in this method. A null,
    // blank or non-numeric type therefore makes the whole call throw instead of falling back to
    // watering. Surrounding spaces are removed first, so a type of " 7" selects the sativa2
    // branch.
    switch (Integer.parseInt(plantType.trim())) {

      // Type -1 returns the plot header band without reading stageStr. Stage -1 inside types 1 to
      // 10 returns the same image, so the two cannot be told apart by the result.
      case -1:
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
        break;
      // Type 0 returns watering without reading stageStr. This is the same image as the outer
      // default and as stage 0 within any type.
      case 0:
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        break;
      // Types 1 to 5 read from folders indica1 to indica5. The folder number and the file prefix
      // number both equal the type number, so type 1 reads indica1/indica_1_stage_NN.png.
      case 1:

        // Reset before the stage is parsed. Each case of the stage switch, default included,
        // assigns bitmap again, so this decode is replaced whenever the stage parses. When parsing
        // fails, the exception leaves the method before this value could be used.
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);

        // The stage is parsed here, inside the type branch, which is why a bad stageStr only makes
        // the call fail for plant types 1 to 10. The same parse appears in each of those ten
        // branches.
        switch (Integer.parseInt(stageStr.trim())) {

          // Stage -1 gives the plot header band, the same image as plant type -1.
          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          // Stage 0 gives watering, as do the type default and the stage default. A caller
          // therefore cannot tell stage 0 from an unknown stage such as 20 by the returned image.
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          // Stage n from 1 to 12 reads the file whose suffix is n written with two digits,
          // zero-padded below 10. Here stage 1 reads ziproot/plants/indica1/indica_1_stage_01.png,
          // and stage 9 reads indica_1_stage_09.png.
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_01.png");
          break;            
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_09.png");
          break;
          // From stage 10 on, the number already has two digits, so stage 10 reads
          // indica1/indica_1_stage_10.png with no padding.
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_11.png");
            break;
          // Stage 12 is the highest stage with a file in this series. Stage 13 and above go to the
          // default and return watering.
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_12.png");
          break;
          // Numbers below -1 or above 12, such as -5 or 13, return watering rather than an
          // expansion file.
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
        }

      // Ends type 1. Without this break, control would fall into the type 2 branch, whose first
      // line resets bitmap to watering and whose stage switch would replace the indica1 image with
      // an indica2 one.
      break;
      
      // Type 2 repeats the stage table with folder indica2 and prefix indica_2. Stage 7, for
      // example, reads indica2/indica_2_stage_07.png under basePath.
      case 2:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        // Only the branch matched by plantType runs, so stageStr is parsed once per call even
        // though the parse appears in ten branches.
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica2/" + "indica_2_stage_12.png");
          break;
          // Out-of-range stages for indica2 return watering, as they do for every other type.
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;  
        
      // Type 3 uses indica3. Stage 12 reads indica3/indica_3_stage_12.png, and stage 13 returns
      // watering.
      case 3:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica3/" + "indica_3_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      // Ends type 3. Without this break, an indica3 request would run on into the indica4 stage
      // table and end with an indica4 image.
      break;

      // Type 4 uses indica4. Stage 0 returns watering and stage -1 returns the plot header band,
      // as in every other type.
      case 4:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica4/" + "indica_4_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;  

      // Type 5 is the last indica series and reads indica5/indica_5_stage_NN.png, so stage 2 gives
      // indica5/indica_5_stage_02.png. The next type switches to the sativa folders.
      case 5:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica5/" + "indica_5_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break; 

      // From type 6 on, the folder is sativa followed by the type number minus 5, so type 6 reads
      // sativa1 and type 10 reads sativa5. Stage 6 here gives sativa1/sativa_1_stage_06.png.
      case 6:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        // The sativa branches keep the indica placeholders: plot_header_band_light for -1, and
        // watering for 0 and unknown stages. Only the folder and the file prefix change.
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa1/" + "sativa_1_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;

      // Type 7 reads sativa2, so stage 3 gives sativa2/sativa_2_stage_03.png.
      case 7:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa2/" + "sativa_2_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;

      // Type 8 reads sativa3 with the same -1, 0 and default images as the indica types. Stage 10
      // gives sativa3/sativa_3_stage_10.png.
      case 8:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa3/" + "sativa_3_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;

      // Type 9 reads sativa4, so stage 9 gives sativa4/sativa_4_stage_09.png.
      case 9:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa4/" + "sativa_4_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;
          
      // Type 10 reads sativa5 and is the highest type with its own branch. Stage 11 gives
      // sativa5/sativa_5_stage_11.png, while type 11 and above reach the outer default.
      case 10:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_01.png");
          break;          
          case 2:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_02.png");
          break;
          case 3:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_03.png");
          break;
          case 4:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_04.png");
          break;
          case 5:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_05.png");
          break;
          case 6:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_06.png");
          break;  
          case 7:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_07.png");
          break;
          case 8:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_08.png");
          break;
          case 9:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_09.png");
          break;
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "sativa5/" + "sativa_5_stage_12.png");
          break;
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;
          
      // Any type outside -1 to 10 returns watering and leaves stageStr unparsed. For these types
      // the stage string can be anything, even null, without affecting the result.
      default:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
    }
    
    // The Resources passed here set the drawable's target density. The drawable holds the Bitmap
    // object that bitmap refers to at this moment, so a later call that points the field elsewhere
    // does not change the drawable returned now.
    stageDrawable = new BitmapDrawable(resources, bitmap);
    
    return stageDrawable;    
  }

	/*
	 * PlantImage - Helper class that builds plant drawables from the image set
	 * chosen by the strain, the variant and the growth stage.
	 */
	/**
	 * 
	 * @param strain - Strain number (1 - 10) - used to look up a file name
	 * @param variant - Number selecting the image set (1, 2, 3 or 9)
	 * @param stageStr - Number of the growth stage; -1 and 0 select resource images
	 * @return A Drawable object suitable to use for an ImageView
	 */
	public final Drawable createDrawable(String strain, String variant, String stageStr){
		
		resources.getDrawable(R.drawable.overground);
		// Every branch of the switch below assigns bitmap again, so this decode is always replaced
		// before the return. The overground image a caller can receive comes from the default and
		// stage 0 cases, which decode it themselves.
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
		
		// Both numbers are parsed before any branch, so a null, empty or non-numeric strain or variant
		// throws instead of falling back to the default image. The stage is not parsed here. With
		// variant 1 and strains 1 to 9 it is parsed inside the branch, so a bad stage throws only
		// there. An unknown strain or variant never reads the stage and returns the overground image.
		int strainNum = Integer.parseInt(strain.trim());
		int variantNum = Integer.parseInt(variant.trim());
		
		// Outer switch on the image set, and inner switches on the strain number. Variant 1 decodes
		// its files inline here. Variants 2, 3 and 9 hand the stage to one helper per strain.
		switch(variantNum){
		
		// Bud A images
		//
		case 1: 
			
			// Strains 1 to 9 each carry a full copy of the stage table, while strain 10 goes
			// through loadSativa5BudA. Changing how a bud A stage maps to a file therefore means
			// editing nine inline blocks and that helper.
			switch(strainNum){
			case 1:
				// The default is set again before the stage switch. Every case of that switch
				// assigns the bitmap, so this value remains only if parsing the stage throws.
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
				// A stage of -1 selects the compost resource instead of an expansion file.
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					// Stages 1 to 12 map to two-digit, zero-padded file names under a per-strain
					// folder. Strains 1 to 5 use indica1 to indica5, and strains 6 to 9 use sativa1
					// to sativa4. For example, variant 1, strain 7, stage 3 gives basePath +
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
				// Stages below -1 or above 12 fall back to the overground resource, as 0 does.
				default:
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				}
				
				// Ends strain 1. Without this break, control would fall into the strain 2 block,
				// which resets bitmap and would replace the indica1 image with an indica2 one.
				break;
				
			// Strain 2 worked through: stage 12 reads indica2/indica_2_bud_a_12.png, stage 13
			// returns overground, and stage -1 returns compost.
			case 2:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				// Same stage table as strain 1, with indica2 as the folder and name prefix.
				switch(Integer.parseInt(stageStr.trim())){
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
				
			// Strain 3 reads indica3, so stage 5 gives
			// ziproot/plants/indica3/indica_3_bud_a_05.png.
			case 3:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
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
				
			// Strain 4 reads indica4 with the same compost and overground placeholders. Stage 10
			// gives indica4/indica_4_bud_a_10.png.
			case 4:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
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
				
			// Strain 5 is the last indica strain in bud A. Stage 1 gives
			// indica5/indica_5_bud_a_01.png.
			case 5:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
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
				
			// Strain 6 with stage 4 reads sativa1/sativa_1_bud_a_04.png, and with stage 0 it
			// returns overground.
			case 6:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
				case -1: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.compost);
					break;
				case 0: 
					bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
					break;
				case 1: 
					// Strain 6 is the first to use the sativa folders. The sativa number is the
					// strain number minus 5.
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
				
			// Strain 7 with stage 11 reads sativa2/sativa_2_bud_a_11.png.
			case 7:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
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
				
			// Strain 8 reads sativa3. Stage 6 gives sativa3/sativa_3_bud_a_06.png, and stage -1
			// gives compost.
			case 8:
				bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
				switch(Integer.parseInt(stageStr.trim())){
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
				// Same stage table, with sativa4. This is the last strain decoded inline before
				// strain 10 moves to a helper.
				switch(Integer.parseInt(stageStr.trim())){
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
				
				// Ends strain 9. Without this break, control would call loadSativa5BudA and
				// replace the sativa4 image.
				break;
				
			// Strains 1 to 9 use compost and overground as placeholders. loadSativa5BudA instead
			// gives unknown_image for stage -1 and empty_tile for stage 0 and unknown stages, so
			// bud A strain 10 shows different placeholder images from the rest of the set.
			case 10:
				// Strain 10 is the only bud A strain handled by a helper instead of an inline
				// switch. The stage is passed on as the raw string.
				bitmap = loadSativa5BudA(stageStr);
				
				break;
				
			// Strain numbers outside 1 to 10 in the bud A set get the overground image, and the stage
			// is never parsed.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
			break;
			}
			
			// Ends the bud A set. Without this break, control would fall into the variant 2 switch
			// and replace the result with a bud B image.
			break;
			
		// Variant 2 is the bud B set, and its helpers differ in their placeholders. For stage 0,
		// strains 1 and 2 give empty, 3 and 4 give blank, 5 and 6 give none, 7 gives
		// growlab_running_monster_1_idle_00, 8 and 9 give spacer, and 10 gives empty_tile.
		case 2: 
			
			// Each strain number from 1 to 10 has its own helper for this image set. Numbers
			// outside 1 to 10 get the overground image without the stage being read.
			switch(strainNum){
			// Each helper assigns bitmap itself and returns it, so this assignment stores the same
			// Bitmap again, and the value that reaches the wrap is the helper's choice. A parse
			// failure inside the helper also ends this method, since nothing here catches it.
			case 1: bitmap = loadIndica1BudB(stageStr); break;
			case 2: bitmap = loadIndica2BudB(stageStr); break;
			case 3: bitmap = loadIndica3BudB(stageStr); break;
			case 4: bitmap = loadIndica4BudB(stageStr); break;
			// Strains 5 and 6 call helpers with a Bitmap suffix in their names. They parse the
			// stage the same way and differ from strains 3 and 4 in using none and background as
			// placeholders.
			case 5: bitmap = loadIndica5BudBBitmap(stageStr); break;
			case 6: bitmap = loadSativa1BudBBitmap(stageStr); break;
			case 7: bitmap = loadSativa2BudB(stageStr); break;
			case 8: bitmap = loadSativa3BudB(stageStr); break;
			case 9: bitmap = loadSativa4BudB(stageStr); break;
			case 10: bitmap = loadSativa5BudB(stageStr); break;
			// No bud B helper uses overground. A strain outside 1 to 10 therefore shows an image
			// that no known strain returns for this set.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			// Ends the bud B set. Without this break, control would run into the bud C switch and
			// call a second helper.
			break;
			
		// Variant 3 is the bud C set. For stage 0, strains 1 and 2 give empty, 3 and 4 blank, 5
		// none, 6 and 7 growlab_running_monster_1_idle_00, 8 and 9 spacer, and 10 empty_tile. For
		// example, strain 8 with stage 4 reads sativa3/sativa_3_bud_c_04.png.
		case 3:
			
			// Same strain-to-helper layout as the variant 2 branch, using the bud C helpers.
			switch(strainNum){
			case 1: bitmap = loadIndica1BudC(stageStr); break;
			case 2: bitmap = loadIndica2BudC(stageStr); break;
			case 3: bitmap = loadIndica3BudC(stageStr); break;
			case 4: bitmap = loadIndica4BudC(stageStr); break;
			// Strain 5 reaches loadIndica5BudCBitmap, whose -1 image is background rather than the
			// weedquad used for strains 3 and 4.
			case 5: bitmap = loadIndica5BudCBitmap(stageStr); break;
			// In this set strain 6 uses loadSativa1BudC, so stage 0 gives
			// growlab_running_monster_1_idle_00. For the same strain, variant 2 goes through
			// loadSativa1BudBBitmap and gives none.
			case 6: bitmap = loadSativa1BudC(stageStr); break;
			case 7: bitmap = loadSativa2BudC(stageStr); break;
			case 8: bitmap = loadSativa3BudC(stageStr); break;
			case 9: bitmap = loadSativa4BudC(stageStr); break;
			case 10: bitmap = loadSativa5BudC(stageStr); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			break;
			
		// Variant 9 is the male set. Every male helper reuses its stage 6 file for stages 7 to 12,
		// so strain 2 with stage 10 reads indica2/indica_2_male_06.png, the same file as stage 6.
		case 9:
			
			// Variant 9 is the third set handled by helpers. Variants 4 to 8 are not listed and
			// reach the outer default.
			switch(strainNum){
			// Stage 0 placeholders for the male set: strain 1 gives empty, 2 and 3 blank, 4 and 5
			// none, 6 and 7 growlab_running_monster_1_idle_00, 8 spacer, and 9 and 10 empty_tile.
			case 1: bitmap = loadIndica1Male(stageStr); break;
			case 2: bitmap = loadIndica2Male(stageStr); break;
			case 3: bitmap = loadIndica3Male(stageStr); break;
			case 4: bitmap = loadIndica4MaleBitmap(stageStr); break;
			case 5: bitmap = loadIndica5MaleBitmap(stageStr); break;
			case 6: bitmap = loadSativa1Male(stageStr); break;
			case 7: bitmap = loadSativa2Male(stageStr); break;
			case 8: bitmap = loadSativa3Male(stageStr); break;
			case 9: bitmap = loadSativa4Male(stageStr); break;
			case 10: bitmap = loadSativa5Male(stageStr); break;
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground); break;
			}
			
			break;
		
		// Any variant other than 1, 2, 3 or 9 yields the overground image, whatever the strain or
		// stage.
		default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.overground);
		break;
		}
		// Each branch above has left bitmap set for this call, either inline or through a helper's
		// return. The new BitmapDrawable takes its target density from resources.
		return new BitmapDrawable(resources, bitmap);
	}

	// Private loaders that pick a plant image by stage index and return the
	// matching bitmap, falling back to a default image.

	
	private Bitmap loadIndica1BudB(String sProgress) {
		// Bud B loader for strain 1. Stage -1 gives checkmark, and stage 0 and stages outside -1
		// to 12 give empty. Stages 1 to 12 read indica1/indica_1_bud_b_NN.png with NN the stage in
		// two digits, so stage 8 reads indica_1_bud_b_08.png. The empty decoded here is replaced
		// in every case of the switch.
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);
		// Nothing here or in createDrawable catches a parse failure, so a bad stage string aborts
		// the whole drawable request rather than showing empty.
		int i = Integer.parseInt(sProgress.trim());
		switch (i){
			// checkmark is returned for -1 only by this helper and by loadIndica1BudC,
			// loadIndica1Male, loadIndica2BudB and loadIndica2BudC.
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkmark);break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty);break;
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
			// Covers numbers below -1 and above 12, such as 13, and gives the same empty image as
			// stage 0.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty); break;
		}
		// Returns the Bitmap just stored in the field. createDrawable stores it again and then
		// wraps it.
		return bitmap;
	}
	
	/**
	 * Bud C loader for strain 1, called from the variant 3 branch. It follows loadIndica1BudB case
	 * for case with bud_c in place of bud_b: stage 4 reads indica1/indica_1_bud_c_04.png, -1 gives
	 * checkmark, and 0 or out-of-range stages give empty.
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
	 * Male loader for strain 1, called for variant 9. Only six male files are read: stages 1 to 6
	 * map to indica_1_male_01 to _06, and stages 7 to 12 all reuse indica_1_male_06.png, so stage
	 * 11 shows the same image as stage 6. Stage -1 gives checkmark, and 0 or unknown stages give
	 * empty.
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
			// From stage 7 on, the path stays at _06, so giving a later stage its own image means
			// changing its case here.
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
	 * Bud B loader for strain 2. It uses the same placeholders as strain 1, checkmark for -1 and
	 * empty otherwise, and stage 9 reads indica2/indica_2_bud_b_09.png.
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
	 * Bud C loader for strain 2. It keeps the checkmark and empty placeholders, while the strain 2
	 * male loader switches to weedquad and blank, so variants 3 and 9 show different stage 0
	 * images for this strain.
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


	
	
	/**
	 * Male loader for strain 2. Stage -1 gives weedquad, and stage 0 or any number outside -1 to
	 * 12 gives blank. Stages 1 to 6 read indica2/indica_2_male_01.png to _06.png, and stages 7 to
	 * 12 reuse _06.
	 */
	private Bitmap loadIndica2Male(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		// trim accepts surrounding whitespace such as " 3 ". Text that is not an integer throws
		// NumberFormatException, and a null stageStr throws NullPointerException.
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.weedquad); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
			case 1: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_01.png"); break;
			case 2: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_02.png"); break;
			case 3: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_03.png"); break;
			case 4: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_04.png"); break;
			case 5: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_05.png"); break;
			case 6: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			// Stages 7 to 12 read the same _06 file as stage 6, so stage 12 gives
			// indica2/indica_2_male_06.png.
			case 7: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 8: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 9: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 10: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 11: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
			case 12: bitmap = imageLoader.decodeBitmap(basePath + "indica2/indica_2_male_06.png"); break;
		
			// Reached for numbers below -1 or above 12, and returns blank as stage 0 does.
			default: bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank); break;
		}
		return bitmap;
	}
	/**
	 * Male loader for strain 3, with the weedquad and blank placeholders of the strain 2 male
	 * loader. Stage 3 reads indica3/indica_3_male_03.png, and stage 9 reads
	 * indica3/indica_3_male_06.png.
	 */
	private Bitmap loadIndica3Male(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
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
	 * Bud C loader for strain 4, called from variant 3. It uses blank and weedquad, while the male
	 * loader for this strain uses none and background. Stage 10 reads
	 * indica4/indica_4_bud_c_10.png.
	 */
	private Bitmap loadIndica4BudC(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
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
	 * Bud B loader for strain 4. It pairs with loadIndica4BudC above, with the same placeholders
	 * and numbering, and reads indica_4_bud_b_NN.png, so stage 2 gives
	 * indica4/indica_4_bud_b_02.png.
	 */
	private Bitmap loadIndica4BudB(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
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
	 * Bud C loader for strain 3 with blank and weedquad placeholders. Stage 5 reads
	 * indica3/indica_3_bud_c_05.png, and the line breaks after cases 5 and 6 do not change the
	 * mapping.
	 */
	private Bitmap loadIndica3BudC(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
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
	 * Bud B loader for strain 3. Stage 11 reads indica3/indica_3_bud_b_11.png, stage -1 gives
	 * weedquad, and stage 0 and unknown stages give blank.
	 */
	private Bitmap loadIndica3BudB(String stageStr){
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.blank);
		int stageNum = Integer.parseInt(stageStr.trim());
		switch(stageNum){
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
	

	
	/**
	 * Bud B loader for strain 6, the first sativa strain. It uses none for stage 0 and unknown
	 * stages and background for -1, the same pair as the indica 4 and 5 male and indica 5 bud
	 * loaders that follow. The other sativa1 loaders use growlab_running_monster_1_idle_00 and
	 * plant_dead_00 instead.
	 */
	private Bitmap loadSativa1BudBBitmap(final String stageStr) {
		bitmap = BitmapFactory.decodeResource(resources, R.drawable.none);
		
		// The stage is trimmed and parsed inside the switch expression with no local variable, and
		// a failure here ends createDrawable as it does in the other loaders.
		switch (Integer.parseInt(stageStr.trim())) {
			case -1: bitmap = BitmapFactory.decodeResource(resources, R.drawable.background); break;
			case 0: bitmap = BitmapFactory.decodeResource(resources, R.drawable.none); break;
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
		return bitmap;
	}
	
	/**
	 * Male loader for strain 4, called for variant 9. Stages 1 to 6 read
	 * indica4/indica_4_male_01.png to _06.png, and stages 7 to 12 reuse _06. Stage -1 gives
	 * background, and 0 or out-of-range numbers give none.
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
	 * Male loader for strain 5, mirroring the strain 4 male loader with folder indica5. Stage 8
	 * reads indica5/indica_5_male_06.png.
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
	 * Bud B loader for strain 5 with none and background placeholders, unlike the blank and
	 * weedquad of strains 3 and 4. Stage 6 reads indica5/indica_5_bud_b_06.png.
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
	 * Bud C loader for strain 5. It matches loadIndica5BudBBitmap except for the bud_c file names,
	 * so stage 12 reads indica5/indica_5_bud_c_12.png.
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

	// Methods that pick a sativa bud or male image by growth index.
	
	
//SATIVA 1
//BUDS C
	private Bitmap loadSativa1BudC(String growth){
		// Bud C loader for strain 6. Its placeholders are growlab_running_monster_1_idle_00 for
		// stage 0 and unknown stages and plant_dead_00 for -1, shared with the sativa1 male loader
		// and all three sativa2 loaders. Stage 7 reads sativa1/sativa_1_bud_c_07.png.
		bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);

		switch(Integer.parseInt(growth.trim())){
		case -1:
			// dead plant
			bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_dead_00);
			break;
		case 0:
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		case 1 : 			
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
		// Numbers outside -1 to 12 give the same image as stage 0.
		default: 
			bitmap  = BitmapFactory.decodeResource(resources, R.drawable.growlab_running_monster_1_idle_00);
			break;
		}
	
		return bitmap;
	}
	
//MALE
	private Bitmap loadSativa1Male(String growth){
		// Male loader for strain 6. Stages 1 to 6 read sativa1/sativa_1_male_01.png to _06.png,
		// and stages 7 to 12 reuse _06. Stage -1 gives plant_dead_00, and 0 or out-of-range stages
		// give growlab_running_monster_1_idle_00.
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
			// Stage 7 is the first stage to reuse the _06 file, as it is in every male loader.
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
		// Bud B loader for strain 7, reached from variant 2. Stage 5 reads
		// sativa2/sativa_2_bud_b_05.png, -1 gives plant_dead_00, and 0 or unknown stages give
		// growlab_running_monster_1_idle_00.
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
		// Bud C loader for strain 7, identical to loadSativa2BudB except for bud_c in the file
		// names. Stage 10 reads sativa2/sativa_2_bud_c_10.png.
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
		// Male loader for strain 7. Stages 1 to 6 read sativa2/sativa_2_male_01.png to _06.png and
		// stages 7 to 12 repeat _06, with the same placeholders as the other sativa2 loaders.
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
	

	/*
	 * Utility class used to determine which Bitmap should be displayed based on the type and age of the plant.
	 */

    private Bitmap loadSativa3BudB (String budTimer) {
        // Bud B loader for strain 8. The parameter is trimmed into itself before parsing, which
        // gives the same result as trimming inside parseInt. Placeholders are plant_starter for -1
        // and spacer for 0 or unknown stages, and stage 4 reads sativa3/sativa_3_bud_b_04.png.
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        // A null budTimer has already failed at the trim above, so this line can only fail on text
        // that is not an integer.
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
                break;
            case 1:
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
            default:
                // As the last label, default ends the switch without a break. Stage 13 returns
                // spacer.
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        }
        return bitmap;
    } // end loadSativa3BudB

    /**
     * Bud C loader for strain 8, reached from variant 3. It has the same spacer and plant_starter
     * placeholders, and stage 1 reads sativa3/sativa_3_bud_c_01.png.
     */
    private Bitmap loadSativa3BudC ( String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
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
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        }
        return bitmap;
    } // end loadSativa3BudC

    /**
     * Male loader for strain 8. Stages 1 to 6 read sativa3/sativa_3_male_01.png to _06.png and
     * stages 7 to 12 reuse _06, so stage 12 shows the same image as stage 6.
     */
    private Bitmap loadSativa3Male (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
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
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        }
        return bitmap;
    } // end loadSativa3Male

    /**
     * Bud B loader for strain 9, with spacer and plant_starter like the sativa3 loaders. Stage 11
     * reads sativa4/sativa_4_bud_b_11.png. The male loader for this strain uses empty_tile and
     * unknown_image instead.
     */
    private Bitmap loadSativa4BudB (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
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
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        }
        return bitmap;
    } // end loadSativa4BudB

    /**
     * Bud C loader for strain 9. Stage 3 reads sativa4/sativa_4_bud_c_03.png, and -1, 0 and
     * out-of-range numbers behave as they do in loadSativa4BudB.
     */
    private Bitmap loadSativa4BudC (String budTimer) {
        budTimer = budTimer.trim();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        int timer = Integer.parseInt(budTimer);
        switch (timer) {
            case -1:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.plant_starter);
                break;
            case 0:
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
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
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        }
        return bitmap;
    } // end loadSativa4BudC




	/*
	 * Maps a plant stage number, passed as a string, to a Bitmap. Stages 1 to 12 are read through
	 * imageLoader from files under basePath. Stage -1, stage 0 and any number outside -1 to 12
	 * use built-in drawables from resources.
	 */

        // *************************************************************************************************

        // load a sativa4 male plant image
        private Bitmap loadSativa4Male(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Stage -1 gives unknown_image in this loader and in the four sativa5 loaders. The
                // empty_tile decoded above is replaced in every case, including stage 0 and the
                // default.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_01.png");
                        break;
                case 2 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_02.png");
                        break;
                case 3 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_03.png");
                        break;
                case 4 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_04.png");
                        break;
                case 5 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_05.png");
                        break;
                case 6 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                // From here to stage 12 the path stays at sativa_4_male_06.png, so stage 7 and
                // stage 12 return the same image.
                case 7 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                case 8 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                case 9 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                case 10 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                case 11 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                case 12 :
                        // load a sativa4 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa4/sativa_4_male_06.png");
                        break;
                // Numbers below -1 or above 12 return empty_tile, the same image as stage 0. A
                // path that imageLoader cannot read does not come here, because decodeBitmap's
                // result is assigned as it is returned.
                default :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud a plant image
        private Bitmap loadSativa5BudA(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Only createDrawable's bud A branch for strain 10 calls this loader. Stage -1
                // gives unknown_image, 0 and out-of-range numbers give empty_tile, and stage 6
                // reads sativa5/sativa_5_bud_a_06.png.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud a image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_a_12.png");
                        break;
                // Stage 13 or -2 lands here and returns empty_tile rather than the overground
                // image that bud A strains 1 to 9 use.
                default :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud b plant image
        private Bitmap loadSativa5BudB(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Reached from variant 2, strain 10. Stages 1 to 12 read
                // sativa5/sativa_5_bud_b_01.png to _12.png, so stage 9 gives
                // sativa_5_bud_b_09.png, with the same placeholders as loadSativa5BudA.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud b image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_b_12.png");
                        break;
                default :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 female bud c plant image
        private Bitmap loadSativa5BudC(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Reached from variant 3, strain 10. Stage 12 reads sativa5/sativa_5_bud_c_12.png,
                // stage 0 gives empty_tile, and stage -1 gives unknown_image.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_01.png");
                        break;
                case 2 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_02.png");
                        break;
                case 3 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_03.png");
                        break;
                case 4 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_04.png");
                        break;
                case 5 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_05.png");
                        break;
                case 6 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_06.png");
                        break;
                case 7 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_07.png");
                        break;
                case 8 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_08.png");
                        break;
                case 9 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_09.png");
                        break;
                case 10 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_10.png");
                        break;
                case 11 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_11.png");
                        break;
                case 12 :
                        // load a sativa5 female bud c image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_bud_c_12.png");
                        break;
                default :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                }

                return bitmap;
        }

        // *************************************************************************************************

        // load a sativa5 male plant image
        private Bitmap loadSativa5Male(String imageNum) {

                // default image to load when selected image not found
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);

                // get image to load
                switch (Integer.parseInt(imageNum.trim())) {
                // Reached from variant 9, strain 10. Like every male loader it reads six files:
                // stages 1 to 6 read sativa_5_male_01.png to _06.png under sativa5, and stages 7
                // to 12 reuse _06.
                case -1 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.unknown_image);
                        break;
                case 0 :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                        break;
                case 1 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_01.png");
                        break;
                case 2 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_02.png");
                        break;
                case 3 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_03.png");
                        break;
                case 4 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_04.png");
                        break;
                case 5 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_05.png");
                        break;
                case 6 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 7 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 8 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 9 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 10 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 11 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                case 12 :
                        // load a sativa5 male image
                        bitmap = imageLoader.decodeBitmap(basePath + "sativa5/sativa_5_male_06.png");
                        break;
                default :
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.empty_tile);
                }

                // The returned Bitmap is also left in the bitmap field, where createDrawable's own
                // assignment stores it again before wrapping it.
                return bitmap;
        }

}

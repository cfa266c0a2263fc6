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

  private Resources resources;
  /**
   * Holds the bitmap chosen by the most recent getStageDrawable call. Each call replaces it, and
   * the returned drawable wraps whatever it holds when the switch ends.
   */
  private Bitmap bitmap;
  private String basePath;
  private String label;
  private int stage = 2;
  private ExpansionBitmapLoader imageLoader;
  
  
  
  /**
   * The activity supplies the Resources used for the bundled images and is also handed to the
   * ExpansionBitmapLoader, together with the label as given.
   */
  public PlantImageLoader(Activity activity, String label) {
    
    resources = activity.getResources();
    this.label = label;
    imageLoader = new ExpansionBitmapLoader(activity, this.label);
    // Every path handed to the ExpansionBitmapLoader starts with this prefix. The folder and file
    // names appended in getStageDrawable are joined to it with no separator of their own, so the
    // trailing slash here is required.
    basePath = "ziproot/plants/";
  }


  /**
   * Returns the image for a plant type and growth stage, both given as decimal strings. Types 1 to
   * 10 with stages 1 to 12 load a per-stage file through the ExpansionBitmapLoader. Type or stage
   * -1, 0 and out-of-range values use bundled drawables instead.
   */
  public Drawable getStageDrawable(String plantType, String stageStr) {

    Drawable stageDrawable = resources.getDrawable(R.drawable.watering);
    bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
    
    // Both strings must hold a decimal integer once surrounding whitespace is trimmed. Otherwise
    // Integer.parseInt throws NumberFormatException, and a null string throws NullPointerException
    // from trim(). The stage string is parsed only inside cases 1 to 10. For plant type -1, 0 or
    // any other value, a malformed or null stage string is never read and does not throw.
    switch (Integer.parseInt(plantType.trim())) {

      // Plant type -1 picks the plot header band image and type 0 the watering image. Neither of
      // them reads the stage string.
      case -1:
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
        break;
      case 0:
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        break;
      case 1:

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);

        // Stages -1 and 0 match the outer plant-type cases. Stage -1 shows the plot header band
        // and stage 0 the watering image, both decoded from the app's own resources rather than
        // through the expansion loader.
        switch (Integer.parseInt(stageStr.trim())) {

          case -1:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.plot_header_band_light);
          break;
          case 0:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
          case 1:
            // Each asset path is basePath + folder + file name, with the stage written as two
            // digits. Plant type "1" with stage " 3 " gives
            // "ziproot/plants/indica1/indica_1_stage_03.png" after trimming. Stage 12 gives
            // "indica_1_stage_12.png".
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
          case 10:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_10.png");
          break;  
          case 11:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_11.png");
            break;
          case 12:
            bitmap = imageLoader.decodeBitmap(basePath + "indica1/" + "indica_1_stage_12.png");
          break;
          // Stages below -1 or above 12 fall back to the bundled watering image rather than
          // failing. For example, stage 13 for any plant type from 1 to 10 shows watering.
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
        }

      break;
      
      // Plant types 1 to 5 map one to one onto the indica1 to indica5 folders. Every case up to
      // type 10 repeats the same stage table, so a change to the stage range has to be made in all
      // ten inner switches to apply to every plant type.
      case 2:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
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
          default:
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
          break;
      }

      break;  
        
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

      break;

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

      // Plant types 6 to 10 use the same file layout under the sativa folders, numbered from 1
      // again. Type 6 reads sativa1 and type 10 reads sativa5. Type 7 with stage "3" gives
      // "ziproot/plants/sativa2/sativa_2_stage_03.png".
      case 6:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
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
          
      // Any plant type outside -1 to 10 shows the watering image, and the stage string is left
      // unparsed.
      default:
        
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.watering);
        
    }
    
    // Passing the Resources lets BitmapDrawable set its target density from the resources' display
    // metrics. The drawable wraps the bitmap chosen by the switches above, and a new one is built
    // on every call.
    stageDrawable = new BitmapDrawable(resources, bitmap);
    
    return stageDrawable;    
  }
}

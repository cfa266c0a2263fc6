package com.jaldenor.android.weedfarmerovergrown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldenor.android.core.ZipImageLoader;

// Image-selection methods that map a phase ID string to a bitmap for the Indica 5 and Sativa 1
// plant stages, loading each picture from the zip archive or falling back to a placeholder resource.
public class PlantDetailImageSwitchBox
{
   // Set drawable based on phaseID; planting location.
   String strFilePath;
   /**
    * Must be assigned before any call, since every method decodes the spacer drawable from it
    * before the phase is even parsed.
    */
   Resources res;
   /**
    * Stays null unless assigned elsewhere. Phases 1 to 12 call GetImage on it, so while it is
    * unset those phases throw NullPointerException. Phases -1, 0 and out-of-range phases still
    * return a bitmap because they only use res.
    */
   ZipImageLoader mZipImageLoader = null;
   /**
    * Passed unchanged to every GetImage call, so all archive pictures from this class load at the
    * same level. Changing it here affects all six methods at once.
    */
   int imageQualityLevel = 2;
   /**
    * Shared result slot: each method overwrites it and then returns it. The bitmap a caller
    * receives is also left here until the next call to any method of this class.
    */
   Bitmap loadedBitmapImage;
      
   // ###########################################################################
   // ###########################################################################
   // IND_5_1 Images
   
   public Bitmap Indica5BudABitmapSwitchBox(String strPhaseID)
   {
      // Every branch of the switch below reassigns this, so this first decode only matters if
      // parseInt throws. The exception then propagates, but the field already holds the spacer.
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      // trim lets padded input such as " 7 " parse as 7. A null string throws NullPointerException
      // and an empty or non-numeric string throws NumberFormatException; neither is caught here.
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       // Phase 0 and any phase outside -1 to 12 give the blank spacer. Only -1 gives the unknown
       // picture.
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          // The entry name is strFilePath joined directly to the relative name with no separator
          // added, so strFilePath must end in "/". With "img/", phase 1 gives
          // "img/indica5/indica_5_bud_a_01.png". If strFilePath is null, Java string concatenation
          // yields "nullindica5/indica_5_bud_a_01.png".
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           // Phase numbers appear as two digits in the entry name. Phase 10 reads "_10.png", and
           // phases below 10 are zero-padded, so phase 3 reads "_03.png".
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_a_12.png",imageQualityLevel);
          break;
       // Covers phases above 12 or below -1, for example 13 or -2, which get the same spacer as
       // phase 0 instead of an error.
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudABitmapSwitchBox()
   
   /**
    * Same phase rules as Indica5BudABitmapSwitchBox; only the entry names change from bud_a to
    * bud_b. Phase 12, for example, reads "indica5/indica_5_bud_b_12.png".
    */
   public Bitmap Indica5BudBBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_b_12.png",imageQualityLevel);
          break;
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudBBitmapSwitchBox()
   
   /**
    * Same phase rules as Indica5BudABitmapSwitchBox with bud_c entries. Phase 4, for example,
    * reads "indica5/indica_5_bud_c_04.png".
    */
   public Bitmap Indica5BudCBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_bud_c_12.png",imageQualityLevel);
          break;
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5BudCBitmapSwitchBox()
   
   /**
    * Same phase rules as the bud methods, but the entry names requested stop at male_06, so the
    * later phases map onto that entry.
    */
   public Bitmap Indica5MaleBitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_05.png",imageQualityLevel);
          break;
       // Phases 6 to 12 all show the last male image
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"indica5/indica_5_male_06.png",imageQualityLevel);
          break;
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Indica5MaleBitmapSwitchBox()
   
   // ###########################################################################
   // ###########################################################################
   // SAT_1_1 Images
   
   public Bitmap Sativa1PlantBitmapSwitchBox(String strPhaseID)
   {
      // Same phase rules as the Indica 5 methods, but it reads "stage" entries from the sativa1
      // folder. Phase 2, for example, reads "sativa1/sativa_1_stage_02.png".
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_stage_12.png",imageQualityLevel);
          break;
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Sativa1PlantBitmapSwitchBox()
   
   /**
    * Same phase rules as Sativa1PlantBitmapSwitchBox, with bud_a entries from the sativa1 folder.
    * Phase 11, for example, reads "sativa1/sativa_1_bud_a_11.png".
    */
   public Bitmap Sativa1BudABitmapSwitchBox(String strPhaseID)
   {
      loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
      int intPhaseID = Integer.parseInt(strPhaseID.trim());
      switch (intPhaseID)
      {
       case 0:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
       case -1:// phaseID
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.i_120x120_unknown);
          break;
       case 1:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_01.png",imageQualityLevel);
          break;
       case 2:// phaseID
          loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_02.png",imageQualityLevel);
          break;
       case 3:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_03.png",imageQualityLevel);
          break;
       case 4:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_04.png",imageQualityLevel);
          break;
       case 5:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_05.png",imageQualityLevel);
          break;
       case 6:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_06.png",imageQualityLevel);
          break;
       case 7:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_07.png",imageQualityLevel);
          break;
       case 8:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_08.png",imageQualityLevel);
          break;
       case 9:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_09.png",imageQualityLevel);
          break;
       case 10:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_10.png",imageQualityLevel);
          break;
       case 11:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_11.png",imageQualityLevel);
          break;
       case 12:// phaseID
           loadedBitmapImage = mZipImageLoader.GetImage(strFilePath+"sativa1/sativa_1_bud_a_12.png",imageQualityLevel);
          break;
       default:// Default
          loadedBitmapImage = BitmapFactory.decodeResource(res, R.drawable.spacer);
          break;
      }
      
      return loadedBitmapImage;
   }//end Sativa1BudABitmapSwitchBox()

}//end class PlantDetailImageSwitchBox

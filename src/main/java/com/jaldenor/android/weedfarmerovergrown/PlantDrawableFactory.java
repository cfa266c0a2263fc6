/*
 * Turns a pair of numeric codes, given as strings, into a Drawable plant sprite. The image comes
 * either from the app's own drawable resources or from a PNG inside the zip opened by an
 * ExpansionBitmapLoader. The constructor reads the zip name from a string resource and builds the
 * loader once, and both public getters then share that loader and the ziproot/overhead/ path
 * prefix. Each getter parses the strain code first and maps 1 to 5 and 6 to 10 to indica and
 * sativa folders. It then parses the quality code to pick image 01 to 12, falling back to i_veg_00
 * or i_item_00 for -1, 0 and other values. The chosen Bitmap is stored in a field shared by both
 * getters and wrapped in a new BitmapDrawable on every call.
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
 * PlantDrawableFactory creates Drawables for the plant sprites, loading the images
 * from the zip named by the zip_name string.
 */
public final class PlantDrawableFactory {

	/**
	 * Created once in the constructor and used by every zip-backed branch of both getters. Nothing
	 * in this class reassigns it, so every sprite comes from the archive named at construction.
	 */
	private ExpansionBitmapLoader loader;
	
	/**
	 * Supplies the Resources for the fallback images and for each returned BitmapDrawable, and is
	 * the context handed to the loader. It must not be null, because the constructor calls
	 * getString on it straight away.
	 */
	private Activity activity;
	/**
	 * Holds the bitmap chosen by the latest call to either getter, since both write to it and each
	 * call overwrites it. If parsing a code throws, it keeps the i_item_00 bitmap decoded just
	 * before that getter's switch.
	 */
	private Bitmap bitmap;
	/**
	 * Prefix for every zip entry path. It ends in a slash so that a strain folder such as indica1/
	 * can be appended directly.
	 */
	private String imageRoot;
	/**
	 * Read from the zip_name string resource and used here only to build the loader.
	 */
	private String zipName;
	
	
	/**
	 * The images are expected to be sorted into folders that match the plant strain,
	 * with a matching file name format:
	 * 		.../sativa4/sativa_4_budtop_01.png
	 * 		.../sativa4/sativa_4_budtop_02.png
	 * 		where sativa_4 is the plant type "9"-"4"
	 * 
	 * @param a the activity used for resources and for the zip loader
	 */
	public PlantDrawableFactory (Activity a) {
		// Stored first because the next two lines read the field, for the string lookup and for
		// the loader.
		this.activity = a;		
		// The archive name lives in resources, so pointing the factory at another zip is a
		// resource change rather than a code change.
		zipName = activity.getString(R.string.zip_name);
		// Built inside the constructor, so both getters can rely on loader being set before any of
		// their zip branches run.
		loader = new ExpansionBitmapLoader(a, zipName);
		// path of the overhead sprites inside the zip
		imageRoot  = "ziproot/overhead/";
	}
	
	/**
	 * Returns the top view sprite for a strain code and a quality code.
	 * 
	 * @param code the strain code
	 * @param qualityCode selects the image within the strain
	 * @return the sprite as a drawable
	 */
	public Drawable getTopviewDrawable (String code, String qualityCode) {
		// Every fallback image and the returned drawable are taken from these Resources.
		Resources res = activity.getResources();
		Drawable result = res.getDrawable(R.drawable.i_item_00);
		// The placeholder is decoded before the switch, so the shared field already holds
		// i_item_00 if the parse on the next line throws.
		bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00);
		
		// The strain code is trimmed and then parsed, so " 7 " selects 7. A null code throws
		// NullPointerException, and text such as "abc" throws NumberFormatException out of this
		// method. Codes 1 to 5 are indica strains 1 to 5, and 6 to 10 are sativa strains 1 to 5,
		// so the sativa index is the code minus five: code 9 maps to the sativa4 folder.
		switch (Integer.parseInt(code.trim())) {
		
		// Strain -1 shows i_veg_00 and never parses qualityCode, so the quality string is ignored
		// here and may even be null.
		case -1: 
			bitmap = BitmapFactory.decodeResource(res, R.drawable.i_veg_00); break; 
		
		// Strain 0 shows the i_item_00 placeholder and, like -1, never reads qualityCode.
		case 0: 
			bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00);
			break;
		
		// Indica 1
		case 1: {
			// Each strain block fetches Resources from the same activity into a local r and
			// decodes i_item_00 again before its inner switch. Every inner case then replaces that
			// bitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			// The quality code is also trimmed and parsed, so "03" and "3" both pick image 3. The
			// values -1 and 0 give the two resource images, 1 to 12 give a numbered PNG, and
			// anything else reaches default. A null or non-numeric quality throws here, but only
			// for strain codes 1 to 10.
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:	
				// The entry path is imageRoot plus the strain folder plus a file name that repeats
				// the strain with an underscore, and the index is zero-padded to two digits. For
				// example, quality 1 reads ziproot/overhead/indica1/indica_1_topview_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_07.png"); break;
			case 8:	
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_topview_12.png"); break;
			// Quality values outside -1 to 12, such as 13 or -2, get the i_item_00 placeholder
			// instead of a zip image.
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
		} break;
		// Indica 2
		case 2:  {
			// Same layout as the indica1 block; only the folder and file prefix change to indica2.
			// A new quality level needs a matching case here and in every sibling block of both
			// getters.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "2" with quality "1" resolves to
				// ziproot/overhead/indica2/indica_2_topview_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_topview_12.png"); break;
				default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Indica 3
		case 3: {
			
			// Strain 3 repeats the same pattern with the indica3 folder and prefix.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			// Each inner switch is independent: a quality of 12 is valid for every strain, while
			// 13 always falls to default.
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Indica 4
		case 4: { 
			// Strain 4 uses the indica4 folder and file prefix.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Quality 1 here reads ziproot/overhead/indica4/indica_4_topview_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			} break;
		// Indica 5
		case 5:  
			{
			// Strain 5 is the last indica code and uses the indica5 folder.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_11.png"); break;
			case 12:
				// The highest quality number, 12, is padded naturally to two digits and reads
				// indica_5_topview_12.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 1
		case 6:  {
			// Code 6 is the first sativa strain: subtracting five gives the sativa1 folder and
			// sativa_1 prefix. All twelve numbered cases in this block go through decodeBitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "6" with quality "1" resolves to
				// ziproot/overhead/sativa1/sativa_1_topview_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 2
		case 7:  
			{
			// Code 7 maps to sativa2. In this block, quality 1 goes through decodeBitmap, while
			// qualities 2 to 12 go through the loader's loadBitmap method.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Of this block's numbered cases, only quality 1 calls decodeBitmap.
				bitmap = loader.decodeBitmap(imageRoot + "sativa2/sativa_2_topview_01.png"); break;
			case 2:
				// From quality 2 onward the loader's loadBitmap is called with the same kind of
				// path. Code " 7 " with quality "3" traces to
				// loadBitmap("ziproot/overhead/sativa2/sativa_2_topview_03.png").
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 3
		case 8: {
			// Code 8 maps to sativa3, and every numbered quality in this block is fetched with
			// loadBitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Quality 1 reads ziproot/overhead/sativa3/sativa_3_topview_01.png through
				// loadBitmap.
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			} break;
		// Sativa 4
		case 9: 
			{
			// Code 9 maps to sativa4; every numbered quality in this block is fetched with
			// loadBitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "9" with quality "1" resolves to
				// ziproot/overhead/sativa4/sativa_4_topview_01.png.
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_topview_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 5
		case 10:  
			{
			// Code 10 is the highest strain code handled; it maps to sativa5, using loadBitmap for
			// every numbered quality. Code 11 or above skips every block and reaches the outer
			// default.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_topview_12.png"); break;
			// Quality outside -1 to 12 still yields the i_item_00 placeholder for sativa5.
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
		
			} break;

		// unrecognized strain code
		default: bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00); break;
		}
		
        // Wraps whatever bitmap the switches left in the field in a new BitmapDrawable built with
        // res, which gives the drawable the density of those resources. Each call therefore
        // returns a separate drawable object, even for the same pair of codes.
        result = new BitmapDrawable(res, bitmap);        
		return result;
	}
	
	/**
	 * Builds the bud-top sprite for the same strain and quality codes, following the same steps as
	 * getTopviewDrawable. It uses the same folders under ziproot/overhead/, but the file names
	 * contain budtop instead of topview. The strain code is parsed first; -1, 0 and unknown
	 * strains return i_veg_00 or i_item_00 without reading qualityCode, while strains 1 to 10
	 * parse qualityCode and choose image 01 to 12 or a fallback. For example, code "1" with
	 * quality "5" reads ziproot/overhead/indica1/indica_1_budtop_05.png. The result is stored in
	 * the shared bitmap field, replacing any sprite left there by an earlier call, and wrapped in
	 * a new BitmapDrawable.
	 */
	public Drawable getBudtopDrawable (String code, String qualityCode) {
		// Supplies the fallback images and the Resources for the returned drawable.
		Resources res = activity.getResources();
		Drawable result = res.getDrawable(R.drawable.i_item_00);
		// The placeholder is in the field before parsing, so a NumberFormatException on the strain
		// code leaves i_item_00 there.
		bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00);
		
		// Parsing follows the same rules as the top-view getter: the string is trimmed, then null
		// or non-numeric input throws, and 1 to 10 select the strain blocks.
		switch (Integer.parseInt(code.trim())) {
		
		// As in the top-view getter, strain -1 shows the vegetative image and qualityCode is never
		// parsed.
		case -1: 
			bitmap = BitmapFactory.decodeResource(res, R.drawable.i_veg_00); break; 
		
		// Strain 0 shows the placeholder without reading qualityCode.
		case 0: 
			bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00);
			break;
		
		// Indica 1
		case 1: {
			// The local Resources and the re-decoded placeholder mirror the top-view blocks; each
			// inner case overwrites that bitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			// Quality -1 and 0 give the resource images, 1 to 12 the numbered budtop files, and
			// anything else the default placeholder.
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:	
				// Quality 1 reads ziproot/overhead/indica1/indica_1_budtop_01.png; only the budtop
				// part differs from the matching top-view path.
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_07.png"); break;
			case 8:	
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica1/indica_1_budtop_12.png"); break;
			// Out-of-range qualities such as 0x or 20 end here or throw: "20" falls to this
			// default, while "0x" is not a number and throws before any case is tried.
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
		} break;
		// Indica 2
		case 2:  {
			// The indica2 bud-top block matches its top-view twin apart from the file names.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "2" with quality "1" resolves to
				// ziproot/overhead/indica2/indica_2_budtop_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica2/indica_2_budtop_12.png"); break;
				default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Indica 3
		case 3: {
			
			// Strain 3 uses the indica3 folder with budtop file names.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica3/indica_3_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Indica 4
		case 4: { 
			// Strain 4 uses the indica4 folder with budtop file names.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Quality 1 here reads ziproot/overhead/indica4/indica_4_budtop_01.png.
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_11.png"); break;
			case 12:
				bitmap = loader.decodeBitmap(imageRoot + "indica4/indica_4_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			} break;
		// Indica 5
		case 5:  
			{
			// Strain 5 uses the indica5 folder with budtop file names; every numbered quality goes
			// through decodeBitmap.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_07.png"); break;
			case 8:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_08.png"); break;
			case 9:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_09.png"); break;
			case 10:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_10.png"); break;
			case 11:
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_11.png"); break;
			case 12:
				// Quality 12 reads indica_5_budtop_12.png, the last numbered file for this strain.
				bitmap = loader.decodeBitmap(imageRoot + "indica5/indica_5_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 1
		case 6:  {
			// Code 6 maps to sativa1. Here qualities 1 to 7 use decodeBitmap and qualities 8 to 12
			// use loadBitmap, which is a different split from the sativa1 top-view block.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "6" with quality "1" resolves to
				// ziproot/overhead/sativa1/sativa_1_budtop_01.png through decodeBitmap.
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_01.png"); break;
			case 2:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_02.png"); break;
			case 3:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_03.png"); break;
			case 4:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_04.png"); break;
			case 5:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_05.png"); break;
			case 6:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_06.png"); break;
			case 7:
				bitmap = loader.decodeBitmap(imageRoot + "sativa1/sativa_1_budtop_07.png"); break;
			case 8:
				// From quality 8 onward this block calls loadBitmap, so "8" traces to
				// loadBitmap("ziproot/overhead/sativa1/sativa_1_budtop_08.png").
				bitmap = loader.loadBitmap(imageRoot + "sativa1/sativa_1_budtop_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa1/sativa_1_budtop_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa1/sativa_1_budtop_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa1/sativa_1_budtop_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa1/sativa_1_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 2
		case 7:  
			{
			// Code 7 maps to sativa2; every numbered quality in this bud-top block uses
			// loadBitmap, including quality 1.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Quality 1 reads ziproot/overhead/sativa2/sativa_2_budtop_01.png through
				// loadBitmap.
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa2/sativa_2_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 3
		case 8: {
			// Code 8 maps to sativa3, with loadBitmap for every numbered quality.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Code "8" with quality "1" resolves to
				// ziproot/overhead/sativa3/sativa_3_budtop_01.png.
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa3/sativa_3_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			} break;
		// Sativa 4
		case 9: 
			{
			// Code 9 maps to sativa4, with loadBitmap for every numbered quality.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				// Quality 1 reads ziproot/overhead/sativa4/sativa_4_budtop_01.png.
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_11.png"); break;
			case 12:
				bitmap = loader.loadBitmap(imageRoot + "sativa4/sativa_4_budtop_12.png"); break;
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
			}  break;
		// Sativa 5
		case 10:  
			{
			// Code 10, the highest strain handled, maps to sativa5; codes above it go to the outer
			// default.
			Resources r = activity.getResources();
			bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00);
			switch (Integer.parseInt(qualityCode.trim())) {
			case -1: 
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_veg_00); break; 
			case 0: 	
				bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break; 
			case 1:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_01.png"); break;
			case 2:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_02.png"); break;
			case 3:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_03.png"); break;
			case 4:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_04.png"); break;
			case 5:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_05.png"); break;
			case 6:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_06.png"); break;
			case 7:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_07.png"); break;
			case 8:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_08.png"); break;
			case 9:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_09.png"); break;
			case 10:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_10.png"); break;
			case 11:
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_11.png"); break;
			case 12:
				// Quality 12 reads ziproot/overhead/sativa5/sativa_5_budtop_12.png through
				// loadBitmap.
				bitmap = loader.loadBitmap(imageRoot + "sativa5/sativa_5_budtop_12.png"); break;
			// Any quality outside -1 to 12 gives the i_item_00 placeholder for this strain.
			default: bitmap = BitmapFactory.decodeResource(r, R.drawable.i_item_00); break;
			}
		
			} break;

		// unrecognized strain code
		default: bitmap = BitmapFactory.decodeResource(res, R.drawable.i_item_00); break;
		}
		
        // Wraps the chosen bitmap in a new BitmapDrawable built with res; the same object is also
        // left in the shared field until the next call to either getter.
        result = new BitmapDrawable(res, bitmap);        
		return result;
	}
}

/*
 * Turns a plant type and a growth stage, both given as numeric strings, into a top-view picture of
 * a whole plant or of its bud. The two public GetXxxResourceByPlantType methods trim and parse the
 * type, choose one of ten per-set methods (types 1 to 5 pick the five indica sets, types 6 to 10
 * the five sativa sets), and pass the stage string on still unparsed. The chosen per-set method
 * parses the stage, asks mZipImageLoader for a PNG under strFilePath for stages 1 to 12, and falls
 * back to bundled drawables for -1, 0 and any other number. Every lookup stores its bitmap in the
 * shared loadedBitmapImage field as well as returning it, and the two dispatchers wrap that bitmap
 * in a new BitmapDrawable.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jaldenor.android.core.ZipImageLoader;

/**
 * Holds one Activity, one image loader, two path strings and one bitmap field. Within this class
 * the first four are assigned only in the constructor, while the bitmap field is overwritten by
 * every lookup. There is no static state, so separate instances share nothing, but all lookups on
 * one instance write the same loadedBitmapImage field.
 */
public class PlantTopViewImageSwitchBox {
    /**
     * Holds the bitmap from the most recent lookup and is null until the first one. A per-set
     * method assigns and returns it, and the dispatcher then assigns that same returned bitmap
     * here again, so after a dispatcher call this field refers to the bitmap inside the drawable
     * that was just returned.
     */
    Bitmap loadedBitmapImage;
    /**
     * Activity passed to the constructor. It is used to read the external-data path string and to
     * obtain Resources at the start of every lookup. A null Activity already fails in the
     * constructor at the getString call.
     */
    Activity mContext;
    /**
     * Loader built once in the constructor from the Activity and strSDCardPath. The per-set
     * methods call its GetImage with paths relative to the archive for stages 1 to 12 and hand
     * back whatever it returns without change.
     */
    ZipImageLoader mZipImageLoader;
	/**
	 * Text of the path_sdcard_externaldata string resource, read once. In this class it is only
	 * passed to the ZipImageLoader constructor and is not read again afterwards.
	 */
	String strSDCardPath;
	/**
	 * Holds "ziproot/overhead/", the prefix of every path given to GetImage. The per-set methods
	 * append a set folder and a file name to it, so changing this value moves the lookup of all
	 * 240 archive images at once (20 methods with 12 stages each).
	 */
	String strFilePath;

	// Defining Constructor
	public PlantTopViewImageSwitchBox( Activity parentContext )
	{
		// The Activity must be stored first because the next step reads a string resource through
		// it.
		mContext=parentContext;
		strSDCardPath = mContext.getString( R.string.path_sdcard_externaldata );	// Reading Path from strings
		// The loader receives the Activity and the path read just above. This call has to come
		// after the getString call, because with the order swapped strSDCardPath would still be
		// null when the loader is created.
		mZipImageLoader=new ZipImageLoader( parentContext, strSDCardPath );
		// Fixed folder prefix inside the archive. It is assigned after the loader is built but is
		// only read by later lookups, so its order relative to the loader creation does not
		// matter.
		strFilePath="ziproot/overhead/";
	}

	// Getting Plant TopView Image Resource by plant type and stage number
	public Drawable GetPlantTopViewResourceByPlantType( String strPlantTypeID, String strStageNum )
	{
		// Resources are fetched again on each call instead of being cached. They are used to
		// decode the bundled drawables and to build the BitmapDrawable returned at the end.
		Resources res = mContext.getResources();

		Drawable drawImageResource=res.getDrawable( R.drawable.spacer );

		loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

		// Whitespace is trimmed before parsing, so " 7 " selects type 7. A null type throws
		// NullPointerException at trim, and text such as "abc" or "" makes parseInt throw
		// NumberFormatException. Neither exception is caught here, so the caller gets the
		// exception instead of a drawable.
		int intPlantTypeID=Integer.parseInt( strPlantTypeID.trim() );

		// Types 1 to 5 go to the indica methods and types 6 to 10 to the sativa methods, where the
		// sativa set number is the type minus five. For example, type 8 calls
		// Sativa3PlantTopViewBitmapSwitchBox. The stage string is only parsed inside the chosen
		// method, so with type -1, type 0 or an unmatched type a malformed stage causes no error.
		switch ( intPlantTypeID )
		{
			// Type -1 ignores the stage completely and decodes the bundled i_120x120_unknown
			// drawable.
			case -1 :	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
				     	break;
			// Type 0 produces the same spacer bitmap as the default branch, so the caller cannot
			// tell an empty slot from an unrecognised type.
			case 0 :	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
				     	break;
			// Example: type "1" with stage "4" leads to a GetImage call for
			// ziproot/overhead/indica1/indica_1_topview_04.png.
			case 1 :	loadedBitmapImage = Indica1PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 2 :	loadedBitmapImage = Indica2PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 3 :	loadedBitmapImage = Indica3PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 4 : 	loadedBitmapImage = Indica4PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 5 : 	loadedBitmapImage = Indica5PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			// Type 6 is the first sativa set. From here on, the per-set number is the type minus
			// five, up to type 10 for set 5.
			case 6 : 	loadedBitmapImage = Sativa1PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 7 : 	loadedBitmapImage = Sativa2PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 8 : 	loadedBitmapImage = Sativa3PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 9 : 	loadedBitmapImage = Sativa4PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			case 10 : 	loadedBitmapImage = Sativa5PlantTopViewBitmapSwitchBox( strStageNum );
						break;
			// Any type below -1 or above 10, such as -2 or 11, falls back to the spacer drawable
			// instead of raising an error.
			default:	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
				     	break;
		}

		// A new BitmapDrawable is built on every call with the app Resources, which give it the
		// display density those resources report. It wraps whichever bitmap was chosen, including
		// the loader's result exactly as returned.
		drawImageResource=new BitmapDrawable( res, loadedBitmapImage );
		// Nothing is cached between calls, so asking twice for the same type and stage builds two
		// separate drawables and repeats the lookup.
		return ( drawImageResource );
	}

	// Getting Plant BudTopView Image Resource by plant type and stage number
	public Drawable GetBudTopViewResourceByPlantType( String strPlantTypeID, String strStageNum )
	{
		// Resources are fetched on each call, as in the plant variant, and serve both the bundled
		// decodes and the wrapping drawable.
		Resources res = mContext.getResources();

		Drawable drawImageResource=res.getDrawable( R.drawable.spacer );

		loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

		// The type is parsed exactly as in GetPlantTopViewResourceByPlantType: trimmed, then
		// passed to Integer.parseInt. A null or non-numeric type escapes as an uncaught exception.
		int intPlantTypeID=Integer.parseInt( strPlantTypeID.trim() );

		// This uses the same type table as the plant variant, but each branch calls the Bud
		// method. Those methods read files named with budtop instead of topview from the same set
		// folders. The stage string is again forwarded unparsed.
		switch ( intPlantTypeID )
		{
			// For type -1 both dispatchers return the same unknown drawable, so a bud view and a
			// plant view of an unknown type look identical.
			case -1 :	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
				     	break;
			case 0 :	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
				     	break;
			// Example: type "1" with stage "2" ends up requesting
			// ziproot/overhead/indica1/indica_1_budtop_02.png.
			case 1 :	loadedBitmapImage = Indica1BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 2 :	loadedBitmapImage = Indica2BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 3 :	loadedBitmapImage = Indica3BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 4 : 	loadedBitmapImage = Indica4BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 5 : 	loadedBitmapImage = Indica5BudTopViewBitmapSwitchBox( strStageNum );
						break;
			// Type 6 selects the first sativa bud set. For example, stage "12" leads to
			// ziproot/overhead/sativa1/sativa_1_budtop_12.png.
			case 6 : 	loadedBitmapImage = Sativa1BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 7 : 	loadedBitmapImage = Sativa2BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 8 : 	loadedBitmapImage = Sativa3BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 9 : 	loadedBitmapImage = Sativa4BudTopViewBitmapSwitchBox( strStageNum );
						break;
			case 10 : 	loadedBitmapImage = Sativa5BudTopViewBitmapSwitchBox( strStageNum );
						break;
			// Types outside -1 to 10 give the spacer here too, so both dispatchers agree on which
			// types are valid.
			default:	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
				     	break;
		}

		// The bitmap is wrapped just as in the plant variant. It also stays in loadedBitmapImage
		// until the next lookup on this instance replaces it.
		drawImageResource=new BitmapDrawable( res, loadedBitmapImage );
		return ( drawImageResource );
	}

	// TopView Indica 1 Photo Set By Stage
    public Bitmap Indica1PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        // These per-set methods are public, so they can also be called directly with only a stage.
        // In that case loadedBitmapImage is updated, but no drawable is built.
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The stage is trimmed and parsed here, not in the dispatcher, so " 9" becomes 9. A null
        // or non-numeric stage throws out of this method and on through the dispatcher that called
        // it.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        // Stages 1 to 12 map to file numbers with two digits. Stage 3 becomes
        // indica_1_topview_03.png, and stage 12 becomes indica_1_topview_12.png.
        switch ( intPhaseID )
        {
	        // Stage -1 uses the bundled unknown drawable instead of an image from the archive.
	        case -1 :   loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :   	loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_topview_12.png" );
                        break;
            // Stages 13 and above, and any negative number other than -1, return the spacer, the
            // same result as stage 0.
            default:    loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        // The bitmap returned here is also left in loadedBitmapImage. The dispatcher then assigns
        // that same value to the field again.
        return( loadedBitmapImage );
    }

	// TopView Indica 2 Photo Set By Stage
    public Bitmap Indica2PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        // Resources serve only the branches that decode bundled drawables. Stages 1 to 12 go
        // through mZipImageLoader instead.
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            // Full path example: strFilePath plus this literal gives
            // ziproot/overhead/indica2/indica_2_topview_01.png. The cases of this method differ
            // only in the two-digit suffix.
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_topview_12.png" );
                        break;
            // Stages out of range, such as 13 or -5, land here and give the spacer instead of an
            // error.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

	// TopView Indica 3 Photo Set By Stage
    public Bitmap Indica3PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Leading zeros are accepted by parseInt, so "07" becomes 7 and selects
        // indica_3_topview_07.png.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        // Only the integers -1 through 12 have their own branch, fourteen cases in all. Every
        // other value shares the default.
        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_11.png" );
                        break;
            // Stage 12 is the highest image of this set. No step clamps a larger stage down to 12,
            // so stage 13 shows the spacer instead of the last picture.
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_topview_12.png" );
                        break;
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

	// TopView Indica 4 Photo Set By Stage
    public Bitmap Indica4PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // A stage such as "4.5" is not an integer and makes parseInt throw NumberFormatException.
        // No rounding is applied.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            // The loader's result is passed straight back. This method adds no check of its own on
            // what GetImage returns.
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_topview_12.png" );
                        break;
            // Any stage without its own case yields the spacer bitmap.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

 	// TopView Indica 5 Photo Set By Stage
    public Bitmap Indica5PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The same parsing rules apply as in the other per-set methods: whitespace is trimmed, and
        // null or non-numeric text raises an exception.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            // Stages -1 and 0 do not use the archive. They decode bundled drawables with
            // BitmapFactory, which creates a new Bitmap on each call.
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_09.png" );
                        break;
            // Example: stage "10" builds ziproot/overhead/indica5/indica_5_topview_10.png. This
            // method is reached from the dispatcher with plant type 5, the last indica type.
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_topview_12.png" );
                        break;
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // TopView Sativa 1 Photo Set By Stage
    public Bitmap Sativa1PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The dispatcher reaches this method with plant type 6. The stage is parsed here with the
        // same trim-then-parseInt rules.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            // Sativa sets have their own folder, so stage 1 gives
            // ziproot/overhead/sativa1/sativa_1_topview_01.png.
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_topview_12.png" );
                        break;
            // Any stage outside -1 to 12 falls back to the spacer, as in the indica methods.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // TopView Sativa 2 Photo Set By Stage
    public Bitmap Sativa2PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The dispatcher reaches this method with plant type 7, so seven minus five selects sativa
        // set 2.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_04.png" );
                        break;
            // Example: stage "5" requests ziproot/overhead/sativa2/sativa_2_topview_05.png.
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_topview_12.png" );
                        break;
            // Unmatched stages give the spacer, the same as stage 0.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // TopView Sativa 3 Photo Set By Stage
    public Bitmap Sativa3PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 8. A stage string with surrounding spaces, such as " 10 ", still
        // parses to 10.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_09.png" );
                        break;
            // Example: stage 10 requests ziproot/overhead/sativa3/sativa_3_topview_10.png.
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_topview_12.png" );
                        break;
            // A stage of 13 or more, or below -1, returns the spacer bitmap.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // TopView Sativa 4 Photo Set By Stage
    public Bitmap Sativa4PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 9. A null stage throws NullPointerException at trim before any
        // branch runs.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_03.png" );
                        break;
            // Example: stage 4 requests ziproot/overhead/sativa4/sativa_4_topview_04.png.
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_topview_12.png" );
                        break;
            // The spacer is also the result for any number the switch does not list.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // TopView Sativa 5 Photo Set By Stage
    public Bitmap Sativa5PlantTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 10, the highest type either dispatcher accepts.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_11.png" );
                        break;
            // Stage 12 requests ziproot/overhead/sativa5/sativa_5_topview_12.png, the last file of
            // this set.
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_topview_12.png" );
                        break;
            // Anything beyond stage 12 shows the spacer.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

   	// BudTopView Indica 1 Photo Set By Stage
    public Bitmap Indica1BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The bud methods use the same stage rules as the top-view methods. Only the file names
        // change from topview to budtop, and the folder stays the same, so indica1/ holds both
        // series.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :   loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            // Example: stage 1 requests ziproot/overhead/indica1/indica_1_budtop_01.png.
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica1/indica_1_budtop_12.png" );
                        break;
            // Stages without their own case give the spacer, the same result as stage 0.
            default:    loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        // The bud bitmap replaces whatever the last lookup left in loadedBitmapImage, including a
        // plant top-view bitmap.
        return( loadedBitmapImage );
    }

	// BudTopView Indica 2 Photo Set By Stage
    public Bitmap Indica2BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // The dispatcher reaches this method with plant type 2. The stage is trimmed and parsed
        // here.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_03.png" );
                        break;
            // Example: stage 4 requests ziproot/overhead/indica2/indica_2_budtop_04.png.
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica2/indica_2_budtop_12.png" );
                        break;
            // The spacer covers every stage outside -1 to 12.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

   	// BudTopView Indica 3 Photo Set By Stage
    public Bitmap Indica3BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 3. Leading zeros such as "06" parse to 6.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_05.png" );
                        break;
            // Example: stage 6 requests ziproot/overhead/indica3/indica_3_budtop_06.png.
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica3/indica_3_budtop_12.png" );
                        break;
            // Stages out of range return the spacer instead of an error.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Indica 4 Photo Set By Stage
    public Bitmap Indica4BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 4. A non-numeric stage escapes as NumberFormatException.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_07.png" );
                        break;
            // Example: stage 8 requests ziproot/overhead/indica4/indica_4_budtop_08.png.
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica4/indica_4_budtop_12.png" );
                        break;
            // Any stage without its own case gives the spacer bitmap.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

   	// BudTopView Indica 5 Photo Set By Stage
    public Bitmap Indica5BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 5, the last indica type in the bud dispatcher.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_08.png" );
                        break;
            // Example: stage 9 requests ziproot/overhead/indica5/indica_5_budtop_09.png.
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"indica5/indica_5_budtop_12.png" );
                        break;
            // Out-of-range stages return the spacer.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Sativa 1 Photo Set By Stage
    public Bitmap Sativa1BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 6. Sativa bud images come from the sativa set folders.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_09.png" );
                        break;
            // Example: stage 10 requests ziproot/overhead/sativa1/sativa_1_budtop_10.png.
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa1/sativa_1_budtop_12.png" );
                        break;
            // Stages beyond the listed cases show the spacer.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Sativa 2 Photo Set By Stage
    public Bitmap Sativa2BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 7. The stage is parsed with the same trim-then-parseInt rules.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_10.png" );
                        break;
            // Example: stage 11 requests ziproot/overhead/sativa2/sativa_2_budtop_11.png.
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa2/sativa_2_budtop_12.png" );
                        break;
            // The spacer covers every unmatched stage.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Sativa 3 Photo Set By Stage
    public Bitmap Sativa3BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 8.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_02.png" );
                        break;
            // Example: stage 3 requests ziproot/overhead/sativa3/sativa_3_budtop_03.png.
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa3/sativa_3_budtop_12.png" );
                        break;
            // Stages without their own case return the spacer.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Sativa 4 Photo Set By Stage
    public Bitmap Sativa4BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 9.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_04.png" );
                        break;
            // Example: stage 5 requests ziproot/overhead/sativa4/sativa_4_budtop_05.png.
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_05.png" );
                        break;
            case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_06.png" );
                        break;
            case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_07.png" );
                        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa4/sativa_4_budtop_12.png" );
                        break;
            // Unmatched stages give the spacer bitmap.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        return( loadedBitmapImage );
    }

    // BudTopView Sativa 5 Photo Set By Stage
    public Bitmap Sativa5BudTopViewBitmapSwitchBox( String strPhaseID )
    {
        Resources res = mContext.getResources();
        loadedBitmapImage = BitmapFactory.decodeResource( res, R.drawable.spacer );

        // Reached with plant type 10, the last type the bud dispatcher accepts. The stage is
        // parsed here.
        int intPhaseID=Integer.parseInt( strPhaseID.trim() );

        switch ( intPhaseID )
        {
            case -1 :   loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.i_120x120_unknown );
                        break;
            case 0 :    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
            case 1 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_01.png" );
                        break;
            case 2 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_02.png" );
                        break;
            case 3 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_03.png" );
                        break;
            case 4 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_04.png" );
                        break;
            case 5 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_05.png" );
                        break;
			// Example: stage 6 requests ziproot/overhead/sativa5/sativa_5_budtop_06.png.
			case 6 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_06.png" );
					    break;
			case 7 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_07.png" );
				        break;
            case 8 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_08.png" );
                        break;
            case 9 :    loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_09.png" );
                        break;
            case 10 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_10.png" );
                        break;
            case 11 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_11.png" );
                        break;
            case 12 :   loadedBitmapImage=mZipImageLoader.GetImage( strFilePath+"sativa5/sativa_5_budtop_12.png" );
                        break;
            // Any stage outside -1 to 12 falls back to the spacer.
            default:    loadedBitmapImage=BitmapFactory.decodeResource( res, R.drawable.spacer );
                        break;
        }
        // The result is returned and also left in loadedBitmapImage for the bud dispatcher to
        // wrap.
        return( loadedBitmapImage );
    }
}

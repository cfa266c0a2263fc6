/*
 * Translates small integer codes, passed in as text, into Android drawable resource IDs that are
 * returned as their decimal text (String.valueOf of an R.drawable int). Each method covers one
 * image family: quality stars, sprout and germination stages, referrer ranks, seeds, buds, shop
 * and crafted items, plant and bud layers, and activity icons. The methods share no state and can
 * be called in any order; each one trims and parses its argument, switches on the number, and
 * falls back to a fixed image when the code is out of range. Only the seed and bud lookups absorb
 * bad input; most of the others throw on text that is not a number.
 */
package com.jaldenor.android.weedfarmerovergrown;

/**
 * Declares no fields, so every instance gives the same result for the same argument and calls
 * never affect one another; only ItemImageSwitchBox is static, and the others need an instance,
 * for example one made with the implicit no-argument constructor.
 */
public class ImageSwitchBox 
{
	
		
	/**
	 * Maps codes 1 to 30 onto thirty star images, laid out as three colour bands of ten steps
	 * each, and maps every other number to the one-star white image. A non-numeric or null
	 * argument is not caught, so the caller gets the exception from trim or parseInt.
	 */
	public String QualityStarImageSwitchBox( String strImageID ) 
	{ 
		// This starting value is overwritten on every path, including default, so the spacer is
		// never what this method returns.
		String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
   	
		// trim lets padded input such as " 7 " parse as 7; an empty string or "7a" throws
		// NumberFormatException, and a null argument fails at trim.
		int intImageID = Integer.parseInt( strImageID.trim() );
   	 	switch( intImageID ) 
   	 	{
   	 	// Within each band of ten, the order is half, 1, 1½, 2 and so on up to 5 stars. The band
   	 	// is (id-1)/10, giving white, yellow, green, and the step is (id-1)%10. For example, 13
   	 	// gives band 1 (yellow) and step 2 (the third entry, 1h), which matches the
   	 	// stars_yellow_1h case below.
   	 	case 1: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_h );
   			break; 
   	 	case 2: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_1 );
   			break; 
   	 	case 3: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_1h );
   			break; 
   	 	case 4: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_2 );
   			break; 
   	 	case 5: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_2h );
   			break; 
   	 	case 6: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_3 );
   			break; 
   	 	case 7: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_3h );
   			break; 
   	 	case 8: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_4 );
   			break; 
   	 	case 9: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_4h );
   			break; 
   	 	case 10: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_5 );
   			break; 
   	 	// Codes 11 to 20 repeat the same half-to-five sequence as codes 1 to 10, using the yellow
   	 	// images.
   	 	case 11: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_h );
   			break; 
   	 	case 12: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_1 );
   			break; 
   	 	case 13: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_1h );
   			break; 
   	 	case 14: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_2 );
   			break; 
   	 	case 15: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_2h );
   			break; 
   	 	case 16: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_3 );
   			break; 
   	 	case 17: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_3h );
   			break; 
   	 	case 18: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_4 );
   			break; 
   	 	case 19: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_4h );
   			break; 
   	 	case 20: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_yellow_5 );
   			break; 
   	 	// Codes 21 to 30 repeat the sequence again with the green images; 30 is the last mapped
   	 	// star code.
   	 	case 21: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_h );
   			break; 
   	 	case 22: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_1 );
   			break; 
   	 	case 23: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_1h );
   			break; 
   	 	case 24: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_2 );
   			break; 
   	 	case 25: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_2h );
   			break; 
   	 	case 26: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_3 );
   			break; 
   	 	case 27: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_3h );
   			break; 
   	 	case 28: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_4 );
   			break; 
   	 	case 29: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_4h );
   			break; 
   	 	case 30: 
   	 		strImageResourceID = String.valueOf( R.drawable.stars_green_5 );
   			break; 
   	 	// 0, negative numbers and anything above 30 all land here and get the white one-star
   	 	// image, not the spacer. A caller therefore cannot tell an out-of-range code from a real
   	 	// code of 2.
   	 	default:
   	 		strImageResourceID = String.valueOf( R.drawable.stars_white_1 );
   	 	}
		// The result is a decimal string such as the text of the R.drawable int, not the int
		// itself.
		return strImageResourceID; 	 	
	 	}; //end in the switch box
	
	
	/**
	 * Returns the fourth germination image for any argument, because the argument is never read.
	 * As a result, null, empty or non-numeric text cannot make this method throw.
	 */
	protected String SproutImageSwitchBox( String strImageID ) 
	{ 
		String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
    	
    	// This replaces the spacer value set just above, so every call returns the same resource
    	// as GerminationImageSwitchBox("4").
    	strImageResourceID = String.valueOf( R.drawable.cutout_germ_step04 ); //always the last germination step
                    
    	return strImageResourceID;
	}; //end in the switch box
	
	/**
	 * Maps germination stages 1 to 4 onto their four step images. Any other number keeps the
	 * spacer, and non-numeric or null input throws because nothing catches the parse.
	 */
	protected String GerminationImageSwitchBox( String strImageID ) 
	{ 
		String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
    	
    	// This parse is not guarded, so " 3 " works but "" or "three" raises NumberFormatException
    	// back to the caller.
    	int intImageID = Integer.parseInt( strImageID.trim() );
    	 switch( intImageID )     
    	 {        
    		 // Only the numbers 1 through 4 are recognised here; each case overwrites the spacer
    		 // value set at the top.
    		 case 1: 
    			 strImageResourceID = String.valueOf( R.drawable.cutout_germ_step01 );
    	                 break; 
    		 case 2: 
    			 strImageResourceID = String.valueOf( R.drawable.cutout_germ_step02 );
    	                 break; 
    		 case 3: 
    			 strImageResourceID = String.valueOf( R.drawable.cutout_germ_step03 );
    	                 break; 
    		 case 4: 
    			 strImageResourceID = String.valueOf( R.drawable.cutout_germ_step04 );
    	                 break; 
}
    	
    	// This switch has no default, so 0, 5 or a negative number return the spacer set at the
    	// start. For example, "5" yields the spacer, while "4" yields the same image that
    	// SproutImageSwitchBox always returns.
    	return strImageResourceID;
	}; //end in the switch box
	
	
	/**
	 * Maps rank numbers 0 to 10 onto eleven rank images, and maps every other parsed number to the
	 * rank-0 image. Text that does not parse is not caught and throws.
	 */
	public String ReferrerRankImageSwitchBox( String strImageID ) 
	{ 
		String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
 
   	 	// Uses the same unguarded trim-and-parse as the other lookups, so null or non-numeric
   	 	// input ends the call with an exception.
   	 	int intImageID = Integer.parseInt( strImageID.trim() );
   	 	switch( intImageID ) 
   	 	{
   	 	// Rank 0 has its own case even though the default case picks the same image, so 0, -3 and
   	 	// 11 all give an identical result.
   	 	case 0: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_0 );
   			break; 
   	 	case 1: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_1 );
   			break; 
   	 	case 2: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_2 );
   			break; 
   	 	case 3: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_3 );
   			break; 
   	 	case 4: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_4 );
   			break; 
   	 	case 5: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_5 );
   			break; 
   	 	case 6: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_6 );
   			break; 
   	 	case 7: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_7 );
   			break; 
   	 	case 8: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_8 );
   			break; 
   	 	case 9: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_9 );
   			break; 
   	 	case 10: 
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_10 );
   			break; 
   	 	// Out-of-range ranks fall back to rank 0 rather than the spacer, so the spacer set at the
   	 	// start is never returned from this method.
   	 	default:
   	 		strImageResourceID = String.valueOf( R.drawable.wfog_rank_0 );
   	 	}
		return strImageResourceID; 	 	
	 	}; //end in the switch box
	
	
	/**
	 * Maps seed codes 1 to 100 onto one hundred numbered seed icons. Every other value, including
	 * text that does not parse, gets the unknown-item image, so this method does not let a parse
	 * failure escape.
	 */
	public String SeedImageSwitchBox( String strImageID ) 
	{ 
		String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
 
    	// This is declared without a value because both the try and the catch branch assign it
    	// before the switch reads it.
    	int intImageID;
    	// Catching Exception covers both the NullPointerException from trim on null and the
    	// NumberFormatException from text like "abc" or "". Either way the code becomes 0, which
    	// has no case and so falls through to the unknown image.
    	try 
    	{
    		intImageID = Integer.parseInt( strImageID.trim() );
    	} catch( Exception e )
    	{
    		intImageID = 0;
    	}

   	 	// The drawable names pad the code to three digits, so 7 maps to seed_icon_007 and 100 maps
   	 	// to seed_icon_100. Adding seed 101 would need both a new case here and a matching
   	 	// drawable.
   	 	switch( intImageID ) 
   	 	{
   	 	case 1: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_001 );
   			break; 
   	 	case 2: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_002 );
   			break; 
   	 	case 3: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_003 );
   			break; 
   	 	case 4: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_004 );
   			break; 
   	 	case 5: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_005 );
   			break; 
   	 	case 6: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_006 );
   			break; 
   	 	case 7: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_007 );
   			break; 
   	 	case 8: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_008 );
   			break; 
   	 	case 9: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_009 );
   			break; 
   	 	case 10: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_010 );
   			break; 
   	 	case 11: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_011 );
   			break; 
   	 	case 12: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_012 );
   			break; 
   	 	case 13: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_013 );
   			break; 
   	 	case 14: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_014 );
   			break; 
   	 	case 15: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_015 );
   			break; 
   	 	case 16: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_016 );
   			break; 
   	 	case 17: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_017 );
   			break; 
   	 	case 18: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_018 );
   			break; 
   	 	case 19: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_019 );
   			break; 
   	 	case 20: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_020 );
   			break; 
   	 	case 21: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_021 );
   			break; 
   	 	case 22: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_022 );
   			break; 
   	 	case 23: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_023 );
   			break; 
   	 	case 24: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_024 );
   			break; 
   	 	case 25: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_025 );
   			break; 
   	 	case 26: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_026 );	
   			break; 
   	 	case 27: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_027 ); 			
   			break; 
   	 	case 28: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_028 );  			
   			break; 
   	 	case 29: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_029 );   			
   			break; 
   	 	case 30: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_030 );  			
   			break; 
   	 	case 31: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_031 );  			
   			break; 
   	 	case 32: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_032 );  			
   			break; 
   	 	case 33: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_033 );  			
   			break; 
   	 	case 34: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_034 );  			
   			break; 
   	 	case 35: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_035 );  			
   			break; 
   	 	case 36: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_036 );  			
   			break; 
   	 	case 37: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_037 );  			
   			break; 
   	 	case 38: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_038 );  			
   			break; 
   	 	case 39: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_039 );  			
   			break; 
   	 	case 40: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_040 );  			
   			break; 
   	 	case 41: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_041 );  			
   			break; 
   	 	case 42: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_042 );  			
   			break; 
   	 	case 43: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_043 );  			
   			break; 
   	 	case 44: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_044 );  			
   			break; 
   	 	case 45: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_045 );  			
   			break; 
   	 	case 46: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_046 );  			
   			break; 
   	 	case 47: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_047 );  			
   			break; 
   	 	case 48: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_048 );  			
   			break; 
   	 	case 49: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_049 );  			
   			break; 
   	 	case 50: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_050 );  			
   			break; 
   	 	case 51: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_051 );  			
   			break; 
   	 	case 52: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_052 );  			
   			break; 
   	 	case 53: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_053 );  			
   			break; 
   	 	case 54: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_054 );  			
   			break; 
   	 	case 55: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_055 );  			
   			break; 
   	 	case 56: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_056 );  			
   			break; 
   	 	case 57: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_057 );  			
   			break; 
   	 	case 58: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_058 );  			
   			break; 
   	 	case 59: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_059 );  			
   			break; 
   	 	case 60: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_060 );  			
   			break; 
   	 	case 61: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_061 );  			
   			break; 
   	 	case 62: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_062 );  			
   			break; 
   	 	case 63: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_063 );  			
   			break; 
   	 	case 64: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_064 );  			
   			break; 
   	 	case 65: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_065 );  			
   			break; 
   	 	case 66: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_066 );  			
   			break; 
   	 	case 67: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_067 );  			
   			break; 
   	 	case 68: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_068 );  			
   			break; 
   	 	case 69: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_069 );  			
   			break; 
   	 	case 70: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_070 );  			
   			break; 
   	 	case 71: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_071 );  			
   			break; 
   	 	case 72: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_072 );  			
   			break; 
   	 	case 73: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_073 );  			
   			break; 
   	 	case 74: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_074 );  			
   			break; 
   	 	case 75: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_075 );  			
   			break; 
   	 	case 76: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_076 );  			
   			break; 
   	 	case 77: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_077 );  			
   			break; 
   	 	case 78: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_078 );  			
   			break; 
   	 	case 79: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_079 );  			
   			break; 
   	 	case 80: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_080 );  			
   			break; 
   	 	case 81: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_081 );  			
   			break; 
   	 	case 82: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_082 );  			
   			break; 
   	 	case 83: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_083 );  			
   			break; 
   	 	case 84: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_084 );  			
   			break; 
   	 	case 85: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_085 );  			
   			break; 
   	 	case 86: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_086 );  			
   			break; 
   	 	case 87: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_087 );  			
   			break; 
   	 	case 88: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_088 );  			
   			break; 
   	 	case 89: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_089 );  			
   			break; 
   	 	case 90: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_090 );  			
   			break; 
   	 	case 91: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_091 );  			
   			break; 
   	 	case 92: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_092 );  			
   			break; 
   	 	case 93: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_093 );  			
   			break; 
   	 	case 94: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_094 );  			
   			break; 
   	 	case 95: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_095 );  			
   			break; 
   	 	case 96: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_096 );  			
   			break; 
   	 	case 97: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_097 );  			
   			break; 
   	 	case 98: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_098 );  			
   			break; 
   	 	case 99: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_099 );  			
   			break; 
   	 	case 100: 
   	 		strImageResourceID = String.valueOf( R.drawable.seed_icon_100 );  			
   			break; 
   	 	// This is reached for 0 (including the 0 produced by a failed parse), for negatives and
   	 	// for 101 and up. It overwrites the spacer, so a seed lookup never returns the spacer.
   	 	default:
   	 		strImageResourceID = String.valueOf( R.drawable.i_120x120_unknown );  	 	 	 	
   	 	}
		// Always returns one of 101 distinct resources: the 100 seed icons or the unknown image.
		return strImageResourceID; 	 	
	 	}; //end in the switch box

		
		/**
		 * Mirrors SeedImageSwitchBox for bud icons 1 to 50, using the same fallback to 0 when
		 * parsing fails. Anything outside 1 to 50 returns the unknown-item image.
		 */
		public String BudImageSwitchBox( String strImageID ) 
		{ 
			// This has no initial value. It compiles only because every case and the default
			// assign it, which satisfies Java's definite-assignment rule. Removing the default
			// would make the return below a compile error.
			String strImageResourceID;
	   	 	
	    	int intImageID;
	    	// Null, empty or non-numeric input becomes 0 here instead of throwing, exactly as in
	    	// the seed lookup.
	    	try 
	    	{
	    		intImageID = Integer.parseInt( strImageID.trim() );
	    	} catch( Exception e )
	    	{
	    		intImageID = 0;
	    	}
	    	
	    	 // Codes are padded to three digits in the drawable names, so 9 selects bud_icon_009.
	    	 // The range stops at 50, half the seed range.
	    	 switch( intImageID ) 
	    	 {
	    	 case 1: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_001 );
	    		 break; 
	    	 case 2: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_002 );
	    		 break; 
	    	 case 3: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_003 );
	    		 break; 
	    	 case 4: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_004 );
	    		 break; 
	    	 case 5: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_005 );
	    		 break; 
	    	 case 6: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_006 );
	    		 break; 
	    	 case 7: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_007 );
	    		 break; 
	    	 case 8: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_008 );
	    		 break; 
	    	 case 9: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_009 );
	    		 break; 
	    	 case 10: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_010 );
	    		 break; 
	    	 case 11: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_011 );
	    		 break; 
	    	 case 12: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_012 );
	    		 break; 
	    	 case 13: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_013 );
	    		 break; 
	    	 case 14: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_014 );
	    		 break; 
	    	 case 15: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_015 );
	    		 break; 
	    	 case 16: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_016 );
	    		 break; 
	    	 case 17: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_017 );
	    		 break; 
	    	 case 18: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_018 );
	    		 break; 
	    	 case 19: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_019 );
	    		 break; 
	    	 case 20: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_020 );
	    		 break; 
	    	 case 21: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_021 );
	    		 break; 
	    	 case 22: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_022 );
	    		 break; 
	    	 case 23: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_023 );
	    		 break; 
	    	 case 24: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_024 );
	    		 break; 
	    	 case 25: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_025 );
	    		 break; 
	    	 case 26: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_026 );	
	    		 break; 
	    	 case 27: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_027 ); 			
	    		 break; 
	    	 case 28: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_028 );  			
	    		 break; 
	    	 case 29: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_029 );   			
	    		 break; 
	    	 case 30: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_030 );  			
	    		 break; 
	    	 case 31: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_031 );  			
	    		 break; 
	    	 case 32: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_032 );  			
	    		 break; 
	    	 case 33: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_033 );  			
	    		 break; 
	    	 case 34: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_034 );  			
	    		 break; 
	    	 case 35: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_035 );  			
	    		 break; 
	    	 case 36: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_036 );  			
	    		 break; 
	    	 case 37: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_037 );  			
	    		 break; 
	    	 case 38: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_038 );  			
	    		 break; 
	    	 case 39: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_039 );  			
	    		 break; 
	    	 case 40: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_040 );  			
	    		 break; 
	    	 case 41: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_041 );  			
	    		 break; 
	    	 case 42: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_042 );  			
	    		 break; 
	    	 case 43: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_043 );  			
	    		 break; 
	    	 case 44: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_044 );  			
	    		 break; 
	    	 case 45: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_045 );  			
	    		 break; 
	    	 case 46: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_046 );  			
	    		 break; 
	    	 case 47: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_047 );  			
	    		 break; 
	    	 case 48: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_048 );  			
	    		 break; 
	    	 case 49: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_049 );  			
	    		 break; 
	    	 case 50: 
	    		 strImageResourceID = String.valueOf( R.drawable.bud_icon_050 );  			
	    		 break; 
	    	 // This catches 0, negatives and 51 and above, so "51" or a failed parse both yield
	    	 // the unknown-item image.
	    	 default:
	    		 strImageResourceID = String.valueOf( R.drawable.i_120x120_unknown );
	    	 }
			return strImageResourceID; 	 	
		 	}; //end in the switch box

		 	/**
		 	 * Static, unlike every other lookup here, so callers can use
		 	 * ImageSwitchBox.ItemImageSwitchBox("5") without an instance. It maps item codes to
		 	 * images in separate numbered blocks: 1 to 52, then 101 to 139. It also gives -1 and 0
		 	 * their own meanings and sends everything else to the unknown image.
		 	 */
		 	public static String ItemImageSwitchBox( String strImageID ) 
	 		{ 
				// Every path below, including default, assigns this variable again, so this
				// starting spacer only matters through case 0, which sets the same value.
				String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
				
				// Unlike the seed and bud lookups, there is no try/catch here, so null or
				// non-numeric text throws instead of returning the unknown image.
				int intImageID = Integer.parseInt( strImageID.trim() );
	 			switch( intImageID )
	 			{
	 			// -1 is mapped explicitly to the unknown image, which is also what the default
	 			// gives. A caller passing -1 sees the same result as one passing 53.
	 			case -1:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.i_120x120_unknown );
	 				break;
	 			// 0 gives the spacer rather than the unknown image, so an item code of 0 shows a
	 			// different image from an unrecognised code.
	 			case 0:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.spacer );
	 				break;
	 			// Codes 1 through 47 use a mix of sshop_ and ig_120x120_ drawables. The numbering
	 			// runs without gaps up to 47.
	 			case 1:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_mhlighting100w );
	 				break;
	 			case 2:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_mhlighting200w );
	 				break;
	 			case 3:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_mhlighting300w );
	 				break;
	 			case 4:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_mhlighting400w );
	 				break;
	 			case 5:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reflector1ft );
	 				break;
	 			case 6:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reflector2ft );
	 				break;
	 			case 7:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reflector4ft );
	 				break;
	 			case 8:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hpslighting150w );
	 				break;
	 			case 9:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hpslighting250w );
	 				break;
	 			case 10:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hpslighting350w );
	 				break;
	 			case 11:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hpslighting500w );
	 				break;
	 			case 12:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_sheetfoilreflector );
	 				break;
	 			case 13:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_striplightsset );
	 				break;
	 			case 14:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_gizmo_lightshuttle );
	 				break;
	 			case 15:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_waterpumpmini );
	 				break;
	 			case 16:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_waterpumpsmall );
	 				break;
	 			case 17:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_waterpumpstandard );
	 				break;
	 			case 18:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_waterpumplarge );
	 				break;
	 			case 19:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hiflowtubing );
	 				break;
	 			case 20:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_seamlesssplitters );
	 				break;
	 			case 21:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_pumpbooster );
	 				break;
	 			case 22:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reservoirmini );
	 				break;
	 			case 23:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reservoirsmall );
	 				break;
	 			case 24:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reservoirstandard );
	 				break;
	 			case 25:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_reservoirlarge );
	 				break;
	 			case 26:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_dropemitter );
	 				break;
	 			case 27:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_hydroreclaimer );
	 				break;
	 			case 28:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_filterrecycler );
	 				break;
	 			case 29:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_fertilizery );
	 				break;
	 			case 30:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_fertilizerq );
	 				break;
	 			case 31:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_fertilizert );
	 				break;
	 			case 32:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_fungicide );
	 				break;
	 			case 33:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_bugspray );
	 				break;
	 			case 34:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_germinationtray );
	 				break;
	 			case 35:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_seedlingtray );
	 				break;
	 			case 36:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_spraybottle );
	 				break;
	 			case 37:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_potofsoil );
	 				break;
	 			case 38:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_sackofperlite );
	 				break;
	 			case 39:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.ig_120x120_icons_rockwoolcube );
	 				break;
	 			case 40:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_airblowermini );
	 				break;
	 			case 41:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_airblowersmall );
	 				break;
	 			case 42:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_airblowerstandard );
	 				break;
	 			case 43:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_airblowerlarge );
	 				break;
	 			case 44:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_dehumidifier );
	 				break;
	 			case 45:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_co2system );
	 				break;
	 			case 46:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_ionizer );
	 				break;
	 			case 47:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.sshop_trimmingscissors );
	 				break;
	 				
	 				
					 		// Codes 48 to 52 continue the first block without a gap. The images
					 		// come from the engineering_ and sshop_ sets.
					 		case 48:
					 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_mylarfilm );
					 			break;
					 		case 49:
					 			strImageResourceID 		= 	String.valueOf( R.drawable.sshop_evenmoreaboutfungi );
					 			break;
					 		case 50:
					 			strImageResourceID 		= 	String.valueOf( R.drawable.sshop_budsandbugs );
					 			break;
					 		case 51:
					 			strImageResourceID 		= 	String.valueOf( R.drawable.sshop_fertilizermonthly );
					 			break;
					 		case 52:
					 			strImageResourceID 		= 	String.valueOf( R.drawable.sshop_plumbershandbook );
					 			break;
	 			// Nothing is mapped between 53 and 100, so those codes reach the default and
	 			// return the unknown image. The engineering_ images for the second block start at
	 			// 101 and run to 109.
	 			case 101:
	 				strImageResourceID 		= 	String.valueOf( R.drawable.engineering_autofeeder );
	 				break;
			 		case 102:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_highpoweredsodiumlamp );
			 			break;
			 		case 103:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_highpoweredhalidelamp );
			 			break;
			 		case 104:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_lightshuttle );
			 			break;
			 		case 105:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_autowateringsystem );
			 			break;
			 		case 106:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_animaldeterentsystem );
			 			break;
			 		case 107:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_farmsurveilancesystem );
			 			break;
			 		case 108:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_ledsidelights );
			 			break;
			 		case 109:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.engineering_narrowspectrumledlights );
			 			break;
			 			
			 			
			 		// Codes 110 to 121 select the cooking_ images and continue directly after the
			 		// engineering block.
			 		case 110:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_bannanapotbread );
			 			break;
			 		case 111:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_hardpotcandy );
			 			break;
			 		case 112:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_lollipoppot );
			 			break;
			 		case 113:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_specialcookies );
			 			break;
			 		case 114:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_bomberbars );
			 			break;
			 		case 115:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_goodcupcakes );
			 			break;
			 		case 116:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_spacecake );
			 			break;
			 		case 117:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_hashbrownies );
			 			break;
			 		case 118:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_potbrownies );
			 			break;
			 		case 119:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_hightea );
			 			break;
			 		case 120:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_smokeybrew );
			 			break;
			 		case 121:
			 			strImageResourceID 		= 	String.valueOf( R.drawable.cooking_gummybuds );
			 			break;
			 			
			 			
		 			// Codes 122 to 139 select the wb_ images. 139 is the highest item code with
		 			// its own image.
		 			case 122:
		 				strImageResourceID 		=	String.valueOf( R.drawable.wb_advancedtrimmingscissors );
		 				break;
		 			case 123:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_advancedwaterpump );
		 				break;
		 			case 124:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_bat_guano );
		 				break;
		 			case 125:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_coco_substrate );
		 				break;
		 			case 126:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_earthworm_castings );
		 				break;
		 			case 127:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_freestandingreservoir );
		 				break;
		 			case 128:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_fullspecledlight );
		 				break;
		 			case 129:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_gelgrowingmedium );
		 				break;
		 			case 130:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_hpsmhcombolighting );
		 				break;
		 			case 131:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_ladybugs );
		 				break;
		 			case 132:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_permeatepump );
		 				break;
		 			case 133:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_qcbong );
		 				break;
		 			case 134:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_superfertilizer_q );
		 				break;
		 			case 135:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_superfertilizer_t );
		 				break;
		 			case 136:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_superfertilizer_y );
		 				break;
		 			case 137:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_temphumidgauge );
		 				break;
		 			case 138:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_uvledlight );
		 				break;
		 			case 139:
		 				strImageResourceID 		= 	String.valueOf( R.drawable.wb_vermiculite_mix );
		 				break;
					// Covers codes below -1, 53 to 100, and 140 and up. This is why an unlisted
					// code never returns the spacer.
					default:
			 				strImageResourceID 		= 	String.valueOf( R.drawable.i_120x120_unknown );
	 			}
	 			return strImageResourceID;
	 		}

	 

		 	/**
		 	 * Returns the spacer for every numeric argument, because the switch holds only a
		 	 * default that changes nothing. The argument is still parsed, so non-numeric or null
		 	 * input throws.
		 	 */
		 	protected String PlantLayerBaseImageSwitchBox( String strImageID ) 
	 		{ 
				String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
				
				// The parse runs even though no case uses the value, so "abc" fails here with
				// NumberFormatException rather than returning the spacer.
				int intImageID = Integer.parseInt( strImageID.trim() );
	 			switch( intImageID )
	 			{

					 		// The only branch leaves the spacer value from the top in place, so
					 		// the result is the same for 0, 5 or -1.
					 		default:
					 			break;
	 			}
	 			return strImageResourceID;
	 		}

	 

		 	/**
		 	 * Returns the spacer for every numeric argument. Case 0 assigns the same spacer value
		 	 * that was already set, and default leaves it unchanged. Non-numeric or null input
		 	 * throws from the parse.
		 	 */
		 	protected String PlantGlowBaseImageSwitchBox( String strImageID ) 
	 		{ 
				String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
				
				int intImageID = Integer.parseInt( strImageID.trim() );
	 			switch( intImageID )
	 			{
					 		// This assignment repeats the starting value, so codes 0 and 7 produce
					 		// the same result.
					 		case 0:
					 			strImageResourceID = String.valueOf( R.drawable.spacer );
					 			break;
					 		default:
					 			break;
	 			}
	 			return strImageResourceID;
	 		}

	 

		 	/**
		 	 * Returns the spacer for every numeric argument, through a switch that contains only a
		 	 * default. It still throws on null or non-numeric text because the parse comes first.
		 	 */
		 	protected String BudLayerBaseImageSwitchBox( String strImageID ) 
	 		{ 
				String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
				
				int intImageID = Integer.parseInt( strImageID.trim() );
	 			switch( intImageID )
	 			{

					 		default:
					 			break;
	 			}
	 			return strImageResourceID;
	 		}


		 	/**
		 	 * Maps activity codes 1 to 10 onto action images. Both 0 and any out-of-range number
		 	 * give the spacer, and unparseable text throws.
		 	 */
		 	protected String ActivityIconImageSwitchBox( String strImageID ) 
		 	{
				String strImageResourceID = String.valueOf( R.drawable.spacer ); //default image base
				
				// This parse is unguarded, as in most lookups here, so the caller must pass a
				// numeric string.
				int intImageID = Integer.parseInt( strImageID.trim() );
		    	 switch( intImageID )
		    	 {
		    	 // 0 is listed explicitly but matches the default, so a caller cannot tell code 0
		    	 // apart from code 11 by the returned image.
		    	 case 0:
		    		 strImageResourceID = String.valueOf( R.drawable.spacer );
		        	 break;
		    	 case 1:
		    		 strImageResourceID = String.valueOf( R.drawable.action_fertilizer );
		        	 break;
		    	 case 2:
		    		 strImageResourceID = String.valueOf( R.drawable.action_fungicide );
		        	 break;
		    	 case 3:
		    		 strImageResourceID = String.valueOf( R.drawable.action_harvesting );
		        	 break;
		    	 case 4:
		    		 strImageResourceID = String.valueOf( R.drawable.action_perlite );
		        	 break;
		    	 case 5:
		    		 strImageResourceID = String.valueOf( R.drawable.action_pesticide );
		        	 break;
		    	 case 6:
		    		 strImageResourceID = String.valueOf( R.drawable.action_potsoil );
		        	 break;
		    	 case 7:
		    		 strImageResourceID = String.valueOf( R.drawable.action_rockwoolcube );
		        	 break;
		    	 case 8:
		    		 strImageResourceID = String.valueOf( R.drawable.action_spray );
		        	 break;
		    	 case 9:
		    		 strImageResourceID = String.valueOf( R.drawable.action_trimming );
		        	 break;
		    	 // Code 10 is the last mapped action and selects the action_unavailable image.
		    	 case 10:
		    		 strImageResourceID = String.valueOf( R.drawable.action_unavailable );
		        	 break;
		    	 // Sends 0, negative numbers and 11 or more to the spacer, so an unknown activity
		    	 // shows no icon rather than an unknown-item image.
		    	 default:
		    		 strImageResourceID = String.valueOf( R.drawable.spacer );
		    	 }
		    	
		    	// Returns the decimal text of the chosen R.drawable int, in the same form as every
		    	// other lookup in this class.
		    	return strImageResourceID;
		    	
		 	} //end in the switch box
	 	
}

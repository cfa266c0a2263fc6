/*
 * Turns game numbers that arrive as text into Android drawable resource ids, and hands each id
 * back as the decimal string of the int. Each static method trims its argument, parses it to an
 * int and picks a drawable from one fixed switch table. The tables cover growth stages, level
 * ranks, weeds, crop and livestock slots, a catch-all default, and badges. The methods hold no
 * state, share nothing and can be called in any order. Only getLevelIcon absorbs a null or
 * non-numeric argument; every other method lets the parse exception escape to the caller. Each
 * table has its own result for numbers it does not list.
 */
package com.jaldenor.android.weedfarmerovergrown;

// Maps game values to drawable resource ids, returned as strings
public final class ImageResolver 
{
	/**
	 * Resolves a growth stage number to its stage drawable id. The argument must be non-null
	 * integer text. Surrounding whitespace is allowed because it is trimmed first, so " 3 " yields
	 * the stage3 id.
	 */
	public static String getStageIcon(String stage)
	{
		// Starting value only; every branch of the switch below, default included, replaces it
		// before the return.
		String ret = String.valueOf(R.drawable.empty);

		// Parsed inline with no try, so null throws NullPointerException from trim, and text such
		// as "" or "3a" throws NumberFormatException out of this method.
		switch (Integer.parseInt(stage.trim())) {
			// Stages 1 to 30 map one to one onto stage1 through stage30. Adding a stage means
			// adding both a case here and a matching drawable, because a missing drawable leaves
			// the R.drawable reference unable to compile.
			case 1:
				ret = String.valueOf(R.drawable.stage1);
				break;
			case 2:
				ret = String.valueOf(R.drawable.stage2);
				break;
			case 3:
				ret = String.valueOf(R.drawable.stage3);
				break;
			case 4:
				ret = String.valueOf(R.drawable.stage4);
				break;
			case 5:
				ret = String.valueOf(R.drawable.stage5);
				break;
			case 6:
				ret = String.valueOf(R.drawable.stage6);
				break;
			case 7:
				ret = String.valueOf(R.drawable.stage7);
				break;
			case 8:
				ret = String.valueOf(R.drawable.stage8);
				break;
			case 9:
				ret = String.valueOf(R.drawable.stage9);
				break;
			case 10:
				ret = String.valueOf(R.drawable.stage10);
				break;
			case 11:
				ret = String.valueOf(R.drawable.stage11);
				break;
			case 12:
				ret = String.valueOf(R.drawable.stage12);
				break;
			case 13:
				ret = String.valueOf(R.drawable.stage13);
				break;
			case 14:
				ret = String.valueOf(R.drawable.stage14);
				break;
			case 15:
				ret = String.valueOf(R.drawable.stage15);
				break;
			case 16:
				ret = String.valueOf(R.drawable.stage16);
				break;
			case 17:
				ret = String.valueOf(R.drawable.stage17);
				break;
			case 18:
				ret = String.valueOf(R.drawable.stage18);
				break;
			case 19:
				ret = String.valueOf(R.drawable.stage19);
				break;
			case 20:
				ret = String.valueOf(R.drawable.stage20);
				break;
			case 21:
				ret = String.valueOf(R.drawable.stage21);
				break;
			case 22:
				ret = String.valueOf(R.drawable.stage22);
				break;
			case 23:
				ret = String.valueOf(R.drawable.stage23);
				break;
			case 24:
				ret = String.valueOf(R.drawable.stage24);
				break;
			case 25:
				ret = String.valueOf(R.drawable.stage25);
				break;
			case 26:
				ret = String.valueOf(R.drawable.stage26);
				break;
			case 27:
				ret = String.valueOf(R.drawable.stage27);
				break;
			case 28:
				ret = String.valueOf(R.drawable.stage28);
				break;
			case 29:
				ret = String.valueOf(R.drawable.stage29);
				break;
			case 30:
				ret = String.valueOf(R.drawable.stage30);
				break;
			default:
				ret = String.valueOf(R.drawable.stage2);
				break;
		}
			
		// The int id becomes its decimal text here, so a caller that needs the int back has to
		// parse the string again, for example with Integer.parseInt.
		return ret;
	}
	
	/**
	 * Resolves a level number to its rank icon id. Unlike the other methods it never throws on bad
	 * text. A null, blank, non-numeric or out-of-int-range argument becomes level 0 and so gets
	 * the no_icon id.
	 */
	public static String getLevelIcon(String level)
	{
		// Overwritten on every path, since every case and the default assign a drawable, so this
		// method never returns the empty id.
		String ret = String.valueOf(R.drawable.empty);
		// Fallback level used when parsing fails. 0 has no case below, and that is what routes
		// every failure to the default.
		int lvl = 0;
		
		// Catching Exception covers both NullPointerException from trim on a null argument and
		// NumberFormatException. For example, "abc" and "3000000000" (which exceeds the int range)
		// both end up as level 0.
		try {
			// Trimming lets " 12 " parse as 12, which selects the level_fangs id.
			lvl = Integer.parseInt(level.trim());
		}
		catch (Exception err) {
			lvl = 0;
		} 
			
		// Each case assigns exactly one drawable and breaks, so there is no fall-through between
		// neighbouring levels.
		switch (lvl) {
			// Levels 1 to 40 each get an individually named icon, so there is no arithmetic link
			// between the number and the drawable name. The order of these cases is the only
			// record of which icon belongs to which level.
			case 1:
				ret = String.valueOf(R.drawable.level_starburst);
				break;
			case 2:
				ret = String.valueOf(R.drawable.level_abacus);
				break;
			case 3:
				ret = String.valueOf(R.drawable.level_animal_tracks);
				break;
			case 4:
				ret = String.valueOf(R.drawable.level_archery);
				break;
			case 5:
				ret = String.valueOf(R.drawable.level_base);
				break;
			case 6:
				ret = String.valueOf(R.drawable.level_brain);
				break;
			case 7:
				ret = String.valueOf(R.drawable.level_bulb);
				break;
			case 8:
				ret = String.valueOf(R.drawable.level_chessboard);
				break;
			case 9:
				ret = String.valueOf(R.drawable.level_chest);
				break;
			case 10:
				ret = String.valueOf(R.drawable.level_companion);
				break;
			case 11:
				ret = String.valueOf(R.drawable.level_dragon);
				break;
			case 12:
				ret = String.valueOf(R.drawable.level_fangs);
				break;
			case 13:
				ret = String.valueOf(R.drawable.level_fleur_de_lis);
				break;
			case 14:
				ret = String.valueOf(R.drawable.level_geometry);
				break;
			case 15:
				ret = String.valueOf(R.drawable.level_key);
				break;
			case 16:
				ret = String.valueOf(R.drawable.level_lightning);
				break;
			case 17:
				ret = String.valueOf(R.drawable.level_lips);
				break;
			case 18:
				ret = String.valueOf(R.drawable.level_music_notes);
				break;
			case 19:
				ret = String.valueOf(R.drawable.level_scales);
				break;
			case 20:
				ret = String.valueOf(R.drawable.level_terracotta);
				break;
			case 21:
				ret = String.valueOf(R.drawable.level_book);
				break;
			case 22:
				ret = String.valueOf(R.drawable.level_scooping);
				break;
			case 23:
				ret = String.valueOf(R.drawable.level_pole_vault_dark);
				break;
			case 24:
				ret = String.valueOf(R.drawable.level_scuba);
				break;
			case 25:
				ret = String.valueOf(R.drawable.level_apple);
				break;
			case 26:
				ret = String.valueOf(R.drawable.level_seedling);
				break;
			case 27:
				ret = String.valueOf(R.drawable.level_shriken);
				break;
			case 28:
				ret = String.valueOf(R.drawable.level_skull);
				break;
			case 29:
				ret = String.valueOf(R.drawable.level_snowflake);
				break;
			case 30:
				ret = String.valueOf(R.drawable.level_strange_spiral);
				break;
			case 31:
				ret = String.valueOf(R.drawable.level_twirl_saurus);
				break;
			case 32:
				ret = String.valueOf(R.drawable.level_tigress);
				break;
			case 33:
				ret = String.valueOf(R.drawable.level_tightrope);
				break;
			case 34:
				ret = String.valueOf(R.drawable.level_torch_dark);
				break;
			case 35:
				ret = String.valueOf(R.drawable.level_treasure);
				break;
			case 36:
				ret = String.valueOf(R.drawable.level_url);
				break;
			case 37:
				ret = String.valueOf(R.drawable.level_watermill_dark);
				break;
			case 38:
				ret = String.valueOf(R.drawable.level_weight);
				break;
			case 39:
				ret = String.valueOf(R.drawable.level_wheat);
				break;
			case 40:
				ret = String.valueOf(R.drawable.level_wizard);
				break;
			// Levels 41 to 43 run through the bronze, silver and gold merit badges in that order.
			case 41:
				ret = String.valueOf(R.drawable.level_merit_badge_bronze);
				break;
			case 42:
				ret = String.valueOf(R.drawable.level_merit_badge_silver);
				break;
			case 43:
				ret = String.valueOf(R.drawable.level_merit_badge_gold);
				break;
			case 44:
				// Levels 44 to 52 go back to individually named icons.
				ret = String.valueOf(R.drawable.level_explorer);
				break;
			case 45:
				ret = String.valueOf(R.drawable.level_spearman);
				break;
			case 46:
				ret = String.valueOf(R.drawable.level_axe_warrior);
				break;
			case 47:
				ret = String.valueOf(R.drawable.level_long_horn);
				break;
			case 48:
				ret = String.valueOf(R.drawable.level_prancing_horse);
				break;
			case 49:
				ret = String.valueOf(R.drawable.level_sengoku);
				break;
			case 50:
				ret = String.valueOf(R.drawable.level_wizard);
				break;
			case 51:
				ret = String.valueOf(R.drawable.level_hourglass);
				break;
			case 52:
				ret = String.valueOf(R.drawable.level_computer);
				break;
			// From 53 to 100 the paw icons are numbered 52 below the level. Level 60 gives 60 - 52
			// = 8, the level_paw8 id, and level 100 gives level_paw48.
			case 53:
				ret = String.valueOf(R.drawable.level_paw1);
				break;
			case 54:
				ret = String.valueOf(R.drawable.level_paw2);
				break;
			case 55:
				ret = String.valueOf(R.drawable.level_paw3);
				break;
			case 56:
				ret = String.valueOf(R.drawable.level_paw4);
				break;
			case 57:
				ret = String.valueOf(R.drawable.level_paw5);
				break;
			case 58:
				ret = String.valueOf(R.drawable.level_paw6);
				break;
			case 59:
				ret = String.valueOf(R.drawable.level_paw7);
				break;
			case 60:
				ret = String.valueOf(R.drawable.level_paw8);
				break;
			case 61:
				ret = String.valueOf(R.drawable.level_paw9);
				break;
			case 62:
				ret = String.valueOf(R.drawable.level_paw10);
				break;
			case 63:
				ret = String.valueOf(R.drawable.level_paw11);
				break;
			case 64:
				ret = String.valueOf(R.drawable.level_paw12);
				break;
			case 65:
				ret = String.valueOf(R.drawable.level_paw13);
				break;
			case 66:
				ret = String.valueOf(R.drawable.level_paw14);
				break;
			case 67:
				ret = String.valueOf(R.drawable.level_paw15);
				break;
			case 68:
				ret = String.valueOf(R.drawable.level_paw16);
				break;
			case 69:
				ret = String.valueOf(R.drawable.level_paw17);
				break;
			case 70:
				ret = String.valueOf(R.drawable.level_paw18);
				break;
			case 71:
				ret = String.valueOf(R.drawable.level_paw19);
				break;
			case 72:
				ret = String.valueOf(R.drawable.level_paw20);
				break;
			case 73:
				ret = String.valueOf(R.drawable.level_paw21);
				break;
			case 74:
				ret = String.valueOf(R.drawable.level_paw22);
				break;
			case 75:
				ret = String.valueOf(R.drawable.level_paw23);
				break;
			case 76:
				ret = String.valueOf(R.drawable.level_paw24);
				break;
			case 77:
				ret = String.valueOf(R.drawable.level_paw25);
				break;
			case 78:
				ret = String.valueOf(R.drawable.level_paw26);
				break;
			case 79:
				ret = String.valueOf(R.drawable.level_paw27);
				break;
			case 80:
				ret = String.valueOf(R.drawable.level_paw28);
				break;
			case 81:
				ret = String.valueOf(R.drawable.level_paw29);
				break;
			case 82:
				ret = String.valueOf(R.drawable.level_paw30);
				break;
			case 83:
				ret = String.valueOf(R.drawable.level_paw31);
				break;
			case 84:
				ret = String.valueOf(R.drawable.level_paw32);
				break;
			case 85:
				ret = String.valueOf(R.drawable.level_paw33);
				break;
			case 86:
				ret = String.valueOf(R.drawable.level_paw34);
				break;
			case 87:
				ret = String.valueOf(R.drawable.level_paw35);
				break;
			case 88:
				ret = String.valueOf(R.drawable.level_paw36);
				break;
			case 89:
				ret = String.valueOf(R.drawable.level_paw37);
				break;
			case 90:
				ret = String.valueOf(R.drawable.level_paw38);
				break;
			case 91:
				ret = String.valueOf(R.drawable.level_paw39);
				break;
			case 92:
				ret = String.valueOf(R.drawable.level_paw40);
				break;
			case 93:
				ret = String.valueOf(R.drawable.level_paw41);
				break;
			case 94:
				ret = String.valueOf(R.drawable.level_paw42);
				break;
			case 95:
				ret = String.valueOf(R.drawable.level_paw43);
				break;
			case 96:
				ret = String.valueOf(R.drawable.level_paw44);
				break;
			case 97:
				ret = String.valueOf(R.drawable.level_paw45);
				break;
			case 98:
				ret = String.valueOf(R.drawable.level_paw46);
				break;
			case 99:
				ret = String.valueOf(R.drawable.level_paw47);
				break;
			case 100:
				ret = String.valueOf(R.drawable.level_paw48);
				break;
			// Level 0, negatives, anything above 100 and every parse failure (turned into 0 above)
			// land here. They get the no_icon id rather than empty.
			default:
				ret = String.valueOf(R.drawable.no_icon);
				break;
		}	
		
		return ret;
	}
	
	/**
	 * Resolves a weed number to its small weed drawable id, with no_icon for numbers outside the
	 * table.
	 */
	public static String getWeedIcon(String weed)
	{
		// Never reaches the return, because the switch assigns on every branch including default.
		String ret = String.valueOf(R.drawable.empty);
		// This parse sits before the try, so a null argument throws NullPointerException and
		// non-numeric text throws NumberFormatException out of the method. Callers must pass
		// integer text.
		int w = Integer.parseInt(weed.trim());
		
		try {
			w = Integer.parseInt(weed.trim());
		}
		catch (Exception err) {}
		
		// Weeds 1 to 50 map straight onto smallweed1 through smallweed50, so "17" returns the
		// smallweed17 id.
		switch (w) {
			case 1:
				ret = String.valueOf(R.drawable.smallweed1);
				break;
			case 2:
				ret = String.valueOf(R.drawable.smallweed2);
				break;
			case 3:
				ret = String.valueOf(R.drawable.smallweed3);
				break;
			case 4:
				ret = String.valueOf(R.drawable.smallweed4);
				break;
			case 5:
				ret = String.valueOf(R.drawable.smallweed5);
				break;
			case 6:
				ret = String.valueOf(R.drawable.smallweed6);
				break;
			case 7:
				ret = String.valueOf(R.drawable.smallweed7);
				break;
			case 8:
				ret = String.valueOf(R.drawable.smallweed8);
				break;
			case 9:
				ret = String.valueOf(R.drawable.smallweed9);
				break;
			case 10:
				ret = String.valueOf(R.drawable.smallweed10);
				break;
			case 11:
				ret = String.valueOf(R.drawable.smallweed11);
				break;
			case 12:
				ret = String.valueOf(R.drawable.smallweed12);
				break;
			case 13:
				ret = String.valueOf(R.drawable.smallweed13);
				break;
			case 14:
				ret = String.valueOf(R.drawable.smallweed14);
				break;
			case 15:
				ret = String.valueOf(R.drawable.smallweed15);
				break;
			case 16:
				ret = String.valueOf(R.drawable.smallweed16);
				break;
			case 17:
				ret = String.valueOf(R.drawable.smallweed17);
				break;
			case 18:
				ret = String.valueOf(R.drawable.smallweed18);
				break;
			case 19:
				ret = String.valueOf(R.drawable.smallweed19);
				break;
			case 20:
				ret = String.valueOf(R.drawable.smallweed20);
				break;
			case 21:
				ret = String.valueOf(R.drawable.smallweed21);
				break;
			case 22:
				ret = String.valueOf(R.drawable.smallweed22);
				break;
			case 23:
				ret = String.valueOf(R.drawable.smallweed23);
				break;
			case 24:
				ret = String.valueOf(R.drawable.smallweed24);
				break;
			case 25:
				ret = String.valueOf(R.drawable.smallweed25);
				break;
			case 26:
				ret = String.valueOf(R.drawable.smallweed26);
				break;
			case 27:
				ret = String.valueOf(R.drawable.smallweed27);
				break;
			case 28:
				ret = String.valueOf(R.drawable.smallweed28);
				break;
			case 29:
				ret = String.valueOf(R.drawable.smallweed29);
				break;
			case 30:
				ret = String.valueOf(R.drawable.smallweed30);
				break;
			case 31:
				ret = String.valueOf(R.drawable.smallweed31);
				break;
			case 32:
				ret = String.valueOf(R.drawable.smallweed32);
				break;
			case 33:
				ret = String.valueOf(R.drawable.smallweed33);
				break;
			case 34:
				ret = String.valueOf(R.drawable.smallweed34);
				break;
			case 35:
				ret = String.valueOf(R.drawable.smallweed35);
				break;
			case 36:
				ret = String.valueOf(R.drawable.smallweed36);
				break;
			case 37:
				ret = String.valueOf(R.drawable.smallweed37);
				break;
			case 38:
				ret = String.valueOf(R.drawable.smallweed38);
				break;
			case 39:
				ret = String.valueOf(R.drawable.smallweed39);
				break;
			case 40:
				ret = String.valueOf(R.drawable.smallweed40);
				break;
			case 41:
				ret = String.valueOf(R.drawable.smallweed41);
				break;
			case 42:
				ret = String.valueOf(R.drawable.smallweed42);
				break;
			case 43:
				ret = String.valueOf(R.drawable.smallweed43);
				break;
			case 44:
				ret = String.valueOf(R.drawable.smallweed44);
				break;
			case 45:
				ret = String.valueOf(R.drawable.smallweed45);
				break;
			case 46:
				ret = String.valueOf(R.drawable.smallweed46);
				break;
			case 47:
				ret = String.valueOf(R.drawable.smallweed47);
				break;
			case 48:
				ret = String.valueOf(R.drawable.smallweed48);
				break;
			case 49:
				ret = String.valueOf(R.drawable.smallweed49);
				break;
			case 50:
				ret = String.valueOf(R.drawable.smallweed50);
				break;
			// Zero, negatives and anything above 50 get no_icon.
			default:
				ret = String.valueOf(R.drawable.no_icon);
				break;
		}	
		
		return ret;		
	}
	
	/**
	 * Resolves a field slot code to the drawable for whatever occupies it: crops in 1 to 52, and
	 * livestock, trees and vineyards in 101 to 139, plus the special codes -1 and 0. Null or
	 * non-numeric text throws from the parse, as there is no try here.
	 */
	public static String getCropIcon(String cropIndex)
	{
		// Overwritten on every path; code 0 is the only input that gets the empty id back from
		// this method.
		String ret = String.valueOf(R.drawable.empty);
		int i = Integer.parseInt(cropIndex.trim());
		
		switch (i) {
			// -1 is listed explicitly, but its no_icon result is the same one the default gives to
			// any unlisted code.
			case -1:
				ret = String.valueOf(R.drawable.no_icon);
				break;
			// Code 0 gets the empty id while -1 and unlisted codes get no_icon, so callers can
			// tell 0 apart from the rest by the id they receive.
			case 0:
				ret = String.valueOf(R.drawable.empty);
				break;
			// Crop codes 1 to 52 use outline_crop_ drawables, except code 48, which uses
			// fishplate.
			case 1:
				ret = String.valueOf(R.drawable.outline_crop_wheat);
				break;
			case 2:
				ret = String.valueOf(R.drawable.outline_crop_barley);
				break;
			case 3:
				ret = String.valueOf(R.drawable.outline_crop_rice);
				break;
			case 4:
				ret = String.valueOf(R.drawable.outline_crop_rye);
				break;
			case 5:
				ret = String.valueOf(R.drawable.outline_crop_corn);
				break;
			case 6:
				ret = String.valueOf(R.drawable.outline_crop_oats);
				break;
			case 7:
				ret = String.valueOf(R.drawable.outline_crop_quinoa);
				break;
			case 8:
				ret = String.valueOf(R.drawable.outline_crop_potatoes);
				break;
			case 9:
				ret = String.valueOf(R.drawable.outline_crop_turnip);
				break;
			case 10:
				ret = String.valueOf(R.drawable.outline_crop_parsnip);
				break;
			case 11:
				ret = String.valueOf(R.drawable.outline_crop_beet);
				break;
			case 12:
				ret = String.valueOf(R.drawable.outline_crop_carrot);
				break;
			case 13:
				ret = String.valueOf(R.drawable.outline_crop_broccoli);
				break;
			case 14:
				ret = String.valueOf(R.drawable.outline_crop_leek);
				break;
			case 15:
				ret = String.valueOf(R.drawable.outline_crop_chard);
				break;
			case 16:
				ret = String.valueOf(R.drawable.outline_crop_zucchini);
				break;
			case 17:
				ret = String.valueOf(R.drawable.outline_crop_brussel_topiary);
				break;
			case 18:
				ret = String.valueOf(R.drawable.outline_crop_sweet_potato);
				break;
			case 19:
				ret = String.valueOf(R.drawable.outline_crop_onion);
				break;
			case 20:
				ret = String.valueOf(R.drawable.outline_crop_tobacco);
				break;
			case 21:
				ret = String.valueOf(R.drawable.outline_crop_squash);
				break;
			case 22:
				ret = String.valueOf(R.drawable.outline_crop_bell_pepper);
				break;
			case 23:
				ret = String.valueOf(R.drawable.outline_crop_tomato);
				break;
			case 24:
				ret = String.valueOf(R.drawable.outline_crop_okra);
				break;
			case 25:
				ret = String.valueOf(R.drawable.outline_crop_artichoke);
				break;
			case 26:
				ret = String.valueOf(R.drawable.outline_crop_pumpkin);
				break;
			case 27:
				ret = String.valueOf(R.drawable.outline_crop_poppy);
				break;
			case 28:
				ret = String.valueOf(R.drawable.outline_crop_grapes);
				break;
			case 29:
				ret = String.valueOf(R.drawable.outline_crop_eggplant);
				break;
			case 30:
				ret = String.valueOf(R.drawable.outline_crop_cabbage);
				break;
			case 31:
				ret = String.valueOf(R.drawable.outline_crop_soybean);
				break;
			case 32:
				ret = String.valueOf(R.drawable.outline_crop_peanut);
				break;
			case 33:
				ret = String.valueOf(R.drawable.outline_crop_cantaloupe);
				break;
			case 34:
				ret = String.valueOf(R.drawable.outline_crop_green_beans);
				break;
			case 35:
				ret = String.valueOf(R.drawable.outline_crop_strawberry);
				break;
			case 36:
				ret = String.valueOf(R.drawable.outline_crop_cucumber);
				break;
			case 37:
				ret = String.valueOf(R.drawable.outline_crop_backfin);
				break;
			// Crop codes 38 and 39 use the outline_crop_ angus and hereford drawables. These are
			// separate resources from the outline_livestock_ ones returned for codes 106 and 105.
			case 38:
				ret = String.valueOf(R.drawable.outline_crop_angus);
				break;
			case 39:
				ret = String.valueOf(R.drawable.outline_crop_hereford);
				break;
			case 40:
				ret = String.valueOf(R.drawable.outline_crop_flax);
				break;
			case 41:
				ret = String.valueOf(R.drawable.outline_crop_lettuce);
				break;
			case 42:
				ret = String.valueOf(R.drawable.outline_crop_spinach);
				break;
			case 43:
				ret = String.valueOf(R.drawable.outline_crop_cauliflower);
				break;
			case 44:
				ret = String.valueOf(R.drawable.outline_crop_watermelon);
				break;
			case 45:
				ret = String.valueOf(R.drawable.outline_crop_honeydew);
				break;
			case 46:
				ret = String.valueOf(R.drawable.outline_crop_cranberries);
				break;
			case 47:
				ret = String.valueOf(R.drawable.outline_crop_sunflower);
				break;
			case 48:
				ret = String.valueOf(R.drawable.fishplate);
				break;
			case 49:
				ret = String.valueOf(R.drawable.outline_crop_cocoa);
				break;
			case 50:
				ret = String.valueOf(R.drawable.outline_crop_kale);
				break;
			case 51:
				ret = String.valueOf(R.drawable.outline_crop_asparagus);
				break;
			case 52:
				ret = String.valueOf(R.drawable.outline_crop_cotton);
				break;
			// Codes 53 to 100 have no case and fall to no_icon; livestock starts at 101 and runs
			// to 109.
			case 101:
				ret = String.valueOf(R.drawable.outline_livestock_chicken);
				break;
			case 102:
				ret = String.valueOf(R.drawable.outline_livestock_goat);
				break;	
			case 103:
				ret = String.valueOf(R.drawable.outline_livestock_goose);
				break;
			case 104:
				ret = String.valueOf(R.drawable.outline_livestock_turkey);
				break;
			case 105:
				ret = String.valueOf(R.drawable.outline_livestock_hereford);
				break;
			case 106:
				ret = String.valueOf(R.drawable.outline_livestock_angus);
				break;
			case 107:
				ret = String.valueOf(R.drawable.outline_livestock_duck);
				break;
			case 108:
				ret = String.valueOf(R.drawable.outline_livestock_warhorse);
				break;
			case 109: 
				ret = String.valueOf(R.drawable.outline_livestock_warsteed);
				break;
			// Codes 110 to 121 are trees, each with its own drawable.
			case 110: 
				ret = String.valueOf(R.drawable.key_tree);
				break;
			case 111: 
				ret = String.valueOf(R.drawable.rose_tree);
				break;
			case 112: 
				ret = String.valueOf(R.drawable.evergreen_tree);
				break;
			case 113: 
				ret = String.valueOf(R.drawable.sycamore_tree);
				break;
			case 114: 
				ret = String.valueOf(R.drawable.bonsai_tree);
				break;
			case 115: 
				ret = String.valueOf(R.drawable.hedge_tree);
				break;
			case 116: 
				ret = String.valueOf(R.drawable.oak_tree);
				break;
			case 117: 
				ret = String.valueOf(R.drawable.shrub_tree);
				break;
			case 118: 
				ret = String.valueOf(R.drawable.lone_tree);
				break;
			case 119: 
				ret = String.valueOf(R.drawable.rock_tree);
				break;
			case 120: 
				ret = String.valueOf(R.drawable.palm_tree);
				break;
			case 121: 
				ret = String.valueOf(R.drawable.orchid_tree);
				break;
			// Codes 122 to 139 are vineyards; 140 and above reach the default.
			case 122: 
				ret = String.valueOf(R.drawable.vinyard);
				break;
			case 123: 
				ret = String.valueOf(R.drawable.alpine_vinyard);
				break;
			case 124: 
				ret = String.valueOf(R.drawable.rhone_vinyard);
				break;
			case 125: 
				ret = String.valueOf(R.drawable.bordos_vinyard);
				break;	
			case 126: 
				ret = String.valueOf(R.drawable.check_vinyard);
				break;
			case 127: 
				ret = String.valueOf(R.drawable.porto_vinyard);
				break;
			case 128: 
				ret = String.valueOf(R.drawable.red_vinyard);
				break;
			case 129: 
				ret = String.valueOf(R.drawable.merlot_vinyard);
				break;
			case 130: 
				ret = String.valueOf(R.drawable.rioja_vinyard);
				break;
			case 131: 
				ret = String.valueOf(R.drawable.sherry_vinyard);
				break;
			case 132: 
				ret = String.valueOf(R.drawable.zinfandel_vinyard);
				break;
			case 133: 
				ret = String.valueOf(R.drawable.everjo_vinyard);
				break;
			case 134: 
				ret = String.valueOf(R.drawable.shiraz_vinyard);
				break;
			case 135: 
				ret = String.valueOf(R.drawable.chardo_vinyard);
				break;
			case 136: 
				ret = String.valueOf(R.drawable.valpol_vinyard);
				break;
			case 137: 
				ret = String.valueOf(R.drawable.paducah_vinyard);
				break;
			case 138: 
				ret = String.valueOf(R.drawable.white_vinyard);
				break;
			case 139: 
				ret = String.valueOf(R.drawable.pinot_vinyard);
				break;
			// Any code not listed, including 53 to 100 and anything below -1, yields no_icon.
			default:
				ret = String.valueOf(R.drawable.no_icon);
				break;
		}
		
		return ret;		
	}
	
	/**
	 * Protected, so reachable from this package as well as from subclasses. Any integer text
	 * returns the empty drawable id, since the single case assigns the same value as the initial
	 * one. Null or non-numeric text throws from the parse.
	 */
	protected static String getDefaultIcon(String value)
	{
		String ret = String.valueOf(R.drawable.empty);

		switch (Integer.parseInt(value.trim())) {
			case 0:
				ret = String.valueOf(R.drawable.empty);
				break;
		}
			
		return ret;
	}
	
	/**
	 * Resolves a badge number to badge_01 through badge_10. Protected, so visible to classes in
	 * this package. Null or non-numeric text throws from the parse.
	 */
	protected static String getBadgeIcon(String badgeId) {

		// Also the result for any number outside 0 to 10, because the switch below has no default.
		// For example, "11" or "-2" returns the empty id.
		String ret = String.valueOf(R.drawable.empty);
		int id = Integer.parseInt(badgeId.trim());
		
		switch (id) {
			case 0:
				// Badge 0 is listed explicitly but gives the same empty id as the initial value
				// and as any unlisted number.
				ret = String.valueOf(R.drawable.empty);
				break;
			// Badge numbers map to zero-padded names, so badge 7 gives badge_07 and badge 10 gives
			// badge_10.
			case 1:
				ret = String.valueOf(R.drawable.badge_01);
				break;
			case 2:
				ret = String.valueOf(R.drawable.badge_02);
				break;
			case 3:
				ret = String.valueOf(R.drawable.badge_03);
				break;
			case 4:
				ret = String.valueOf(R.drawable.badge_04);
				break;
			case 5:
				ret = String.valueOf(R.drawable.badge_05);
				break;
			case 6:
				ret = String.valueOf(R.drawable.badge_06);
				break;
			case 7:
				ret = String.valueOf(R.drawable.badge_07);
				break;
			case 8:
				ret = String.valueOf(R.drawable.badge_08);
				break;
			case 9:
				ret = String.valueOf(R.drawable.badge_09);
				break;
			case 10:
				ret = String.valueOf(R.drawable.badge_10);
				break;
		}
		
		return ret;
	}

	
}

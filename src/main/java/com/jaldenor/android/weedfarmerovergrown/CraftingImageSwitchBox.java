/*
 * Converts a whole number given as text into an Android drawable resource ID, returned as the
 * decimal text of the int resource constant. Two independent static lookups do this, one for
 * component images and one for recipe icons. Each trims and parses its input, then picks a
 * drawable through a fixed switch table. Neither keeps any state, so calls can come in any order.
 * In both tables 0 yields the spacer drawable, while -1, unlabelled numbers and out-of-range
 * numbers yield the shared unknown image. Text that is not a whole number throws instead of
 * falling back.
 */
package com.jaldenor.android.weedfarmerovergrown;

/**
 * Holds only static lookups and no fields, so nothing here needs an instance, though the implicit
 * public constructor still allows one.
 */
public class CraftingImageSwitchBox {
    /**
     * Maps a component image number to its drawable. The result is the decimal text of an int
     * resource ID, so a caller that needs the int must parse it back. Numbers 1 to 4 use
     * icon_cook_* drawables. Most later ones use cooking_, alchemy_, engineering_ or graded
     * drawables. Several numbers share one drawable, so a drawable cannot be mapped back to a
     * single number.
     */
    public static String ComponentSwitchBox(String strImageID) {
        // Starting value for the result. The switch assigns it on every path, the default
        // included, so what is returned is always decided below.
        String strImageResourceID = String.valueOf(R.drawable.spacer);
        // Trimming first lets padded text such as " 12 " parse as 12. A null argument fails on
        // trim with a NullPointerException. Empty text, decimals, non-digit text such as "12a" and
        // values beyond int range such as "3000000000" make parseInt throw NumberFormatException,
        // so such input never reaches the unknown-image default. A leading sign is accepted, which
        // is how "-1" reaches its own case.
        int intImageID = Integer.parseInt(strImageID.trim());
        
        // Case labels are distinct constants, so their listing order does not matter. Only the
        // number picks the branch, and a number with no label falls to default.
        switch(intImageID) {
            // Zero is the only number that yields the spacer drawable rather than an item or the
            // unknown image.
            case 0: strImageResourceID = String.valueOf(R.drawable.spacer); break;
            // -1 gives the same unknown image as the default branch, so its result would be the
            // same without this case.
            case -1: strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown); break;
            case 1: strImageResourceID = String.valueOf(R.drawable.icon_cook_trimmings); break;
            case 2: strImageResourceID = String.valueOf(R.drawable.icon_cook_butter); break;
            case 3: strImageResourceID = String.valueOf(R.drawable.icon_cook_saucepan); break;
            case 4: strImageResourceID = String.valueOf(R.drawable.icon_cook_cannibis_butter);; break;
            // No labels exist for 5 through 8, so those numbers reach the default and return the
            // unknown image. Giving one of them a picture means adding a case here.
            case 9: strImageResourceID = String.valueOf(R.drawable.cooking_cheapalcohol); break;
            case 10: strImageResourceID = String.valueOf(R.drawable.alchemy_ice); break;
            case 11: strImageResourceID = String.valueOf(R.drawable.alchemy_wiremeshscreen); break;
            case 12: strImageResourceID = String.valueOf(R.drawable.alchemy_finemetalscreen); break;
            case 13: strImageResourceID = String.valueOf(R.drawable.alchemy_silkscreen); break;
            // Numbers 14 and 85 both return cooking_foodprocessor, and 15 and 86 both return
            // cooking_coffeegrinder. Changing the drawable on one of these lines leaves the paired
            // number unchanged.
            case 14: strImageResourceID = String.valueOf(R.drawable.cooking_foodprocessor); break;
            case 15: strImageResourceID = String.valueOf(R.drawable.cooking_coffeegrinder); break;
            case 16: strImageResourceID = String.valueOf(R.drawable.cooking_megagrinder); break;
            case 17: strImageResourceID = String.valueOf(R.drawable.alchemy_beginnerbubblebags); break;
            case 18: strImageResourceID = String.valueOf(R.drawable.alchemy_efficientbubblebags); break;
            case 19: strImageResourceID = String.valueOf(R.drawable.alchemy_qualitybubblebags); break;
            case 20: strImageResourceID = String.valueOf(R.drawable.alchemy_butane); break;
            case 21: strImageResourceID = String.valueOf(R.drawable.cooking_qualityalcohol); break;
            case 22: strImageResourceID = String.valueOf(R.drawable.cooking_topshelfalcohol); break;
            // Numbers 23, 24 and 25 reuse the weed, trimmings and stalk graded drawables that the
            // grade blocks further down also return. For example, 24, 131 and 161 all give
            // trimmings_graded.
            case 23: strImageResourceID = String.valueOf(R.drawable.weed_graded); break;
            case 24: strImageResourceID = String.valueOf(R.drawable.trimmings_graded); break;
            case 25: strImageResourceID = String.valueOf(R.drawable.stalk_graded); break;
            case 26: strImageResourceID = String.valueOf(R.drawable.cooking_stem); break;
            case 27: strImageResourceID = String.valueOf(R.drawable.cooking_rootball); break;
            case 28: strImageResourceID = String.valueOf(R.drawable.cooking_kief); break;
            case 29: strImageResourceID = String.valueOf(R.drawable.alchemy_hashoil); break;
            case 30: strImageResourceID = String.valueOf(R.drawable.alchemy_handmadehash); break;
            case 31: strImageResourceID = String.valueOf(R.drawable.alchemy_screenhash); break;
            case 32: strImageResourceID = String.valueOf(R.drawable.alchemy_bubblehash); break;
            case 33: strImageResourceID = String.valueOf(R.drawable.cooking_essenceofsmoke); break;
            case 34: strImageResourceID = String.valueOf(R.drawable.cooking_essenceoffreedom); break;
            case 35: strImageResourceID = String.valueOf(R.drawable.cooking_essenceofspirit); break;
            case 36: strImageResourceID = String.valueOf(R.drawable.engineering_powersupply); break;
            case 37: strImageResourceID = String.valueOf(R.drawable.engineering_sheetmetal); break;
            case 38: strImageResourceID = String.valueOf(R.drawable.engineering_halidebulb); break;
            case 39: strImageResourceID = String.valueOf(R.drawable.engineering_sodiumbulb); break;
            case 40: strImageResourceID = String.valueOf(R.drawable.engineering_heavygaugewire); break;
            case 41: strImageResourceID = String.valueOf(R.drawable.engineering_motor); break;
            // There is no label for 42. So 41 gives engineering_motor, 42 falls to the default
            // unknown image, and 43 gives engineering_pump.
            case 43: strImageResourceID = String.valueOf(R.drawable.engineering_pump); break;
            case 44: strImageResourceID = String.valueOf(R.drawable.engineering_2x4lumber); break;
            case 45: strImageResourceID = String.valueOf(R.drawable.engineering_sheetplywood); break;
            case 46: strImageResourceID = String.valueOf(R.drawable.engineering_electricaltimer); break;
            case 47: strImageResourceID = String.valueOf(R.drawable.engineering_powerstrip); break;
            case 48: strImageResourceID = String.valueOf(R.drawable.engineering_12vbattery); break;
            case 49: strImageResourceID = String.valueOf(R.drawable.engineering_mechanictools); break;
            case 50: strImageResourceID = String.valueOf(R.drawable.engineering_electronicstools); break;
            case 51: strImageResourceID = String.valueOf(R.drawable.engineering_drill); break;
            case 52: strImageResourceID = String.valueOf(R.drawable.engineering_jigsaw); break;
            case 53: strImageResourceID = String.valueOf(R.drawable.engineering_circularsaw); break;
            case 54: strImageResourceID = String.valueOf(R.drawable.engineering_tablesaw); break;
            case 55: strImageResourceID = String.valueOf(R.drawable.engineering_woodlathe); break;
            case 56: strImageResourceID = String.valueOf(R.drawable.engineering_multimeter); break;
            case 57: strImageResourceID = String.valueOf(R.drawable.engineering_plasmatorch); break;
            case 58: strImageResourceID = String.valueOf(R.drawable.engineering_metallathe); break;
            case 59: strImageResourceID = String.valueOf(R.drawable.engineering_arcwelder); break;
            case 60: strImageResourceID = String.valueOf(R.drawable.engineering_hotplate); break;
            case 61: strImageResourceID = String.valueOf(R.drawable.engineering_mylarfilm); break;
            case 62: strImageResourceID = String.valueOf(R.drawable.engineering_electronicinverter); break;
            case 63: strImageResourceID = String.valueOf(R.drawable.engineering_highpowercapacitors); break;
            case 64: strImageResourceID = String.valueOf(R.drawable.engineering_videocamerasystem); break;
            case 65: strImageResourceID = String.valueOf(R.drawable.engineering_bagofleds); break;
            // Numbers 66 and 89 both resolve to cooking_doubleboiler.
            case 66: strImageResourceID = String.valueOf(R.drawable.cooking_doubleboiler); break;
            case 67: strImageResourceID = String.valueOf(R.drawable.engineering_metalwashtub); break;
            case 68: strImageResourceID = String.valueOf(R.drawable.cooking_largemetalpan); break;
            case 69: strImageResourceID = String.valueOf(R.drawable.engineering_infraredmotiondetector); break;
            case 70: strImageResourceID = String.valueOf(R.drawable.engineering_siren); break;
            case 71: strImageResourceID = String.valueOf(R.drawable.engineering_strobelight); break;
            case 72: strImageResourceID = String.valueOf(R.drawable.engineering_aluminumcylinder); break;
            case 73: strImageResourceID = String.valueOf(R.drawable.engineering_microcontroller); break;
            case 74: strImageResourceID = String.valueOf(R.drawable.engineering_pressuregauge); break;
            case 75: strImageResourceID = String.valueOf(R.drawable.engineering_highpressurehose); break;
            case 76: strImageResourceID = String.valueOf(R.drawable.alchemy_butaneextractionchamber); break;
            case 77: strImageResourceID = String.valueOf(R.drawable.alchemy_etherevaporator); break;
            case 78: strImageResourceID = String.valueOf(R.drawable.alchemy_alcoholevaporator); break;
            case 79: strImageResourceID = String.valueOf(R.drawable.engineering_hempfiberfilter); break;
            // 80 gives cooking_butter, a different drawable from the icon_cook_butter returned for
            // 2. Likewise, 99 below gives cooking_cannabisbutter while 4 gives
            // icon_cook_cannibis_butter.
            case 80: strImageResourceID = String.valueOf(R.drawable.cooking_butter); break;
            case 81: strImageResourceID = String.valueOf(R.drawable.cooking_organicbutter); break;
            case 82: strImageResourceID = String.valueOf(R.drawable.cooking_milk); break;
            case 83: strImageResourceID = String.valueOf(R.drawable.cooking_cream); break;
            case 84: strImageResourceID = String.valueOf(R.drawable.cooking_cornsyrup); break;
            case 85: strImageResourceID = String.valueOf(R.drawable.cooking_foodprocessor); break;
            case 86: strImageResourceID = String.valueOf(R.drawable.cooking_coffeegrinder); break;
            case 87: strImageResourceID = String.valueOf(R.drawable.cooking_pressurecooker); break;
            case 88: strImageResourceID = String.valueOf(R.drawable.cooking_saucepan); break;
            case 89: strImageResourceID = String.valueOf(R.drawable.cooking_doubleboiler); break;
            case 90: strImageResourceID = String.valueOf(R.drawable.cooking_masonjar); break;
            case 91: strImageResourceID = String.valueOf(R.drawable.cooking_frosting); break;
            case 92: strImageResourceID = String.valueOf(R.drawable.cooking_chocolate); break;
            case 93: strImageResourceID = String.valueOf(R.drawable.cooking_cocoapowder); break;
            case 94: strImageResourceID = String.valueOf(R.drawable.cooking_gelatin); break;
            case 95: strImageResourceID = String.valueOf(R.drawable.cooking_cheapliquor); break;
            case 96: strImageResourceID = String.valueOf(R.drawable.cooking_qualityliquor); break;
            case 97: strImageResourceID = String.valueOf(R.drawable.cooking_topshelfliquor); break;
            case 98: strImageResourceID = String.valueOf(R.drawable.cooking_cannabisflour); break;
            case 99: strImageResourceID = String.valueOf(R.drawable.cooking_cannabisbutter); break;
            case 100: strImageResourceID = String.valueOf(R.drawable.cooking_cannabismilk); break;
            case 101: strImageResourceID = String.valueOf(R.drawable.cooking_cannabistincture); break;
            case 102: strImageResourceID = String.valueOf(R.drawable.cooking_cannabissyrup); break;
            // Numbers 103 and 134 both return engineering_roughhempcloth.
            case 103: strImageResourceID = String.valueOf(R.drawable.engineering_roughhempcloth); break;
            case 104: strImageResourceID = String.valueOf(R.drawable.cooking_bannanas); break;
            case 105: strImageResourceID = String.valueOf(R.drawable.engineering_glue); break;
            case 106: strImageResourceID = String.valueOf(R.drawable.engineering_concretelime); break;
            case 107: strImageResourceID = String.valueOf(R.drawable.engineering_lotionbase); break;
            case 108: strImageResourceID = String.valueOf(R.drawable.engineering_shampoobase); break;
            case 109: strImageResourceID = String.valueOf(R.drawable.engineering_soapbase); break;
            case 110: strImageResourceID = String.valueOf(R.drawable.engineering_cottonfibers); break;
            case 111: strImageResourceID = String.valueOf(R.drawable.engineering_clothloom); break;
            case 112: strImageResourceID = String.valueOf(R.drawable.engineering_smalldowelrod); break;
            case 113: strImageResourceID = String.valueOf(R.drawable.engineering_largedowelrod); break;
            case 114: strImageResourceID = String.valueOf(R.drawable.engineering_flatpress); break;
            case 115: strImageResourceID = String.valueOf(R.drawable.engineering_metalcomb); break;
            case 116: strImageResourceID = String.valueOf(R.drawable.engineering_stalkshredder); break;
            case 117: strImageResourceID = String.valueOf(R.drawable.engineering_machinepress); break;
            case 118: strImageResourceID = String.valueOf(R.drawable.engineering_lumberpress); break;
            case 119: strImageResourceID = String.valueOf(R.drawable.engineering_concretemold); break;
            case 120: strImageResourceID = String.valueOf(R.drawable.engineering_knittingneedles); break;
            case 121: strImageResourceID = String.valueOf(R.drawable.cooking_sewingmachine); break;
            case 122: strImageResourceID = String.valueOf(R.drawable.engineering_recycledplastic); break;
            case 123: strImageResourceID = String.valueOf(R.drawable.engineering_recycledtirerubber); break;
            case 124: strImageResourceID = String.valueOf(R.drawable.engineering_lotionbottle); break;
            case 125: strImageResourceID = String.valueOf(R.drawable.engineering_shampoobottle); break;
            case 126: strImageResourceID = String.valueOf(R.drawable.engineering_soapmold); break;
            case 127: strImageResourceID = String.valueOf(R.drawable.engineering_shinybeads); break;
            case 128: strImageResourceID = String.valueOf(R.drawable.engineering_coloredbeads); break;
            case 129: strImageResourceID = String.valueOf(R.drawable.engineering_rainbowdye); break;
            case 130: strImageResourceID = String.valueOf(R.drawable.engineering_camouflagedye); break;
            case 131: strImageResourceID = String.valueOf(R.drawable.trimmings_graded); break;
            // Numbers 132 and 149 both return seeds_graded, while 131 and 133 repeat the trimmings
            // and stalk graded drawables.
            case 132: strImageResourceID = String.valueOf(R.drawable.seeds_graded); break;
            case 133: strImageResourceID = String.valueOf(R.drawable.stalk_graded); break;
            case 134: strImageResourceID = String.valueOf(R.drawable.engineering_roughhempcloth); break;
            case 135: strImageResourceID = String.valueOf(R.drawable.engineering_finehempcloth); break;
            case 136: strImageResourceID = String.valueOf(R.drawable.engineering_hemptwine); break;
            case 137: strImageResourceID = String.valueOf(R.drawable.engineering_hemprope); break;
            case 138: strImageResourceID = String.valueOf(R.drawable.engineering_hemppaper); break;
            case 139: strImageResourceID = String.valueOf(R.drawable.engineering_hempcanvas); break;
            case 140: strImageResourceID = String.valueOf(R.drawable.engineering_hemhurds); break;
            case 141: strImageResourceID = String.valueOf(R.drawable.engineering_hempoil); break;
            case 142: strImageResourceID = String.valueOf(R.drawable.engineering_hemplumber); break;
            // From 143 to 172 the table runs in five blocks of six: rootball, seeds, stalk,
            // trimmings and weed. Each block follows the suffix order graded, gradec, gradeb,
            // gradea, gradeaa, gradeaaa. A block starts at 143 + 6 × block index, and the suffix
            // is the offset within it. For 170: 170 − 143 = 27, block 27 / 6 = 4 (weed), offset 27
            // % 6 = 3, giving weed_gradea.
            case 143: strImageResourceID = String.valueOf(R.drawable.rootball_graded); break;
            case 144: strImageResourceID = String.valueOf(R.drawable.rootball_gradec); break;
            case 145: strImageResourceID = String.valueOf(R.drawable.rootball_gradeb); break;
            case 146: strImageResourceID = String.valueOf(R.drawable.rootball_gradea); break;
            case 147: strImageResourceID = String.valueOf(R.drawable.rootball_gradeaa); break;
            case 148: strImageResourceID = String.valueOf(R.drawable.rootball_gradeaaa); break;
            // Seeds block, 149 to 154. Its first entry repeats the seeds_graded drawable already
            // returned for 132.
            case 149: strImageResourceID = String.valueOf(R.drawable.seeds_graded); break;
            case 150: strImageResourceID = String.valueOf(R.drawable.seeds_gradec); break;
            case 151: strImageResourceID = String.valueOf(R.drawable.seeds_gradeb); break;
            case 152: strImageResourceID = String.valueOf(R.drawable.seeds_gradea); break;
            case 153: strImageResourceID = String.valueOf(R.drawable.seeds_gradeaa); break;
            case 154: strImageResourceID = String.valueOf(R.drawable.seeds_gradeaaa); break;
            // Stalk block, 155 to 160. Number 155 shares stalk_graded with 25 and 133.
            case 155: strImageResourceID = String.valueOf(R.drawable.stalk_graded); break;
            case 156: strImageResourceID = String.valueOf(R.drawable.stalk_gradec); break;
            case 157: strImageResourceID = String.valueOf(R.drawable.stalk_gradeb); break;
            case 158: strImageResourceID = String.valueOf(R.drawable.stalk_gradea); break;
            case 159: strImageResourceID = String.valueOf(R.drawable.stalk_gradeaa); break;
            case 160: strImageResourceID = String.valueOf(R.drawable.stalk_gradeaaa); break;
            // Trimmings block, 161 to 166.
            case 161: strImageResourceID = String.valueOf(R.drawable.trimmings_graded); break;
            case 162: strImageResourceID = String.valueOf(R.drawable.trimmings_gradec); break;
            case 163: strImageResourceID = String.valueOf(R.drawable.trimmings_gradeb); break;
            case 164: strImageResourceID = String.valueOf(R.drawable.trimmings_gradea); break;
            case 165: strImageResourceID = String.valueOf(R.drawable.trimmings_gradeaa); break;
            case 166: strImageResourceID = String.valueOf(R.drawable.trimmings_gradeaaa); break;
            // Weed block, 167 to 172. Number 167 shares weed_graded with 23, and 172 is the
            // highest number with a label.
            case 167: strImageResourceID = String.valueOf(R.drawable.weed_graded); break;
            case 168: strImageResourceID = String.valueOf(R.drawable.weed_gradec); break;
            case 169: strImageResourceID = String.valueOf(R.drawable.weed_gradeb); break;
            case 170: strImageResourceID = String.valueOf(R.drawable.weed_gradea); break;
            case 171: strImageResourceID = String.valueOf(R.drawable.weed_gradeaa); break;
            case 172: strImageResourceID = String.valueOf(R.drawable.weed_gradeaaa); break;
            // Reached by 5 to 8, by 42, and by anything below -1 or above 172, such as 173 or -5.
            // All of these get the unknown image rather than an error.
            default:
                strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
                break;
        }
        
        // Returns text rather than the int, for example the string form of R.drawable.cooking_kief
        // for 28.
        return strImageResourceID;
    }

    /**
     * Maps a recipe image number to its icon, with the same input parsing, exceptions and return
     * format as ComponentSwitchBox. Numbers 1 to 18 form three groups of six: icon_cook_recipe_*
     * for 1 to 6, icon_alch_recipe_* for 7 to 12 and icon_engi_recipe_* for 13 to 18. Each group
     * follows the suffix order d, c, b, a, aa, aaa. The group is (n − 1) / 6 and the suffix offset
     * is (n − 1) % 6. For 11: 10 / 6 = 1 (alch) and 10 % 6 = 4 (aa), giving icon_alch_recipe_aa.
     */
    public static String RecipeSwitchBox(String strImageID) {
        // As in the component lookup, the switch always replaces this start value.
        String strImageResourceID = String.valueOf(R.drawable.spacer);
        // Null, blank or non-numeric text throws here before any lookup, and surrounding spaces
        // are trimmed away first.
        int intImageID = Integer.parseInt(strImageID.trim());
        
        // These numbers are separate from the component numbers: 9 here is icon_alch_recipe_b, not
        // cooking_cheapalcohol.
        switch(intImageID) {
            // 0 and -1 behave as in the component table, giving the spacer and the unknown image.
            case 0: strImageResourceID = String.valueOf(R.drawable.spacer); break;
            case -1: strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown); break;
            // Cook group, 1 to 6.
            case 1: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_d); break;
            case 2: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_c); break;
            case 3: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_b); break;
            case 4: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_a); break;
            case 5: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_aa); break;
            case 6: strImageResourceID = String.valueOf(R.drawable.icon_cook_recipe_aaa); break;
            // The alch group starts at 7 = 6 × 1 + 1.
            case 7: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_d); break;
            case 8: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_c); break;
            case 9: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_b); break;
            case 10: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_a); break;
            case 11: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_aa); break;
            case 12: strImageResourceID = String.valueOf(R.drawable.icon_alch_recipe_aaa); break;
            // The engi group starts at 13 = 6 × 2 + 1. A further group would start at 19, which
            // currently falls to default.
            case 13: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_d); break;
            case 14: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_c); break;
            case 15: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_b); break;
            case 16: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_a); break;
            case 17: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_aa); break;
            case 18: strImageResourceID = String.valueOf(R.drawable.icon_engi_recipe_aaa); break;
            // Any number below -1 or above 18 lands here and returns the unknown image. So a
            // component number passed here, such as 28, yields the unknown image rather than kief.
            default:
                strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
                break;
        }
        // Returned as the decimal text of the int resource ID, like the component lookup.
        return strImageResourceID;
    }
}

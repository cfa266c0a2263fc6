// Stand-in for an outside helper of the expansion-file library: maps a server image id to the
// crafting image name, handing on to the program's own CraftingImageSwitchBox.
package com.android.vending.expansion.zipfile;

import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

public final class a {
	private a() {
	}

	/** Component image for an ImageID. */
	public static String b(String imageId) {
		return CraftingImageSwitchBox.ComponentSwitchBox(imageId);
	}

	/** Recipe image for an ImageID. */
	public static String c(String imageId) {
		return CraftingImageSwitchBox.RecipeSwitchBox(imageId);
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The plant, germination, seedling and background images come from the expansion zip that the
 * path strings name; each loader is called as its screen calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

	/** The size of writeExpansionZip's placeholder images; bundled drawables have another. */
	private static final int WIDTH = 40, HEIGHT = 24;

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		OutdoorForestJobsTest.writeExpansionZip(
				"ziproot/plants/indica1/indica_1_stage_03.png",
				"ziproot/plants/sativa5/sativa_5_bud_c_02.png",
				"ziproot/germseeds/sativa1/sativa_1_germ_90_cw_stage_05.png",
				"ziproot/seedlings/sativa2/sativa_2_seedling_stage_03.png",
				"ziproot/background/bg_blank_style_two.jpg");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Default image quality level 2 halves each side. */
	private static void assertZipImage(Drawable drawable) {
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		assertNotNull(bitmap);
		assertEquals(WIDTH / 2, bitmap.getWidth());
		assertEquals(HEIGHT / 2, bitmap.getHeight());
	}

	@Test
	public void plantDetailShowsStageAndBudImages() {
		PlantImageLoader loader = new PlantImageLoader(activity, activity.getString(R.string.plants_url));
		assertZipImage(loader.getStageDrawable("1", "3"));
		// plant 10's bud C overlay at stage 2
		assertZipImage(loader.createDrawable("10", "3", "2"));
	}

	@Test
	public void germinationTrayShowsGrowingSeeds() {
		GerminationStageDrawables drawables = new GerminationStageDrawables(activity, activity.getString(R.string.url_root));
		assertZipImage(drawables.getStageDrawable("6", "13"));
	}

	@Test
	public void seedlingTrayShowsSeedlings() {
		SeedlingDrawableProvider provider = new SeedlingDrawableProvider(activity);
		assertZipImage(provider.getSeedlingDrawable("7", "3"));
	}

	@Test
	public void screenShowsItsBackground() {
		PromoCodes screen = Robolectric.buildActivity(PromoCodes.class).setup().get();
		assertZipImage(screen.findViewById(R.id.root_main_layout).getBackground());
	}
}

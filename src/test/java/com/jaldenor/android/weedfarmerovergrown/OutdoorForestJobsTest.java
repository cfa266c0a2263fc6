package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;
import com.jaldenor.android.ui.ExpansionBitmapLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Forest overview: farm stats, plot images and the plot buttons the outdoor level opens. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorForestJobsTest {

	private StandInServer server;

	/** Writes the expansion zip, where the path strings name it, with these placeholder images. */
	static void writeExpansionZip(String... entries) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File zip = new File(app.getString(R.string.zip_name));
		zip.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String entry : entries) {
				out.putNextEntry(new ZipEntry(entry));
				ImageIO.write(new BufferedImage(40, 24, BufferedImage.TYPE_INT_RGB), "png", out);
				out.closeEntry();
			}
		}
		// the loaders share one zip per process, opened by the first of them: start afresh
		ReflectionHelpers.setStaticField(ExpansionBitmapLoader.class, "expansionFile", null);
	}

	static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("CurrentNickname", "grower").putString("WFKeyV2", "key1");
	}

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		writeExpansionZip("ziproot/outdoor/outdoorforest_02.jpg");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	@Test
	public void forestShowsStatsPlotsAndOpensAPlot() {
		prefs().putInt("OutdoorLevel", 2).commit();
		server.reply("WS_GetMyFarmStatsByNicknameV2", "<Stats><SeedsGerminating>3</SeedsGerminating>"
				+ "<SeedlingsGrowing>4</SeedlingsGrowing><VegetativePlants>5</VegetativePlants>"
				+ "<FloweringPlants>6</FloweringPlants><TotalPlants>18</TotalPlants><FungusFlag>1</FungusFlag>"
				+ "<NutrientsFlag>0</NutrientsFlag><HydrationFlag>1</HydrationFlag><SoggyFlag>0</SoggyFlag><ReturnCode>OK</ReturnCode></Stats>");
		server.reply("WS_GetPlotsInOutdoorForest", "<Plots><Plot><TrayNum>2</TrayNum><PlantCount>3</PlantCount>"
				+ "<PlagueFlag>1</PlagueFlag></Plot><Plot><TrayNum>3</TrayNum><PlantCount>1</PlantCount>"
				+ "<PlagueFlag>0</PlagueFlag></Plot></Plots>");

		ActivityController<OutdoorFarmForest> controller = Robolectric.buildActivity(OutdoorFarmForest.class).setup();
		OutdoorFarmForest forest = controller.get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetMyFarmStatsByNicknameV2").contains("wfkey=key1&nickname=grower&farmtype=out"));
		assertEquals("OUT", forest.getSharedPreferences("WeedFarmerPrefs", 0).getString("FarmType", ""));
		assertEquals("3", ((TextView) forest.findViewById(R.id.tv)).getText().toString());
		assertEquals("18", ((TextView) forest.findViewById(R.id.tv5)).getText().toString());
		assertEquals(R.drawable.outdoor_tracker_icon_1, shadowOf(forest.findViewById(R.id.iv).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.spacer, shadowOf(forest.findViewById(R.id.iv_outdoor_farm_forest).getBackground()).getCreatedFromResId());
		// hydration and soggy soil each keep their own icon
		assertEquals(R.drawable.outdoor_tracker_icon_4, shadowOf(forest.findViewById(R.id.iv6).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.spacer, shadowOf(forest.findViewById(R.id.iv10).getBackground()).getCreatedFromResId());
		// plot 2 has three plants and the plague, plot 3 one healthy plant
		assertEquals(R.drawable.forest_plot_plague_stage3, shadowOf(forest.findViewById(R.id.bg2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.forest_plot_stage1, shadowOf(forest.findViewById(R.id.bg3).getBackground()).getCreatedFromResId());
		// the forest of level 2 comes from the zip
		assertEquals(20, ((BitmapDrawable) forest.findViewById(R.id.layout).getBackground()).getBitmap().getWidth());

		// level 2 opens plots 1 to 3; plot 4 stays shut
		assertTrue(forest.findViewById(R.id.bg3).hasOnClickListeners());
		assertFalse(forest.findViewById(R.id.bg4).hasOnClickListeners());
		forest.findViewById(R.id.bg2).performClick();
		Intent next = shadowOf(forest).getNextStartedActivity();
		assertEquals(PlotMainOutdoor.class.getName(), next.getComponent().getClassName());
		assertEquals(2, forest.getSharedPreferences("WeedFarmerPrefs", 0).getInt("OutdoorPlotNum", 0));

		forest.findViewById(R.id.controlRoomIcon).performClick();
		assertEquals(ControlRoomMain.class.getName(), shadowOf(forest).getNextStartedActivity().getComponent().getClassName());

		// back on the forest after plot 2 was emptied, it shows no plants
		server.reply("WS_GetPlotsInOutdoorForest", "<Plots><Plot><TrayNum>3</TrayNum><PlantCount>1</PlantCount>"
				+ "<PlagueFlag>0</PlagueFlag></Plot></Plots>");
		controller.pause().resume();
		StandInServer.idle();
		assertEquals(R.drawable.forest_plot_up, shadowOf(forest.findViewById(R.id.bg2).getBackground()).getCreatedFromResId());
	}

	@Test
	public void noDataClearsTheStats() {
		prefs().putInt("OutdoorLevel", 1).commit();
		server.reply("WS_GetMyFarmStatsByNicknameV2", "<Stats><SeedsGerminating>3</SeedsGerminating><ReturnCode>NODATA</ReturnCode></Stats>");
		server.reply("WS_GetPlotsInOutdoorForest", "<Plots><ReturnCode>NODATA</ReturnCode></Plots>");

		OutdoorFarmForest forest = Robolectric.buildActivity(OutdoorFarmForest.class).setup().get();
		StandInServer.idle();

		assertEquals("0", ((TextView) forest.findViewById(R.id.tv)).getText().toString());
		assertEquals(R.drawable.forest_plot_up, shadowOf(forest.findViewById(R.id.bg1).getBackground()).getCreatedFromResId());
	}
}

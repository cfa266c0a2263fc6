package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.background;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.next;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.prefs;
import static com.jaldenor.android.weedfarmerovergrown.StreetFarmJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying real estate, and the reorderable list. */
@RunWith(RobolectricTestRunner.class)
public class RealEstateJobsTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs().commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	@Test
	public void chosenPropertyShowsItsDetailsAndIsBought() {
		RealestateMain estate = Robolectric.buildActivity(RealestateMain.class).setup().get();
		estate.findViewById(R.id.mudpen).performClick();
		assertEquals(RealEstateDialog.class.getName(), next(estate));

		server.reply("WS_GetPropertyInfoByLocation", "<Property><LocationID>2</LocationID><PropertyName>Mud Pen</PropertyName>"
				+ "<PropertyDescription>Wet ground</PropertyDescription><UsageNote>Outdoor</UsageNote><NumPlots>2</NumPlots>"
				+ "<MaxPlants>8</MaxPlants><MaxTrays>4</MaxTrays><PurchasePrice>5000</PurchasePrice></Property>");
		server.reply("WS_BuyRealEstateByNickname", "<Property><ReturnCode>NODATA</ReturnCode></Property>");
		RealEstateDialog dialog = Robolectric.buildActivity(RealEstateDialog.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetPropertyInfoByLocation").contains("locationid=2"));
		assertEquals(R.drawable.real_estate_property_2, background(dialog.findViewById(R.id.propertyImage)));
		assertEquals("Mud Pen", text(dialog, R.id.heading_text));
		assertEquals("$5000", text(dialog, R.id.unit_price_text));

		dialog.findViewById(R.id.realestatebuy).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_BuyRealEstateByNickname").contains("wfkey=key1&nickname=grower&locationid=2"));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void selectedItemMovesUpAndDown() {
		SelectedActivity list = Robolectric.buildActivity(SelectedActivity.class).setup().get();
		shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(2);

		list.findViewById(R.id.button1).performClick();
		assertEquals("[Apple, Grape, Orange]", list.items.toString());
		list.findViewById(R.id.button2).performClick();
		list.findViewById(R.id.button2).performClick();
		assertEquals("[Apple, Orange, Grape]", list.items.toString());
	}
}

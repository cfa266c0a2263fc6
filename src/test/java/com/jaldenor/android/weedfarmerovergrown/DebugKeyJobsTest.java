package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TestTemp, the debug screen: a new key and the seed type list. */
@RunWith(RobolectricTestRunner.class)
public class DebugKeyJobsTest {

	@Test
	public void debugScreenLoadsAKeyAndTheSeedTypes() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "dev1");
		try (StandInServer server = new StandInServer()) {
			server.reply("WS_GetNewWFKey", "<Key><WFKey>key5</WFKey><InviteCode>INV5</InviteCode></Key>");
			server.reply("WS_GetSeedTypeList", "<Seeds><Seed><SeedTypeID>2</SeedTypeID><SeedTypeDesc>Sativa</SeedTypeDesc></Seed>"
					+ "<Seed><SeedTypeID>3</SeedTypeID><SeedTypeDesc>Indica</SeedTypeDesc></Seed></Seeds>");
			TestTemp screen = Robolectric.buildActivity(TestTemp.class).setup().get();
			assertEquals("dev1", ((TextView) screen.findViewById(R.id.android_id)).getText().toString());

			screen.findViewById(R.id.loadWFKey).performClick();
			StandInServer.idle();
			assertTrue(server.requestTo("WS_GetNewWFKey").contains("phoneid=dev1&joincode=XYXYXYXY"));
			assertEquals("key5", app.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("WFKey", ""));
			assertEquals("Done...", ((TextView) screen.findViewById(R.id.dataoutput)).getText().toString());

			screen.findViewById(R.id.loadXML).performClick();
			StandInServer.idle();
			ListView list = screen.findViewById(R.id.listView1);
			assertEquals(2, list.getAdapter().getCount());
			Map<?, ?> second = (Map<?, ?>) list.getAdapter().getItem(1);
			assertEquals("3", second.get("SeedTypeID"));
			assertEquals("Indica", second.get("SeedTypeDesc"));
			assertEquals(String.valueOf(R.drawable.wff_picture007), second.get("SeedImage"));
		}
	}
}

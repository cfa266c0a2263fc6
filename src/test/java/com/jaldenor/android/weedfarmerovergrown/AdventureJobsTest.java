package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** World adventures: the list, the story and its choices, the result. */
@RunWith(RobolectricTestRunner.class)
public class AdventureJobsTest {

	@Test
	public void adventureGoesFromTheListThroughAChoiceToItsResult() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", 0).edit()
				.putString("CurrentNickname", "bud").putString("WFKeyV2", "k2").commit();
		try (StandInServer server = new StandInServer()) {
			server.reply("WS_GetAdventuresByNickname", "<Adventures><Adventure><AdventureID>5</AdventureID>"
					+ "<AdventureTitle>Into the Woods</AdventureTitle><AdventureDescription>Dark</AdventureDescription>"
					+ "<CostCash>100</CostCash><CostWB>2</CostWB><AdventureLevel>3</AdventureLevel></Adventure></Adventures>");
			AdventureList list = Robolectric.buildActivity(AdventureList.class).setup().get();
			StandInServer.idle();
			assertTrue(server.requestTo("WS_GetAdventuresByNickname").contains("nickname=bud&adtype=2"));
			ListView view = (ListView) list.findViewById(R.id.adventure_list_view);
			View row = view.getAdapter().getView(0, null, view);
			assertEquals("Into the Woods", ((TextView) row.findViewById(R.id.adventure_name)).getText().toString());
			assertEquals("100", ((TextView) row.findViewById(R.id.adventure_price)).getText().toString());
			for (int i = 0; i < 2; i++) {
				view.performItemClick(null, 0, 0);
				StandInServer.idle();
			}
			Intent opened = shadowOf(list).getNextStartedActivity();
			assertEquals(AdventurePick.class.getName(), opened.getComponent().getClassName());

			// an adventure that fails to load offers no choice
			AdventurePick failed = Robolectric.buildActivity(AdventurePick.class, opened).setup().get();
			StandInServer.idle();
			assertEquals(View.GONE, failed.findViewById(R.id.button_A).getVisibility());

			server.reply("WS_GetAdventureByAdventureID", "<Adventure><AdventureID>5</AdventureID>"
					+ "<AdventureText>A bear blocks the path.</AdventureText><ChoiceAText>Run</ChoiceAText>"
					+ "<ChoiceBText>0</ChoiceBText><ChoiceCText>Offer honey</ChoiceCText></Adventure>");
			AdventurePick pick = Robolectric.buildActivity(AdventurePick.class, opened).setup().get();
			StandInServer.idle();
			assertTrue(server.requestTo("WS_GetAdventureByAdventureID").contains("wfkey=k2&nickname=bud&advid=5"));
			assertEquals("A bear blocks the path.", ((TextView) pick.findViewById(R.id.adventure_text_view)).getText().toString());
			Button c = (Button) pick.findViewById(R.id.button_C);
			assertEquals("Offer honey", c.getText().toString());
			assertEquals(View.VISIBLE, c.getVisibility());
			assertEquals(View.GONE, pick.findViewById(R.id.button_B).getVisibility());

			server.reply("WS_SubmitAdventure", "<Result><AdventureID>5</AdventureID><ResultText>The bear lets you pass.</ResultText></Result>");
			c.performClick();
			StandInServer.idle();
			assertTrue(server.requestTo("WS_SubmitAdventure").contains("advid=5&sc=C"));
			Intent shown = shadowOf(pick).getNextStartedActivity();
			assertEquals(AdventureResultDialog.class.getName(), shown.getComponent().getClassName());

			AdventureResultDialog result = Robolectric.buildActivity(AdventureResultDialog.class, shown).setup().get();
			assertEquals("The bear lets you pass.", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
			result.findViewById(R.id.button_OK).performClick();
			assertTrue(result.isFinishing());
		}
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Control room: the supplies of each tab, their description lines and the item dialog. */
@RunWith(RobolectricTestRunner.class)
public class ControlRoomJobsTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		OutdoorForestJobsTest.prefs().putString("FarmType", "OUT").commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String supply(String id, String name, String image) {
		return "<Supply><ItemID>" + id + "</ItemID><ItemName>" + name + "</ItemName><Item_Type>Liquid</Item_Type>"
				+ "<Description>Makes plants grow</Description><ImageID>" + image + "</ImageID><AmountAvail>7</AmountAvail>"
				+ "<DescSlotOneTitle>Speed</DescSlotOneTitle><DescSlotOneValue>+2</DescSlotOneValue>"
				+ "<DescSlotTwoTitle>Yield</DescSlotTwoTitle><DescSlotTwoValue>+1</DescSlotTwoValue>"
				+ "<DescSlotThreeTitle>Uses</DescSlotThreeTitle><DescSlotThreeValue>3</DescSlotThreeValue></Supply>";
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void tappedSupplyShowsItsLinesThenItsDialog() {
		server.reply("WS_GetSupplyControlList", "<List>" + supply("11", "Grow Juice", "2") + supply("12", "Root Tonic", "3") + "</List>");

		ControlRoomMain room = Robolectric.buildActivity(ControlRoomMain.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetSupplyControlList").contains("nickname=grower&farm=OUT&control=LIQ"));
		assertEquals(room.getString(R.string.outdoor_control_room), text(room, R.id.control_room_title_text));
		ListView list = (ListView) room.findViewById(R.id.control_room_list);
		assertEquals(2, list.getAdapter().getCount());

		// the first tap shows the description lines, the second opens the item
		shadowOf(list).performItemClick(1);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Speed +2", text(room, R.id.descSlotOneTitle));
		assertEquals("Uses 3", text(room, R.id.descSlotThreeTitle));
		assertEquals("Root Tonic", ((TextView) row.findViewById(R.id.itemText)).getText().toString());
		assertEquals(R.drawable.outline_crop_rice, shadowOf(row.findViewById(R.id.imageID).getBackground()).getCreatedFromResId());
		list.getAdapter().getView(1, null, list); // a redraw of the selected row is no second tap
		assertNull(shadowOf(room).getNextStartedActivity());
		shadowOf(list).performItemClick(1);
		list.getAdapter().getView(1, null, list);
		assertEquals(ControlRoomDialog.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

		ControlRoomDialog dialog = Robolectric.buildActivity(ControlRoomDialog.class).setup().get();
		assertEquals("Root Tonic", text(dialog, R.id.wf_name));
		assertEquals("Makes plants grow", text(dialog, R.id.character_desc));
		assertEquals("Yield", text(dialog, R.id.field2_title));
		assertEquals("+1", text(dialog, R.id.field2_value));
		assertEquals(R.drawable.outline_crop_rice, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.wf_img)).getDrawable()).getCreatedFromResId());
		dialog.findViewById(R.id.ok_btn).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void aListThatBreaksOffMidwayShowsNoRows() {
		server.reply("WS_GetSupplyControlList", "<List>" + supply("11", "Grow Juice", "2") + "<Supply><ItemID>12</Supply>");
		ControlRoomMain room = Robolectric.buildActivity(ControlRoomMain.class).setup().get();
		StandInServer.idle();
		assertEquals(0, ((ListView) room.findViewById(R.id.control_room_list)).getAdapter().getCount());
	}

	@Test
	public void tenTabLoadsItsSuppliesWithTheTenIcon() {
		server.reply("WS_GetSupplyControlList", "<List>" + supply("11", "Grow Juice", "2") + "</List>");
		ControlRoomMain room = Robolectric.buildActivity(ControlRoomMain.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) room.findViewById(R.id.control_room_list);
		shadowOf(list).performItemClick(0);

		tap(room.findViewById(R.id.rightButton));
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetSupplyControlList").contains("farm=OUT&control=TEN"));
		assertEquals("", text(room, R.id.descSlotOneTitle));
		list = (ListView) room.findViewById(R.id.control_room_list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(R.drawable.control_room_tent_icon, shadowOf(row.findViewById(R.id.imageID).getBackground()).getCreatedFromResId());
	}
}

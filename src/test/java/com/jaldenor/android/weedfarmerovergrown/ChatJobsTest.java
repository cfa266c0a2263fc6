package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat rooms: the room list, reading and sending in a room, and friending from a message. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
	private static final String MESSAGES = "WS_GetChatMessagesbyRoomNickname";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("CurrentNickname", "Alice").putString("WFKeyV2", "key")
				.putInt("ChatRoomID", 7).putString("ChatRoomName", "Lounge").commit();
		server.reply(MESSAGES, "<Messages><Message><Nickname>Bob</Nickname><Timestamp>12:00</Timestamp>"
				+ "<Chattext>hi</Chattext></Message></Messages>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	/** One layout pass of the list at a fixed size, as the screen gives it. */
	static void layout(ListView list) {
		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
	}

	/** A tap on a row, then the list's next layout, which is where the row's adapter acts. */
	static void tap(ListView list, int position) {
		layout(list);
		shadowOf(list).performItemClick(position);
		layout(list);
	}

	static String text(ListView list, int position, int id) {
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	@Test
	public void roomListShowsRoomsAndOpensOnlyAnEnabledRoomOnTheSecondTap() {
		server.reply("WS_GetChatRoomsByNickname", "<Rooms>"
				+ "<Room><ChatRoomID>7</ChatRoomID><ChatRoomName>Lounge</ChatRoomName>"
				+ "<ChatRoomDescription>Talk</ChatRoomDescription><RoomEnabled>T</RoomEnabled></Room>"
				+ "<Room><ChatRoomID>8</ChatRoomID><ChatRoomName>Closed</ChatRoomName>"
				+ "<ChatRoomDescription>Shut</ChatRoomDescription><RoomEnabled>F</RoomEnabled></Room></Rooms>");
		ChatRoomList rooms = Robolectric.buildActivity(ChatRoomList.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetChatRoomsByNickname").contains("nickname=Alice"));
		ListView list = (ListView) rooms.findViewById(R.id.chatroom_list_view);
		layout(list);
		assertEquals("Lounge", text(list, 0, R.id.chatroom_row_name));
		assertEquals("Talk", text(list, 0, R.id.chatroom_row_desc));

		tap(list, 1);
		tap(list, 1);
		assertNull(shadowOf(rooms).getNextStartedActivity());

		tap(list, 0);
		assertNull(shadowOf(rooms).getNextStartedActivity());
		tap(list, 0);
		assertEquals(ChatRoom.class.getName(), shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());
		assertEquals(7, new com.jaldenor.android.prefs.ChatPrefs(rooms).getChatRoomId());
	}

	@Test
	public void roomShowsMessagesAndSendingClearsTheEntryReloadsAndHoldsTheButton() {
		server.reply("WS_InsertChatMessage", "<Result><ChatOK>1</ChatOK></Result>");
		ActivityController<ChatRoom> controller = Robolectric.buildActivity(ChatRoom.class).setup();
		ChatRoom room = controller.get();
		StandInServer.idle();
		assertEquals("Lounge", ((TextView) room.findViewById(R.id.chatroom_title_txtview)).getText().toString());
		assertTrue(server.requestTo(MESSAGES).contains("crid=7&numlines=30"));
		ListView list = (ListView) room.findViewById(R.id.chat_row_list_view);
		layout(list);
		assertEquals("Bob", text(list, 0, R.id.row_parent_title));
		assertEquals("hi", text(list, 0, R.id.detail_resource_actions));

		Button send = (Button) room.findViewById(R.id.chat_send_button);
		assertEquals(room.getString(R.string.game_crafting_refresh), send.getText().toString());
		EditText entry = (EditText) room.findViewById(R.id.chat_panel_entry_textview);
		entry.setText("hello");
		assertEquals(room.getString(R.string.chatroom_send_button_label), send.getText().toString());
		int fetches = server.requests().size();
		send.performClick();
		assertFalse(send.isClickable());
		StandInServer.idle();
		controller.pause();
		assertTrue(server.requestTo("WS_InsertChatMessage").contains("chattext=hello"));
		assertEquals("", entry.getText().toString());
		assertTrue(send.isClickable());
		assertTrue(server.requests().size() > fetches + 1);

		// a post the server refuses keeps its text
		server.reply("WS_InsertChatMessage", "<Result><ChatOK>0</ChatOK></Result>");
		entry.setText("again");
		send.performClick();
		StandInServer.idle();
		assertEquals("again", entry.getText().toString());
	}

	@Test
	public void messageSecondTapOffersActionsAndAddContactToastsThenOpensContacts() {
		server.reply("WS_AddFriendByNicknameID", "<Result><ContactOK>1</ContactOK><ContactID>12</ContactID></Result>");
		ChatRoom room = Robolectric.buildActivity(ChatRoom.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) room.findViewById(R.id.chat_row_list_view);
		tap(list, 0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tap(list, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, shadowOf(dialog).getItems().length);
		assertEquals("Profile", shadowOf(dialog).getItems()[2].toString());

		shadowOf(dialog).clickOnItem(0);
		StandInServer.idle();
		assertTrue(server.requestTo("WS_AddFriendByNicknameID").contains("onick=Alice&tnick=Bob"));
		assertEquals("contact added successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(ContactsList.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void ignoreFromChatReportsTheServersErrorCode() {
		server.reply("WS_AddIgnoreByNicknameID", "<Result><ContactOK>0</ContactOK><ContactID>-2</ContactID></Result>");
		ChatRoom room = Robolectric.buildActivity(ChatRoom.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) room.findViewById(R.id.chat_row_list_view);
		tap(list, 0);
		tap(list, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		StandInServer.idle();
		assertTrue(server.requestTo("WS_AddIgnoreByNicknameID").contains("tnick=Bob"));
		assertEquals("target nick name can not find", ShadowToast.getTextOfLatestToast());
		assertEquals(ContactsList.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

		// a request that breaks off midway reports no success
		server.reply("WS_AddIgnoreByNicknameID", "<Result><ContactOK>1</Result>");
		tap(list, 0);
		tap(list, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		StandInServer.idle();
		assertEquals("target nick name can not find", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(room).getNextStartedActivity());
	}
}

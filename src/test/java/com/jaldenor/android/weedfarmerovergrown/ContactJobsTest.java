package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.layout;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.tap;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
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

/** Contacts, private messages and the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
	private static final String CHAT = "WS_GetPrivateChatByChannelID";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("CurrentNickname", "Alice").putString("WFKeyV2", "key").commit();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	@Test
	public void contactsShowFriendsOrIgnoresAndTheSecondTapActsOnTheContact() {
		server.reply("WS_GetFriendsByNicknameID", "<Friends><Friend><ContactID>3</ContactID><ContactName>Bob</ContactName></Friend></Friends>");
		server.reply("WS_GetIgnoredByNicknameID", "<Ignored><Ignore><IgnoreID>4</IgnoreID><IgnoreName>Eve</IgnoreName></Ignore></Ignored>");
		server.reply("WS_RemoveIgnoreByNicknameID", "<Result><ContactOK>1</ContactOK><ContactID>4</ContactID></Result>");
		ContactsList contacts = Robolectric.buildActivity(ContactsList.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) contacts.findViewById(R.id.contacts_list_ctrl);
		layout(list);
		assertEquals("Bob", text(list, 0, R.id.msg_text));
		Button add = (Button) contacts.findViewById(R.id.ctr_add_contact_btn);
		assertEquals(contacts.getString(R.string.ucc_contacts_lbl_add), add.getText().toString());
		add.performClick();
		assertEquals(ContactsListAddDialog.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());

		tap(list, 0);
		tap(list, 0);
		AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, shadowOf(actions).getItems().length);
		shadowOf(actions).clickOnItem(1);
		assertEquals(PrivateMessage.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
		shadowOf(actions).clickOnItem(2);
		assertEquals(TradeMain.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());

		Button mode = (Button) contacts.findViewById(R.id.contacts_mode);
		mode.performClick();
		StandInServer.idle();
		assertEquals(contacts.getString(R.string.ucc_mode_ignores), mode.getText().toString());
		layout(list);
		assertEquals("Eve", text(list, 0, R.id.msg_text));
		tap(list, 0);
		tap(list, 0);
		AlertDialog remove = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, shadowOf(remove).getItems().length);
		shadowOf(remove).clickOnItem(0);
		StandInServer.idle();
		assertTrue(server.requestTo("WS_RemoveIgnoreByNicknameID").contains("onick=Alice&tnick=Eve"));
		assertTrue(server.requests().get(server.requests().size() - 1).contains("WS_GetIgnoredByNicknameID"));
	}

	@Test
	public void addDialogAddsAFriendOrAnIgnoreByTheListMode() {
		server.reply("WS_AddFriendByNicknameID", "<Result><ContactOK>1</ContactOK><ContactID>5</ContactID></Result>");
		server.reply("WS_AddIgnoreByNicknameID", "<Result><ContactOK>1</ContactOK><ContactID>6</ContactID></Result>");
		for (int mode = 0; mode <= 1; mode++) {
			RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
					.putInt("ContactListDisplayMode", mode).commit();
			ContactsListAddDialog add = Robolectric.buildActivity(ContactsListAddDialog.class).setup().get();
			assertEquals(mode == 1 ? "Add Friend" : "Add Ignore", add.getTitle().toString());
			((EditText) add.findViewById(R.id.cmail_receipient_input)).setText(" Carol ");
			add.findViewById(R.id.add_contact_ok_btn).performClick();
			StandInServer.idle();
			String endpoint = mode == 1 ? "WS_AddFriendByNicknameID" : "WS_AddIgnoreByNicknameID";
			assertTrue(server.requestTo(endpoint).contains("tnick=Carol"));
			assertTrue(add.isFinishing());
		}
	}

	@Test
	public void privateMessageShowsThePartnersChannelSendsAndKeepsThePartnerAfterARowTap() {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("ChatListSelectedNickname", "Bob").commit();
		server.reply("WS_GetPrivateChannelID", "<Channel><ChatRoomID>55</ChatRoomID></Channel>");
		server.reply(CHAT, "<Messages><Message><Nickname>Alice</Nickname><Timestamp>12:00</Timestamp>"
				+ "<Chattext>hi Bob</Chattext></Message></Messages>");
		server.reply("WS_SendPrivateChatMessage", "<Result><ChatOK>1</ChatOK><ChatID>9</ChatID></Result>");
		ActivityController<PrivateMessage> controller = Robolectric.buildActivity(PrivateMessage.class).setup();
		PrivateMessage message = controller.get();
		StandInServer.idle();
		assertEquals("Bob", ((TextView) message.findViewById(R.id.supplylistingheadlineleadertext)).getText().toString());
		assertTrue(server.requestTo("WS_GetPrivateChannelID").contains("onick=Alice&cnick=Bob"));
		assertTrue(server.requestTo(CHAT).contains("crid=55&nl=20"));
		ListView list = (ListView) message.findViewById(R.id.leaderBoardListListView);
		layout(list);
		assertEquals("Alice", text(list, 0, R.id.chatrowcell_nickname_text));
		assertEquals("hi Bob", text(list, 0, R.id.chatrowcell_leftinput_text));

		// A row tap stores the row's nickname; the screen still talks to Bob.
		tap(list, 0);
		((EditText) message.findViewById(R.id.ClubHubCommentText)).setText("hello");
		message.findViewById(R.id.ClubHubSubmitImageBtnNormal).performClick();
		StandInServer.idle();
		controller.pause();
		assertTrue(server.requestTo("WS_SendPrivateChatMessage").contains("crid=55&chattext=hello"));
		assertTrue(server.requests().get(server.requests().size() - 1).contains(CHAT));
		message.loadMessages();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetPrivateChannelID").contains("cnick=Bob"));

		// A lookup that finds no channel id fetches no thread for channel 0.
		server.reply("WS_GetPrivateChannelID", "<Channel><ChatRoomID></ChatRoomID></Channel>");
		int sent = server.requests().size();
		message.loadMessages();
		StandInServer.idle();
		assertEquals(sent + 1, server.requests().size());
	}

	@Test
	public void conversationListShowsPartnersAndOpensTheChatOnTheSecondTap() {
		// a position left by a tap in the contacts list
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putInt("CurrentContactListSelectedPosNum", 0).commit();
		server.reply("WS_GetPrivateChannelsByNicknameID", "<Channels><Channel><ChatRoomID>55</ChatRoomID>"
				+ "<ContactName>Bob</ContactName></Channel></Channels>");
		ConversionList conversations = Robolectric.buildActivity(ConversionList.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetPrivateChannelsByNicknameID").contains("nickname=Alice"));
		ListView list = (ListView) conversations.findViewById(R.id.conversion);
		layout(list);
		assertEquals("Bob", text(list, 0, R.id.contact_name));
		tap(list, 0);
		assertNull(shadowOf(conversations).getNextStartedActivity());
		tap(list, 0);
		assertEquals(PrivateMessage.class.getName(), shadowOf(conversations).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Bob", new com.jaldenor.android.prefs.ContactPrefs(conversations).getChatListSelectedNickname());
	}
}

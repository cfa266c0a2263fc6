package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.layout;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.tap;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The grow club hub, profiles and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class GrowClubJobsTest {
	private static final String PROFILE = "WS_GetProfileInfoByNicknameV3";
	private StandInServer server;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		prefs.edit().putString("CurrentNickname", "Alice").putString("WFKeyV2", "key").commit();
		server.reply(PROFILE, "<Profile><NicknameID>1</NicknameID><RealEstateLevel>2</RealEstateLevel>"
				+ "<OutdoorLevel>3</OutdoorLevel><GrowSkill>4</GrowSkill><CookingSkill>5</CookingSkill>"
				+ "<AlchemySkill>6</AlchemySkill><EngineeringSkill>7</EngineeringSkill><WeedBucks>8</WeedBucks>"
				+ "<Cash>900</Cash></Profile>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static String shown(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void hubShowsTheMessagesOfTheDayTheHeaderAndOpensTheClubScreens() {
		server.reply("ws_getadminmotd", "<MOTD><MOTDText>Welcome</MOTDText><MOTDText>Trade fair</MOTDText></MOTD>");
		GrowClubHub hub = Robolectric.buildActivity(GrowClubHub.class).setup().get();
		StandInServer.idle();
		ListView motd = (ListView) hub.findViewById(R.id.D_RIGHT_GROWCLUB_MOTD);
		layout(motd);
		assertEquals(2, motd.getAdapter().getCount());
		assertEquals("Trade fair", text(motd, 1, R.id.mainMOTDText));
		assertTrue(server.requestTo(PROFILE).contains("nickname=Alice"));
		assertEquals("900", shown(hub, R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_DATA_MONEY));
		assertEquals("4", shown(hub, R.id.SCROLLVIEWLAYOUT_STAT_DATA_GROWING_RANK));
		assertEquals(900, prefs.getInt("Cash", 0));

		int[] buttons = {R.id.D_B_GROWCLUB_chatroom_ImageButton, R.id.D_B_GROWCLUB_contacts_ImageButton,
				R.id.D_B_GROWCLUB_leaderboard_ImageButton, R.id.D_B_GROWCLUB_buysell_market_ImageButton,
				R.id.D_B_GROWCLUB_grow_guides_ImageButton};
		Class<?>[] screens = {ChatRoomList.class, ContactsList.class, LeaderBoardList.class, TradeManagement.class, WebViewer.class};
		for (int i = 0; i < buttons.length; i++) {
			hub.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		}
		assertTrue(prefs.getString("web_viewer_url", "NONE").startsWith("http://"));
		assertTrue(hub.isFinishing());
	}

	@Test
	public void ownProfileFromTheHeaderShowsEveryRowAndAnotherPlayersHidesTheOwnRows() {
		GrowClubHub hub = Robolectric.buildActivity(GrowClubHub.class).setup().get();
		StandInServer.idle();
		hub.findViewById(R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_ICON_IMAGE).performClick();
		assertEquals(ProfileInfoDialog.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, prefs.getInt("ViewProfileType", -1));

		ProfileInfoDialog own = Robolectric.buildActivity(ProfileInfoDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(PROFILE).contains("nickname=Alice"));
		assertEquals("2", shown(own, R.id.realestatelevel));
		assertEquals("7", shown(own, R.id.seedengineeringL));
		assertEquals("900", shown(own, R.id.cash));
		assertEquals(View.VISIBLE, own.findViewById(R.id.statstablerow).getVisibility());

		prefs.edit().putInt("ViewProfileType", 2).putString("ChatListSelectedNickname", "Bob").commit();
		ProfileInfoDialog other = Robolectric.buildActivity(ProfileInfoDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(PROFILE).contains("nickname=Bob"));
		assertEquals("4", shown(other, R.id.growscultivation));
		assertEquals(View.GONE, other.findViewById(R.id.statstablerow).getVisibility());
	}

	@Test
	public void chatProfileActionOpensTheOtherPlayersProfile() {
		prefs.edit().putInt("ChatRoomID", 7).commit();
		server.reply("WS_GetChatMessagesbyRoomNickname", "<Messages><Message><Nickname>Bob</Nickname>"
				+ "<Timestamp>12:00</Timestamp><Chattext>hi</Chattext></Message></Messages>");
		ChatRoom room = Robolectric.buildActivity(ChatRoom.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) room.findViewById(R.id.chat_row_list_view);
		tap(list, 0);
		tap(list, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(ProfileInfoDialog.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, prefs.getInt("ViewProfileType", -1));
		assertEquals("Bob", prefs.getString("ChatListSelectedNickname", ""));
	}

	@Test
	public void leaderboardListOpensTheViewerWhichShowsTheStandingAndTheRanking() {
		server.reply("WS_GetLeaderBoardTitles", "<Boards><Board><LBID>1</LBID><LBName>Richest</LBName>"
				+ "<LBDesc>Most cash</LBDesc></Board></Boards>");
		LeaderBoardList boards = Robolectric.buildActivity(LeaderBoardList.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) boards.findViewById(R.id.HIGHEST_LIST);
		layout(list);
		assertEquals("Richest", text(list, 0, R.id.leaderboard_txt));
		tap(list, 0);
		assertNull(shadowOf(boards).getNextStartedActivity());
		tap(list, 0);
		assertEquals(LeaderBoardViewer.class.getName(), shadowOf(boards).getNextStartedActivity().getComponent().getClassName());

		server.reply("WS_GetLeaderBoardByNickname", "<Standing><Position>3</Position><Nickname>Alice</Nickname>"
				+ "<LBStat>500</LBStat></Standing>");
		server.reply("WS_GetLeaderBoardByType", "<Board><Entry><Position>1</Position><Nickname>Bob</Nickname>"
				+ "<LBStat>9000</LBStat><CreatedDate>2026-01-01</CreatedDate></Entry></Board>");
		LeaderBoardViewer viewer = Robolectric.buildActivity(LeaderBoardViewer.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetLeaderBoardByNickname").contains("lbtypeid=1&nickname=Alice"));
		assertEquals("Richest", shown(viewer, R.id.BL_101));
		assertEquals("#3   Alice  Cash: 500", shown(viewer, R.id.BL_103));
		assertTrue(server.requestTo("WS_GetLeaderBoardByType").contains("lbtypeid=1"));
		ListView ranking = (ListView) viewer.findViewById(R.id.HIGHEST_LIST);
		layout(ranking);
		assertEquals("Bob", text(ranking, 0, R.id.nickname));
		assertEquals("Cash: ", text(ranking, 0, R.id.statdesc));
	}
}

package com.jaldenor.android.webapi.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldenor.android.statemanager.ChatStateManager;
import com.jaldenor.android.webapi.WebApiCaller;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class ChatContactsJobsTest extends WebApiCaller implements IChatGetChatRoomListCallBack,
		IChatListLoaderCallback, IChatLoaderCallback, IChatGetPrivateChannelsCallBack,
		IChatGetPrivateChannelCallBack, IChatGetPrivateChatByChannelCallBack, IChatSendPrivateMessageCallBack,
		IChatGetFriendsCallBack, IChatGetIgnoredCallBack, IChatAddFriendCallBack, IChatAddIgnoreCallBack,
		IChatRemoveFriendCallBack, IChatRemoveIgnoreCallBack, IProfileGetInfoCallBack {
	private ArrayList<HashMap<String, String>> rooms, messages, channels, contacts;
	private HashMap<String, String> profile;
	private Boolean sent;
	private int id;

	@Test
	public void roomsMessagesAndPrivateChatsReachTheCaller() {
		server.reply("WS_GetChatRoomsByNickname", "<Rooms><Room><ChatRoomID>3</ChatRoomID><ChatRoomName>Lobby</ChatRoomName>"
				+ "<ChatRoomDescription>All growers</ChatRoomDescription><RoomEnabled>1</RoomEnabled></Room></Rooms>");
		run(new XMLChatGetChatRoomList(this, stateManager));
		assertEquals("nickname=Grower", query("WS_GetChatRoomsByNickname"));
		assertEquals(1, rooms.size());
		assertEquals("All growers", rooms.get(0).get("ChatRoomDesc"));

		ChatStateManager chat = new ChatStateManager(activity);
		chat.setChatRoomID(3);
		String lines = "<Chat><Line><Nickname>Buddy</Nickname><Timestamp>10:01</Timestamp><Chattext>hi</Chattext></Line>"
				+ "<Line><Nickname>Grower</Nickname><Timestamp>10:02</Timestamp><Chattext>hello</Chattext></Line></Chat>";
		server.reply("WS_GetChatMessagesbyRoomNickname", lines);
		run(new XMLChatListLoader(this, chat, stateManager));
		assertEquals("&nickname=Grower&crid=3&numlines=30", query("WS_GetChatMessagesbyRoomNickname"));
		assertEquals(2, messages.size());
		assertEquals("hello", messages.get(1).get("Chattext"));

		server.reply("WS_InsertChatMessage", "<R><ChatOK>1</ChatOK></R>");
		run(new XMLChatLoader(this, chat, stateManager, "good day"));
		assertEquals("wfkey=KEY1&nickname=Grower&crid=3&chattext=good+day", query("WS_InsertChatMessage"));
		assertTrue(sent);

		server.reply("WS_GetPrivateChannelsByNicknameID", "<List><C><ChatRoomID>40</ChatRoomID><ContactName>Buddy</ContactName></C></List>");
		run(new XMLChatGetPrivateChannels(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetPrivateChannelsByNicknameID"));
		assertEquals("40", channels.get(0).get("ChatRoomID"));

		server.reply("WS_GetPrivateChannelID", "<R><ChatRoomID>40</ChatRoomID></R>");
		run(new XMLChatGetPrivateChannel(this, stateManager, "Buddy"));
		assertEquals("wfkey=KEY1&onick=Grower&cnick=Buddy", query("WS_GetPrivateChannelID"));
		assertEquals(40, id);
		// a reply without a channel id hands none on
		server.reply("WS_GetPrivateChannelID", "<R><ChatRoomID></ChatRoomID></R>");
		run(new XMLChatGetPrivateChannel(this, stateManager, "Buddy"));
		assertEquals(40, id);

		server.reply("WS_GetPrivateChatByChannelID", lines);
		run(new XMLChatGetPrivateChatByChannel(this, stateManager, "40"));
		assertEquals("wfkey=KEY1&nick=Grower&crid=40&nl=20", query("WS_GetPrivateChatByChannelID"));
		assertEquals("Buddy", messages.get(0).get("Nickname"));

		server.reply("WS_SendPrivateChatMessage", "<R><ChatOK>1</ChatOK><ChatID>501</ChatID></R>");
		run(new XMLChatSendPrivateMessage(this, stateManager, 40, "see you"));
		assertEquals("wfkey=KEY1&nickname=Grower&crid=40&chattext=see+you", query("WS_SendPrivateChatMessage"));
		assertEquals(501, id);
	}

	@Test
	public void contactsAreListedAddedAndRemoved() {
		server.reply("WS_GetFriendsByNicknameID", "<List><F><ContactID>5</ContactID><ContactName>Buddy</ContactName></F>"
				+ "<F><ContactID>6</ContactID><ContactName>Pal</ContactName></F></List>");
		run(new XMLChatGetFriends(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetFriendsByNicknameID"));
		assertEquals(2, contacts.size());
		assertEquals("Pal", contacts.get(1).get("ContactName"));

		server.reply("WS_GetIgnoredByNicknameID", "<List><I><IgnoreID>9</IgnoreID><IgnoreName>Troll</IgnoreName></I></List>");
		run(new XMLChatGetIgnored(this, stateManager));
		assertEquals("wfkey=KEY1&nickname=Grower", query("WS_GetIgnoredByNicknameID"));
		assertEquals("Troll", contacts.get(0).get("IgnoreName"));

		server.reply("WS_AddFriendByNicknameID", "<R><ContactOK>1</ContactOK><ContactID>7</ContactID></R>");
		run(new XMLChatAddFriend(this, stateManager, "Newbie"));
		assertEquals("wfkey=KEY1&onick=Grower&tnick=Newbie", query("WS_AddFriendByNicknameID"));
		assertEquals(7, id);

		server.reply("WS_AddIgnoreByNicknameID", "<R><ContactOK>1</ContactOK><ContactID>10</ContactID></R>");
		run(new XMLChatAddIgnore(this, stateManager, "Spammer"));
		assertEquals("wfkey=KEY1&onick=Grower&tnick=Spammer", query("WS_AddIgnoreByNicknameID"));
		assertEquals(10, id);

		server.reply("WS_RemoveFriendByNicknameID", "<R><ContactRemovedOK>1</ContactRemovedOK><ContactID>6</ContactID></R>");
		run(new XMLChatRemoveFriend(this, stateManager, "Pal"));
		assertEquals("wfkey=KEY1&onick=Grower&tnick=Pal", query("WS_RemoveFriendByNicknameID"));
		assertEquals(6, id);

		server.reply("WS_RemoveIgnoreByNicknameID", "<R><ContactOK>1</ContactOK><ContactID>9</ContactID></R>");
		run(new XMLChatRemoveIgnore(this, stateManager, "Troll"));
		assertEquals("wfkey=KEY1&onick=Grower&tnick=Troll", query("WS_RemoveIgnoreByNicknameID"));
		assertEquals(9, id);
	}

	@Test
	public void aProfileIsFetchedByNickname() {
		server.reply("WS_GetProfileInfoByNicknameV3", "<P><NicknameID>12</NicknameID><RealEstateLevel>2</RealEstateLevel>"
				+ "<OutdoorLevel>1</OutdoorLevel><GrowSkill>3.5</GrowSkill><WeedBucks>40</WeedBucks><Cash>900</Cash></P>");
		run(new XMLProfileGetInfo(this, "Buddy Two", activity));
		assertEquals("nickname=Buddy+Two", query("WS_GetProfileInfoByNicknameV3"));
		assertEquals("12", profile.get("NicknameID"));
		assertEquals("3.5", profile.get("GrowSkill"));
		assertEquals("900", profile.get("Cash"));
	}

	@Override
	public ArrayList<HashMap<String, String>> GetChatRoomList() {
		return rooms;
	}

	@Override
	public void SetChatRoomList(ArrayList<HashMap<String, String>> ChatRoomList) {
		rooms = ChatRoomList;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetChatMessageList() {
		return messages;
	}

	@Override
	public void SetChatMessageList(ArrayList<HashMap<String, String>> messageList) {
		messages = messageList;
	}

	@Override
	public Boolean GetSendTextStatus() {
		return sent;
	}

	@Override
	public void SetSendTextStatus(Boolean sendStatus) {
		sent = sendStatus;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetChannelsList() {
		return channels;
	}

	@Override
	public void SetChanneslList(ArrayList<HashMap<String, String>> ChannelsList) {
		channels = ChannelsList;
	}

	@Override
	public int GetPrivateRoomID() {
		return id;
	}

	@Override
	public void SetPrivateRoomID(int privateRoomID) {
		id = privateRoomID;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetPrivateChatMessageList() {
		return messages;
	}

	@Override
	public void SetPrivateChatMessageList(ArrayList<HashMap<String, String>> MessageList) {
		messages = MessageList;
	}

	@Override
	public int GetAddedChatID() {
		return id;
	}

	@Override
	public void SetAddedChatID(int AddedChatID) {
		id = AddedChatID;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetFriendsList() {
		return contacts;
	}

	@Override
	public void SetFriendsList(ArrayList<HashMap<String, String>> friendsList) {
		contacts = friendsList;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetIgnoredList() {
		return contacts;
	}

	@Override
	public void SetIgnoredList(ArrayList<HashMap<String, String>> ignoredList) {
		contacts = ignoredList;
	}

	@Override
	public int GetAddedFriendContactID() {
		return id;
	}

	@Override
	public void SetAddedFriendContactID(int contactID) {
		id = contactID;
	}

	@Override
	public int GetNewIgnoredContactID() {
		return id;
	}

	@Override
	public void SetNewIgnoredContactID(int ignoredID) {
		id = ignoredID;
	}

	@Override
	public int GetNewRemovedContactID() {
		return id;
	}

	@Override
	public void SetNewRemovedContactID(int transmittedID) {
		id = transmittedID;
	}

	@Override
	public int GetRemovedIgnoreID() {
		return id;
	}

	@Override
	public void SetRemovedIgnoreID(int transmittedID) {
		id = transmittedID;
	}

	@Override
	public void SetProfileInfo(HashMap<String, String> profileInfo) {
		profile = profileInfo;
	}

	@Override
	public HashMap<String, String> GetProfileInfo() {
		return profile;
	}
}

package com.jaldenor.android.weedfarmerovergrown;

import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.layout;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.tap;
import static com.jaldenor.android.weedfarmerovergrown.ChatJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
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
import org.robolectric.shadows.ShadowToast;

/** Offering a trade to a contact, and reviewing, accepting or rejecting trades. */
@RunWith(RobolectricTestRunner.class)
public class TradingJobsTest {
	private static final String DETAIL = "WS_GetTradeByTradeID";
	private StandInServer server;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		prefs.edit().putString("CurrentNickname", "Alice").putString("WFKeyV2", "key").commit();
		server.reply("WS_GetProfileInfoByNicknameV3", "<Profile><GrowSkill>4</GrowSkill><Cash>1000</Cash></Profile>");
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static Intent extras(String... pairs) {
		Intent data = new Intent();
		for (int i = 0; i < pairs.length; i += 2) data.putExtra(pairs[i], pairs[i + 1]);
		return data;
	}

	@Test
	public void componentOfferGoesToTheChatListPartnerOnceItIsAffordable() {
		prefs.edit().putString("ChatListSelectedNickname", "Bob").commit();
		String component = "<ComponentID>5</ComponentID><ComponentName>Resin</ComponentName>"
				+ "<ComponentDesc>Sticky</ComponentDesc><ImageID>1</ImageID><ComponentCount>10</ComponentCount>"
				+ "<TradableFlag>T</TradableFlag><CraftTypeDesc>Glue</CraftTypeDesc>";
		server.reply("WS_GetTradableComponentsByNickname", "<Components><Component>" + component + "</Component></Components>");
		server.reply("WS_GetComponentByComponentID", "<Component>" + component + "</Component>");
		server.reply("WS_SubmitTradeByNickname", "<Result><TradeOK>1</TradeOK><ResultID>44</ResultID></Result>");
		TradeMain trade = Robolectric.buildActivity(TradeMain.class).setup().get();
		StandInServer.idle();
		assertEquals("Bob", ((TextView) trade.findViewById(R.id.userLabel)).getText().toString());
		Button sell = (Button) trade.findViewById(R.id.sell_online);
		assertFalse(sell.isEnabled());

		trade.findViewById(R.id.trade_component).performClick();
		StandInServer.idle();
		ListView list = (ListView) trade.findViewById(R.id.seller_list);
		layout(list);
		assertEquals("Resin", text(list, 0, R.id.supply_counts));
		tap(list, 0);
		tap(list, 0);
		Intent opened = shadowOf(trade).getNextStartedActivityForResult().intent;
		assertEquals(TradeComponentDialog.class.getName(), opened.getComponent().getClassName());

		TradeComponentDialog dialog = Robolectric.buildActivity(TradeComponentDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetComponentByComponentID").contains("compid=5"));
		assertEquals("Sticky", ((TextView) dialog.findViewById(R.id.trade_component_desc)).getText().toString());
		dialog.findViewById(R.id.s_component_generate).performClick();
		shadowOf(trade).receiveResult(opened, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
		assertEquals("Resin", ((TextView) trade.findViewById(R.id.trade_component_name_text)).getText().toString());

		trade.findViewById(R.id.trade_amount).performClick();
		Intent picker = shadowOf(trade).getNextStartedActivityForResult().intent;
		assertEquals(NumberPickerDialog.class.getName(), picker.getComponent().getClassName());
		prefs.edit().putInt("Cash", 5).commit();
		shadowOf(trade).receiveResult(picker, Activity.RESULT_OK, extras("inputNumber", "3"));
		assertEquals("6", ((TextView) trade.findViewById(R.id.cash_total)).getText().toString());
		assertFalse(sell.isEnabled());
		prefs.edit().putInt("Cash", 1000).commit();
		shadowOf(trade).receiveResult(picker, Activity.RESULT_OK, extras("inputNumber", "3"));
		assertTrue(sell.isEnabled());

		sell.performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SubmitTradeByNickname").contains("snick=Alice&rnick=Bob&iid=5&tt=1&count=3&acash=0&tcash=0&tcost=6"));
		assertEquals("Trade Finished Successfully!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void supplyOfferTakesTheSupplyPickedInTheSupplyDialog() {
		prefs.edit().putString("ChatListSelectedNickname", "Bob").commit();
		server.reply("WS_GetTradeableSuppliesByNickname", "<Supplies><Supply><SupplyID>9</SupplyID><SupplyName>Lamp</SupplyName>"
				+ "<Amount>4</Amount><SupplyTypeName>Light</SupplyTypeName><SupplyTypeCategory>Gear</SupplyTypeCategory>"
				+ "<BuyPrice>20</BuyPrice><ImageID>1</ImageID></Supply></Supplies>");
		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<Supply><SupplyID>9</SupplyID><SupplyName>Lamp</SupplyName>"
				+ "<SupplyTypeName>Light</SupplyTypeName><SupplyTypeCategory>Gear</SupplyTypeCategory><ImageID>1</ImageID>"
				+ "<Amount>4</Amount></Supply>");
		TradeMain trade = Robolectric.buildActivity(TradeMain.class).setup().get();
		StandInServer.idle();
		trade.findViewById(R.id.trade_supply).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetTradeableSuppliesByNickname").contains("nick=Alice"));
		ListView list = (ListView) trade.findViewById(R.id.seller_list);
		layout(list);
		assertEquals("Lamp", text(list, 0, R.id.supply_counts));
		tap(list, 0);
		tap(list, 0);
		Intent opened = shadowOf(trade).getNextStartedActivityForResult().intent;
		assertEquals(TradeSupplyDialog.class.getName(), opened.getComponent().getClassName());

		TradeSupplyDialog dialog = Robolectric.buildActivity(TradeSupplyDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_GetSupplyInfoByNicknameSupplyV2").contains("supplyid=9"));
		assertEquals("Lamp", ((TextView) dialog.findViewById(R.id.varietyName)).getText().toString());
		dialog.findViewById(R.id.submitBtn).performClick();
		shadowOf(trade).receiveResult(opened, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
		assertEquals("Lamp", ((TextView) trade.findViewById(R.id.trade_component_name_text)).getText().toString());
	}

	private static String trade(String nickTag, String nick, String id) {
		return "<Trade><TradeID>" + id + "</TradeID><" + nickTag + "ID>2</" + nickTag + "ID><" + nickTag + ">" + nick
				+ "</" + nickTag + "><TradeItemTypeDesc>Component</TradeItemTypeDesc><ItemID>5</ItemID><ItemName>Resin</ItemName>"
				+ "<ImageID>1</ImageID><ItemCount>3</ItemCount><AcceptCash>50</AcceptCash><TransferCash>1</TransferCash>"
				+ "<SubmittedDatetime>2026-12-01</SubmittedDatetime></Trade>";
	}

	@Test
	public void managementShowsReceivedTradesFirstRefreshTogglesAndATradeOpensTheAcceptDialog() {
		server.reply("WS_GetInboundTradesByNickname", "<Trades>" + trade("SubmitterNickname", "Bob", "21") + "</Trades>");
		server.reply("WS_GetOutboundTradesByNickname", "<Trades>" + trade("RecieverNickname", "Carol", "22") + "</Trades>");
		TradeManagement management = Robolectric.buildActivity(TradeManagement.class).setup().get();
		StandInServer.idle();
		ListView list = (ListView) management.findViewById(R.id.trade_list);
		Button refresh = (Button) management.findViewById(R.id.refreshTrades);
		layout(list);
		assertEquals("Bob", text(list, 0, R.id.trade_nickname_text));
		assertEquals(management.getString(R.string.refresh_outbound_trades), refresh.getText().toString());

		refresh.performClick();
		StandInServer.idle();
		layout(list);
		assertEquals("Carol", text(list, 0, R.id.trade_nickname_text));
		assertEquals(management.getString(R.string.refresh_inbound_trades), refresh.getText().toString());

		refresh.performClick();
		StandInServer.idle();
		tap(list, 0);
		tap(list, 0);
		assertEquals(TradeAcceptDialog.class.getName(), shadowOf(management).getNextStartedActivity().getComponent().getClassName());
		assertEquals(21, prefs.getInt("Trade_SelectedTradeID", -1));
		assertEquals(1, prefs.getInt("Trade_ManagementViewID", -1));
	}

	@Test
	public void aTradeWhoseDetailFailsToLoadStaysOpen() {
		prefs.edit().putInt("Trade_ManagementViewID", 1).putInt("Trade_SelectedTradeID", 21).commit();
		TradeAcceptDialog received = Robolectric.buildActivity(TradeAcceptDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(DETAIL).contains("tradeid=21&disp=R"));
		assertFalse(received.isFinishing());
	}

	@Test
	public void receivedTradeIsAcceptedAndClosesOnlyWhenTheServerGivesAResult() {
		prefs.edit().putInt("Trade_ManagementViewID", 1).putInt("Trade_SelectedTradeID", 21).commit();
		server.reply(DETAIL, "<Trade><NicknameID>2</NicknameID><Nickname>Bob</Nickname><ItemName>Resin</ItemName>"
				+ "<ImageID>1</ImageID><ItemCount>3</ItemCount><AcceptCash>50</AcceptCash><TransferCash>1</TransferCash>"
				+ "<SubmittedDatetime>2026-12-01</SubmittedDatetime></Trade>");
		server.reply("WS_SubmitTradeAcceptByNickname", "<Result><TradeAcceptOK>0</TradeAcceptOK><ResultID>0</ResultID></Result>",
				"<Result><TradeAcceptOK>1</TradeAcceptOK><ResultID>21</ResultID></Result>");
		TradeAcceptDialog received = Robolectric.buildActivity(TradeAcceptDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(DETAIL).contains("tradeid=21&disp=R"));
		assertEquals("Bob", ((TextView) received.findViewById(R.id.s_trade_seller_nickname)).getText().toString());
		View accept = received.findViewById(R.id.s_trade_accept);
		assertEquals(View.VISIBLE, accept.getVisibility());
		accept.performClick();
		StandInServer.idle();
		assertFalse(received.isFinishing());
		accept.performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SubmitTradeAcceptByNickname").contains("tradeid=21"));
		assertTrue(received.isFinishing());
	}

	@Test
	public void sentTradeCannotBeAcceptedOnlyCancelled() {
		prefs.edit().putInt("Trade_ManagementViewID", 2).putInt("Trade_SelectedTradeID", 22).commit();
		server.reply(DETAIL, "<Trade><Nickname>Carol</Nickname><ImageID>1</ImageID></Trade>");
		server.reply("WS_SubmitTradeCancelByNickname", "<Result><TradeCancelOK>1</TradeCancelOK><ResultID>22</ResultID></Result>");
		TradeAcceptDialog sent = Robolectric.buildActivity(TradeAcceptDialog.class).setup().get();
		StandInServer.idle();
		assertTrue(server.requestTo(DETAIL).contains("disp=S"));
		assertEquals(View.GONE, sent.findViewById(R.id.s_trade_accept).getVisibility());
		sent.findViewById(R.id.s_component_cancel).performClick();
		StandInServer.idle();
		assertTrue(server.requestTo("WS_SubmitTradeCancelByNickname").contains("disp=S&tradeid=22"));
		assertTrue(sent.isFinishing());
	}
}

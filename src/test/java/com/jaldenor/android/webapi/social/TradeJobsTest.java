package com.jaldenor.android.webapi.social;

import static org.junit.Assert.assertEquals;

import com.jaldenor.android.webapi.WebApiCaller;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class TradeJobsTest extends WebApiCaller implements ITradeGetInboundListCallBack,
		ITradeGetOutboundListCallBack, ITradeGetDetailCallBack, ITradeSubmitCallBack, ITradeAcceptCallBack,
		ITradeCancelCallBack, ITradeGetSupplyListCallBack, ITradeGetSupplyCallBack,
		ITradeGetComponentListCallBack, ITradeGetComponentCallBack {
	private static final String TRADE = "<TradeID>31</TradeID><%1$sNicknameID>5</%1$sNicknameID>"
			+ "<%1$sNickname>Buddy</%1$sNickname><TradeItemTypeDesc>Supply</TradeItemTypeDesc><ItemID>14</ItemID>"
			+ "<ItemName>MH lamp</ItemName><ImageID>1</ImageID><ItemCount>2</ItemCount><AcceptCash>100</AcceptCash>"
			+ "<TransferCash>0</TransferCash><SubmittedDatetime>2026-12-01</SubmittedDatetime>";
	private ArrayList<HashMap<String, String>> list;
	private HashMap<String, String> item;
	private int resultID;

	@Test
	public void tradesAreListedShownSubmittedAcceptedAndCancelled() {
		server.reply("WS_GetInboundTradesByNickname", "<List><T>" + String.format(TRADE, "Submitter") + "</T></List>");
		run(new XMLTradeGetInboundList(this, stateManager));
		assertEquals("&nickname=Grower", query("WS_GetInboundTradesByNickname"));
		assertEquals(1, list.size());
		assertEquals("Buddy", list.get(0).get("SubmitterNickname"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), list.get(0).get("ImageID"));

		server.reply("WS_GetOutboundTradesByNickname", "<List><T>" + String.format(TRADE, "Reciever") + "</T></List>");
		run(new XMLTradeGetOutboundList(this, stateManager));
		assertEquals("&nickname=Grower", query("WS_GetOutboundTradesByNickname"));
		assertEquals("Buddy", list.get(0).get("RecieverNickname"));

		server.reply("WS_GetTradeByTradeID", "<T>" + String.format(TRADE, "") + "</T>");
		run(new XMLTradeGetDetail(this, stateManager, 31, "IN"));
		assertEquals("wfkey=KEY1&nick=Grower&tradeid=31&disp=IN", query("WS_GetTradeByTradeID"));
		assertEquals("Buddy", item.get("Nickname"));
		assertEquals("100", item.get("AcceptCash"));

		server.reply("WS_SubmitTradeByNickname", "<R><TradeOK>1</TradeOK><ResultID>32</ResultID></R>");
		run(new XMLTradeSubmit(this, stateManager, "Buddy", 14, 2, 1, 100, 0, 5));
		assertEquals("wfkey=KEY1&snick=Grower&rnick=Buddy&iid=14&tt=2&count=1&acash=100&tcash=0&tcost=5",
				query("WS_SubmitTradeByNickname"));
		assertEquals(32, resultID);

		server.reply("WS_SubmitTradeAcceptByNickname", "<R><TradeAcceptOK>1</TradeAcceptOK><ResultID>31</ResultID></R>");
		run(new XMLTradeAccept(this, stateManager, 31));
		assertEquals("wfkey=KEY1&rnick=Grower&tradeid=31", query("WS_SubmitTradeAcceptByNickname"));
		assertEquals(31, resultID);

		server.reply("WS_SubmitTradeCancelByNickname", "<R><TradeCancelOK>1</TradeCancelOK><ResultID>33</ResultID></R>");
		run(new XMLTradeCancel(this, stateManager, "OUT", 33));
		assertEquals("wfkey=KEY1&nick=Grower&disp=OUT&tradeid=33", query("WS_SubmitTradeCancelByNickname"));
		assertEquals(33, resultID);
	}

	@Test
	public void tradableSuppliesAndComponentsReachTheCaller() {
		server.reply("WS_GetTradeableSuppliesByNickname", "<List><S><SupplyID>14</SupplyID><SupplyName>MH lamp</SupplyName>"
				+ "<Amount>2</Amount><SupplyTypeName>Light</SupplyTypeName><SupplyTypeCategory>GEAR</SupplyTypeCategory>"
				+ "<BuyPrice>90</BuyPrice><ImageID>1</ImageID></S></List>");
		run(new XMLTradeGetSupplyList(this, stateManager));
		assertEquals("&nick=Grower", query("WS_GetTradeableSuppliesByNickname"));
		assertEquals("MH lamp", list.get(0).get("SupplyName"));

		server.reply("WS_GetSupplyInfoByNicknameSupplyV2", "<S><SupplyID>14</SupplyID><SupplyName>MH lamp</SupplyName>"
				+ "<StatModified>Light</StatModified><Modifier>2</Modifier><ImageID>1</ImageID><Amount>2</Amount></S>");
		run(new XMLTradeGetSupply(this, stateManager, 14));
		assertEquals("wfkey=KEY1&nickname=Grower&supplyid=14", query("WS_GetSupplyInfoByNicknameSupplyV2"));
		assertEquals("2", item.get("Modifier"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), item.get("ImageID"));

		String component = "<ComponentID>9</ComponentID><ComponentName>Alcohol</ComponentName><ComponentDesc>d</ComponentDesc>"
				+ "<ImageID>9</ImageID><ComponentCount>4</ComponentCount><TradableFlag>1</TradableFlag><CraftTypeDesc>Cooking</CraftTypeDesc>";
		server.reply("WS_GetTradableComponentsByNickname", "<List><C>" + component + "</C></List>");
		run(new XMLTradeGetComponentList(this, stateManager));
		assertEquals("&nick=Grower", query("WS_GetTradableComponentsByNickname"));
		assertEquals(1, list.size());
		assertEquals(String.valueOf(R.drawable.cooking_cheapalcohol), list.get(0).get("ImageID"));

		server.reply("WS_GetComponentByComponentID", "<C>" + component + "</C>");
		run(new XMLTradeGetComponent(this, stateManager, 9));
		assertEquals("wfkey=KEY1&nick=Grower&compid=9", query("WS_GetComponentByComponentID"));
		assertEquals("Cooking", item.get("CraftTypeDesc"));
	}

	@Override
	public ArrayList<HashMap<String, String>> GetTradeInboundList() {
		return list;
	}

	@Override
	public void SetTradeInboundList(ArrayList<HashMap<String, String>> tradeList) {
		list = tradeList;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetTradeOutboundList() {
		return list;
	}

	@Override
	public void SetTradeOutboundList(ArrayList<HashMap<String, String>> tradeList) {
		list = tradeList;
	}

	@Override
	public HashMap<String, String> GetTradeDetail() {
		return item;
	}

	@Override
	public void SetTradeDetail(HashMap<String, String> tradeDetail) {
		item = tradeDetail;
	}

	@Override
	public int GetTradeResultID() {
		return resultID;
	}

	@Override
	public void SetTradeResultID(int transID) {
		resultID = transID;
	}

	@Override
	public int GetTradeAcceptResultID() {
		return resultID;
	}

	@Override
	public void SetTradeAcceptResultID(int transID) {
		resultID = transID;
	}

	@Override
	public int GetTradeCancelResultID() {
		return resultID;
	}

	@Override
	public void SetTradeCancelResultID(int transID) {
		resultID = transID;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetSupplyList() {
		return list;
	}

	@Override
	public void SetSupplyList(ArrayList<HashMap<String, String>> supplySummary) {
		list = supplySummary;
	}

	@Override
	public HashMap<String, String> GetSupply() {
		return item;
	}

	@Override
	public void SetSupply(HashMap<String, String> supplySummary) {
		item = supplySummary;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetComponentList() {
		return list;
	}

	@Override
	public void SetComponentList(ArrayList<HashMap<String, String>> ComponentList) {
		list = ComponentList;
	}

	@Override
	public HashMap<String, String> GetComponent() {
		return item;
	}

	@Override
	public void SetComponent(HashMap<String, String> Component) {
		item = Component;
	}
}

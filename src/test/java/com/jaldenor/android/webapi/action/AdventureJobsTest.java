package com.jaldenor.android.webapi.action;

import static org.junit.Assert.assertEquals;

import com.jaldenor.android.webapi.WebApiCaller;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class AdventureJobsTest extends WebApiCaller implements IAdventureGetListCallBack,
		IAdventureGetDetailCallBack, IAdventureSubmitCallBack {
	private ArrayList<HashMap<String, String>> adventures;
	private HashMap<String, String> detail, outcome;

	@Test
	public void adventuresAreListedShownAndAnswered() {
		server.reply("WS_GetAdventuresByNickname", "<List>"
				+ "<A><AdventureID>7</AdventureID><AdventureTitle>Raid</AdventureTitle><AdventureDescription>d</AdventureDescription>"
				+ "<CostCash>50</CostCash><CostWB>0</CostWB><AdventureLevel>2</AdventureLevel></A>"
				+ "<A><AdventureID>8</AdventureID><AdventureTitle>Road trip</AdventureTitle><AdventureDescription>d</AdventureDescription>"
				+ "<CostCash>0</CostCash><CostWB>5</CostWB><AdventureLevel>4</AdventureLevel></A></List>");
		run(new XMLAdventureGetList(this, stateManager, "DAILY"));
		assertEquals("&nickname=Grower&adtype=DAILY", query("WS_GetAdventuresByNickname"));
		assertEquals(2, adventures.size());
		assertEquals("Raid", adventures.get(0).get("AdventureTitle"));
		assertEquals("5", adventures.get(1).get("CostWB"));

		server.reply("WS_GetAdventureByAdventureID", "<A><AdventureID>7</AdventureID><AdventureTitle>Raid</AdventureTitle>"
				+ "<AdventureText>Lights ahead.</AdventureText><ChoiceAText>Hide</ChoiceAText>"
				+ "<ChoiceBText>Run</ChoiceBText><ChoiceCText>Wait</ChoiceCText></A>");
		run(new XMLAdventureGetDetail(this, stateManager, 7));
		assertEquals("wfkey=KEY1&nickname=Grower&advid=7", query("WS_GetAdventureByAdventureID"));
		assertEquals("Lights ahead.", detail.get("AdventureText"));
		assertEquals("Run", detail.get("ChoiceBText"));

		server.reply("WS_SubmitAdventure", "<R><AdventureID>7</AdventureID><ResultText>You got away.</ResultText>"
				+ "<ResultType>CASH</ResultType><ResultName>Cash</ResultName><ResultItemID>0</ResultItemID></R>");
		run(new XMLAdventureSubmit(this, stateManager, 7, "B"));
		assertEquals("wfkey=KEY1&nickname=Grower&advid=7&sc=B", query("WS_SubmitAdventure"));
		assertEquals("You got away.", outcome.get("ResultText"));
		assertEquals("CASH", outcome.get("ResultType"));
	}

	@Override
	public void SetAdventureList(ArrayList<HashMap<String, String>> mylist) {
		adventures = mylist;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetAdventureList() {
		return adventures;
	}

	@Override
	public void SetAdventrueDetail(HashMap<String, String> mylist) {
		detail = mylist;
	}

	@Override
	public HashMap<String, String> GetAdventureDetail() {
		return detail;
	}

	@Override
	public void SetAdventureSubmitDetail(HashMap<String, String> mylist) {
		outcome = mylist;
	}

	@Override
	public HashMap<String, String> GetAdventureSubmitDetail() {
		return outcome;
	}
}

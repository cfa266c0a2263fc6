package com.jaldenor.android.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

public class AccountJobsTest extends WebApiCaller implements IAccountGetInfoCallBack,
		IAccountGetNickNameListCallBack, IAccountAddNickNameCallBack, IAccountSubmitEmailCallBack,
		IAccountSubmitReferralCodeCallBack {
	private HashMap<String, String> accountInfo, nicknames, emailDetail, referralResult;
	private boolean nicknameAdded;

	@Test
	public void accountCallsSendTheKeyAndDeliverTheReplies() {
		server.reply("WS_GetAccountInfoByWFKey", "<Account><WFKey>KEY1</WFKey><JoinCode>J77</JoinCode>"
				+ "<InviteCode>INV9</InviteCode><AccountName>grower@mail.example</AccountName>"
				+ "<NumReferrals>3</NumReferrals><WeedBucks>12</WeedBucks></Account>");
		run(new XMLAccountGetInfo(this, stateManager));
		assertEquals("wfkey=KEY1", query("WS_GetAccountInfoByWFKey"));
		assertEquals("J77", accountInfo.get("JoinCode"));
		assertEquals("INV9", accountInfo.get("InviteCode"));
		assertEquals("grower@mail.example", accountInfo.get("AccountName"));
		assertEquals("12", accountInfo.get("WeedBucks"));

		server.reply("WS_GetNicknamesByWFKeyV2", "<List><Nickname>Grower</Nickname><Nickname>Second</Nickname></List>");
		run(new XMLAccountGetNickNameList(this, stateManager, "SIG"));
		assertEquals("wfkey=KEY1&sig=SIG", query("WS_GetNicknamesByWFKeyV2"));
		assertEquals("Grower", nicknames.get("NicknameOne"));
		assertEquals("Second", nicknames.get("NicknameTwo"));
		assertEquals(2, nicknames.size());

		server.reply("WS_GetNewNicknameV4", "<Result><NicknameOK>TRUE</NicknameOK></Result>");
		run(new XMLAccountAddNickName(this, stateManager, " New Farm ", "SIG", "PHONE1"));
		assertEquals("phoneid=PHONE1&wfkey=KEY1&nickname=New+Farm&sig=SIG", query("WS_GetNewNicknameV4"));
		assertTrue(nicknameAdded);

		server.reply("WS_SubmitEmail", "<Result><StatusMsg>Saved</StatusMsg><ReturnCode>1</ReturnCode></Result>");
		run(new XMLAccountSubmitEmail(this, stateManager, "me@mail.example", "ph?1"));
		assertEquals("phoneid=phX1&wfkey=KEY1&email=me@mail.example", query("WS_SubmitEmail"));
		assertEquals("Saved", emailDetail.get("StatusMsg"));
		assertEquals("1", emailDetail.get("ReturnCode"));

		server.reply("WS_SubmitRefCode", "<Result><StatusMsg>OK</StatusMsg><ReturnMsg>Referral added</ReturnMsg></Result>");
		run(new XMLAccountSubmitReferralCode(this, stateManager, "acct", "pwd", "PHONE1", "REF5"));
		assertEquals("acct=acct&pwd=pwd&wfkey=KEY1&phoneid=PHONE1&refcode=REF5", query("WS_SubmitRefCode"));
		assertEquals("OK", referralResult.get("StatusMsg"));
		assertEquals("Referral added", referralResult.get("ReturnMsg"));
	}

	@Override
	public void SetAccountInfo(HashMap<String, String> map) {
		accountInfo = map;
	}

	@Override
	public HashMap<String, String> GetAccountInfo() {
		return accountInfo;
	}

	@Override
	public void SetNickNameList(HashMap<String, String> nickNameList) {
		nicknames = nickNameList;
	}

	@Override
	public HashMap<String, String> GetNickNameList() {
		return nicknames;
	}

	@Override
	public void SetAddNickNameResult(boolean bNewNicknameResult) {
		nicknameAdded = bNewNicknameResult;
	}

	@Override
	public boolean GetAddNickNameResult() {
		return nicknameAdded;
	}

	@Override
	public void SetAccountEmailSubmitDetail(HashMap<String, String> map) {
		emailDetail = map;
	}

	@Override
	public HashMap<String, String> GetAccountEmailSubmitDetail() {
		return emailDetail;
	}

	@Override
	public void SetSubmitReferalCodeResult(HashMap<String, String> map) {
		referralResult = map;
	}

	@Override
	public HashMap<String, String> GetSubmitReferalCodeResult() {
		return referralResult;
	}
}

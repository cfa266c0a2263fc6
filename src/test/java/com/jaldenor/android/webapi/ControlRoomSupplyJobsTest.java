package com.jaldenor.android.webapi;

import static org.junit.Assert.assertEquals;

import com.jaldenor.android.weedfarmerovergrown.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class ControlRoomSupplyJobsTest extends WebApiCaller implements IControlRoomGetSupplyListCallBack {
	private static final String SUPPLY = "<ItemID>%s</ItemID><ItemName>%s</ItemName><Item_Type>LIGHT</Item_Type>"
			+ "<Description>d</Description><ImageID>1</ImageID><AmountAvail>%s</AmountAvail>"
			+ "<DescSlotOneTitle>Watts</DescSlotOneTitle><DescSlotOneValue>100</DescSlotOneValue>"
			+ "<DescSlotTwoTitle>t2</DescSlotTwoTitle><DescSlotTwoValue>v2</DescSlotTwoValue>"
			+ "<DescSlotThreeTitle>t3</DescSlotThreeTitle><DescSlotThreeValue>v3</DescSlotThreeValue>";
	private ArrayList<HashMap<String, String>> supplies;

	@Test
	public void controlRoomListsTheSuppliesForTheFarmAndControl() {
		server.reply("WS_GetSupplyControlList", "<List><Supply>" + String.format(SUPPLY, "14", "MH lamp", "2")
				+ "</Supply><Supply>" + String.format(SUPPLY, "15", "HPS lamp", "1") + "</Supply></List>");
		run(new XMLControlRoomGetSupplyList(this, stateManager, "INDOOR", "LIGHT"));
		assertEquals("wfkey=KEY1&nickname=Grower&farm=INDOOR&control=LIGHT", query("WS_GetSupplyControlList"));
		assertEquals(2, supplies.size());
		assertEquals("MH lamp", supplies.get(0).get("ItemName"));
		assertEquals("2", supplies.get(0).get("AmountAvail"));
		assertEquals("100", supplies.get(0).get("DescSlotOneValue"));
		assertEquals(String.valueOf(R.drawable.sshop_mhlighting100w), supplies.get(0).get("ImageID"));
		assertEquals("15", supplies.get(1).get("ItemID"));

		// The TEN control shows every supply with the seedling picture.
		run(new XMLControlRoomGetSupplyList(this, stateManager, "INDOOR", "TEN"));
		assertEquals(String.valueOf(com.android.vending.licensing.R.drawable.indica_1_seedling_stage_08),
				supplies.get(0).get("ImageID"));
	}

	@Override
	public void SetControlSupplyList(ArrayList<HashMap<String, String>> supplytItemArrangeList) {
		supplies = supplytItemArrangeList;
	}

	@Override
	public ArrayList<HashMap<String, String>> GetControlSupplyList() {
		return supplies;
	}
}

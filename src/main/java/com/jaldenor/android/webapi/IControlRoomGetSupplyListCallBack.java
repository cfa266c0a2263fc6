/*
 * Receives and exposes a control-room supply list, one string-to-string map per supply item.
 */
package com.jaldenor.android.webapi;

import java.util.ArrayList;
import java.util.HashMap;

public interface IControlRoomGetSupplyListCallBack extends IWebApiCallback{
	
    public void SetControlSupplyList(ArrayList<HashMap<String, String>> supplytItemArrangeList);

    public ArrayList<HashMap<String, String>> GetControlSupplyList();
}

/*
 * Declares the callback that XMLGrowGetGermTrayList hands its parsed slot table and return code
 * to, with a getter for the table.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IGrowGetGermTrayListCallBack extends IWebApiCallback{
	 void SetGermTraySlotList(String[][] germTraySlotList, String strReturnCode);
	 String[][] GetGermTraySlotList();
	}

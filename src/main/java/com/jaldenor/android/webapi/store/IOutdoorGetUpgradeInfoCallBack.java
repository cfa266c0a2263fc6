/*
 * Extends the web API callback with a setter and getter for the map of fields describing the next
 * outdoor upgrade.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IOutdoorGetUpgradeInfoCallBack extends IWebApiCallback{

	public void SetOutdoorUpgradeInfo(HashMap<String, String> map);
	
	public HashMap<String, String> GetOutdoorUpgradeInfo();
	
}

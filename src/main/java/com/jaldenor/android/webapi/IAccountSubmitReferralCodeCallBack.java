/*
 * Receives and exposes a referral-code submission result as a string-to-string map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountSubmitReferralCodeCallBack extends IWebApiCallback{
	
	public void SetSubmitReferalCodeResult(HashMap<String, String> map);

	public HashMap<String, String> GetSubmitReferalCodeResult();
	

}

/*
 * Receives and exposes a nickname list held as a string-to-string map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountGetNickNameListCallBack extends IWebApiCallback{
	
	public void SetNickNameList(HashMap<String, String> nickNameList);

	public HashMap<String, String> GetNickNameList();
	
}

/*
 * Receives and exposes the boolean outcome of a nickname-add request.
 */
package com.jaldenor.android.webapi;

public interface IAccountAddNickNameCallBack extends IWebApiCallback{
	
	public void SetAddNickNameResult(boolean bNewNicknameResult);

	public boolean GetAddNickNameResult();
}

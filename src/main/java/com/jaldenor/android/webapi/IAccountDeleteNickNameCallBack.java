/*
 * Declares no methods and does not extend IWebApiCallback.
 */
package com.jaldenor.android.webapi;

public interface IAccountDeleteNickNameCallBack {
	

}

/*
 * Web API callback adding a getter and setter for an int ignored-contact ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatAddIgnoreCallBack extends IWebApiCallback  {
	
	int GetNewIgnoredContactID();
	void SetNewIgnoredContactID(int ignoredID);

}

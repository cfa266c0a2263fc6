/*
 * Web API callback adding a getter and setter for an int removed-contact ID.
 */
package com.jaldenor.android.webapi.social;

import com.jaldenor.android.webapi.IWebApiCallback;

public interface IChatRemoveFriendCallBack extends IWebApiCallback {
    
	int GetNewRemovedContactID();
	void SetNewRemovedContactID(int transmittedID);

}

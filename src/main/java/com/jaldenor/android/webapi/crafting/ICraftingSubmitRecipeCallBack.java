package com.jaldenor.android.webapi.crafting;

import com.jaldenor.android.webapi.IWebApiCallback;

/**
 * 
 * The interface that will be implemented by the caller class to be able to
 * send data back.
 *
 */
public interface ICraftingSubmitRecipeCallBack extends IWebApiCallback
{	
	public  int GetResultID();
	public  void SetResultID(int resultID);
}

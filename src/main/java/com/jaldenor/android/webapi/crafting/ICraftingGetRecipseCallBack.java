package com.jaldenor.android.webapi.crafting;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

/**
 * 
 * The interface that will be implemented by the caller class to be able to
 * send data back.
 *
 */
public interface ICraftingGetRecipseCallBack extends IWebApiCallback
{	
	public  HashMap<String, String> GetCraftingRecipse();
	public  void SetCraftingRecipse(HashMap<String, String> CraftingList);
}

package com.jaldenor.android.webapi.crafting;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

/**
 * 
 * The interface that will be implemented by the caller class to be able to
 * send data back.
 *
 */
public interface ICraftingGetComponentCallBack extends IWebApiCallback
{	
	public  HashMap<String, String> GetCraftingComponent();
	public  void SetCraftingComponent(HashMap<String, String> CraftingComponent);
}

/*
 * Lets the component inventory task hand its parsed list, one map per component, back to the
 * caller.
 */
package com.jaldenor.android.webapi.crafting;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICraftingGetComponentListCallBack extends IWebApiCallback
{	
	public  ArrayList<HashMap<String, String>> GetCraftingComponentList();
	/**
	 * Called only after a complete parse, just before PostUpdate.
	 */
	public  void SetCraftingComponentList(ArrayList<HashMap<String, String>> CraftingComponentList);
}

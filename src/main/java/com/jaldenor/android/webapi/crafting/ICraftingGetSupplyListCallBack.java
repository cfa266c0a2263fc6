package com.jaldenor.android.webapi.crafting;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * The interface that will be implemented by the caller class to be able to
 * send data back.
 *
 */
public interface ICraftingGetSupplyListCallBack extends IWebApiCallback
{	
	public  ArrayList<HashMap<String, String>> GetSupplyList();
	public  void SetSupplyList(ArrayList<HashMap<String, String>> SupplyList);
}

/*
 * Persists weed list selections and weed dialog settings in the app's shared private preferences
 * file, one key per value. The general, buy and sell list positions live under distinct keys, so
 * each keeps its own last value. Getters return a fixed default when a key is absent, and setters
 * commit each write synchronously.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class WeedPrefs {

	/**
	 * Used only as the Context for getSharedPreferences; it must be non-null before any access.
	 */
	private Activity activity;
		
	public WeedPrefs(Activity activity) {
		this.activity = activity;		
	}
	
	/**
	 * Writes "WeedlistSelectedPosNum", a key separate from the buy and sell positions below.
	 */
	public final void setWeedlistSelectedPosNum(int pWeedlistSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("WeedlistSelectedPosNum", pWeedlistSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	

	/**
	 * Returns -1 until a buy-list row has been stored.
	 */
	public final int getBuyWeedlistSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("BuyWeedlistSelectedPosNum", -1); }

	public final void setBuyWeedlistSelectedPosNum(int pBuyWeedListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("BuyWeedlistSelectedPosNum", pBuyWeedListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}

	/**
	 * Returns -1 until a sell-list row has been stored.
	 */
	public final int getSellWeedlistSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("SellWeedlistSelectedPosNum", -1); }

	public final void setSellWeedlistSelectedPosNum(int pSellWeedListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("SellWeedlistSelectedPosNum", pSellWeedListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	

	/**
	 * Defaults to "INFO" when no dialog type was stored.
	 */
	public final String getWeedDialogType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("WeedDialogType", "INFO"); }

	public final void setWeedDialogType(String pWeedDialogType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("WeedDialogType", pWeedDialogType);   
		sharedPrefsEdit.commit();				
	}	

	/**
	 * Defaults to "SELL" when nothing was stored.
	 */
	public final String getWeedDialogMerchantType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("WeedDialogMerchantType", "SELL"); }

	public final void setWeedDialogMerchantType(String pWeedDialogMerchantType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("WeedDialogMerchantType", pWeedDialogMerchantType);   
		sharedPrefsEdit.commit();				
	}
	
	/**
	 * Stored as a string; reading this key with getInt would throw ClassCastException.
	 */
	public final void setWeedName(String pWeedName) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("WeedName", pWeedName); 
		sharedPrefsEdit.commit();	
	}	
	
	/**
	 * Returns 0, not -1, when no variety was stored, so 0 can mean unset or a real ID 0.
	 */
	public final int getWeedVarietyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("WeedVarietyID", 0); }
	public final void setWeedVarietyID(int pWeedVarietyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("WeedVarietyID", pWeedVarietyID);    
		sharedPrefsEdit.commit();		
	}
		
}

/*
 * Persists the trade screens' selections, meaning list positions, the selected supply, component
 * and trade IDs, and a management view ID, in the app's shared private preferences file. Each
 * value has its own "Trade_"-prefixed key, which keeps it apart from similarly named keys written
 * by the other prefs classes in that file. Getters return -1 when a key was never stored, and
 * setters write one key and commit it synchronously.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class TradePrefs {

	/**
	 * Used only as the Context for opening the preferences file, and must be non-null before any
	 * getter or setter runs.
	 */
	private Activity activity;
		
	public TradePrefs(Activity activity) {
		this.activity = activity;		
	}	
	
	/**
	 * Position and ID are separate keys: after setTradeCurrentSupplyListSelectedPosNum(2) and
	 * setTradeSelectedSupplyID(17), each getter returns its own value, and changing one never
	 * updates the other.
	 */
	public final int getTradeCurrentSupplyListSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_CurrentSupplyListSelectedPosNum", -1); }
	public final void setTradeCurrentSupplyListSelectedPosNum(int pTradeCurrentSupplyListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_CurrentSupplyListSelectedPosNum", pTradeCurrentSupplyListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	
	
	public final int getTradeSelectedSupplyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_SelectedSupplyID", -1); }
	public final void setTradeSelectedSupplyID(int pTradeSelectedSupplyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_SelectedSupplyID", pTradeSelectedSupplyID);    
		sharedPrefsEdit.commit();		
	}	

	/**
	 * The component selection mirrors the supply pair, with its own keys and the same -1 default.
	 */
	public final int getTradeCurrentComponentListSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_CurrentComponentListSelectedPosNum", -1); }
	public final void setTradeCurrentComponentListSelectedPosNum(int pTradeCurrentComponentListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_CurrentComponentListSelectedPosNum", pTradeCurrentComponentListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	
	
	public final int getTradeSelectedComponentID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_SelectedComponentID", -1); }
	public final void setTradeSelectedComponentID(int pTradeSelectedComponentID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_SelectedComponentID", pTradeSelectedComponentID);    
		sharedPrefsEdit.commit();		
	}	

	/**
	 * Returns -1 when no management view was stored; any stored int comes back unchanged.
	 */
	public final int getTradeManagementViewID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_ManagementViewID", -1); }
	public final void setTradeManagementViewID(int pTradeManagementViewID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_ManagementViewID", pTradeManagementViewID);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Kept apart from the supply and component list positions, so each trade list has its own
	 * stored row.
	 */
	public final int getTradeCurrentMgmtListSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_CurrentMgmtListSelectedPosNum", -1); }
	public final void setTradeCurrentMgmtListSelectedPosNum(int pTradeCurrentMgmtListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_CurrentMgmtListSelectedPosNum", pTradeCurrentMgmtListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	
	
	/**
	 * The selected trade ID is independent of the management list position above, so changing both
	 * needs two setter calls.
	 */
	public final int getTradeSelectedTradeID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Trade_SelectedTradeID", -1); }
	public final void setTradeSelectedTradeID(int pTradeSelectedTradeID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("Trade_SelectedTradeID", pTradeSelectedTradeID);    
		sharedPrefsEdit.commit();		
	}
		
}

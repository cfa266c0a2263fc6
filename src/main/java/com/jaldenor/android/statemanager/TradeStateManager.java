/*
 * Persists the trade screens' selection state as int values in the app's private shared
 * preferences, one key per value. Each getter opens the preferences file through the stored
 * Activity and reads one key, returning -1 when that key was never written. Each setter opens the
 * same file, puts one int and commits it before returning. Nothing is cached in the object, so
 * every call sees the latest stored value, and separate instances over the same app share those
 * values.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class TradeStateManager {
	/**
	 * Every method calls getSharedPreferences on this Activity, so it must be non-null before any
	 * getter or setter runs.
	 */
	Activity mContext;
	
	/**
	 * WeedStateManager uses the same file name, so both classes write into one preferences file.
	 * Their key strings must stay distinct or one class would overwrite the other's values.
	 */
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
	
	/**
	 * Each key here is only ever stored as an int. Writing another type under the same name
	 * elsewhere would make the getInt reads in this class throw ClassCastException.
	 */
	public static final String TRADE_TYPE = "TradeType";
	public static final String SUPPLY_LIST_SELECTED_POS_NUM = "Trade_CurrentSupplyListSelectedPosNum";
	public static final String SELECTED_SUPPLY_ID = "Trade_SelectedSupplyID";
	public static final String COMPONENT_LIST_SELECTED_POS_NUM = "Trade_CurrentComponentListSelectedPosNum";
	public static final String SELECTED_COMPONENT_ID = "Trade_SelectedComponentID";
	public static final String TRADE_MGMT_VIEW_ID = "Trade_ManagementViewID";
	public static final String MGMT_LIST_SELECTED_POS_NUM = "Trade_CurrentMgmtListSelectedPosNum";
	public static final String SELECTED_TRADE_ID = "Trade_SelectedTradeID";
	
    public TradeStateManager(Activity parentContext) {
    	this.mContext = parentContext;
    }

    /**
     * -1 is the unset marker, so storing -1 deliberately reads back the same as never having set a
     * trade type.
     */
    public int getTradeType()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(TRADE_TYPE, -1);
    }

    public void setTradeType(int tradeType)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt(TRADE_TYPE, tradeType);
        // commit persists the change synchronously on the calling thread, so the value is on disk
        // before this method returns.
        prefsEditor.commit();
    }

    public int getSupplyListSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(SUPPLY_LIST_SELECTED_POS_NUM, -1);
    }
    
    public void setSupplyListSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(SUPPLY_LIST_SELECTED_POS_NUM, intCurrentPosNum);
        prefsEditor.commit();
    }

    /**
     * Returns -1 until setSelectedSupplyID has been called through any instance, because the value
     * lives in the shared file rather than in this object.
     */
    public int getSelectedSupplyID()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(SELECTED_SUPPLY_ID, -1);
    }

    public void setSelectedSupplyID(int supplyID)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(SELECTED_SUPPLY_ID, supplyID);
        prefsEditor.commit();
   }

    public int getComponentListSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(COMPONENT_LIST_SELECTED_POS_NUM, -1);
    }

    public void setComponentListSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(COMPONENT_LIST_SELECTED_POS_NUM, intCurrentPosNum);
        prefsEditor.commit();
    }

    public int getSelectedComponentID()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(SELECTED_COMPONENT_ID, -1);
    }

    public void setSelectedComponentID(int componentID)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(SELECTED_COMPONENT_ID, componentID);
        prefsEditor.commit();
    }
    
    /**
     * The view ID is kept as a plain int, and -1 comes back before any view has been set.
     */
    public int getTradeManagementView()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(TRADE_MGMT_VIEW_ID, -1);
    }

    public void setTradeManagementView(int tradeMgmtViewID)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(TRADE_MGMT_VIEW_ID, tradeMgmtViewID);
        prefsEditor.commit();
    }
    
    public int getMgmtListSelectedPosNum()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(MGMT_LIST_SELECTED_POS_NUM, -1);
    }

    public void setMgmtListSelectedPosNum(int intCurrentPosNum)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(MGMT_LIST_SELECTED_POS_NUM, intCurrentPosNum);
        prefsEditor.commit();
    }

    /**
     * Returns -1 when no trade has been selected yet.
     */
    public int getSelectedTradeID()
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        return myPrefs.getInt(SELECTED_TRADE_ID, -1);
    }

    public void setSelectedTradeID(int tradeID)
    {
    	SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();

        prefsEditor.putInt(SELECTED_TRADE_ID, tradeID);
        // Each setter commits on its own, so setting several keys in a row costs one disk write
        // per call.
        prefsEditor.commit();
    }

}

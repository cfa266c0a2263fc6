/*
 * Persists the game's selection state and a few settings as typed key-value pairs in one private
 * SharedPreferences file, which the contact, trade and weed prefs classes also use. Every getter
 * opens the file through the held Activity and returns a fixed default when its key is absent.
 * Every setter opens an editor, puts one value and calls commit(), which writes to disk before
 * returning. One screen can hand a value to another by calling a setter before the other calls the
 * matching getter, so both sides must use the same key string and the same value type.
 */
package com.jaldenor.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class GamePrefs {

	/**
	 * Used only as the Context for getSharedPreferences; it must be non-null before any getter or
	 * setter runs, or that call throws NullPointerException.
	 */
	private Activity activity;
		
	/**
	 * Keeps the reference only; nothing is read or written until a getter or setter is called.
	 */
	public GamePrefs(Activity activity) {
		this.activity = activity;		
	}
		
	/**
	 * Returns an empty string, not null, when no nickname was saved, so a missing nickname has to
	 * be detected by testing for emptiness.
	 */
	public final String getCurrentNickname() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentNickname", ""); }
	/**
	 * A null argument makes putString remove the key, after which getCurrentNickname falls back to
	 * the empty string again.
	 */
	public final void setCurrentNickname(String pCurrentNickname) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentNickname", pCurrentNickname); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * An absent value also reads back as an empty string; the string is stored exactly as passed,
	 * with no encoding or checking in this method.
	 */
	public final String getWFKeyV2() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("WFKeyV2", ""); }
	public final void setWFKeyV2(String pWFKeyV2) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("WFKeyV2", pWFKeyV2); 
		sharedPrefsEdit.commit();	
	}	

	/**
	 * Reads 0 when the "Cash" key is absent; no method in this class writes that key.
	 */
	public final int getCash() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("Cash", 0); }

	/**
	 * Counts default to 0 rather than -1, so a fresh install reads as having zero trays instead of
	 * an unset marker.
	 */
	public final int getGermTrayNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("GermTrayNum", 0); }
	/**
	 * commit() blocks until the value is written, and its boolean result is not passed back to the
	 * caller.
	 */
	public final void setGermTrayNum(int pGermTrayNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("GermTrayNum", pGermTrayNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Same 0 default as the tray count; a stored negative number is returned as is, since nothing
	 * here checks ranges.
	 */
	public final int getOutdoorPlotNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("OutdoorPlotNum", 0); }
	/**
	 * Any int is accepted, including negatives, and reaches the getter unchanged on the next read.
	 */
	public final void setOutdoorPlotNum(int pOutdoorPlotNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("OutdoorPlotNum", pOutdoorPlotNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Writes a string under "CurrentSproutName"; reading it back needs getString on exactly this
	 * key, because getInt on a string entry throws ClassCastException.
	 */
	public final void setCurrentSproutName(String pCurrentSproutName) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSproutName", pCurrentSproutName); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * The variety, tray and slot of the current sprout live under separate keys, each written by
	 * its own commit, so a read between two setter calls can see a mix of old and new values.
	 */
	public final int getCurrentSproutVarietyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSproutVarietyID", 0); }
	public final void setCurrentSproutVarietyID(int pCurrentSproutVarietyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSproutVarietyID", pCurrentSproutVarietyID);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Defaults to 0 like the other sprout fields, so 0 can mean either unset or a real tray
	 * numbered 0.
	 */
	public final int getCurrentSproutTrayNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSproutTrayNum", 0); }
	public final void setCurrentSproutTrayNum(int pCurrentSproutTrayNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSproutTrayNum", pCurrentSproutTrayNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Stored under "CurrentSproutSlotNum". Keys are case-sensitive, so the key string is what must
	 * stay fixed.
	 */
	public final int getCurrentSproutSlotNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSproutSlotNum", 0); }
	/**
	 * Example: setCurrentSproutSlotNum(4) followed by getCurrentSproutSlotNum() returns 4, even
	 * after a restart, because commit() has already written the file.
	 */
	public final void setCurrentSproutSlotNum(int pCurrentSproutSlotNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSproutSlotNum", pCurrentSproutSlotNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * The seedling fields parallel the sprout ones but use their own keys, so setting a seedling
	 * value leaves every sprout value untouched.
	 */
	public final void setCurrentSeedlingName(String pCurrentSeedlingName) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSeedlingName", pCurrentSeedlingName); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * Returns 0 when no seedling variety ID was stored.
	 */
	public final int getCurrentSeedlingVarietyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSeedlingVarietyID", 0); }
	public final void setCurrentSeedlingVarietyID(int pCurrentSeedlingVarietyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSeedlingVarietyID", pCurrentSeedlingVarietyID);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Returns 0 when no seedling tray was stored.
	 */
	public final int getCurrentSeedlingTrayNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSeedlingTrayNum", 0); }
	public final void setCurrentSeedlingTrayNum(int pCurrentSeedlingTrayNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSeedlingTrayNum", pCurrentSeedlingTrayNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Tray and cell are separate keys with separate commits; setting one never resets or checks
	 * the other.
	 */
	public final int getCurrentSeedlingCellNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSeedlingCellNum", 0); }
	public final void setCurrentSeedlingCellNum(int pCurrentSeedlingCellNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSeedlingCellNum", pCurrentSeedlingCellNum);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Defaults to 0, unlike the list positions further down, which default to -1.
	 */
	public final int getCurrentPlantTrayNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlantTrayNum", 0); }

	public final void setCurrentPlantTrayNum(int pCurrentPlantTrayNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlantTrayNum", pCurrentPlantTrayNum);   
		sharedPrefsEdit.commit();				
	}
	
	/**
	 * Returns 0 when no outdoor plot cell was stored, which reads the same as a stored cell 0.
	 */
	public final int getCurrentOutdoorPlotCellNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentOutdoorPlotCellNum", 0); }

	public final void setCurrentOutdoorPlotCellNum(int pCurrentOutdoorPlotCellNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentOutdoorPlotCellNum", pCurrentOutdoorPlotCellNum);   
		sharedPrefsEdit.commit();				
	}		

	/**
	 * Returns 0 when no plant plot number was stored.
	 */
	public final int getCurrentPlantPlotNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlantPlotNum", 0); }

	public final void setCurrentPlantPlotNum(int pCurrentPlantPlotNum) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlantPlotNum", pCurrentPlantPlotNum);   
		sharedPrefsEdit.commit();				
	}		
	
	/**
	 * Stored as a string under "CurrentSupplyName"; only getString on that exact key reads it
	 * back.
	 */
	public final void setCurrentSupplyName(String pCurrentSupplyName) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSupplyName", pCurrentSupplyName); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * Returns 0 when no supply ID was stored, unlike the gear supply ID further down, which
	 * defaults to -1.
	 */
	public final int getCurrentSupplyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSupplyID", 0); }
	public final void setCurrentSupplyID(int pCurrentSupplyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSupplyID", pCurrentSupplyID);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Writes "CurrentSupplylistSelectedPosNum", a key distinct from the buy and sell list keys
	 * below, so it does not change either of their stored positions.
	 */
	public final void setCurrentSupplylistSelectedPosNum(int pCurrentListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSupplylistSelectedPosNum", pCurrentListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}		

	/**
	 * Returns -1 when no buy-list row was saved; a stored row index comes back unchanged.
	 */
	public final int getCurrentBuySupplylistSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentBuySupplylistSelectedPosNum", -1); }

	public final void setCurrentBuySupplylistSelectedPosNum(int pCurrentBuySupplyListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentBuySupplylistSelectedPosNum", pCurrentBuySupplyListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}
	
	/**
	 * Stored apart from the buy-list position, so the buy and sell lists each hold their own last
	 * selection.
	 */
	public final int getCurrentSellSupplylistSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentSellSupplylistSelectedPosNum", -1); }

	public final void setCurrentSellSupplylistSelectedPosNum(int pCurrentSellSupplyListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentSellSupplylistSelectedPosNum", pCurrentSellSupplyListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	

	/**
	 * Any string may be stored here; an absent key reads as "INFO".
	 */
	public final String getCurrentSupplyDialogType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentSupplyDialogType", "INFO"); }

	public final void setCurrentSupplyDialogType(String pCurrentSupplyDialogType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSupplyDialogType", pCurrentSupplyDialogType);   
		sharedPrefsEdit.commit();				
	}	

	/**
	 * Defaults to "SELL", so a read before any set reports the sell merchant type.
	 */
	public final String getCurrentSupplyDialogMerchantType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentSupplyDialogMerchantType", "SELL"); }

	public final void setCurrentSupplyDialogMerchantType(String pCurrentSupplyDialogMerchantType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSupplyDialogMerchantType", pCurrentSupplyDialogMerchantType);   
		sharedPrefsEdit.commit();				
	}

	/** Get the current gear supply type. */
	public final String getCurrentGearSupplyType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentGearSupplyType", "NONE"); }

	/**
	 * Writes the value that getCurrentGearSupplyType reads; when nothing is stored, that getter
	 * returns "NONE".
	 */
	public final void setCurrentGearSupplyType(String pCurrentGearSupplyType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentGearSupplyType", pCurrentGearSupplyType);   
		sharedPrefsEdit.commit();				
	}

	/** Check which plot position the Gizmo is in. */
	public final String getCurrentGizmoPlotPosition() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentGizmoPlotPosition", "NONE"); }

	/**
	 * Stores the position as a string, so readers compare it by content; a null argument removes
	 * the key and the getter returns "NONE" again.
	 */
	public final void setCurrentGizmoPlotPosition(String pCurrentSelectedGizmoPlotPosition) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentGizmoPlotPosition", pCurrentSelectedGizmoPlotPosition);   
		sharedPrefsEdit.commit();				
	}		
	
	/**
	 * Returns -1 as its unset marker, unlike getCurrentSupplyID, which returns 0.
	 */
	public final int getCurrentGearStipSupplyID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentGearStipSupplyID", -1); }

	public final void setCurrentGearStipSupplyID(int pCurrentGearStipSupplyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentGearStipSupplyID", pCurrentGearStipSupplyID);    
		sharedPrefsEdit.commit();		
	}	
		
	/**
	 * Only a setter exists here; reading this ID back needs getInt on
	 * "CurrentGearSelectorSupplyID".
	 */
	public final void setCurrentGearSelectorSupplyID(int pCurrentGearSelectorSupplyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentGearSelectorSupplyID", pCurrentGearSelectorSupplyID);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Returns -1 when no selector row was stored.
	 */
	public final int getCurrentGearSelectorListSelectedPosNum() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentGearSelectorListSelectedPosNum", -1); }

	public final void setCurrentGearSelectorListSelectedPosNum(int pCurrentGearSelectorListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentGearSelectorListSelectedPosNum", pCurrentGearSelectorListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	
	
	/**
	 * The four plot and plot-plant hydro and light factors each default to -1, so a factor never
	 * stored can be told apart from a stored 0.
	 */
	public final int getCurrentPlotHydroFactor() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlotHydroFactor", -1); }

	public final void setCurrentPlotHydroFactor(int pCurrentPlotHydroFactor) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlotHydroFactor", pCurrentPlotHydroFactor);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Returns -1 when no plot light factor was stored.
	 */
	public final int getCurrentPlotLightFactor() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlotLightFactor", -1); }

	public final void setCurrentPlotLightFactor(int pCurrentPlotLightFactor) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlotLightFactor", pCurrentPlotLightFactor);    
		sharedPrefsEdit.commit();		
	}		

	/**
	 * Kept under its own key, separate from the plot's own hydro factor above.
	 */
	public final int getCurrentPlotPlantsHydroFactor() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlotPlantsHydroFactor", -1); }

	public final void setCurrentPlotPlantsHydroFactor(int pCurrentPlotPlantsHydroFactor) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlotPlantsHydroFactor", pCurrentPlotPlantsHydroFactor);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Returns -1 when no plants light factor was stored.
	 */
	public final int getCurrentPlotPlantsLightFactor() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentPlotPlantsLightFactor", -1); }

	public final void setCurrentPlotPlantsLightFactor(int pCurrentPlotPlantsLightFactor) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentPlotPlantsLightFactor", pCurrentPlotPlantsLightFactor);    
		sharedPrefsEdit.commit();		
	}		
	
	/**
	 * Reads "NONE" when no dialog type was stored.
	 */
	public final String getCurrentSproutSeedlingDialogType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CurrentSproutSeedlingDialogType", "NONE"); }

	public final void setCurrentSproutSeedlingDialogType(String pCurrentSproutSeedlingDialogType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CurrentSproutSeedlingDialogType", pCurrentSproutSeedlingDialogType);   
		sharedPrefsEdit.commit();				
	}	

	/** Get the ID of the current location. */
	public final int getCurrentLocationID() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentLocationID", -1); }
	/**
	 * Pairs with getCurrentLocationID, which returns -1 until this setter has committed a value.
	 */
	public final void setCurrentLocationID(int pCurrentLocationID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentLocationID", pCurrentLocationID);    
		sharedPrefsEdit.commit();		
	}		
		
	/**
	 * Uses a key distinct from "CurrentGearSelectorSupplyID", so the farm selector ID and the
	 * plain gear selector ID are stored independently.
	 */
	public final void setCurrentFarmGearSelectorSupplyID(int pCurrentFarmGearSelectorSupplyID) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentFarmGearSelectorSupplyID", pCurrentFarmGearSelectorSupplyID);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Uses its own key, apart from "CurrentGearSelectorListSelectedPosNum", so the two selector
	 * lists keep separate positions.
	 */
	public final void setCurrentFarmGearSelectorListSelectedPosNum(int pCurrentFarmGearSelectorListSelectedPosNum) {
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentFarmGearSelectorListSelectedPosNum", pCurrentFarmGearSelectorListSelectedPosNum); 
		sharedPrefsEdit.commit();	
	}	

	/**
	 * Returns -1 when no farm gear slot position was stored.
	 */
	public final int getCurrentFarmGearSlotPosition() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentFarmGearSlotPosition", -1); }

	public final void setCurrentFarmGearSlotPosition(int pCurrentGearSlotPosition) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentFarmGearSlotPosition", pCurrentGearSlotPosition);    
		sharedPrefsEdit.commit();		
	}

	/**
	 * Returns -1 when no invoker was stored; any int stored is returned as is, and its meaning is
	 * left to the callers.
	 */
	public final int getCurrentNumberDialogInvoker() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentNumberDialogInvoker", -1); }

	public final void setCurrentNumberDialogInvoker(int pCurrentNumberDialogInvoker) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentNumberDialogInvoker", pCurrentNumberDialogInvoker);    
		sharedPrefsEdit.commit();		
	}	

	/**
	 * Returns -1 when no profile type was stored.
	 */
	public final int getViewProfileType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("ViewProfileType", -1); }

	public final void setViewProfileType(int pViewProfileType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("ViewProfileType", pViewProfileType);    
		sharedPrefsEdit.commit();		
	}
	
	/**
	 * Sizes are stored as int, so a size must fit within Integer.MAX_VALUE; -1 means no size has
	 * been recorded.
	 */
	public final int getNeedDownloadCurrentFileSize() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("NeedDownloadCurrentFileSize", -1); }

	public final void setNeedDownloadCurrentFileSize(int pNeedDownloadCurrentFileSize) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("NeedDownloadCurrentFileSize", pNeedDownloadCurrentFileSize);    
		sharedPrefsEdit.commit();		
	}		

	/**
	 * The total and current sizes are separate keys, e.g. current 512 and total 2048 are stored
	 * apart, and any ratio between them is left to the caller.
	 */
	public final int getNeedDownloadTotalFileSize() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("NeedDownloadTotalFileSize", -1); }

	public final void setNeedDownloadTotalFileSize(int pNeedDownloadTotalFileSize) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("NeedDownloadTotalFileSize", pNeedDownloadTotalFileSize);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Returns -1 when no store type was stored.
	 */
	public final int getCurrentStoreType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentStoreType", -1); }

	public final void setCurrentStoreType(int pCurrentStoreType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentStoreType", pCurrentStoreType);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Returns -1 when no item type was stored.
	 */
	public final int getCurrentItemType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("CurrentItemType", -1); }

	public final void setCurrentItemType(int pCurrentItemType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("CurrentItemType", pCurrentItemType);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * The key is "CURRENT_CONTROL_ROOM_SUPPLY_TYPE" in upper snake case, unlike most keys here;
	 * getter and setter must keep that exact string, or stored values are no longer found.
	 */
	public final String getCurrentControlRoomSupplyType() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("CURRENT_CONTROL_ROOM_SUPPLY_TYPE", "NONE"); }

	public final void setCurrentControlRoomSupplyType(String pCurrentControlRoomSupplyType) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("CURRENT_CONTROL_ROOM_SUPPLY_TYPE", pCurrentControlRoomSupplyType);    
		sharedPrefsEdit.commit();		
	}

	/** Get the URL link for the Web View. */
	public final String getWebViewerUrl() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getString("web_viewer_url", "NONE"); }

	/**
	 * Stores the string as given, with no URL checking; getWebViewerUrl returns "NONE" when the
	 * key is absent.
	 */
	public final void setWebViewerUrl(String pWebViewerUrl) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putString("web_viewer_url", pWebViewerUrl);    
		sharedPrefsEdit.commit();		
	}	
	
	/**
	 * Uses the lower-case key "application_state"; returns -1 when no state was stored.
	 */
	public final int getApplicationState() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("application_state", -1); }

	public final void setApplicationState(int pApplicationState) { 
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("application_state", pApplicationState);    
		sharedPrefsEdit.commit();		
	}

	/** Get the user's selected image quality level. Default is 2. */
	public final int getImageQualityLevel() { return activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("IMAGE_QUALITY_LEVEL", 2); }

	/** Set the user's selected image quality level. */
	public final void setImageQualityLevel(int pImageQualityLevel) { 
		// Any int is stored without a range check, so getImageQualityLevel can return values other
		// than its default.
		SharedPreferences sharedPrefs = activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPrefsEdit = sharedPrefs.edit(); 
		sharedPrefsEdit.putInt("IMAGE_QUALITY_LEVEL", pImageQualityLevel);    
		sharedPrefsEdit.commit();		
	}	
	
}

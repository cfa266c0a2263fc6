/*
 * Holds one outdoor plot's tray index, plant count and plague flag.
 */
package com.jaldenor.android.weedfarmerovergrown;

	final class TrayInfo {
			public int trayIndex;
			public int plantCount;
			public int plagueFlag;
			
			TrayInfo(OutdoorFarmForest outdoorFarm){
			}
		}

/*
 * Integer codes for store kinds, compared against the saved current store type.
 */
package com.jaldenor.android.core;

public class StoreType {

	public static int SeedExchange	= 1;
	public static int GrowStore		= 2;
	public static int WeedMarket	= 3;
	public static int CoopStore		= 4;
	public static int SmartStore	= 5;
}

/*
 * Integer codes for item categories, from General 0 to Seed 5.
 */
package com.jaldenor.android.core;

public class ItemType {
	public static int General	= 0;
	public static int Component	= 1;
	public static int Supply	= 2;
	public static int Recipe	= 3;
	public static int Weed		= 4;
	public static int Seed		= 5;
}

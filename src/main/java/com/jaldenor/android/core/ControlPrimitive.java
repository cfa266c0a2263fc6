/*
 * Integer codes for ten kinds of Android view, numbered 1 to 10, with each constant named after
 * the widget class it stands for.
 */
package com.jaldenor.android.core;

public class ControlPrimitive {
	public static final int LinearLayout = 1;
	public static final int TableLayout = 2;
	public static final int TableRow = 3;
	public static final int View = 4;
	public static final int ListView = 5;
	public static final int ImageView = 6;
	public static final int Button = 7;
	public static final int TextView = 8;
	public static final int EditText = 9;
	public static final int FrameLayout = 10;	
}

/*
 * Names one view by id, with two flags that ControlResizer reads: IsInCenter adds centre gravity,
 * and IsSkipResize keeps the view's layout and padding so only its text can change.
 */
package com.jaldenor.android.core;

public class ControlDefinition {
	public int ControlID;
	public boolean IsInCenter = true;
	public boolean IsSkipResize = false;

	public ControlDefinition(int controlID)
	{
		ControlID = controlID;
	}

	public ControlDefinition(int controlID, boolean isInCenter)
	{
		ControlID = controlID;
		IsInCenter = isInCenter;
	}

	public ControlDefinition(int controlID, boolean isInCenter, boolean isSkipResize)
	{
		ControlID = controlID;
		IsInCenter = isInCenter;
		IsSkipResize = isSkipResize;
	}
}

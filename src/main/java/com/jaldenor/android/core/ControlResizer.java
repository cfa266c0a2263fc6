/*
 * Scales views laid out for a 480x854 design to fit the device's default display. Each resize call
 * first stores the display size and two height-to-width ratios in fields. It then measures the
 * parent at exactly 480x854, so that child measured sizes are in design pixels. Next it rescales
 * each control's size, padding and margins with GetNewW and GetNewH, and on narrow displays
 * shrinks text with GetNewT. The scale helpers read those fields, so their results hold only after
 * ResizeControl or ResizeControls has run.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

public class ControlResizer {
	private Activity mParentContext;
	/**
	 * Design reference size, used for measuring, for the base ratio and in the right-margin
	 * formula.
	 */
	private int mBaseX = 480;
	private int mBaseY = 854;
	private int mDisplayX;
	private int mDisplayY;
	/**
	 * Both ratios are height over width, truncated to two decimals by GetRatio; for example, the
	 * base 854/480 = 1.779 becomes 1.77.
	 */
	private double mDisplayRatio;
	private double mBaseRatio;

	public ControlResizer(Activity parentContext)
	{
		mParentContext = parentContext;
	}

	/**
	 * Does the same work as one pass of ResizeControls, but for a single control found inside the
	 * given parent view instead of the whole activity.
	 */
	public void ResizeControl(View parentView, ControlDefinition control)
	{
		// get default ratio base on base x and y
		mBaseRatio = GetRatio(mBaseY, mBaseX);

		// get the default display size
		WindowManager w = mParentContext.getWindowManager();
		Display d = w.getDefaultDisplay();
		mDisplayX = d.getWidth();
		mDisplayY = d.getHeight();
		
		// measure the parent view
		View viewParent = parentView;
		if (viewParent != null)
		{
			// EXACTLY specs force the 480x854 size whatever the screen, so the measured sizes read
			// below are design pixels ready to scale.
			viewParent.measure(View.MeasureSpec.makeMeasureSpec(mBaseX, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(mBaseY, View.MeasureSpec.EXACTLY));
		}

		// get display ratio base on display x and y
		mDisplayRatio = GetRatio(mDisplayY, mDisplayX);

		ControlDefinition controlDef = control;
		View view = viewParent.findViewById(controlDef.ControlID);
		int ww = view.getMeasuredWidth();
		int hh = view.getMeasuredHeight();

		// 0 = button not initialize on the new screen
		if (ww == 0)
		{
			return;
		}

		// Width and height both scale by display height over 854, so the control keeps its shape;
		// for example, on 320x480 a 200x100 control becomes 112x56.
		int newWW = GetNewW(ww);
		int newHH = GetNewH(hh);

		// get padding x & y
		int paddingLL = GetNewW(view.getPaddingLeft());
		int paddingRR = GetNewW(view.getPaddingRight());
		int paddingHH = GetNewH(view.getPaddingTop());
		int paddingBB = GetNewH(view.getPaddingBottom());

		// resize to cover full screen (480x854)
		if (controlDef.IsSkipResize == false)
		{
			// The parent's class picks the LayoutParams type. TableRow and TableLayout both extend
			// LinearLayout, so they must be tested before the LinearLayout branch. A parent of any
			// other kind leaves layout and padding untouched.
			if (view.getParent() instanceof android.widget.FrameLayout)
			{
				FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(newWW,
					newHH);
				if (controlDef.IsInCenter)
				{
					layout.gravity = Gravity.CENTER;
				}
				view.setLayoutParams(layout);
				view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
			}
			else if (view.getParent() instanceof android.widget.TableRow)
			{
				TableRow.LayoutParams oldLayout = (TableRow.LayoutParams) view.getLayoutParams();
				// get control offset from left & right
				int leftMargin = GetNewW(oldLayout.leftMargin);
				// The right margin takes up the width freed by scaling; for the 200-wide control
				// above, 0 + 480 - 112 = 368. Top and bottom margins become 0 in this branch.
				int rightMargin = GetNewW(oldLayout.rightMargin) + mBaseX - newWW;

				// set new layout
				TableRow.LayoutParams layout = new TableRow.LayoutParams(
					newWW, newHH);
				layout.setMargins(leftMargin, 0, rightMargin, 0);
				view.setLayoutParams(layout);
				view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
			}
			else if (view.getParent() instanceof android.widget.TableLayout)
			{
				TableLayout.LayoutParams layout = new TableLayout.LayoutParams(
					newWW, newHH);
				if (controlDef.IsInCenter)
				{
					layout.gravity = Gravity.CENTER;
				}
				view.setLayoutParams(layout);
				view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
			}
			else if (view.getParent() instanceof android.widget.LinearLayout)
			{
				LinearLayout.LayoutParams oldLayout = (LinearLayout.LayoutParams) view.getLayoutParams();
				// get control offset from left & right
				int leftMargin = GetNewW(oldLayout.leftMargin);
				int rightMargin = GetNewW(oldLayout.rightMargin) + mBaseX - newWW;

				LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
					newWW, newHH);
				// Unlike the TableRow branch, top and bottom margins are kept here, scaled by
				// GetNewH.
				layout.setMargins(leftMargin, GetNewH(oldLayout.topMargin), rightMargin, GetNewH(oldLayout.bottomMargin));
				if (controlDef.IsInCenter)
				{
					layout.gravity = Gravity.CENTER;
				}
				view.setLayoutParams(layout);
				view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
			}
		}

		if (view instanceof TextView)
		{
			// get control text size
			float textSize = ((TextView) view).getTextSize();
			float newTextSize = GetNewT(textSize, ((TextView) view).getTypeface());
			// The new size is computed for displays up to 480 wide but applied only below 480, so
			// a display exactly 480 wide keeps its text size.
			if (mDisplayX < 480)
			{
				((TextView)view).setTextSize(newTextSize);
			}
		}
	}

	/**
	 * Controls are looked up in the whole activity by id. One with zero measured width is skipped,
	 * and the loop moves on to the next.
	 */
	public void ResizeControls(int parentCtlID, List<ControlDefinition> controlDefinitions)
	{
		// get default ratio base on base x and y
		mBaseRatio = GetRatio(mBaseY, mBaseX);

		// get the default display size
		WindowManager w = mParentContext.getWindowManager();
		Display d = w.getDefaultDisplay();
		mDisplayX = d.getWidth();
		mDisplayY = d.getHeight();

		// measure the parent view
		View viewParent = mParentContext.findViewById(parentCtlID);
		if (viewParent != null)
		{
			viewParent.measure(View.MeasureSpec.makeMeasureSpec(mBaseX, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(mBaseY, View.MeasureSpec.EXACTLY));
		}

		// get display ratio base on display x and y
		mDisplayRatio = GetRatio(mDisplayY, mDisplayX);

		for (int i=0; i < controlDefinitions.size(); i++)
		{
			ControlDefinition controlDef = controlDefinitions.get(i);
			View view = mParentContext.findViewById(controlDef.ControlID);
			int ww = view.getMeasuredWidth();
			int hh = view.getMeasuredHeight();

			// 0 = button not initialize on the new screen
			if (ww == 0)
			{
				continue;
			}

			int newWW = GetNewW(ww);
			int newHH = GetNewH(hh);

			// get padding x & y
			int paddingLL = GetNewW(view.getPaddingLeft());
			int paddingRR = GetNewW(view.getPaddingRight());
			int paddingHH = GetNewH(view.getPaddingTop());
			int paddingBB = GetNewH(view.getPaddingBottom());

			// resize to cover full screen (480x854)
			if (controlDef.IsSkipResize == false)
			{
				if (view.getParent() instanceof android.widget.FrameLayout)
				{
					FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(newWW,
						newHH);
					if (controlDef.IsInCenter)
					{
						layout.gravity = Gravity.CENTER;
					}
					view.setLayoutParams(layout);
					view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
				}
				else if (view.getParent() instanceof android.widget.TableRow)
				{
					TableRow.LayoutParams oldLayout = (TableRow.LayoutParams) view.getLayoutParams();
					// get control offset from left & right
					int leftMargin = GetNewW(oldLayout.leftMargin);
					int rightMargin = GetNewW(oldLayout.rightMargin) + mBaseX - newWW;

					// set new layout
					TableRow.LayoutParams layout = new TableRow.LayoutParams(
						newWW, newHH);
					layout.setMargins(leftMargin, 0, rightMargin, 0);
					view.setLayoutParams(layout);
					view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
				}
				else if (view.getParent() instanceof android.widget.TableLayout)
				{
					TableLayout.LayoutParams layout = new TableLayout.LayoutParams(
						newWW, newHH);
					if (controlDef.IsInCenter)
					{
						layout.gravity = Gravity.CENTER;
					}
					view.setLayoutParams(layout);
					view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
				}
				else if (view.getParent() instanceof android.widget.LinearLayout)
				{
					LinearLayout.LayoutParams oldLayout = (LinearLayout.LayoutParams) view.getLayoutParams();
					// get control offset from left & right
					int leftMargin = GetNewW(oldLayout.leftMargin);
					int rightMargin = GetNewW(oldLayout.rightMargin) + mBaseX - newWW;

					LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
						newWW, newHH);
					layout.setMargins(leftMargin, GetNewH(oldLayout.topMargin), rightMargin, GetNewH(oldLayout.bottomMargin));
					if (controlDef.IsInCenter)
					{
						layout.gravity = Gravity.CENTER;
					}
					view.setLayoutParams(layout);
					view.setPadding(paddingLL, paddingHH, paddingRR, paddingBB);
				}
			}

			if (view instanceof TextView) 
			{
				// get control text size
				float textSize = ((TextView) view).getTextSize();
				float newTextSize = GetNewT(textSize, ((TextView) view).getTypeface());
				if (mDisplayX < 480)
				{
					((TextView)view).setTextSize(newTextSize);
				}
			}
		}
	}

	/**
	 * All four scaling branches use the same factor, display height over 854; they differ only in
	 * when scaling happens. For example, 480x800 takes the third branch, giving 800/854 = 0.937,
	 * while 480x900 matches none and comes back unchanged. Before any resize call the fields are
	 * zero, so the equal-ratio branch matches and every result is 0.
	 */
	public int GetNewW(int controlX)
	{
		if ((mDisplayX < mBaseX) && (mBaseRatio > mDisplayRatio))
		{
			controlX = (int) Math.floor(controlX * ((double) mDisplayY / (double) mBaseY));
		}
		else if (mBaseRatio == mDisplayRatio)
		{
			controlX = (int) Math.floor(controlX * ((double) mDisplayY / (double) mBaseY));
		}
		else if ((mDisplayX == mBaseX) && (mDisplayY < mBaseY))
		{
			controlX = (int) Math.floor(controlX * ((double) mDisplayY / (double) mBaseY));
		}
		else if ((mBaseRatio > mDisplayRatio) && (mDisplayX > mBaseX) && (mDisplayY > mBaseY))
		{
			controlX = (int) Math.floor(controlX * ((double) mDisplayY / (double) mBaseY));
		}
		return controlX;
	}

	/**
	 * Uses exactly the same conditions and factor as GetNewW, so a control's width and height
	 * scale together.
	 */
	public int GetNewH(int controlY)
	{
		if ((mDisplayX < mBaseX) && (mBaseRatio > mDisplayRatio))
		{
			controlY = (int) Math.floor(controlY * ((double) mDisplayY / (double) mBaseY));
		}
		else if (mBaseRatio == mDisplayRatio)
		{
			controlY = (int) Math.floor(controlY * ((double) mDisplayY / (double) mBaseY));
		}
		else if ((mDisplayX == mBaseX) && (mDisplayY < mBaseY))
		{
			controlY = (int) Math.floor(controlY * ((double) mDisplayY / (double) mBaseY));
		}
		else if ((mBaseRatio > mDisplayRatio) && (mDisplayX > mBaseX) && (mDisplayY > mBaseY))
		{
			controlY = (int) Math.floor(controlY * ((double) mDisplayY / (double) mBaseY));
		}
		return controlY;
	}

	/**
	 * On displays up to 480 wide, maps sizes to three fixed values: 16 or less gives 9, above 16
	 * up to 24 gives 10, and 25 or more gives 11. A size strictly between 24 and 25, and every
	 * size on wider displays, comes back unchanged.
	 */
	public float GetNewT(float textSize, Typeface font)
	{
		if (mDisplayX <= 480) {
			if (textSize <= 16) textSize = 9;
			else if (textSize > 16 && textSize <= 24) textSize = 10;
			else if (textSize >= 25) textSize = 11;
		}
		return textSize;
	}
	
	/**
	 * In Paint.FontMetrics ascent is negative, so its absolute value plus descent is the full text
	 * height; for example, ascent -12 and descent 3 give 15.
	 */
	public float calculateHeight( Paint.FontMetrics fm ){
	    return Math.abs(fm.ascent) + fm.descent;
	}
	
	/**
	 * Multiplying by 100 and flooring keeps two decimals; for example, 480/320 gives 1.5 and
	 * 854/480 gives 1.77.
	 */
	public double GetRatio(double y, double x)
	{
		return Math.floor((y / x) * 100) / 100;
	}
}

/*
 * Refits views laid out for a 480x854 design screen to the device display. Both public methods
 * read the display size and force a measure pass at exactly the design size. For each ViewSpec
 * they then read the view's measured size and padding, scale them through scaleWidth and
 * scaleHeight, and install fresh layout params of the type its parent needs. TextViews on screens
 * narrower than the design width also get a small fixed text size from scaleTextSize. The size and
 * aspect fields are written by each public call and read by the private helpers, so the helpers
 * only give meaningful results after a public method has set them.
 */
package com.jaldenor.android.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

/**
 * Resizes layout elements designed for a 480x854 screen to the current display.
 */
public final class ScreenScaler {
    /**
     * Design dimensions in pixels; the measure pass and the margin arithmetic both use them.
     */
    private int     designWidth = 480;
	private int     designHeight = 854;
    /**
     * Height over width floored to two decimals: floorRatio(854, 480) gives 1.77.
     */
    private double  designAspect;
    /**
     * Refreshed from the default display at the start of each public call, so a size change
     * between calls is picked up.
     */
    private int     screenWidth;
    private int     screenHeight;
    private double  screenAspect;
    /**
     * Supplies the window manager for the display size and, in scaleViews, the views themselves.
     */
    private Activity activity;

	/**
	 * @param 	a				Activity must be set.
	 */
    public ScreenScaler(Activity a) {
        // Only stores the activity; the display is read later, on each scaling call.
        this.activity = a;
    }

    /**
     * Used to scale single layout element.
     * @param 	parent			Layout holding views.
     * @param 	element			Element resource inside scalable parent view.
     */
    public final void scaleViewLayout(View parent, ViewSpec element) {
        // Set before the helpers run, since scaleWidth and scaleHeight compare it with
        // screenAspect.
        designAspect = floorRatio(designHeight, designWidth);

        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        if (parent != null) {
            // The parent is measured exactly at the 480x854 design size. The measured sizes read
            // below come from this pass, not from the on-screen layout.
            parent.measure(View.MeasureSpec.makeMeasureSpec(designWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(designHeight, View.MeasureSpec.EXACTLY));
        }
    	
        // Example: a 320x480 screen gives 1.5, and a 720x1280 screen gives 1.77, equal to the
        // design value because of the two-decimal floor.
        screenAspect = floorRatio(screenHeight, screenWidth);

    	// Looked up under parent, so the id must belong to parent or one of its descendants.
    	View currentElement = parent.findViewById(element.viewId);
        int width = currentElement.getMeasuredWidth();
        int height = currentElement.getMeasuredHeight();

        // A view measured at zero width is left untouched, including its text size.
        if (width != 0) {
            int w = scaleWidth(width);
            int h = scaleHeight(height);
            int paddingLeft = scaleWidth(currentElement.getPaddingLeft());
            int paddingRight = scaleWidth(currentElement.getPaddingRight());
            int paddingTop = scaleHeight(currentElement.getPaddingTop());
            int paddingBottom = scaleHeight(currentElement.getPaddingBottom());

            // With skipLayout set, only the text size below may change; layout params and padding
            // stay as they are.
            if (!element.skipLayout) {
                // Set the new layout config
                if (currentElement.getParent() instanceof FrameLayout) {
                    // Handle FrameLayout
                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
                    if (element.centerContent) {
                        p.gravity = Gravity.CENTER;
                    }

                    // The new params replace the old ones, so the element's previous margins and
                    // gravity are dropped unless centerContent sets gravity again.
                    currentElement.setLayoutParams(p);
                    currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else if (currentElement.getParent() instanceof TableRow) {
                    // Handle TableRow
                    TableRow.LayoutParams tlp = (TableRow.LayoutParams) currentElement.getLayoutParams();
                    // The cast relies on the element carrying TableRow.LayoutParams, as TableRow
                    // gives its children.
                    int marginLeft = 0 + scaleWidth(tlp.leftMargin);

                    // handle TableRow width change and margin positioning
                    int marginRight = 0 + scaleWidth(tlp.rightMargin) + (designWidth - w);

                    // The right margin is the scaled old right margin plus designWidth - w; for
                    // example, on 320x480 a 200-wide view becomes 112 and a 10 margin becomes 5,
                    // giving 5 + 368 = 373.
                    TableRow.LayoutParams trp = new TableRow.LayoutParams(w, h);
                    // Top and bottom margins are set to zero, replacing any the element had.
                    trp.setMargins(marginLeft, 0, marginRight, 0);

                    currentElement.setLayoutParams(trp);
                    currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else if (currentElement.getParent() instanceof TableLayout) {
                    TableLayout.LayoutParams p = new TableLayout.LayoutParams(w, h);
                    if (element.centerContent) {
                        p.gravity = Gravity.CENTER;
                    }
                    currentElement.setLayoutParams(p);
                    currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else if (currentElement.getParent() instanceof LinearLayout) {
                    // TableRow and TableLayout both extend LinearLayout, so their branches must
                    // stay ahead of this test or they would never be reached.
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) currentElement.getLayoutParams();
                    int leftMargin = 0;
                    int rightMargin = designWidth;

                    leftMargin = 0;
                    leftMargin += scaleWidth(llp.leftMargin);
                    rightMargin += scaleWidth(llp.rightMargin);

                    leftMargin = 0;
                    rightMargin = designWidth - w;

                    // Built from width and height only, so the element ends up with zero margins
                    // in its LinearLayout.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);

                    if (element.centerContent) {
                        lp.gravity = Gravity.CENTER;
                    }

                    currentElement.setLayoutParams(lp);
                    currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
            }

            // Handle TextView text size
            if (currentElement instanceof TextView) {
                // getTextSize reports pixels; scaleTextSize compares against these pixel values.
                float textSize = ((TextView) currentElement).getTextSize();
                Typeface textTypeface = ((TextView) currentElement).getTypeface();
                float newTextSize = scaleTextSize(textSize);

                // At exactly 480 wide, scaleTextSize still maps the size, but the result is
                // applied only on narrower screens.
                if (screenWidth < designWidth) {
                	((TextView) currentElement).setTextSize(newTextSize);
                }
            }
        }
    }

    /**
     * Scales the given elements of a layout.
     *
     * @param   layoutResourceId   Root of target layout container.
     * @param   elements           Specification of elements.
     */
    public final void scaleViews(int layoutResourceId, List elements) {
    	// Repeats the setup of scaleViewLayout, but every view is looked up from the activity
    	// instead of under a given parent.
    	designAspect = floorRatio(designHeight, designWidth);

        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        // Without this layout the measure pass is skipped, so the sizes read below come from any
        // earlier measure, and views never measured report zero width and are skipped.
        View layout = activity.findViewById(layoutResourceId);
        if (layout != null) {
        	layout.measure(View.MeasureSpec.makeMeasureSpec(designWidth, View.MeasureSpec.EXACTLY),
        	        View.MeasureSpec.makeMeasureSpec(designHeight, View.MeasureSpec.EXACTLY));
        }
    	
        screenAspect = floorRatio(screenHeight, screenWidth);
        
        // Specs are handled in list order; an empty list leaves everything unchanged.
        for (int i = 0; i < elements.size(); i++) {
        	// The list is raw, so each entry must be a ViewSpec or the cast throws
        	// ClassCastException.
        	ViewSpec currentSpec = (ViewSpec) elements.get(i);
            View currentElement = activity.findViewById(currentSpec.viewId);
            int width = currentElement.getMeasuredWidth();
            int height = currentElement.getMeasuredHeight();

            // Same zero-width rule as in scaleViewLayout.
            if (width != 0) {
                int w = scaleWidth(width);
                int h = scaleHeight(height);
                int paddingLeft = scaleWidth(currentElement.getPaddingLeft());
                int paddingRight = scaleWidth(currentElement.getPaddingRight());
                int paddingTop = scaleHeight(currentElement.getPaddingTop());
                int paddingBottom = scaleHeight(currentElement.getPaddingBottom());

                if (!currentSpec.skipLayout) {
                    // Set the new layout config
                    if (currentElement.getParent() instanceof FrameLayout) {
                        // Handle FrameLayout
                        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
                        if (currentSpec.centerContent) {
                            p.gravity = Gravity.CENTER;
                        }

                        // As in scaleViewLayout, the old params are replaced rather than edited.
                        currentElement.setLayoutParams(p);
                        currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    }
                    else if (currentElement.getParent() instanceof TableRow) {
                        // Handle TableRow
                        TableRow.LayoutParams tlp = (TableRow.LayoutParams) currentElement.getLayoutParams();
                        int marginLeft = 0 + scaleWidth(tlp.leftMargin);

                        // handle TableRow width change and margin positioning
                        int marginRight = 0 + scaleWidth(tlp.rightMargin) + (designWidth - w);

                        TableRow.LayoutParams trp = new TableRow.LayoutParams(w, h);
                        trp.setMargins(marginLeft, 0, marginRight, 0);

                        currentElement.setLayoutParams(trp);
                        currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    }
                    else if (currentElement.getParent() instanceof TableLayout) {
                    	TableLayout.LayoutParams p = new TableLayout.LayoutParams(w, h);
                        if (currentSpec.centerContent) {
                            p.gravity = Gravity.CENTER;
                        }
                        currentElement.setLayoutParams(p);
                        currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    }
                    else if (currentElement.getParent() instanceof LinearLayout) {
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) currentElement.getLayoutParams();
                        int leftMargin = 0;
                        int rightMargin = designWidth;

                        leftMargin = 0;
                        leftMargin += scaleWidth(llp.leftMargin);
                        rightMargin += scaleWidth(llp.rightMargin);

                        leftMargin = 0;
                        rightMargin = designWidth - w;

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);

                        if (currentSpec.centerContent) {
                            lp.gravity = Gravity.CENTER;
                        }

                        currentElement.setLayoutParams(lp);
                        currentElement.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    }
                }

                // Handle TextView text size
                if (currentElement instanceof TextView) {
                    float textSize = ((TextView) currentElement).getTextSize();
                    Typeface textTypeface = ((TextView) currentElement).getTypeface();
                    float newTextSize = scaleTextSize(textSize);

                    if (screenWidth < designWidth) {
                    	((TextView) currentElement).setTextSize(newTextSize);
                    }
                }
            }
        }
    }
    
    /**
     * Scales a width by screen height over design height, floored, when the screen qualifies.
     *
     * @param w Size to be scaled.
     */
    private int scaleWidth(int w) {
        int i = w;

        // Only four screen shapes are scaled, all by screenHeight / 854 floored: narrower and
        // flatter than the design, equal aspect at two decimals, exactly 480 wide but shorter, or
        // larger in both dimensions and flatter. For w = 200, 320x480 gives floor(200*480/854) =
        // 112, 480x800 gives 187, and 720x1280 and 800x1280 give 299. A screen at least 480 wide
        // and taller in aspect than the design, such as 1080x2340, matches none and keeps 200.
        if (screenWidth < designWidth && designAspect > screenAspect) {
            // Widths are scaled by the height ratio, like heights, so scaled views keep their
            // proportions.
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(w * aspectChange);
        } else if (designAspect == screenAspect) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(w * aspectChange);
        } else if (screenWidth == designWidth && screenHeight < designHeight) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(w * aspectChange);
        } else if (designAspect > screenAspect && screenWidth > designWidth && screenHeight > designHeight) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(w * aspectChange);
        }

        // Screens matching no branch get the input back unchanged.
        return i;
    }

    /**
     * Scales a height by screen height over design height, floored, when the screen qualifies.
     *
     * @param h Size to be scaled.
     */
    private int scaleHeight(int h) {
        int i = h;

        // Uses the same four conditions and factor as scaleWidth; keep the two in step so widths
        // and heights scale by one factor.
        if (screenWidth < designWidth && designAspect > screenAspect) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(h * aspectChange);
        } else if (designAspect == screenAspect) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(h * aspectChange);
        } else if (screenWidth == designWidth && screenHeight < designHeight) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(h * aspectChange);
        } else if (designAspect > screenAspect && screenWidth > designWidth && screenHeight > designHeight) {
            double aspectChange = (double) screenHeight / designHeight;
            i = (int) Math.floor(h * aspectChange);
        }

        return i;
    }

    /**
     * On screens up to 480 wide, maps the text size to a fixed small size.
     *
     * @param size Text size to be scaled
     */
    private float scaleTextSize(float size) {
        // On screens wider than 480 the size is returned as it is.
        float textSize = size;

        // handle text size scaling
        if (screenWidth <= designWidth) {
            // Maps 16 or less to 9, above 16 up to 24 to 10, and 25 or more to 11; a size strictly
            // between 24 and 25, such as 24.5, matches no branch and is returned unchanged.
            if (textSize <= 16) {
                textSize = 9;
            } else if (textSize > 16 && textSize <= 24) {
                textSize = 10;
            } else if (textSize >= 25) {
                textSize = 11;
            }
        }

        return textSize;
    }
    
    /**
     * Ratio floored to two decimals.
     * @param a dividend.
     * @param b divisor.
     */
    private static double floorRatio(double a, double b) {
    	// Floors at the second decimal: 854 / 480 = 1.7791... becomes 1.77, and 1280 / 720 =
    	// 1.7777... also becomes 1.77.
    	return Math.floor(a / b * 100) / 100 ;
    }
}

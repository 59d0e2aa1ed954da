/*
 * Stand-in for Material's FloatingToolbarLayout, which no Material version that aapt v1 reads has:
 * a toolbar container whose margins follow the system-window insets. Members are the ones the app
 * uses, under the names it uses.
 */
package com.google.android.material.floatingtoolbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingToolbarLayout extends FrameLayout {
    /** Whether the left, right, top and bottom insets widen the margin on that side. */
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public boolean marginBottomSystemWindowInsets;
    /** The last bottom, top, right and left insets. */
    public int bottomInset;
    public int topInset;
    public int rightInset;
    public int leftInset;

    public FloatingToolbarLayout(Context context) {
        super(context);
    }

    /** Sets the margin of each side whose flag is on to that side's inset. */
    public void updateMargins() {
        if (!(getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (marginLeftSystemWindowInsets) {
            params.leftMargin = leftInset;
        }
        if (marginRightSystemWindowInsets) {
            params.rightMargin = rightInset;
        }
        if (marginTopSystemWindowInsets) {
            params.topMargin = topInset;
        }
        if (marginBottomSystemWindowInsets) {
            params.bottomMargin = bottomInset;
        }
        setLayoutParams(params);
    }
}

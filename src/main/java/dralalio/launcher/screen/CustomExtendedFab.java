package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The screen's extended button, with extra padding at its start and end.
 */
public class CustomExtendedFab extends ExtendedFloatingActionButton {
    /**
     * Extra padding at the button's start and end, on top of its own padding.
     */
    public int extraPaddingStart;
    public int extraPaddingEnd;

    /**
     * Inflation constructor; the layout's attributes go to the material button unchanged.
     */
    public CustomExtendedFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.launcher;

import android.view.ViewGroup;

/**
 * The size an extended button takes: its height, paddings, inner width and layout params.
 */
public interface ExtendedSizeSpec {
    int getHeight();

    int getStartPadding();

    int getEndPadding();

    /**
     * Width apart from the start and end paddings.
     */
    int getInnerWidth();

    ViewGroup.LayoutParams createDefaultLayoutParams();
}

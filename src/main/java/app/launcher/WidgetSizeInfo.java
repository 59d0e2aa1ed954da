package app.launcher;

import kotlin.ranges.IntRange;

/**
 * A widget's minimum height and width, and the heights it may be resized to, in pixels.
 */
public final class WidgetSizeInfo {
    public final int minHeight;
    public final int minWidth;
    /**
     * The heights the widget may be resized to; an IntRange holds both of its ends.
     */
    public final IntRange resizeHeights;

    public WidgetSizeInfo(int minHeight, int minWidth, IntRange resizeHeights) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.resizeHeights = resizeHeights;
    }
}

package app.launcher;

import android.view.animation.Interpolator;

/**
 * A window-insets animation: the inset types it moves, its interpolator and its duration.
 */
public abstract class InsetsAnimation {
    /**
     * A bit mask of inset types, so several types can be combined in one animation.
     */
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    /**
     * Values are kept as given, with no range checks.
     */
    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}

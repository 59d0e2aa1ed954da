package app.launcher;

import android.view.animation.Interpolator;

/**
 * A window-insets animation: the inset types it moves, its interpolator and its duration.
 */
public abstract class fvOaWCtawErayqf8lu {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public fvOaWCtawErayqf8lu(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}

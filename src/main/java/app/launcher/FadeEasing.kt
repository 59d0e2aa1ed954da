package app.launcher

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** Easing of fades: quick start, slow end. */
object FadeEasing {
    /**
     * Cubic Bezier with control points (0, 0) and (0.2, 1): a fast start easing into the end.
     */
    val interpolator: Interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
}

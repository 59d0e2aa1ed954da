package app.launcher

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** Emphasized easing: a fast start that settles slowly. */
object Interpolators {
    /**
     * The control points are (0.05, 0.7) and (0.1, 1), so most of the change happens early.
     */
    val emphasized: Interpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
}

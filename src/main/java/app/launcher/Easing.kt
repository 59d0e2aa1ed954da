package app.launcher

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** Easing curves of the first-start screen and of views fading in (enter) and out (exit). */
object Easing {
    /**
     * Each is a cubic curve; the arguments are control points x1, y1, x2, y2.
     */
    val standard: Interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
    val interpolator: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    val enter: Interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
    val exit: Interpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
}

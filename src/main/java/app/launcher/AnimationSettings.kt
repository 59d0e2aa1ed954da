package app.launcher

import android.animation.ValueAnimator
import android.os.Build

/** The system's animator duration scale; 0 when animations are turned off. */
object AnimationSettings {
    val durationScale: Float
        get() = when {
            // Before Android 13 only on or off is known, so enabled counts as 1.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> ValueAnimator.getDurationScale()
            ValueAnimator.areAnimatorsEnabled() -> 1f
            else -> 0f
        }
}

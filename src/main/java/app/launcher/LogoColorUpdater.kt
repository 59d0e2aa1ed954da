package app.launcher

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Colours the logo as its animation runs ([kind] 2, its one case): the first keyframe's colour
 * up to its fraction, then blended towards each next keyframe, the last one's colour after it.
 */
class LogoColorUpdater(
    private val evaluator: ArgbEvaluator,
    private val keyframes: Array<Keyframe>,
    private val fragment: FirstStartFragment,
    kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedFraction
        // Keyframes must be sorted by fraction. An empty array makes last() throw. Example: red at
        // 0.2, blue at 0.6 and f 0.4 give next 1, an even blend.
        val next = keyframes.indexOfFirst { it.fraction > f }
        val color = when (next) {
            0 -> keyframes.first().color
            -1 -> keyframes.last().color
            else -> {
                val from = keyframes[next - 1]
                val to = keyframes[next]
                // Sorted keyframes keep from.fraction at or below f and under to.fraction, so the
                // divisor is above zero.
                evaluator.evaluate((f - from.fraction) / (to.fraction - from.fraction), from.color, to.color) as Int
            }
        }
        // Adds a fresh colour callback on every frame.
        fragment.logoView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(color))
        )
    }
}

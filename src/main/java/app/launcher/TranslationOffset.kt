package app.launcher

import android.view.View

/**
 * Moves [view] between its first place, scaled to [initialScale] and [initialPositionRatio] of its
 * height lower, and its last, at full size in its laid-out place.
 */
class TranslationOffset(
    private val view: View,
    private val initialScale: Float,
    private val initialPositionRatio: Float,
) {
    fun reset() = moveTo(0, immediately = true)

    /** Moves to the last place ([place] 1) or back to the first (0), at once or animated. */
    fun start(place: Int, immediately: Boolean) = moveTo(place, immediately)

    private fun moveTo(place: Int, immediately: Boolean) {
        // Any place other than 1 counts as the first.
        val scale = if (place == 1) 1f else initialScale
        // e.g. height 200 and ratio 0.25 start the view 50 px lower.
        val y = if (place == 1) 0f else view.height * initialPositionRatio
        // Cancelling first stops a running animation from overwriting the new values.
        view.animate().cancel()
        // Pivot at the top, so scaling keeps the view's top edge still.
        view.pivotY = 0f
        if (immediately) {
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = y
        } else {
            view.animate().scaleX(scale).scaleY(scale).translationY(y).setInterpolator(Easing.standard).start()
        }
    }
}

package app.launcher

import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.delay

/** Exit animation of the first-start screen. It drops the video and terms views and fades in
 *  the overlay. Then it either starts the spiral transition or hides the start layout and fades
 *  out the background. Finally it removes this fragment. */
internal suspend fun FirstStartFragment.HomeExitAnimation(
    context: Context
) {
    delay(250)
    val density = context.resources.displayMetrics.density
    // Drop distance is 40 dp in pixels; at density 2.0 that is 80 px.
    val distancePx = density * 40f
    // Overshoot-then-drop: brief upward kick, then plunge below start.
    val fallInterpolator = PathInterpolator(0.7f, -1.2f, 1.0f, 1.0f)
    // Apply the scene effect to the video container before it moves
    (sceneHost() as DefaultSceneHost).createEffect(3) { }.applyTo(videoContainer)
    // Video drops below its start position
    videoContainer.animate()
        .translationY(distancePx)
        .setInterpolator(fallInterpolator)
        .setDuration(800)
    // Terms drop later, with their own easing
    termsContainer.animate()
        .setStartDelay(400)
        .translationY(distancePx)
        .setInterpolator(Easing.interpolator)
        .setDuration(1000)
    // Overlay fades in
    val veilAnimator = fadeOverlay.animate()
        .alpha(1f)
        .setInterpolator(FadeEasing.interpolator)
        .setDuration(800)
    // Only the overlay is awaited. The terms finish 1400 ms after start (400 delay plus 1000), so
    // they may still be moving when the next step begins.
    AnimationWaiter.awaitEnd(veilAnimator)
    // The spiral only runs when it is supported and the animation scale isn't zero.
    val runSpiral = Capabilities.spiralSupported && AnimationSettings.durationScale != 0f
    // When true, the spiral runs; otherwise the layout is hidden and the background fades.
    if (runSpiral) {
        SpiralTransition.start(
            context,
            (requireActivity() as HomeActivity).rootLayout,
            sceneHost()
        )
    } else {
        // Hide the start layout and fade out the background instead.
        startLayout.visibility = View.INVISIBLE
        val bgAnimator = backgroundView.animate()
            .alpha(0f)
            .setInterpolator(Easing.interpolator)
            .setDuration(250)
        // Removal waits for the background fade to end.
        AnimationWaiter.awaitEnd(bgAnimator)
    }
    // Remove this fragment once the animation is done
    if (isAdded) {
        // The fragment may have been detached during the suspending waits, so removal only happens
        // while it is still added.
        val fragmentTransaction = parentFragmentManager.beginTransaction()
        fragmentTransaction.remove(this@HomeExitAnimation)
        // The removal runs at once and does not throw if state was already saved during the waits.
        fragmentTransaction.commitNowAllowingStateLoss()
    }
}

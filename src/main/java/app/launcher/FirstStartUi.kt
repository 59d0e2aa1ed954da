package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Pixels as a float, not rounded to whole pixels.
 */
fun dimensionPx(context: Context, dimenRes: Int): Float = context.resources.getDimension(dimenRes)

/** Moves the view to [toY] while it fades in; started now, or by the view on its next frame. */
fun View.translate(toY: Float, startImmediately: Boolean = true): ViewPropertyAnimator =
    animate().translationY(toY).alpha(1f).also { if (startImmediately) it.start() }

/** Moves the view to [toY] while it fades out. */
fun View.translateOut(toY: Float): ViewPropertyAnimator = animate().translationY(toY).alpha(0f)

/** Gives [button] the theme's accent with its text in the colour drawn on the accent. */
fun applyButtonTheme(button: TextView, colors: ThemeColors) {
    // Tints the existing background rather than replacing it, so the button keeps its shape.
    button.backgroundTintList = ColorStateList.valueOf(colors.resolveColor(3, ColorSelector(22)))
    button.setTextColor(colors.resolveColor(3, ColorSelector(23)))
}

/** Returns once the running (or pending) animation has ended. */
suspend fun LottieAnimationView.waitForCompletion() = suspendCancellableCoroutine { cont ->
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removed first, so the listener fires once and the view holds no reference to it
            // afterwards.
            removeAnimatorListener(this)
            // Guards against resuming a continuation that is no longer active.
            if (cont.isActive) cont.resume(Unit)
        }
    }
    // If no animation runs or is pending, this waits until the next one ends.
    addAnimatorListener(listener)
    // On cancellation the listener is removed, so it can neither leak nor resume later.
    cont.invokeOnCancellation { removeAnimatorListener(listener) }
}

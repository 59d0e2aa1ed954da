package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits for view animations to end. */
object AnimationWaiter {
    /** Starts [animator] and returns once it has ended; cancelling the wait cancels the animation. */
    suspend fun awaitEnd(animator: ViewPropertyAnimator) = suspendCancellableCoroutine { cont ->
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.setListener(null)
                if (cont.isActive) cont.resume(Unit)
            }
        })
        cont.invokeOnCancellation { animator.cancel() }
        animator.start()
    }
}

suspend fun ViewPropertyAnimator.await() = AnimationWaiter.awaitEnd(this)

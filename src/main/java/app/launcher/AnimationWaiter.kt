@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/** Waits for view animations to end; makes enum serializers. */
object AnimationWaiter {
    /** An enum serializer writing each constant under the name at its position. */
    @JvmStatic
    fun <T : Enum<T>> createEnumSerializer(
        serialName: String, values: Array<T>, names: Array<String?>, annotations: Array<Array<Annotation>?>
    ): KSerializer<T> = createMarkedEnumSerializer(serialName, values, names, annotations)

    /** Starts [animator] and returns once it has ended; cancelling the wait cancels the animation. */
    suspend fun awaitEnd(animator: ViewPropertyAnimator) = suspendCancellableCoroutine { cont ->
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Cleared first so a later animation on the same view can't resume this finished
                // wait.
                animator.setListener(null)
                // Cancelling the animator also calls onAnimationEnd; the check skips resuming a
                // wait already cancelled.
                if (cont.isActive) cont.resume(Unit)
            }
        })
        // Registered before start so a cancelled wait also stops the animation.
        cont.invokeOnCancellation { animator.cancel() }
        // Started last, once the listener and the cancel hook are in place.
        animator.start()
    }

    /** [awaitEnd] for callers that pass their continuation; returns the suspended marker or Unit. */
    fun await(animator: ViewPropertyAnimator, continuation: Continuation<Any?>): Any? =
        suspend { awaitEnd(animator) }.startCoroutineUninterceptedOrReturn(continuation)
}

suspend fun ViewPropertyAnimator.await() = AnimationWaiter.awaitEnd(this)

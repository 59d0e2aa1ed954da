/*
 * Checks that AnimatorCallbackListener resumes a suspended coroutine once an animation finishes:
 * on end and on cancel of a plain ValueAnimator, and on a Lottie view's animator. Each check
 * suspends in suspendCoroutine, adds the listener, and lets a launched child start and stop the
 * animation. The child runs only after that suspension, because runBlocking's single thread is
 * busy until the parent suspends.
 */
package app.launcher

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimatorCallbackListenerTest {
    @Test
    fun resumesItsCallerWhenTheAnimationEnds() = runBlocking {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        launch { animator.start(); animator.end() }
        val result = suspendCoroutine<Any?> { animator.addListener(AnimatorCallbackListener(animator, TaskCallback(it), 1)) }
        assertEquals(Unit, result)
        // This assertion requires the listener to have removed itself from the animator.
        assertTrue(animator.listeners.isNullOrEmpty())

        val cancelled = ValueAnimator.ofFloat(0f, 1f)
        launch { cancelled.start(); cancelled.cancel() }
        assertEquals(Unit, suspendCoroutine<Any?> { cancelled.addListener(AnimatorCallbackListener(cancelled, TaskCallback(it), 1)) })
    }

    @Test
    fun lottieEndResumesItsCaller() = runBlocking {
        // A composition with no layers, frames 0 to 6 at 60 per second, is enough for the view to
        // play.
        val json = """{"v":"5.5.2","fr":60,"ip":0,"op":6,"w":10,"h":10,"layers":[]}"""
        val view = LottieAnimationView(RuntimeEnvironment.getApplication())
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        // Lottie's animator reports an end after a cancel as well.
        launch { view.playAnimation(); view.cancelAnimation() }
        assertEquals(Unit, suspendCoroutine<Any?> { view.addAnimatorListener(AnimatorCallbackListener(view, TaskCallback(it), 0)) })
        assertFalse(view.isAnimating)
    }
}

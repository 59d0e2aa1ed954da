package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Plays one step of the first start: 2 the logo, then the intro video; 3, once the video has
 * ended or failed to load, the closing intro with the still image and the buttons.
 * [completion] is unused: the coroutine that runs this brings its own.
 */
class StepTransition(
    private val step: Int,
    completion: Continuation<Unit>?,
    private val fragment: FirstStartFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Steps other than 2 and 3 do nothing.
        when (step) {
            2 -> {
                fragment.playLogoSequence()
                // The video starts only after the logo call returns; step 3 runs in its own
                // invocation.
                fragment.videoController.play()
            }
            3 -> fragment.playIntroSequence()
        }
    }
}

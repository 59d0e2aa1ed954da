package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Leaves the first start without saving it, for [OnboardingMode] ([kind] 3, its one case). */
class OnboardingJob(
    kind: Int,
    completion: Continuation<Unit>?,
    private val fragment: FirstStartFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The kind and completion are not kept, and nothing is saved on this path.
        fragment.HomeExitAnimation(fragment.requireContext())
    }
}

package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Whether every user profile is unlocked and not paused, so that an app missing from the
 * activity list is really gone rather than hidden with its profile.
 */
class LauncherSuspendBlock(private val context: LauncherAppContext) : suspend (CoroutineScope) -> Boolean {
    /**
     * Suspends until labelProvider answers. Apps missing from the list count as removed only on
     * true.
     */
    override suspend fun invoke(scope: CoroutineScope) = context.labelProvider.allProfilesAvailable()
}

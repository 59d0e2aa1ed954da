/*
 * A suspend block that stores value, first and second together as one Triple, in that order, as
 * the repository's schedule.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Sets the repository's schedule. */
class ScheduleBlock(
    private val first: Int?,
    private val second: Int?,
    private val repository: SettingsRepositoryImpl,
    private val value: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.schedule = Triple(value, first, second)
    }
}

/*
 * Loads a snapshot value, passes it through every pending listener callback via one shared
 * ListenerScope, clears the pending list, and returns a Snapshot of the final value, its hash and
 * a counter.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ListenerNotifier(private val config: StateSource, private val listener: PendingListeners) : suspend () -> Snapshot {
    override suspend fun invoke(): Snapshot {
        val job = Mutex()
        val startedLatch = Ref.BooleanRef()
        val completableDeferred = Ref.ObjectRef<Any?>()
        val launcherSubscription = StateSource.loadSnapshot(config, true).value
        completableDeferred.element = launcherSubscription

        // The scope holds the same refs, so callbacks can replace the loaded value before it is
        // read back.
        val scope = ListenerScope(job, startedLatch, completableDeferred, config)
        val pending = listener.listeners
        if (pending != null) {
            for (callback in pending) {
                (callback as suspend (ListenerScope) -> Any?).invoke(scope)
            }
        }
        listener.listeners = null

        // Marks the scope as finished for anything still holding it
        job.withLock {
            startedLatch.element = true
        }

        val launcherHashCode = completableDeferred.element
        // A null value gives id 0.
        val launcherId = launcherHashCode?.hashCode() ?: 0
        val pid = config.counter().count().toInt()
        return Snapshot(launcherHashCode, launcherId, pid)
    }
}

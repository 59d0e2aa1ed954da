package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

/**
 * What an init callback is handed: the lock, the done flag and the current value slot of the
 * store being set up. A callback may replace current.element.
 */
class ListenerScope(
    val lock: Mutex,
    val done: Ref.BooleanRef,
    val current: Ref.ObjectRef<Any?>,
    val source: StateSource,
)

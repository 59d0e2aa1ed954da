/*
 * Tests a notifier that runs its pending suspend listeners once before taking a snapshot of a
 * state source, and a delayed runnable that resumes a suspended waiter. Both tests run inside
 * runBlocking so the suspending calls can execute.
 */
package app.launcher

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ListenerNotifierTest {
    @Test
    fun runsPendingCallbacksOnceAndGivesTheSnapshot() = runBlocking {
        var runs = 0
        val init: suspend (ListenerScope) -> Any? = { scope ->
            runs++
            delay(1)
            scope.current.element = "set by init"
        }
        val pending = PendingListeners(listOf(init))
        val notifier = ListenerNotifier(StateSource("stored", 3), pending)

        // The first call runs init, which replaces the current element. The snapshot carries that
        // value, its hashCode and the source's version 3, and the pending listeners are cleared to
        // null.
        val first = notifier()
        assertEquals("set by init", first.value)
        assertEquals("set by init".hashCode(), first.hashCode)
        assertEquals(3, first.version)
        assertNull(pending.listeners)

        // A second call does not run init again, since runs stays 1, and the snapshot holds
        // "stored" once more.
        assertEquals("stored", notifier().value)
        assertEquals(1, runs)
        // A null value gives a hash of 0.
        assertEquals(0, ListenerNotifier(StateSource(null, 0), PendingListeners(null))().hashCode)
    }

    @Test
    fun delayedRunnableResumesItsWaiter() = runBlocking {
        var text = ""
        val result = suspendCoroutine<Any?> { waiter ->
            val task = DelayedRunnable(object : ScheduledTask {}, 5L, TaskCallback(waiter))
            text = task.toString()
            // Running the task in runBlocking's scope resumes the waiter with Unit, which ends
            // suspendCoroutine. Its toString starts with the delay in nanos and then the
            // callback's class.
            launch { task.run() }
        }
        assertEquals(Unit, result)
        assertTrue(text, text.startsWith("Delayed[nanos=5]app.launcher.TaskCallback"))
    }
}

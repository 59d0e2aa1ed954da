/*
 * Tests that call each owner's suspend entry point on inputs that complete after a delay, so the
 * calls really suspend. The private call helper hands the caller's raw continuation to the static
 * owners, and later builds a Deferred that completes after 20 ms. Every test runs inside
 * runBlocking, so results are checked in order on the test thread.
 */
package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each owner's suspend method, called from Kotlin as a suspend function, on parts that finish later.
 * Robolectric's sandbox because a failure crossing a suspension makes kotlinx.coroutines load
 * android.os.Build, which outside it breaks the Robolectric tests that run after.
 */
@RunWith(RobolectricTestRunner::class)
class SuspendOwnersTest {
    /** The static owners are called with the caller's continuation, as compiled code calls them. */
    private suspend fun call(body: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(body)

    /**
     * Completes with the value after a 20 ms delay, so an owner awaiting it has to suspend.
     */
    private fun <T> CoroutineScope.later(value: T) = async { delay(20); value }

    /**
     * A bare ItemState that keeps the key it was built from, so the test can tell which request
     * produced it.
     */
    private class Found(val key: Any?) : ItemState

    @Test
    fun fetchWaitsForTheResultOfItsKey() = runBlocking {
        val failing = CompletableDeferred<Any?>()
        val source = ResultSource(mapOf<Any, Deferred<*>>("ready" to CompletableDeferred("now"), "slow" to later("later"), "bad" to failing))
        assertEquals("now", source.fetch("ready"))
        assertEquals("later", source.fetch("slow"))
        // An unknown key gives null rather than an exception.
        assertNull(source.fetch("none"))
        // The failure is completed 5 ms after fetch starts waiting, so the exception crosses a
        // suspension before fetch rethrows it with its message.
        launch { delay(5); failing.completeExceptionally(IllegalStateException("gone")) }
        assertEquals("gone", runCatching { source.fetch("bad") }.exceptionOrNull()?.message)
    }

    @Test
    fun iterationFindsTheFirstPartWithTheTarget() = runBlocking {
        val owner = IterationOwner("b")
        // Index 1 is returned even though index 2 also holds b, so the search stops at the first
        // match; with no match the result is -1.
        assertEquals(1, owner.run(listOf(CompletableDeferred("a"), later("b"), later("b"))))
        assertEquals(-1, owner.run(listOf(later("x"))))
    }

    @Test
    fun processItemsJoinsWhatCameOut() = runBlocking {
        // The null in the middle is left out of the joined text but still counted in the total,
        // which gives 2 of 3.
        val items = listOf(later("a"), CompletableDeferred<String?>(value = null), later("c"))
        assertEquals("a, c (2 of 3)", ItemProcessor(", ").processItems(items))
    }

    @Test
    fun resumeAndRunMoveWorkToTheirContext() = runBlocking {
        val here = Thread.currentThread()
        val withArgument: suspend (Any?) -> Any? = { n -> delay(10); Thread.currentThread() to n }
        // resume runs the suspend function on Dispatchers.Default with 7 as its argument and
        // returns its result to this coroutine.
        val (thread, argument) = call { ResumeHost.resume(ResumeHost(Dispatchers.Default), withArgument, 7, it) } as Pair<*, *>
        assertNotSame(here, thread)
        assertEquals(7, argument)

        val runner = SuspendRunner(Dispatchers.Default)
        val block: suspend () -> Any? = { delay(10); Thread.currentThread() }
        // With false the block runs on the caller's thread; with true it moves to the runner's
        // dispatcher.
        assertSame(here, runner.run(block, false))
        assertNotSame(here, runner.run(block, true))
    }

    @Test
    fun resolveAsksUntilAStateComes() = runBlocking {
        val seen = mutableListOf<Any?>()
        val callback = object : Callback {
            override fun onEvent(event: Event) { seen += event }
            override fun onStateChanged(state: ItemState?, firstTime: Boolean) { seen.add(listOf(state, firstTime)) }
        }
        var asks = 0
        // The first request yields null and the second a Found, so resolving takes two asks.
        val service = ResolveService { key -> if (++asks < 2) CompletableDeferred<Any?>(value = null) else later(Found(key)) }
        val event = object : Event {}
        // Allowed up to 3 attempts, it returns the state from the second ask; the callback hears
        // the event first, then the state with the flag passed in, true here.
        val state = call { ResolveService.resolveSuspend(service, "clock", callback, 3, event, true, it) } as Found
        assertEquals("clock", state.key)
        assertEquals(2, asks)
        assertEquals(listOf(event, listOf(state, true)), seen)

        val never = ResolveService { CompletableDeferred<Any?>(value = null) }
        // When every attempt yields null, the result is null and the callback is still told of the
        // null state, here with false.
        assertNull(call { ResolveService.resolveSuspend(never, "clock", callback, 2, event, false, it) })
        assertEquals(listOf(null, false), seen.last())
    }

    @Test
    fun dumpComesUnderItsTag() = runBlocking {
        // The tag comes first, then a newline, then the awaited dump text.
        assertEquals("Items\nClock (clock)", DumpScope("Items", later(StringBuilder("Clock (clock)"))).awaitResult())
    }

    @Test
    fun requestsWaitOutTheInterval() = runBlocking {
        val owner = SuspendOwner(60)
        val place = Completion(1f, 2f)
        assertSame(place, owner.run(place))
        val start = System.nanoTime()
        // The second call in a row waits before returning; the test demands only 40 ms, less than
        // 60, because part of the interval may pass before timing starts.
        assertSame(place, owner.run(place))
        assertTrue(System.nanoTime() - start >= 40_000_000)
    }

    @Test
    fun widgetTaskCountsItsRefreshes() = runBlocking {
        val state = WidgetStateHolder()
        // Both runners share one holder: the first adds 3 refreshes and the second 1 more, and
        // each returns the running total.
        assertEquals(3, TaskRunner(state, TaskState(3, 5)).runTask())
        assertEquals(4, TaskRunner(state, TaskState(1, 0)).runTask())
        assertEquals(4, state.refreshes)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda of one argument written out by hand: invoke(value, completion) runs it, and a
 * resumed step goes back onto the completion's dispatcher. Its create takes the completion first.
 * invokeSuspend gets a result in its raw form, as the stdlib's frames do; it is not built on
 * those, since Kotlin can't override their Result-typed invokeSuspend with one taking Any?.
 */
abstract class CoroutineLambda(arity: Int, private val completion: Continuation<Any?>?) :
    Continuation<Any?>, (Any?, Any?) -> Any? {

    abstract fun create(completion: Continuation<*>?, value: Any?): Continuation<*>?

    /** Runs to the next suspension: gives the suspended marker, or the result. */
    abstract fun invokeSuspend(value: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // Dispatches only when the interceptor is a dispatcher that asks for it; otherwise the
        // step runs on the calling thread.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(result) })
        } else {
            step(result)
        }
    }

    private fun step(result: Result<Any?>) {
        // runCatching turns a throw inside invokeSuspend into a failed result for completion.
        val outcome = runCatching {
            // A failure goes in raw form, matching invokeSuspend's raw input.
            invokeSuspend(result.fold({ it }, { createFailure(it) }))
        }
        // On COROUTINE_SUSPENDED a later resume finishes the work, so completion is not told yet.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}

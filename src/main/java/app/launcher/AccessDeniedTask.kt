/*
 * Runs one of two suspending actions for an AccessDeniedActivity as a resumable state machine:
 * mode 0 fetches a PermissionService from Koin and calls it, and any other mode runs the
 * activity's dumpScope. invoke casts its first argument to ParserProvider, builds a fresh instance
 * bound to the given continuation through create, and starts it by calling invokeSuspend with
 * Unit. resumeState moves from 0 to 1 before the inner call, so a later resume lands in the branch
 * that only checks the outcome; any other state throws.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import kotlin.coroutines.Continuation
import org.koin.android.ext.android.getKoin

class AccessDeniedTask(
    val activity: AccessDeniedActivity,
    continuation: Continuation<Any?>?,
    val mode: Int
) : CoroutineLambda(2, continuation), SuspendFunction {

    var resumeState: Int = 0

    override fun create(
        continuation: Continuation<*>?,
        value: Any?
    ): Continuation<*>? {
        // The value argument is not used, and every mode other than 0 becomes 1, which gives the
        // same behaviour because invokeSuspend treats all non-zero modes alike.
        return when (mode) {
            0 -> AccessDeniedTask(activity, continuation as Continuation<Any?>?, 0)
            else -> AccessDeniedTask(activity, continuation as Continuation<Any?>?, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ParserProvider
        return (create(p2 as Continuation<*>?, scope) as AccessDeniedTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any {
        when (mode) {
            0 -> {
                return when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        // looks up the permission service registered for this activity
                        val permission = activity.getKoin().get<PermissionService>(
                            PermissionService::class,
                            null,
                            null
                        )
                        // The state is set before the call, so if the call suspends, the resume
                        // that carries its outcome enters branch 1 instead of repeating the
                        // lookup.
                        resumeState = 1
                        // The cast throws ClassCastException if Koin returns any other
                        // PermissionService implementation.
                        val result = (permission as PermissionServiceImpl).call(this)
                        if (result == SuspendSingletons.COROUTINE_SUSPENDED) {
                            return SuspendSingletons.COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(value)
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                return when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val scope = activity.dumpScope
                        // This follows the same order as mode 0: set the state first, then call,
                        // so a suspended execute resumes into the result check.
                        resumeState = 1
                        val result = scope.execute(this)
                        if (result == SuspendSingletons.COROUTINE_SUSPENDED) {
                            return SuspendSingletons.COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(value)
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

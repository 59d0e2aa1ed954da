package app.launcher

/** A result that failed with [error]. */
open class FailedResult(val error: Throwable)

/**
 * Never null, because error is a non-null Throwable.
 */
fun errorOf(result: FailedResult) = result.error

package app.launcher

/** Kotlin's check of the value a coroutine frame is resumed with. */
object ResultChecks {
    /** Throws the failure that resumed the frame, if it was one. */
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}

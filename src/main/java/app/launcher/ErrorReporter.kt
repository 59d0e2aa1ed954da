package app.launcher

/** Tells of errors the app gets over. */
interface ErrorReporter {
    /**
     * message may be null; what is shown then is up to the implementation.
     */
    fun report(message: String?, error: Throwable)

    companion object {
        /** Logs an error that needs no one told. */
        @JvmStatic
        fun report(error: Throwable) {
            // Only logs; the user is never told.
            ErrorLogger.log(error)
        }
    }
}

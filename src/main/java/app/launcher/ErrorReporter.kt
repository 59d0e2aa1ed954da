package app.launcher

/** Tells of errors the app gets over. */
interface ErrorReporter {
    fun report(message: String?, error: Throwable)
}

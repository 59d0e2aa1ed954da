package app.launcher

/** Ends the app's process, so that it starts anew with what was changed. */
fun interface ProcessExit {
    fun exit(status: Int)
}

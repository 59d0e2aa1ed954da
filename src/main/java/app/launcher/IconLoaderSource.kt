package app.launcher

/** Hands out the icon loader for the current icon size. */
interface IconLoaderSource {
    /**
     * Gives the loader for the icon size at the time of the call.
     */
    fun getIconHelper(): IconSource
}

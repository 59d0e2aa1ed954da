package app.launcher

/** The work of a re-initialisation: re-initialised icons drop the stored ones, to be rendered anew. */
class ReinitTask(private val reinitializer: LauncherReinitializer) : Runnable {
    override fun run() {
        if (reinitializer.shouldRefreshIcons) reinitializer.iconProvider.clear()
    }
}

package app.launcher

/** The launcher's current icon state: the icon pack that gives items their icons. */
class ThemeStore : IconScope, ThemeStoreApi {
    private var current: IconFetcher? = null

    fun getCurrent() = current

    /**
     * notify is not read; getCurrent returns null until the first update.
     */
    fun update(entry: StoreEntry, notify: Boolean) {
        current = entry.fetcher
    }
}

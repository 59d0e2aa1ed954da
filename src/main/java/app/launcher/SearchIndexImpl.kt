package app.launcher

/** The apps by the lower-case words of their names. */
class SearchIndexImpl(private val apps: AppRepositoryImpl) : SearchIndex {
    var entries: Map<String, List<AppItem>> = emptyMap()
        private set

    fun rebuild() {
        // Splits on single spaces, so a label with two spaces in a row also files the app under
        // the empty word.
        entries = apps.allApps()
            .flatMap { app -> app.info.label.toString().lowercase().split(' ').map { it to app } }
            .groupBy({ it.first }, { it.second })
    }
}

package app.launcher

/** Puts a saved widget layout back on the home screen. */
class LayoutRestorer(private val repository: WidgetRepositoryImpl) {
    fun restore(layout: String) {
        // Replaces the whole layout string; nothing is merged.
        repository.layout = layout
    }
}

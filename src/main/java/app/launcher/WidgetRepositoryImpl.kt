package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The widgets on the home screen, their layout kept in preferences, and the pages posted to add. */
class WidgetRepositoryImpl(private val prefs: SharedPreferences, val scope: CoroutineScope) : WidgetRepository {
    /**
     * Runs during construction; layout's getter needs only prefs, which is already set.
     */
    var state = State(Widget.parseAll(layout))
        private set
    val pageEvents = PageEvents()

    /** The stored layout, each widget as [Widget.toString] writes it. */
    var layout: String
        get() = prefs.getString(KEY_LAYOUT, "")!!
        set(value) {
            // Stores and reparses at once, so state matches the string just written.
            prefs.edit().putString(KEY_LAYOUT, value).apply()
            state = State(Widget.parseAll(value))
        }

    suspend fun reloadWidgets() {
        // Parsing runs on IO; state is assigned once it returns.
        state = State(withContext(Dispatchers.IO) { Widget.parseAll(layout) })
    }

    /** Stores the widgets as they are now. */
    fun save() {
        // Written with ';' between widgets, the form parseAll reads back.
        prefs.edit().putString(KEY_LAYOUT, state.widgets.joinToString(";")).apply()
    }

    class State(val widgets: List<Widget>)

    /** The pages posted to be added to the home screen, oldest first. */
    class PageEvents {
        val pages = ArrayList<HomeScreen.Page>()

        fun post(page: HomeScreen.Page) {
            // Appended at the end, so pages stay oldest first.
            pages += page
        }
    }

    private companion object {
        const val KEY_LAYOUT = "dralalio.launcher.key.WIDGET_LAYOUT"
    }
}

package app.launcher

/**
 * The home screen: its layers, its edit mode and its pages. Its numbered tasks are queued on its
 * executor and then run by the screen.
 */
open class HomeScreen(
    private val session: LayerSession,
    widgetRepository: WidgetRepository,
    @JvmField val executor: SerialExecutor
) {
    val pager = Pager(Content(PageFactory(), widgetRepository))
    /**
     * The setter is private, so change it only through setEditing.
     */
    var editMode = false
        private set

    /** Goes back to the bottom layer, closing what is open over it. */
    fun closeOverlays() {
        // With nothing to go back to, the back stack is left as it is.
        if (!session.canGoBack()) return
        // backStack[0] is the bottom layer; it must become current before the stack is cleared.
        session.current = session.backStack[0]
        session.backStack.clear()
    }

    fun setEditing(editing: Boolean) {
        editMode = editing
    }

    /** Runs the screen's task of that number; the home screen has none of its own. */
    open fun runTask(kind: Int) {}

    class Pager(val content: Content)

    class Content(val pageFactory: PageFactory, val widgetRepository: WidgetRepository)

    class PageFactory {
        fun create(type: Int) = Page(type)
    }

    class Page(val type: Int)
}

package app.launcher

/** The home screen: its layers, its edit mode and its pages. */
class HomeScreen(private val session: LayerSession, widgetRepository: WidgetRepository) {
    val pager = Pager(Content(PageFactory(), widgetRepository))
    var editMode = false
        private set

    /** Goes back to the bottom layer, closing what is open over it. */
    fun closeOverlays() {
        if (!session.canGoBack()) return
        session.current = session.backStack[0]
        session.backStack.clear()
    }

    fun setEditing(editing: Boolean) {
        editMode = editing
    }

    class Pager(val content: Content)

    class Content(val pageFactory: PageFactory, val widgetRepository: WidgetRepository)

    class PageFactory {
        fun create(type: Int) = Page(type)
    }

    class Page(val type: Int)
}

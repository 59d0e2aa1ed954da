package app.launcher

/** Lays out the widgets. */
interface WidgetHost {
    /** Gives [widget] the values that are not null, and stores them. */
    fun updateWidget(widget: Widget, flags: Int?, height: Int?, width: Int?)
}

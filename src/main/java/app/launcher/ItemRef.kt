package app.launcher

/** A stored item: its id and its type (0 app, 1 widget, 2 shortcut). */
data class ItemRef(val id: Int, val type: Int)

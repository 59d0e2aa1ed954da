package app.launcher

/** A shortcut the launcher offers, by its id. */
class ThemeEntry(val id: String)

package app.launcher

/** Tells its listeners when the theme is reset. */
class ThemeHost {
    /**
     * Plain list: duplicates allowed, not synchronised, kept in order of adding.
     */
    val resetListeners = ArrayList<ResetListener>()
}

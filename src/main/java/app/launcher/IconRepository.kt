package app.launcher

/** The icon cache and the loader that renders what it lacks. */
class IconRepository(val iconStorage: IconProvider, val iconLoader: ThemedIconLoader)

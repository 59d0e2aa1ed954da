package app.launcher

/** The launcher's current icon state. */
class ThemeStore : IconScope

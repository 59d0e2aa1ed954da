package app.launcher

/** The theme settings. */
interface ThemeController

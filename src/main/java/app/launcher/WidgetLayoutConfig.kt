package app.launcher

/** How the widgets are laid out. */
interface WidgetLayoutConfig

package app.launcher

/** The widgets on the home screen. */
interface WidgetRepository

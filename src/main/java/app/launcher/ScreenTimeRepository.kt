package app.launcher

/** The screen-time events. */
interface ScreenTimeRepository

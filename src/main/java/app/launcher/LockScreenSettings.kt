package app.launcher

/** The settings of locking the screen. */
interface LockScreenSettings

package app.launcher

/** The launcher's standing: whether the app is outdated and whether it asks to be the default home app. */
interface LauncherStatus

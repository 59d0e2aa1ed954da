package app.launcher

/** How much each app is used. */
interface AppUsageTracker

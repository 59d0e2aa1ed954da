package app.launcher

/** What background work waits for. */
class WorkConstraints(val requiresNetwork: Boolean)

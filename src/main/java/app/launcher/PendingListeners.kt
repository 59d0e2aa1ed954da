package app.launcher

/** Init callbacks waiting for the store's first read; null once they have run. */
class PendingListeners(var listeners: List<*>?)

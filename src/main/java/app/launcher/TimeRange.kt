package app.launcher

/** The times from [start] to [end], in milliseconds. */
class TimeRange(val start: Long, val end: Long)
